/*
 * Persists a product category in Realm, keyed by id, including the client-assigned color and bg as
 * nullable Integers. Unlike the other fields, dSort has only a setter and is never read here. It
 * exists for Realm queries that sort or filter by that field name.
 */
package com.dornelor.data.model.product.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RealmProductCategory extends RealmObject {

    /**
     * Primary key: a category with an existing id replaces the row under copyToRealmOrUpdate.
     */
    @PrimaryKey
    private String id;
    private String subid;
    private String companyId;
    private String name;
    private String photo;
    private String created;
    private String modified;
    /**
     * Integer rather than int, so a category stored before a color is assigned holds null instead
     * of 0.
     */
    private Integer color;
    private Integer bg;
    private Date dSort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubid() {
        return subid;
    }

    public void setSubid(String subid) {
        this.subid = subid;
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

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public Integer getBg() {
        return bg;
    }

    public void setBg(Integer bg) {
        this.bg = bg;
    }

    public void setdSort(Date dSort) {
        this.dSort = dSort;
    }
}
