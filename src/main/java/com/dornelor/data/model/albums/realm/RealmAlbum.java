/*
 * Realm-stored copy of an album, with the same five string fields as Album plus a Date dSort that
 * has only a setter here.
 */
package com.dornelor.data.model.albums.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RealmAlbum extends RealmObject {

    /**
     * Realm keeps at most one RealmAlbum per id, and a managed object's primary key can't be
     * changed afterwards.
     */
    @PrimaryKey
    private String id;
    private String companyId;
    private String name;
    private String cover;
    private String created;
    /**
     * With no getter, this value can be used through Realm queries that name the field, such as a
     * sort on dSort.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setdSort(Date dSort) {
        this.dSort = dSort;
    }
}
