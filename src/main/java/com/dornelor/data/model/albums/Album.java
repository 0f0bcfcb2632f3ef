/*
 * Holds one album read from JSON by Gson and lets it pass between Android components as a
 * Parcelable. Gson fills the five string fields from id, company_id, name, cover and created, and
 * the public constructor builds one by hand. writeToParcel and the Parcel constructor must stay in
 * step, because Parcel values are read by position, not by name.
 */
package com.dornelor.data.model.albums;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Album implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("created")
    @Expose
    private String created;

    public Album(String id, String companyId, String name, String cover, String created) {
        this.id = id;
        this.companyId = companyId;
        this.name = name;
        this.cover = cover;
        this.created = created;
    }

    /**
     * Reads id, companyId, name, cover and created in the order writeToParcel writes them; a field
     * added on one side only shifts every later value.
     */
    protected Album(Parcel in) {
        id = in.readString();
        companyId = in.readString();
        name = in.readString();
        cover = in.readString();
        created = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild Albums and Album arrays from a Parcel.
     */
    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getCreated() {
        return created;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(companyId);
        dest.writeString(name);
        dest.writeString(cover);
        dest.writeString(created);
    }
}
