/*
 * Gson target for one photo entry, holding its id and path. Both are filled only by
 * deserialization, since there are no setters or constructor taking them.
 */
package com.dornelor.data.model.media.photos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Photo_ {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("path")
    @Expose
    private String path;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
