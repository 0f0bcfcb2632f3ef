/*
 * Immutable holder: the category is stored as passed, never checked or copied, and returned by the
 * same reference.
 */
package com.dornelor.forsage.bus;

import com.dornelor.data.model.product.ProductCategory;

/**
 * The category whose products are listed.
 */
public class ProductCategoryEvent {
    private final ProductCategory category;

    public ProductCategoryEvent(ProductCategory category) {
        this.category = category;
    }

    public ProductCategory getCategory() {
        return category;
    }
}
