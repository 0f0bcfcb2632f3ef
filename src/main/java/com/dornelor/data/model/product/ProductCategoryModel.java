/*
 * Category list reply: Gson maps the top-level "data" array into ProductCategory objects, and the
 * list is null if the key is absent.
 */
package com.dornelor.data.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductCategoryModel {

    @SerializedName("data")
    @Expose
    private List<ProductCategory> data;

    public List<ProductCategory> getData() {
        return data;
    }
}
