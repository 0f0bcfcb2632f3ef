/*
 * Product detail screen contract: cart callbacks for products already present or not yet present,
 * adding a count of a product, and choosing a size by position.
 */
package com.dornelor.forsage.view;

import com.dornelor.data.model.product.Product;

public interface IProductDetailView extends IBaseView{

    /**
     * isNotExist takes an extra price argument that isExist lacks.
     */
    void isNotExist(Product product, Integer count, String image, int operation, String id, String size, String price);

    void isExist(Product product, Integer count, String image, int operation, String id, String size);

    void addToCart(int count, Product product);

    void size(int position);
}
