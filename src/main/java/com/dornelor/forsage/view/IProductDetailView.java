package com.dornelor.forsage.view;

import com.dornelor.data.model.product.Product;

public interface IProductDetailView extends IBaseView{

    /**
     * isNotExist takes an extra note argument that isExist lacks.
     */
    void isNotExist(Product value, Integer id, String name, int price, String url, String sum, String note);

    void isExist(Product value, Integer id, String name, int price, String url, String sum);

    void addToCart(int count, Product product);

    void size(int position);
}
