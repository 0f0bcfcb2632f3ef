/*
 * Outer news reply whose "data" object Gson maps into DataNews, which in turn holds the list.
 */
package com.dornelor.data.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNews {

    @SerializedName("data")
    @Expose
    private DataNews data;

    public DataNews getData() {
        return data;
    }
}
