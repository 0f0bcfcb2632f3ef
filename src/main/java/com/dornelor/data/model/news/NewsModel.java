/*
 * Reply type of RestApi.getNews, holding one DataNews object that Gson reads from the "data" key.
 */
package com.dornelor.data.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsModel {
    @SerializedName("data")
    @Expose
    private DataNews data;

    public NewsModel(DataNews data) {
        this.data = data;
    }

    public DataNews getData() {
        return data;
    }

    public void setData(DataNews data) {
        this.data = data;
    }
}
