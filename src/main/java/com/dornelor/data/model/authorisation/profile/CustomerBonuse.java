/*
 * Gson model of one entry in a customer's bonus history, with ten string fields such as operation,
 * amount, remain and date. It is not Parcelable and has no setters, so values stay fixed once Gson
 * or the constructor fills them. amount and remain are strings, and any sum or comparison must
 * parse them first.
 */
package com.dornelor.data.model.authorisation.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerBonuse {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("operation")
    @Expose
    private String operation;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("remain")
    @Expose
    private String remain;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("modified")
    @Expose
    private String modified;

    /**
     * Positional constructor in field order from id to modified. All parameters are Strings, so
     * the compiler can't catch two swapped values.
     */
    public CustomerBonuse(String id, String customerId, String userId, String operation, String amount, String subject, String date, String remain, String created, String modified) {
        this.id = id;
        this.customerId = customerId;
        this.userId = userId;
        this.operation = operation;
        this.amount = amount;
        this.subject = subject;
        this.date = date;
        this.remain = remain;
        this.created = created;
        this.modified = modified;
    }

    public String getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getUserId() {
        return userId;
    }

    public String getOperation() {
        return operation;
    }

    public String getAmount() {
        return amount;
    }

    public String getSubject() {
        return subject;
    }

    public String getDate() {
        return date;
    }

    public String getRemain() {
        return remain;
    }

    public String getCreated() {
        return created;
    }

    public String getModified() {
        return modified;
    }
}
