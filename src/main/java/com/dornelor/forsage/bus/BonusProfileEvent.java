/*
 * Immutable holder: the balance is stored exactly as passed and returned as an unparsed String.
 */
package com.dornelor.forsage.bus;

/**
 * The customer's bonus balance.
 */
public class BonusProfileEvent {
    private final String bonuses;

    public BonusProfileEvent(String bonuses) {
        this.bonuses = bonuses;
    }

    public String getBonuses() {
        return bonuses;
    }
}
