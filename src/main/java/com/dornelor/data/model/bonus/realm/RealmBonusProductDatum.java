/*
 * Realm-stored form of BonusProductDatum: the same eight string fields plus a Date dSort, with a
 * getter and setter for each string field.
 */
package com.dornelor.data.model.bonus.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RealmBonusProductDatum extends RealmObject {

    /**
     * Realm keeps at most one product per id and refuses to change the key of a managed object.
     */
    @PrimaryKey
    private String id;
    private String companyId;
    private String name;
    private String photo;
    private String description;
    /**
     * Stored as text, so a Realm sort on price orders by characters, not by value: "100" sorts
     * before "9".
     */
    private String price;
    private String created;
    private String modified;
    private Date dSort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    /**
     * Only a setter exists, but Realm queries that name dSort can still use the value.
     */
    public void setdSort(Date dSort) {
        this.dSort = dSort;
    }
}
