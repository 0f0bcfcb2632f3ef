/*
 * Product list screen contract: set or append products, and toggle an empty-state display.
 */
package com.dornelor.forsage.view;

import com.dornelor.data.model.product.Product;

import java.util.List;

public interface IProductView extends IBaseView{
    void setListAdapter(List<Product> data, int dens);

    void addListToAdapter(List<Product> items);

    void showEmpty();

    void hideEmpty();
}
