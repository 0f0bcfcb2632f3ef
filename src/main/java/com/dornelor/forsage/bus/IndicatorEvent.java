package com.dornelor.forsage.bus;

/**
 * Whether the product is in the cart, and how many entries the cart has.
 */
public class IndicatorEvent {
    private final boolean isExist;
    private final int countList;

    public IndicatorEvent(boolean isExist, int countList) {
        this.isExist = isExist;
        this.countList = countList;
    }
}
