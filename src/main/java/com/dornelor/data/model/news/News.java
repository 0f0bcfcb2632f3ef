/*
 * Carries one news item read from JSON and passes it between Android components as a Parcelable.
 * writeToParcel writes the six strings in a fixed order. The Parcel constructor, called from
 * CREATOR, reads them back in that same order.
 */
package com.dornelor.data.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class News implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("html")
    @Expose
    private String html;

    public News(String id, String created, String img, String title, String text, String html) {
        this.id = id;
        this.created = created;
        this.img = img;
        this.title = title;
        this.text = text;
        this.html = html;
    }

    /**
     * Reads must follow writeToParcel's order exactly. Strings carry no field tags, so swapping
     * two reads would silently put, for instance, the title into img.
     */
    protected News(Parcel in) {
        id = in.readString();
        created = in.readString();
        img = in.readString();
        title = in.readString();
        text = in.readString();
        html = in.readString();
    }

    /**
     * The Parcelable framework looks this up by the exact name CREATOR, so it has to stay public
     * static final under that name.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getCreated() {
        return created;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getHtml() {
        return html;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(created);
        dest.writeString(img);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(html);
    }
}
