/*
 * Persists a video entry in Realm with the same string fields as VideoPoster, keyed by id, plus a
 * Date field. The text date is kept as received, while dSort holds a java.util.Date, which Realm
 * can sort by time rather than by string order. Each string field has a getter and setter; dSort
 * has only a setter.
 */
package com.dornelor.data.model.media.video.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RealmVideoPoster extends RealmObject {

    /**
     * Primary key: copyToRealmOrUpdate replaces a stored poster with the same id instead of adding
     * a second row.
     */
    @PrimaryKey
    private String id;
    private String companyId;
    private String link;
    private String date;
    private String urlKey;
    private String img;
    private String title;
    private String description;
    /**
     * Nothing in this class reads dSort. It is reachable only through Realm queries that name the
     * field, for example sorting results on "dSort".
     */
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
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

    public void setdSort(Date dSort) {
        this.dSort = dSort;
    }
}
