/*
 * Realm object whose "data" key Gson reads as a RealmList of Share_. RestApi.getCalendar returns
 * it through a Retrofit Call.
 */
package com.dornelor.data.model.shares;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SharesResponse extends RealmObject {
    @SerializedName("data")
    @Expose
    private RealmList<Share_> shares = new RealmList<>();

    public RealmList<Share_> getShares() {
        return shares;
    }

    public void setShares(RealmList<Share_> shares) {
        this.shares = shares;
    }
}
