/*
 * Realm row holding one product image path. It has no primary key, so equal paths are stored as
 * separate rows.
 */
package com.dornelor.data.model.product.realm;

import io.realm.RealmObject;

public class RealmSrc extends RealmObject {

    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
