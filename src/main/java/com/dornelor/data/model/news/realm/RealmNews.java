/*
 * Stores a news item in Realm, keyed by id, with the date kept as text and a separate Date, dSort,
 * for ordering. dSort is only set and never read by this class, so it serves Realm queries that
 * sort or filter by that field name.
 */
package com.dornelor.data.model.news.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RealmNews extends RealmObject {

    /**
     * Primary key: a second news item with the same id replaces the row under copyToRealmOrUpdate
     * and makes copyToRealm throw.
     */
    @PrimaryKey
    private String id;
    private String date;
    private String img;
    private String title;
    private String description;
    private String html;
    private Date dSort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHtml() {
        return html;
    }

    public void setdSort(Date dSort) {
        this.dSort = dSort;
    }
}
