/*
 * Immutable value posted on the activity's bus. The constructor stores its three arguments as
 * given, with no checks, and each getter returns one of them unchanged, so any of them may come
 * back null.
 */
package com.dornelor.forsage.bus;

import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.bonus.BonusProductDatum;

/**
 * A gift, the customer's bonus balance and the customer.
 */
public class BonusProductDetailEvent {
    private final BonusProductDatum bonusProductDatum;
    /**
     * The balance stays the String it arrives as; nothing here parses it.
     */
    private final String count;
    private final Customer customer;

    public BonusProductDetailEvent(BonusProductDatum bonusProductDatum, String count, Customer customer) {
        this.bonusProductDatum = bonusProductDatum;
        this.count = count;
        this.customer = customer;
    }

    public BonusProductDatum getBonusProductDatum() {
        return bonusProductDatum;
    }

    public String getCount() {
        return count;
    }

    public Customer getCustomer() {
        return customer;
    }
}
