/*
 * Declares a presenter bound to IProductDetailView that loads further pages and has a resume that
 * receives RestApi and RealmDataService.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.model.product.Product;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IProductDetailView;

public interface ProductDetailPresenter extends BaseFragmentPresenter<IProductDetailView> {
    void onResume(RestApi api, RealmDataService service);

    void onPause();

    void onLoadMore();

    /**
     * Takes an int code together with the Product being added to the cart.
     */
    void addListToCart(int code, Product product);
}
