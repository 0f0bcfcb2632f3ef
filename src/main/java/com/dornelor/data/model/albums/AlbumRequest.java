/*
 * Gson wrapper holding the "data" array of an album reply as a list of AlbumDatum.
 */
package com.dornelor.data.model.albums;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlbumRequest {
    @SerializedName("data")
    @Expose
    private List<AlbumDatum> data = new ArrayList<>();

    /**
     * Replaces the empty default list, so passing null leaves getData returning null.
     */
    public AlbumRequest(List<AlbumDatum> data) {
        this.data = data;
    }

    public List<AlbumDatum> getData() {
        return data;
    }

    public void setData(List<AlbumDatum> data) {
        this.data = data;
    }
}
