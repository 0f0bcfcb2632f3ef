/*
 * Holds one phone record filled by Gson from id, customer_id, phone, created and modified. It is
 * Parcelable so it can move between Android components. No setters exist, so values are fixed once
 * Gson, the constructor or a Parcel has set them.
 */
package com.dornelor.data.model.authorisation.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerPhone implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("modified")
    @Expose
    private String modified;

    /**
     * Arguments follow field order, with phone third, between customerId and created.
     */
    public CustomerPhone(String id, String customerId, String phone, String created, String modified) {
        this.id = id;
        this.customerId = customerId;
        this.phone = phone;
        this.created = created;
        this.modified = modified;
    }

    /**
     * Mirrors writeToParcel; reading in any other order would put, for example, the phone number
     * into customerId.
     */
    protected CustomerPhone(Parcel in) {
        id = in.readString();
        customerId = in.readString();
        phone = in.readString();
        created = in.readString();
        modified = in.readString();
    }

    /**
     * Static CREATOR that Android looks up to unparcel CustomerPhone objects and arrays.
     */
    public static final Creator<CustomerPhone> CREATOR = new Creator<CustomerPhone>() {
        @Override
        public CustomerPhone createFromParcel(Parcel in) {
            return new CustomerPhone(in);
        }

        @Override
        public CustomerPhone[] newArray(int size) {
            return new CustomerPhone[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreated() {
        return created;
    }

    public String getModified() {
        return modified;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString allows null strings, and they come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(customerId);
        dest.writeString(phone);
        dest.writeString(created);
        dest.writeString(modified);
    }
}
