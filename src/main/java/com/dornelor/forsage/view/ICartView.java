package com.dornelor.forsage.view;

import com.dornelor.data.model.cart.Cart;

import java.util.ArrayList;
import java.util.List;

public interface ICartView extends IBaseView{

    /**
     * The cart list comes with an int bonus instead of the dens argument the other list views
     * take.
     */
    void setListAdapter(List<Cart> data, int bonus);

    void refreshCart(List<Cart> carts);

    void addListToAdapter(List<Cart> response);

    /**
     * isNotExist and isExist share one parameter list: operation is an int and price a String.
     */
    void isNotExist(Cart cart, Integer count, String image, int operation, String id, String price);

    void isExist(Cart cart, Integer count, String image, int operation, String id, String price);

    void forOrder(ArrayList<Cart> allCartsById, String sum);

    void lastElementIsRemoved();
}
