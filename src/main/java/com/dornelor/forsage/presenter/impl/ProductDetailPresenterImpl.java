/*
 * Manages the cart for a product detail screen: it writes items with adjusted quantities into
 * Realm through RealmDataService, checks whether an item is already stored, and reports results to
 * IProductDetailView. init must supply the view and onResume the services before any cart call,
 * because the helpers use realmDataService and the callbacks use view without null checks. Each
 * public operation wraps a Realm call in an Observable, subscribes on the io scheduler and
 * delivers on the Android main thread.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.cart.Cart;
import com.dornelor.data.model.product.Product;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.domain.util.Log;
import com.dornelor.forsage.presenter.ProductDetailPresenter;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IProductDetailView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductDetailPresenterImpl implements ProductDetailPresenter {
    private CompositeSubscription compositeSubscription;
    private IProductDetailView view;
    private RestApi restApi;
    private RealmDataService realmDataService;

    @Inject
    public ProductDetailPresenterImpl() {

    }

    @Override
    public void init(IProductDetailView view) {
        this.view = view;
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
    public void addListToCart(int code, Product product) {

    }

    /**
     * addToCart adjusts the count according to operation before writing. Only a completed write
     * triggers getData, so the view's cart size refreshes after a successful write; an error is
     * just logged and the size stays as it was.
     */
    public void add(Product p, Integer count, String image, int operation, String pizza, String price) {
        Ours.v("LOG_COUNT_ADD_CART ", count + "  " + price);
        addToCart(p, image, count, operation, pizza, price).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Cart>() {
            @Override
            public void onCompleted() {
                getData();
            }

            @Override
            public void onError(Throwable e) {
                Log.e("LOG_Error", "" + e);
                e.printStackTrace();

            }

            @Override
            public void onNext(Cart cart) {
                Ours.v("LOG_ON_NEEXT_CART_DB", cart.getCount());
            }
        });
    }

    public void get() {
        getFromRealm().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<List<Cart>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Cart> carts) {
                Ours.v("LIST FROM REALM: " + carts.get(0).getCount());
            }
        });
    }

    /**
     * getCartById sets no schedulers of its own, so this method supplies the io and main-thread
     * scheduling.
     */
    public void getById(String id, String price) {
        getCartById(id, price).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Cart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

            }

            @Override
            public void onNext(Cart cart) {
                Ours.v("getById: " + cart.getId() + " " + cart.getCount());
            }
        });
    }

    public void getData() {
        getCart().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<List<Cart>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Cart> carts) {
                // The HashSet collapses entries that Cart's equals and hashCode treat as equal, so
                // the size sent to the view can be smaller than carts.size(). The loop still logs
                // every raw entry.
                Set<Cart> cart = new HashSet<>(carts);
                for (int i = 0; i < carts.size(); i++) {
                    Ours.v("LOG_ProductDetailPresenterImpl: carts ID: " + carts.get(i).getId());
                }
                Ours.v("LOG_ProductDetailPresenterImpl: SIZE:" + cart.size());
                view.size(cart.size());
            }
        });
    }

    /**
     * isExist appends the size digits to this id to form the lookup key. The result decides which
     * view callback receives the remaining arguments, and only the not-found branch forwards
     * price.
     */
    public void isExistInCart(String id, Product p, Integer count, String image, int operation, String pizza, String price) {
        Ours.v("LOG_ADD_TO_DB", id + " " + p.getId() + " " + p.getName());
        isExist(id, pizza).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Ours.v("STATE: ERROR");
            }

            @Override
            public void onNext(Boolean aBoolean) {
                Ours.v("LOG_ID: " + id + "STATE: " + aBoolean + " PRICE__" + price);

                if (aBoolean) {

                    view.isExist(p, count, image, operation, id, pizza);
                } else {

                    view.isNotExist(p, count, image, operation, id, pizza, price);

                }
            }
        });
    }


    private Observable<Cart> addToCart(Product p, String image, Integer count, int operation, String pizza, String price) {
        Ours.v("LOG_COUNT_TO_CART", count + " " + operation);
        // Operation 1 adds one to the count and 0 takes one away; any other value leaves it
        // unchanged. For example, count 2 with operation 1 stores 3. Because count is an Integer,
        // a null count fails with NullPointerException when it is unboxed.
        if (operation == 1) {
            count++;
        } else if (operation == 0) {
            count--;
        }
        Ours.v("LOG_COUNT_NEW: " + count);

        String id;
        // A size-specific item gets its own cart id: the product id followed by the digits of
        // pizza. For example, id "15" with pizza "30 cm" gives "1530", the same key shape that
        // isExist builds. Without pizza, the plain product id is used.
        if (pizza != null && !pizza.equals("")) {
            id = p.getId() + pizza.replaceAll("[^0-9]", "");
        } else {
            id = p.getId();
        }

        String pr = price;
        pr = pr.replaceAll("[^0-9]", "");

        Ours.v("LOG_COUNT_TO_REALM", count + " " + operation + " " + id + "   " + pizza);

        // The stored name removes the " - <price> грн" suffix from pizza. For example, name
        // "Margherita", pizza "30 cm - 120 грн" and price "120" give "Margherita 30 cm". With a
        // null pizza the name keeps a trailing space.
        return realmDataService.addToCart(id, p.getSubid(), p.getCategoryId(), p.getCompanyId(), p.getSubDescription(),
                p.getName() + " " + (pizza != null ? pizza.replace(" - " + price + " грн", "") : ""), p.getDescription(), p.getWeb(), price, p.getPriceExchange(),
                p.getPeriod(), p.getLang(), image, count, pizza).asObservable();
    }

    private Observable<List<Cart>> getFromRealm() {
        return realmDataService.getCart().asObservable();
    }

    private Observable<List<Cart>> getCart() {
        return realmDataService.getCart().asObservable();
    }

    /**
     * The key is id plus the digits of size, and those digits are also passed on separately. A
     * null size gives an empty suffix, so id "15" checks "15"; with "30 cm" it checks "1530" and
     * passes "30".
     */
    private Observable<Boolean> isExist(String id, String size) {
        String e;
        if (size == null) {
            e = "";
        } else {
            e = size.replaceAll("[^0-9]", "");
        }
        Ours.v("LOG_ID+SIZE", id + e + "    " + e);
        return realmDataService.isIdExist(id + e, e);
    }

    /**
     * The lookup runs on whichever scheduler the caller subscribes on, and each entry found is
     * logged before it reaches the subscriber.
     */
    public Observable<Cart> getCartById(String id, String price) {
        return realmDataService.findProductById(id, price)
                .doOnNext(new Action1<Cart>() {
                    @Override
                    public void call(Cart cart) {
                        Ours.v("LOG_BY ID: " + cart.getCompanyId() + " " + cart.getCount());

                    }
                });
    }
}
