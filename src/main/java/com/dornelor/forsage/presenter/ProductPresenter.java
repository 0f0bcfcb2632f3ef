/*
 * Declares a presenter bound to IProductView that takes Product lists for the adapter and loads
 * further pages, with no item-tap call. On each resume it receives the RestApi and
 * RealmDataService.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.model.product.Product;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IProductView;

import java.util.List;

public interface ProductPresenter extends BaseFragmentPresenter<IProductView> {

    void onResume(RestApi api, RealmDataService service);

    void onPause();

    void addListToAdapter(List<Product> list);

    void onLoadMore();

}
