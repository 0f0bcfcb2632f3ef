/*
 * Reply type of RestApi.photos, holding one PhotosData object that Gson reads from the "data" key.
 */
package com.dornelor.data.model.media.photos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotosGrigResponse {

    @SerializedName("data")
    @Expose
    private PhotosData data;

    public PhotosGrigResponse(PhotosData data) {
        this.data = data;
    }

    public PhotosData getData() {
        return data;
    }

    public void setData(PhotosData data) {
        this.data = data;
    }

}
