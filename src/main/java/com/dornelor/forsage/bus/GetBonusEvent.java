package com.dornelor.forsage.bus;

import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.authorisation.profile.CustomerPhone;

/**
 * The customer and phone earning bonuses.
 */
public class GetBonusEvent {
    private final Customer customer;
    private final CustomerPhone customerPhone;

    public GetBonusEvent(Customer customer, CustomerPhone customerPhone) {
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
