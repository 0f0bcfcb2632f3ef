/*
 * Gson model of a reply with a code and an access token, also Parcelable so it can pass between
 * Android components. It has no public constructor, so instances come from Gson or, through
 * CREATOR, from a Parcel.
 */
package com.dornelor.data.model.authorisation.confirm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessResponse implements Parcelable {

    @SerializedName("code")
    @Expose
    private String code;
    /**
     * The Java field keeps the JSON name access_token, which is why its getter is getAccess_token.
     */
    @SerializedName("access_token")
    @Expose
    private String access_token;

    /**
     * Reads code, then access_token, the order writeToParcel writes them; swapping either side
     * swaps the two values.
     */
    protected AccessResponse(Parcel in) {
        code = in.readString();
        access_token = in.readString();
    }

    public static final Creator<AccessResponse> CREATOR = new Creator<AccessResponse>() {
        @Override
        public AccessResponse createFromParcel(Parcel in) {
            return new AccessResponse(in);
        }

        @Override
        public AccessResponse[] newArray(int size) {
            return new AccessResponse[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getAccess_token() {
        return access_token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(access_token);
    }
}
