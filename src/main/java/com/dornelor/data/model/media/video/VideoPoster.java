/*
 * Holds one video entry read from JSON, mapping snake_case keys such as company_id and url_key
 * onto camelCase fields. It can be filled either by Gson or by the all-field constructor. It is
 * read only through getters, so through this class it does not change after creation.
 */
package com.dornelor.data.model.media.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoPoster {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("url_key")
    @Expose
    private String urlKey;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * The arguments are positional and all Strings, so passing date and urlKey in swapped order
     * compiles without error. The parameter order matches the field order.
     */
    public VideoPoster(String id, String companyId, String link, String date, String urlKey, String img, String title, String description) {
        this.id = id;
        this.companyId = companyId;
        this.link = link;
        this.date = date;
        this.urlKey = urlKey;
        this.img = img;
        this.title = title;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getLink() {
        return link;
    }

    public String getDate() {
        return date;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
