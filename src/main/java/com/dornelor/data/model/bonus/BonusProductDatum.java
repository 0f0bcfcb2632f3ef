/*
 * Holds one bonus product record, filled by Gson from eight JSON keys and Parcelable so it can
 * pass between Android components. price, like every other field, stays an unparsed string. No
 * setters exist, so values stay as Gson, the constructor or a Parcel set them.
 */
package com.dornelor.data.model.bonus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BonusProductDatum implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("modified")
    @Expose
    private String modified;

    /**
     * Eight String arguments in field order, id first and modified last; swapped values compile
     * silently.
     */
    public BonusProductDatum(String id, String companyId, String name, String photo, String description, String price, String created, String modified) {
        this.id = id;
        this.companyId = companyId;
        this.name = name;
        this.photo = photo;
        this.description = description;
        this.price = price;
        this.created = created;
        this.modified = modified;
    }

    /**
     * Reads id, companyId, name, photo, description, price, created and modified, the exact order
     * writeToParcel writes them; a change on one side must be made on the other.
     */
    protected BonusProductDatum(Parcel in) {
        id = in.readString();
        companyId = in.readString();
        name = in.readString();
        photo = in.readString();
        description = in.readString();
        price = in.readString();
        created = in.readString();
        modified = in.readString();
    }

    /**
     * Android reads this static field to rebuild BonusProductDatum objects and arrays from a
     * Parcel.
     */
    public static final Creator<BonusProductDatum> CREATOR = new Creator<BonusProductDatum>() {
        @Override
        public BonusProductDatum createFromParcel(Parcel in) {
            return new BonusProductDatum(in);
        }

        @Override
        public BonusProductDatum[] newArray(int size) {
            return new BonusProductDatum[size];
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

    public String getPhoto() {
        return photo;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the text as received, so callers must parse it before any arithmetic.
     */
    public String getPrice() {
        return price;
    }

    public String getCreated() {
        return created;
    }

    public String getModified() {
        return modified;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(companyId);
        dest.writeString(name);
        dest.writeString(photo);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeString(created);
        dest.writeString(modified);
    }
}
