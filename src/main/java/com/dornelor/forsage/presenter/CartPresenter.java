/*
 * Declares a presenter bound to ICartView that takes Cart lists for the adapter. It declares no
 * pause call, and its resume receives only the RealmDataService, with no RestApi.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.model.cart.Cart;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.ICartView;

import java.util.List;

public interface CartPresenter extends BaseFragmentPresenter<ICartView> {
    void addListToAdapter(List<Cart> list);

    void onResume(RealmDataService service);
}
