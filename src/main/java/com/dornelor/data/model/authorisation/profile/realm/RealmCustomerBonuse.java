/*
 * Realm-stored form of one bonus history entry: the ten string fields of CustomerBonuse plus a
 * Date dSort. Every field except dSort has a getter and a setter, and setters on a managed object
 * need an open write transaction.
 */
package com.dornelor.data.model.authorisation.profile.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RealmCustomerBonuse extends RealmObject {

    /**
     * At most one stored entry per id, and the key can't be changed once the object is managed.
     */
    @PrimaryKey
    private String id;
    private String customerId;
    private String userId;
    private String operation;
    private String amount;
    private String subject;
    /**
     * Stays the server's string, so a Realm sort on date compares text, not time. dSort holds a
     * Date value instead.
     */
    private String date;
    private String remain;
    private String created;
    private String modified;
    /**
     * Has no getter here, but Realm queries that name the field, such as a sort by dSort, can
     * still use it.
     */
    private Date dSort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setdSort(Date dSort) {
        this.dSort = dSort;
    }
}
