/*
 * Declares a presenter bound to IDeliveryView that takes ProductCategory lists for the adapter,
 * loads further pages and handles a tapped category. On each resume it receives the RestApi and
 * RealmDataService as arguments.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.model.product.ProductCategory;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IDeliveryView;

import java.util.List;

public interface DeliveryPresenter extends BaseFragmentPresenter<IDeliveryView> {
    void addListToAdapter(List<ProductCategory> list);

    void onResume(RestApi api, RealmDataService service);

    void onPause();

    void onLoadMore();

    void onItemClick(ProductCategory productCategory);
}
