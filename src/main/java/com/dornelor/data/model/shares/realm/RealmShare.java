/*
 * Persists a share item in Realm with the same nine strings as Share, keyed by id, plus a Date
 * used for ordering. Every string field has a getter and setter. dSort has only a setter, so it is
 * read only by Realm queries that sort or filter on that field name.
 */
package com.dornelor.data.model.shares.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RealmShare extends RealmObject {

    /**
     * Primary key: copyToRealmOrUpdate replaces the stored share with the same id, and copyToRealm
     * throws on a duplicate.
     */
    @PrimaryKey
    private String id;
    private String companyId;
    private String title;
    private String text;
    private String img;
    private String created;
    private String modified;
    private String html;
    private String dateStart;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setdSort(Date dSort) {
        this.dSort = dSort;
    }
}
