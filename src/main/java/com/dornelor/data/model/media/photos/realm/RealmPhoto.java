/*
 * Realm-persisted record holding one RealmPhoto_ link; the field has no Gson annotations.
 */
package com.dornelor.data.model.media.photos.realm;

import io.realm.RealmObject;

public class RealmPhoto extends RealmObject {

    private RealmPhoto_ photo;

    public RealmPhoto_ getPhoto() {
        return photo;
    }

    public void setPhoto(RealmPhoto_ photo) {
        this.photo = photo;
    }

}
