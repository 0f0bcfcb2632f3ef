/*
 * Holds the "news" array of a news reply. Gson fills it and leaves it null if the key is missing.
 */
package com.dornelor.data.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataNews {

    @SerializedName("news")
    @Expose
    private List<News> news;

    public List<News> getNews() {
        return news;
    }
}
