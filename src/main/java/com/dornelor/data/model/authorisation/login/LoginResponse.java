/*
 * Gson model of a login reply holding a code and the value of random_token. It is Parcelable so it
 * can be handed between Android components, and only Gson or CREATOR create it.
 */
package com.dornelor.data.model.authorisation.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse implements Parcelable {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("random_token")
    @Expose
    private String randomToken;

    /**
     * Must read code before randomToken, matching writeToParcel, since Parcel values carry no
     * names.
     */
    protected LoginResponse(Parcel in) {
        code = in.readString();
        randomToken = in.readString();
    }

    /**
     * Android finds this static field by name when it unparcels LoginResponse objects or arrays.
     */
    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getRandomToken() {
        return randomToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(randomToken);
    }
}
