/*
 * Loads product categories for the delivery screen, either from the REST API or from the Realm
 * store, and hands them to the view. init supplies the view and onResume supplies restApi and
 * realmDataService, so both must run before categoriesFromNet or categoriesFromRealm. The network
 * path colours each category from caller-supplied lists and shows the list. It then stores each
 * entry in Realm with its creation time parsed to a Date. The Realm path only reads and shows.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.product.ProductCategory;
import com.dornelor.data.model.product.ProductCategoryModel;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.presenter.DeliveryPresenter;
import com.dornelor.forsage.view.IDeliveryView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DeliveryPresenterImpl implements DeliveryPresenter {
    /**
     * Set only by init; every callback below dereferences it, so init must come before any load.
     */
    private IDeliveryView view;
    /**
     * Assigned in onResume, not injected; only the network request in categories(String, List,
     * List) reads it.
     */
    private RestApi restApi;
    /**
     * Assigned in onResume; used both to save fetched categories and to read stored ones.
     */
    private RealmDataService realmDataService;

    /**
     * Empty constructor so the Dagger factory can build the presenter; its collaborators arrive
     * later through init and onResume.
     */
    @Inject
    public DeliveryPresenterImpl() {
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

    @Override
    public void addListToAdapter(List<ProductCategory> products) {
        // Passes the list to the view as received, with no filtering.
        view.addListToAdapter(products);
    }

    @Override
    public void onItemClick(ProductCategory itemProducts) {

    }

    @Override
    public void init(IDeliveryView view) {
        this.view = view;
    }

    /**
     * The fetched categories are shown first, inside categories, and only then saved to Realm one
     * at a time. hideLoading fires once per category, when that category's save completes or
     * fails, or once if the request fails.
     */
    public void categoriesFromNet(String category_id, List<Integer> colors, List<Integer> bg) {
        // By the time this subscriber runs, the doOnNext steps in categories have already coloured
        // the list and shown it, so this callback only persists.
        categories(category_id, colors, bg)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<ProductCategoryModel>() {
                    @Override
                    public void call(ProductCategoryModel productModel) {
                        // Each save below is its own request on the io scheduler, so the saves are
                        // not guaranteed to finish in list order.
                        Observable.from(productModel.getData())
                                .subscribe(new Action1<ProductCategory>() {
                                    @Override
                                    public void call(ProductCategory pc) {
                                        try {
                                            // The created string is passed twice, raw and parsed
                                            // by modifyDateLayout; the parse runs before the save
                                            // is built, so a parse failure skips that category's
                                            // save entirely.
                                            realmDataService.addRealmProductCategory(pc.getId(), pc.getSubid(), pc.getCompanyId(), pc.getName(), pc.getPhoto(), pc.getCreated(), pc.getModified(), pc.getColor(), pc.getBg(), modifyDateLayout(pc.getCreated()))
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribeOn(Schedulers.io())
                                                    .subscribe(new Subscriber<ProductCategory>() {
                                                        @Override
                                                        public void onCompleted() {
                                                            view.hideLoading();
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            view.hideLoading();
                                                        }

                                                        @Override
                                                        public void onNext(ProductCategory productCategory) {

                                                        }
                                                    });
                                        } catch (ParseException e) {
                                            // A created value not in yyyy-MM-dd HH:mm:ss form,
                                            // such as a date with no time part, lands here:
                                            // nothing is saved for that category and hideLoading
                                            // is not called for it.
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Covers request failures and also exceptions thrown in the doOnNext
                        // steps, such as an index past the end of colors or bg.
                        view.hideLoading();
                    }
                });
    }

    /**
     * Shows whatever categories Realm currently holds, without touching the network.
     */
    public void categoriesFromRealm() {
        categories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<ProductCategory>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<ProductCategory> productCategories) {
                        view.setListAdapter(productCategories, 0);
                    }
                });
    }

    private Observable<ProductCategoryModel> categories(String category_id, List<Integer> colors, List<Integer> bg) {
        // The company id is fixed at 18 and only category_id varies: with category_id 5 the body
        // is {"company_id":"18","category_id":"5"}.
        String json = "{\"company_id\":\"18\",\"category_id\":\"" + category_id + "\"}";
        return restApi.category(json).asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(new Action1<ProductCategoryModel>() {
                    @Override
                    public void call(ProductCategoryModel productCategoryModel) {
                        // Colours are paired by position: category i takes colors.get(i) and
                        // bg.get(i), so both lists need at least as many entries as the response
                        // has categories, and extra entries are ignored. With three categories,
                        // indices 0, 1 and 2 are read from each list.
                        for (int i = 0; i < productCategoryModel.getData().size(); i++) {
                            productCategoryModel.getData().get(i).setColor(colors.get(i));
                            productCategoryModel.getData().get(i).setBg(bg.get(i));
                        }
                    }
                })
                .doOnNext(new Action1<ProductCategoryModel>() {
                    @Override
                    public void call(ProductCategoryModel productModel) {
                        // doOnNext callbacks fire in the order they were chained, so the view
                        // receives items that are already coloured.
                        view.setListAdapter(productModel.getData(), 0);
                    }
                });
    }

    /**
     * Reads stored categories through realmDataService, so onResume must have run first.
     */
    private Observable<List<ProductCategory>> categories() {
        return realmDataService.productCategoryFromRealm().asObservable();
    }

    private Date modifyDateLayout(String inputDate) throws ParseException {
        // Locale.ROOT keeps parsing the same whatever the device locale, and a new formatter per
        // call means no instance is shared between threads. SimpleDateFormat is lenient by
        // default, so an out-of-range field such as month 13 rolls into the next year instead of
        // failing.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(inputDate);
    }
}
