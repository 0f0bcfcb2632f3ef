/*
 * Declares a presenter bound to IBonusProductView that takes BonusProductDatum lists for the
 * adapter, loads further pages and handles a tapped item. Its RestApi and RealmDataService arrive
 * as arguments on each resume, not through the interface.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.model.bonus.BonusProductDatum;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IBonusProductView;

import java.util.List;

public interface BonusProductPresenter extends BaseFragmentPresenter<IBonusProductView> {
    void addListToAdapter(List<BonusProductDatum> bonusProductData);

    void onResume(RestApi api, RealmDataService service);

    void onPause();

    void onLoadMore();

    void onItemClick( BonusProductDatum item );
}
