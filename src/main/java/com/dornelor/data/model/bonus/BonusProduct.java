/*
 * Carries a bonus-product reply: a list of BonusProductDatum under "data" plus "status" and "code"
 * strings. Gson fills it, and as a Parcelable it can be passed between Android components, rebuilt
 * through CREATOR.
 */
package com.dornelor.data.model.bonus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BonusProduct implements Parcelable{
    @SerializedName("data")
    @Expose
    private List<BonusProductDatum> data = new ArrayList<>();
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Reads the list, then status, then code, the order writeToParcel writes them; changing one
     * side alone misreads the parcel. Because the list is rebuilt with BonusProductDatum.CREATOR,
     * that type must be Parcelable.
     */
    protected BonusProduct(Parcel in) {
        data = in.createTypedArrayList(BonusProductDatum.CREATOR);
        status = in.readString();
        code = in.readString();
    }

    public static final Creator<BonusProduct> CREATOR = new Creator<BonusProduct>() {
        @Override
        public BonusProduct createFromParcel(Parcel in) {
            return new BonusProduct(in);
        }

        @Override
        public BonusProduct[] newArray(int size) {
            return new BonusProduct[size];
        }
    };

    public BonusProduct(List<BonusProductDatum> data, String status, String code) {
        this.data = data;
        this.status = status;
        this.code = code;
    }

    public List<BonusProductDatum> getData() {
        return data;
    }

    public void setData(List<BonusProductDatum> data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(data);
        dest.writeString(status);
        dest.writeString(code);
    }
}
