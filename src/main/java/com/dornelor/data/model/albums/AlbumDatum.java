/*
 * Gson wrapper for a JSON object whose album key holds one Album; getAlbum returns null when that
 * key is absent.
 */
package com.dornelor.data.model.albums;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlbumDatum {

    @SerializedName("album")
    @Expose
    private Album album;

    public Album getAlbum() {
        return album;
    }
}
