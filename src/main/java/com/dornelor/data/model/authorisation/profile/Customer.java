/*
 * Carries a customer profile from JSON through Gson and across Android components as a Parcelable.
 * Gson fills twenty string fields from snake_case keys. accessToken is the one field the app sets
 * itself, through setAccessToken, the only setter. Every value, including bonuses, banned and
 * birthdate, stays an unparsed string, so callers convert them themselves. RealmCustomer holds the
 * same set of fields for local storage.
 */
package com.dornelor.data.model.authorisation.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * accessToken is not sent by the server; the client sets it from the request token.
 */
public class Customer implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surname")
    @Expose
    private String surname;
    @SerializedName("patronymic")
    @Expose
    private String patronymic;
    @SerializedName("sex")
    @Expose
    private String sex;
    @SerializedName("birthdate")
    @Expose
    private String birthdate;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("bonuses")
    @Expose
    private String bonuses;
    @SerializedName("ref_id")
    @Expose
    private String refId;
    @SerializedName("ref_code")
    @Expose
    private String refCode;
    /**
     * Kept as the server sends it, not as a boolean, so compare it as a string.
     */
    @SerializedName("banned")
    @Expose
    private String banned;
    @SerializedName("ban_reason")
    @Expose
    private String banReason;
    @SerializedName("ban_ending")
    @Expose
    private String banEnding;
    @SerializedName("vk")
    @Expose
    private String vk;
    @SerializedName("fb")
    @Expose
    private String fb;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("modified")
    @Expose
    private String modified;
    private String accessToken;

    /**
     * Takes all twenty-one values by position in field order. Since every parameter is a String,
     * swapped arguments compile without warning.
     */
    public Customer(String id, String companyId, String name, String surname, String patronymic, String sex, String birthdate, String email, String photo, String bonuses, String refId, String refCode, String banned, String banReason, String banEnding, String vk, String fb, String instagram, String created, String modified, String accessToken) {
        this.id = id;
        this.companyId = companyId;
        this.name = name;
        this.surname = surname;
        this.patronymic = patronymic;
        this.sex = sex;
        this.birthdate = birthdate;
        this.email = email;
        this.photo = photo;
        this.bonuses = bonuses;
        this.refId = refId;
        this.refCode = refCode;
        this.banned = banned;
        this.banReason = banReason;
        this.banEnding = banEnding;
        this.vk = vk;
        this.fb = fb;
        this.instagram = instagram;
        this.created = created;
        this.modified = modified;
        this.accessToken = accessToken;
    }

    /**
     * Reads the twenty-one strings in the order writeToParcel writes them, from id through
     * modified and ending with accessToken. A new field must go at the same position in both
     * methods, or every later value lands in the wrong field.
     */
    protected Customer(Parcel in) {
        id = in.readString();
        companyId = in.readString();
        name = in.readString();
        surname = in.readString();
        patronymic = in.readString();
        sex = in.readString();
        birthdate = in.readString();
        email = in.readString();
        photo = in.readString();
        bonuses = in.readString();
        refId = in.readString();
        refCode = in.readString();
        banned = in.readString();
        banReason = in.readString();
        banEnding = in.readString();
        vk = in.readString();
        fb = in.readString();
        instagram = in.readString();
        created = in.readString();
        modified = in.readString();
        accessToken = in.readString();
    }

    /**
     * Android reads this static CREATOR field to rebuild Customers and Customer arrays from a
     * Parcel.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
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

    public String getSurname() {
        return surname;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoto() {
        return photo;
    }

    public String getBonuses() {
        return bonuses;
    }

    public String getRefId() {
        return refId;
    }

    public String getRefCode() {
        return refCode;
    }

    public String getBanned() {
        return banned;
    }

    public String getBanReason() {
        return banReason;
    }

    public String getBanEnding() {
        return banEnding;
    }

    public String getVk() {
        return vk;
    }

    public String getFb() {
        return fb;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getCreated() {
        return created;
    }

    public String getModified() {
        return modified;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Changes this instance in place; a copy already written to a Parcel keeps the old token.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so fields missing from the JSON pass through as null and read back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(companyId);
        dest.writeString(name);
        dest.writeString(surname);
        dest.writeString(patronymic);
        dest.writeString(sex);
        dest.writeString(birthdate);
        dest.writeString(email);
        dest.writeString(photo);
        dest.writeString(bonuses);
        dest.writeString(refId);
        dest.writeString(refCode);
        dest.writeString(banned);
        dest.writeString(banReason);
        dest.writeString(banEnding);
        dest.writeString(vk);
        dest.writeString(fb);
        dest.writeString(instagram);
        dest.writeString(created);
        dest.writeString(modified);
        dest.writeString(accessToken);
    }
}
