/*
 * Top-level Gson model of a profile reply: one Customer plus lists of CustomerPhone and
 * CustomerBonuse records. A missing key leaves its getter returning null, and an empty array
 * yields an empty list. The getters return the lists Gson built, not copies.
 */
package com.dornelor.data.model.authorisation.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResponse {

    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("customer_phone")
    @Expose
    private List<CustomerPhone> customerPhone;
    @SerializedName("customer_bonuses")
    @Expose
    private List<CustomerBonuse> customerBonuses;

    public Customer getCustomer() {
        return customer;
    }

    public List<CustomerPhone> getCustomerPhone() {
        return customerPhone;
    }

    public List<CustomerBonuse> getCustomerBonuses() {
        return customerBonuses;
    }
}
