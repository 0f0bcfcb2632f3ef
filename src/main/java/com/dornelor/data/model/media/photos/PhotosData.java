/*
 * Wraps the JSON "photos" array. Gson fills the list and leaves it null when the key is absent.
 */
package com.dornelor.data.model.media.photos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotosData {

    @SerializedName("photos")
    @Expose
    private List<Photo> photos;

    public List<Photo> getPhotos() {
        return photos;
    }
}
