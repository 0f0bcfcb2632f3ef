/*
 * Immutable holder posted on the bus. Both references are stored once in the constructor,
 * unchecked, and the getters return them unchanged, so a receiver gets the same objects the sender
 * passed.
 */
package com.dornelor.forsage.bus;

import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.authorisation.profile.CustomerPhone;

/**
 * The customer and phone whose profile is edited.
 */
public class EditProfileEvent {
    private final Customer customer;
    private final CustomerPhone customerPhone;

    public EditProfileEvent(Customer customer, CustomerPhone customerPhone) {
        this.customer = customer;
        this.customerPhone = customerPhone;
    }

    public Customer getCustomer() {
        return customer;
    }

    public CustomerPhone getCustomerPhone() {
        return customerPhone;
    }
}
