/*
 * Loads the products of a category from the REST API, shows them in IProductView, and copies each
 * product and each of its photos into Realm; productFromRealm instead shows the cached list for an
 * id. init must set the view and onResume the services before any load, because both paths use
 * them without null checks. Each load builds an Observable, subscribes on the io scheduler and
 * delivers to the view on the Android main thread, where loading is hidden on completion or error.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.product.Product;
import com.dornelor.data.model.product.ProductResponse;
import com.dornelor.data.model.product.Src;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.presenter.ProductPresenter;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IProductView;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProductPresenterImpl implements ProductPresenter {
    /**
     * Set by init and used by every callback; it is package-private, like realmDataService.
     */
    IProductView view;
    private RestApi restApi;
    RealmDataService realmDataService;

    @Inject
    public ProductPresenterImpl() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume(RestApi restApi, RealmDataService realmDataService) {
        this.restApi = restApi;
        this.realmDataService = realmDataService;
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Forwards straight to the view, so init must have run first.
     */
    @Override
    public void addListToAdapter(List<Product> data) {
        view.addListToAdapter(data);
    }

    @Override
    public void init(IProductView view) {
        this.view = view;
    }

    /**
     * Loading is hidden on both completion and error; only the error path also switches the view
     * to its empty state.
     */
    public void productFromNet(String id, String lang) {
        product(id, lang).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ProductResponse>() {
            @Override
            public void onCompleted() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.hideLoading();
                Ours.v("PRODUCTIDRESPONSE: onError " + e);
                view.showEmpty();
            }

            @Override
            public void onNext(ProductResponse productResponse) {
                // Exceptions thrown while updating the view or starting the cache writes are
                // caught and printed here. They never reach onError, so no empty state is shown
                // for them.
                try {
                    // The empty state is cleared first. Then either the list is shown, or
                    // showEmpty runs again when data is null.
                    view.hideEmpty();
                    if (productResponse.getData() == null) {
                        Ours.v("PRODUCTIDRESPONSE: NULLLLLL");
                    } else {
                        Ours.v("PRODUCTIDRESPONSE: " + productResponse.getStatus() + " " + productResponse.getCode() + " " + productResponse.getData());
                    }
                    if (productResponse.getData() != null) {
                        // The list is shown before caching starts, so the display does not wait on
                        // any Realm write.
                        view.setListAdapter(productResponse.getData(), 0);

                        // Store every received product and its photos in Realm
                        Observable.from(productResponse.getData())
                                .subscribe(obj -> {
                                    // Observable.from walks the list synchronously on the main
                                    // thread. Each addProduct write then gets its own subscription
                                    // on io. A failed write is ignored without notice, so the
                                    // other products are still stored.
                                    realmDataService.addProduct(obj.getId(), obj.getSubid(), obj.getCategoryId(), obj.getCompanyId(), obj.getSubDescription(), obj.getName(),
                                            obj.getDescription(), obj.getWeb(), obj.getPrice(), obj.getPriceExchange(), obj.getPeriod(), obj.getLang(), obj.getSrc()
                                    )
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(new Subscriber<Product>() {
                                                @Override
                                                public void onCompleted() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }

                                                @Override
                                                public void onNext(Product product) {
                                                    Ours.v("PRODUCT FROM REALM: " + product.getId());
                                                }
                                            });

                                    // Besides the whole src list passed to addProduct, each photo
                                    // is saved on its own through addSrc. Again there is one io
                                    // subscription per photo, and errors are ignored.
                                    Observable.from(obj.getSrc())
                                            .subscribe(srcs -> {
                                                realmDataService.addSrc(srcs.getPhoto())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribeOn(Schedulers.io())
                                                        .subscribe(new Subscriber<Src>() {
                                                            @Override
                                                            public void onCompleted() {
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                            }

                                                            @Override
                                                            public void onNext(Src src) {
                                                                Ours.v("SUBSCRIBER SRC: " + src.getPhoto());
                                                            }
                                                        });
                                            });
                                });
                    } else {
                        view.showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows whatever the Realm query returns, even an empty list. Unlike productFromNet, an error
     * here only hides loading and does not show the empty state.
     */
    public void productFromRealm(String id) {
        product(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<List<Product>>() {
            @Override
            public void onCompleted() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.hideLoading();
            }

            @Override
            public void onNext(List<Product> products) {
                view.setListAdapter(products, 0);
            }
        });
    }

    /**
     * Builds the JSON body by concatenation, with company_id fixed to "18" and ordering by name.
     * For example, id "7" and lang "ru" give
     * {"company_id":"18","category_id":"7","lang":"ru","order_by":"name"} plus a newline. id and
     * lang are inserted unescaped, so they must not contain quotes or backslashes.
     */
    private Observable<ProductResponse> product(String id, String lang) {
        String pr = "{\"company_id\":\"18\",\"category_id\":\"" + id + "\",\"lang\":\"" + lang + "\",\"order_by\":\"name\"}\n";
        Ours.v(pr);
        return restApi.product(pr).asObservable()
                .doOnNext(productResponse -> {
                    Ours.v("PRODUCTIDRESPONSE2: " + productResponse.getStatus() + " " + productResponse.getCode());
                });
    }

    /**
     * Queries the cached products for the id and logs how many came back before they reach the
     * subscriber.
     */
    private Observable<List<Product>> product(String id) {
        return realmDataService.getProductFromRealmById(id)
                .asObservable()
                .doOnNext(new Action1<List<Product>>() {
                    @Override
                    public void call(List<Product> products) {
                        Ours.v("HGFDSJFGDSIFGISDFUISDHF: " + products.size());

                    }
                });
    }
}
