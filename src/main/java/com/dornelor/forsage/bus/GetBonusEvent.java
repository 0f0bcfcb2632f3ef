/*
 * Immutable single-field holder: the phone object is stored as passed and returned by the same
 * reference, and null is accepted.
 */
package com.dornelor.forsage.bus;

import com.dornelor.data.model.authorisation.profile.CustomerPhone;

/**
 * The phone of the customer earning bonuses.
 */
public class GetBonusEvent {
    private final CustomerPhone customerPhone;

    public GetBonusEvent(CustomerPhone customerPhone) {
        this.customerPhone = customerPhone;
    }

    public CustomerPhone getCustomerPhone() {
        return customerPhone;
    }
}
