/*
 * Delivery screen contract over product categories: set or append the list, and open the detail
 * screen by position.
 */
package com.dornelor.forsage.view;

import com.dornelor.data.model.product.ProductCategory;

import java.util.List;

public interface IDeliveryView extends IBaseView{

    void addListToAdapter(List<ProductCategory> data);

    void setListAdapter(List<ProductCategory> data, int dens);

    void replaceToDetailFragment(int pos);
}
