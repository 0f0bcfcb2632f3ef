/*
 * Gson wrapper whose single "photo" key holds a nested Photo_ object.
 */
package com.dornelor.data.model.media.photos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Photo {

    @SerializedName("photo")
    @Expose
    private Photo_ photo;

    public Photo(Photo_ photo) {
        this.photo = photo;
    }

    public Photo_ getPhoto() {
        return photo;
    }

    public void setPhoto(Photo_ photo) {
        this.photo = photo;
    }

}
