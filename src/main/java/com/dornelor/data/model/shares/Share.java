/*
 * Represents one share item from JSON and passes it between Android components as a Parcelable.
 * Gson maps company_id and date_start onto camelCase fields, or the constructor sets all nine
 * strings. writeToParcel and the Parcel constructor move the nine strings in the same fixed order.
 * That order is the only thing that tells them apart in the parcel.
 */
package com.dornelor.data.model.shares;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Share implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("modified")
    @Expose
    private String modified;
    @SerializedName("html")
    @Expose
    private String html;
    @SerializedName("date_start")
    @Expose
    private String dateStart;

    /**
     * All nine parameters are Strings, so an argument passed in the wrong position still compiles;
     * created and modified, for instance, would simply trade places.
     */
    public Share(String id, String companyId, String title, String text, String img, String created, String modified, String html, String dateStart) {
        this.id = id;
        this.companyId = companyId;
        this.title = title;
        this.text = text;
        this.img = img;
        this.created = created;
        this.modified = modified;
        this.html = html;
        this.dateStart = dateStart;
    }

    /**
     * Reads must follow writeToParcel exactly. Adding a field means adding its read and its write
     * at the same position in both methods, or every later string shifts by one.
     */
    protected Share(Parcel in) {
        id = in.readString();
        companyId = in.readString();
        title = in.readString();
        text = in.readString();
        img = in.readString();
        created = in.readString();
        modified = in.readString();
        html = in.readString();
        dateStart = in.readString();
    }

    /**
     * The Parcelable framework looks this field up by the exact name CREATOR, so it must stay
     * public static final.
     */
    public static final Creator<Share> CREATOR = new Creator<Share>() {
        @Override
        public Share createFromParcel(Parcel in) {
            return new Share(in);
        }

        @Override
        public Share[] newArray(int size) {
            return new Share[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImg() {
        return img;
    }

    public String getCreated() {
        return created;
    }

    public String getModified() {
        return modified;
    }

    public String getHtml() {
        return html;
    }

    public String getDateStart() {
        return dateStart;
    }

    /**
     * Returns 0 since the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(companyId);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(img);
        dest.writeString(created);
        dest.writeString(modified);
        dest.writeString(html);
        dest.writeString(dateStart);
    }
}
