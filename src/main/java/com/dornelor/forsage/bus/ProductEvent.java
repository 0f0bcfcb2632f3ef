package com.dornelor.forsage.bus;

import com.dornelor.data.model.product.Product;

/**
 * A product and its image for the product detail screen.
 */
public class ProductEvent {
    private final String productImage;
    private final Product product;

    public ProductEvent(String productImage, Product product) {
        this.productImage = productImage;
        this.product = product;
    }

    public String getProductImage() {
        return productImage;
    }

    public Product getProduct() {
        return product;
    }
}
