package com.dornelor.forsage.bus;

import com.dornelor.data.model.product.ProductCategory;

/**
 * The category whose products are listed.
 */
public class ProductCategoryEvent {
    private final ProductCategory product;

    public ProductCategoryEvent(ProductCategory product) {
        this.product = product;
    }

    public ProductCategory getProduct() {
        return product;
    }
}
