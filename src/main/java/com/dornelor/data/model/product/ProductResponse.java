/*
 * Product list reply carrying the "data" array as Product objects, plus status and code strings.
 * Nothing here checks code or status before data is read.
 */
package com.dornelor.data.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductResponse {

    @SerializedName("data")
    @Expose
    private List<Product> data;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private String code;

    public List<Product> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }
}
