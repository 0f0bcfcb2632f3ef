/*
 * Holds the two values of a customer login request, company id and phone, which Gson maps to the
 * snake_case keys company_id and customer_phone.
 */
package com.dornelor.data.model.authorisation.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("customer_phone")
    @Expose
    private String customerPhone;

    /**
     * Stores both values exactly as given, with no null or format check.
     */
    public LoginRequest(String companyId, String customerPhone) {
        this.companyId = companyId;
        this.customerPhone = customerPhone;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

}
