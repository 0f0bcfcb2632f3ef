/*
 * Immutable holder for checkout data. The constructor keeps a reference to the caller's list
 * rather than a copy, so later changes to that list show through getCarts.
 */
package com.dornelor.forsage.bus;

import com.dornelor.data.model.cart.Cart;

import java.util.ArrayList;

/**
 * The cart being ordered and its sum.
 */
public class CheckoutEvent {
    private final ArrayList<Cart> carts;
    private final String sum;

    public CheckoutEvent(ArrayList<Cart> carts, String sum) {
        this.carts = carts;
        this.sum = sum;
    }

    public ArrayList<Cart> getCarts() {
        return carts;
    }

    public String getSum() {
        return sum;
    }
}
