/*
 * Reply type of RestApi.videos, with Gson filling the "data" array as a list of VideoDatum.
 */
package com.dornelor.data.model.media.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VideoResponse {

    @SerializedName("data")
    @Expose
    private List<VideoDatum> data = new ArrayList<>();

    /**
     * Replaces the empty default list, so a null argument leaves data null.
     */
    public VideoResponse(List<VideoDatum> data) {
        this.data = data;
    }

    public List<VideoDatum> getData() {
        return data;
    }

    public void setData(List<VideoDatum> data) {
        this.data = data;
    }
}
