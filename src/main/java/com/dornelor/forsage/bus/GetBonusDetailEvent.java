/*
 * Immutable holder posted on the bus. The gift and the customer are fixed in the constructor and
 * the getters hand them back unchanged; null arguments are accepted and passed on as null.
 */
package com.dornelor.forsage.bus;

import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.bonus.BonusProductDatum;

/**
 * The gift being exchanged and the customer.
 */
public class GetBonusDetailEvent {
    private final BonusProductDatum bonusProductDatum;
    private final Customer customer;

    public GetBonusDetailEvent(BonusProductDatum bonusProductDatum, Customer customer) {
        this.bonusProductDatum = bonusProductDatum;
        this.customer = customer;
    }

    public BonusProductDatum getBonusProductDatum() {
        return bonusProductDatum;
    }

    public Customer getCustomer() {
        return customer;
    }
}
