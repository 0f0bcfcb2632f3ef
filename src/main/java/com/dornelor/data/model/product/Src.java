/*
 * Wraps a single photo string of a product, filled either by Gson or by the constructor. It
 * parcels that string so Product can write a typed list of these. writeToParcel and the Parcel
 * constructor each handle just the one string. CREATOR is what Product's createTypedArrayList uses
 * to rebuild each entry.
 */
package com.dornelor.data.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Src implements Parcelable {

    @SerializedName("photo")
    @Expose
    private String photo;

    public Src(String photo) {
        this.photo = photo;
    }

    protected Src(Parcel in) {
        photo = in.readString();
    }

    public static final Creator<Src> CREATOR = new Creator<Src>() {
        @Override
        public Src createFromParcel(Parcel in) {
            return new Src(in);
        }

        @Override
        public Src[] newArray(int size) {
            return new Src[size];
        }
    };

    public String getPhoto() {
        return photo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photo);
    }
}
