/*
 * Persists a product in Realm with the same fields as Product, keyed by id. Images are kept as a
 * RealmList of RealmSrc objects, because Realm stores links to other Realm objects in a RealmList
 * rather than in a java.util.List. A managed instance reads and writes through the database, so
 * its setters need an open write transaction on the owning thread.
 */
package com.dornelor.data.model.product.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmProduct extends RealmObject {

    /**
     * Primary key: copyToRealmOrUpdate overwrites the stored product with the same id, while
     * copyToRealm throws on a duplicate.
     */
    @PrimaryKey
    private String id;
    private String status;
    private String subid;
    private String categoryId;
    private String companyId;
    private String subDescription;
    private String name;
    private String description;
    private String web;
    private String price;
    /**
     * Boxed Double, so a product saved without an exchange price holds null rather than 0.0.
     */
    private Double priceExchange;
    private String period;
    private String lang;
    /**
     * src is a to-many link. RealmSrc has no primary key, so each element is its own row.
     * Replacing the list with setSrc on a managed object removes the links but does not delete the
     * old RealmSrc rows.
     */
    private RealmList<RealmSrc> src;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public String getSubid() {
        return subid;
    }

    public void setSubid(String subid) {
        this.subid = subid;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Double getPriceExchange() {
        return priceExchange;
    }

    public void setPriceExchange(Double priceExchange) {
        this.priceExchange = priceExchange;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public RealmList<RealmSrc> getSrc() {
        return src;
    }

    public void setSrc(RealmList<RealmSrc> src) {
        this.src = src;
    }
}
