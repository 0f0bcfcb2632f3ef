/*
 * Represents a product category from JSON plus two client-side Integer fields, color and bg, and
 * passes it between components as a Parcelable. The seven server fields have no setters, so only
 * color and bg can change after creation. writeToParcel and the Parcel constructor keep one order:
 * seven strings followed by the two Integers, written with writeValue.
 */
package com.dornelor.data.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * color and bg are not sent by the server; the client assigns them.
 */
public class ProductCategory implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("subid")
    @Expose
    private String subid;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("modified")
    @Expose
    private String modified;
    private Integer color;
    private Integer bg;

    public ProductCategory(String id, String subid, String companyId, String name, String photo, String created, String modified, Integer color, Integer bg) {
        this.id = id;
        this.subid = subid;
        this.companyId = companyId;
        this.name = name;
        this.photo = photo;
        this.created = created;
        this.modified = modified;
        this.color = color;
        this.bg = bg;
    }

    /**
     * Field order must match writeToParcel. For example, reading bg before color would swap the
     * two values silently, since both are Integers.
     */
    protected ProductCategory(Parcel in) {
        id = in.readString();
        subid = in.readString();
        companyId = in.readString();
        name = in.readString();
        photo = in.readString();
        created = in.readString();
        modified = in.readString();
        // readValue is used so that a null color or bg, the state before they are assigned,
        // survives the round trip. A primitive readInt cannot represent null.
        color = (Integer) in.readValue(Integer.class.getClassLoader());
        bg = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Parcelable framework requires this exact public static final field named CREATOR.
     */
    public static final Creator<ProductCategory> CREATOR = new Creator<ProductCategory>() {
        @Override
        public ProductCategory createFromParcel(Parcel in) {
            return new ProductCategory(in);
        }

        @Override
        public ProductCategory[] newArray(int size) {
            return new ProductCategory[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getSubid() {
        return subid;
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

    public String getCreated() {
        return created;
    }

    public String getModified() {
        return modified;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public Integer getBg() {
        return bg;
    }

    public void setBg(Integer bg) {
        this.bg = bg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(subid);
        dest.writeString(companyId);
        dest.writeString(name);
        dest.writeString(photo);
        dest.writeString(created);
        dest.writeString(modified);
        dest.writeValue(color);
        dest.writeValue(bg);
    }
}
