/*
 * One entry of a video reply. Gson maps its "poster" key to a VideoPoster, the type
 * DataManager.videoPosterToRealm emits.
 */
package com.dornelor.data.model.media.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoDatum {

    @SerializedName("poster")
    @Expose
    private VideoPoster poster;

    public VideoDatum(VideoPoster poster) {
        this.poster = poster;
    }

    public VideoPoster getPoster() {
        return poster;
    }

    public void setPoster(VideoPoster poster) {
        this.poster = poster;
    }
}
