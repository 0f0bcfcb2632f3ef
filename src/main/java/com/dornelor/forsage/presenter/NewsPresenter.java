/*
 * Declares a presenter bound to INewsView that takes News lists for the adapter, loads further
 * pages and handles a tapped News item. On each resume it receives the RestApi and
 * RealmDataService.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.model.news.News;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.INewsView;

import java.util.List;

public interface NewsPresenter extends BaseFragmentPresenter<INewsView> {
    void addListToAdapter(List<News> list);

    void onResume(RestApi api, RealmDataService service);

    void onPause();

    void onLoadMore();

    void onItemClick(News news);

}
