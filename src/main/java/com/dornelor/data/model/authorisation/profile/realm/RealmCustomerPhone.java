/*
 * Realm-stored form of a CustomerPhone, with the same five string fields and a getter and setter
 * for each. Setters on a managed object need an open write transaction.
 */
package com.dornelor.data.model.authorisation.profile.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmCustomerPhone extends RealmObject {

    /**
     * One stored phone per id; the key can't change after the object is managed.
     */
    @PrimaryKey
    private String id;
    /**
     * Holds the server's customer_id string; no Realm link ties it to RealmCustomer.
     */
    private String customerId;
    private String phone;
    private String created;
    private String modified;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
}
