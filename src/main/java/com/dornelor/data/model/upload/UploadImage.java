package com.dornelor.data.model.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of the upload_pic reply: code "0" and the server-relative path of the stored picture.
 */
public class UploadImage {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("path")
    @Expose
    private String path;

    public String getCode() {
        return code;
    }

    public String getPath() {
        return path;
    }
}
