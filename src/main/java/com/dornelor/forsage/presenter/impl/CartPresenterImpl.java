/*
 * Presenter for the cart screen that reads, adds and removes cart entries through RealmDataService
 * and pushes the results to ICartView. Each reading method chains an Observable from the service,
 * subscribes on the io scheduler and delivers on the Android main thread, so every view callback
 * runs on the UI thread. init must supply the view and onResume the service before any other
 * method runs, since both fields are read without checks. Adding an entry first writes the new
 * count, then re-reads the whole cart and hands it to refreshCart.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.cart.Cart;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.presenter.CartPresenter;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.ICartView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CartPresenterImpl implements CartPresenter {
    @Inject
    public CartPresenterImpl() {}

    /**
     * Held from init onward; every subscriber callback calls into it on the main thread.
     */
    private ICartView view;
    /**
     * Replaced on each onResume; all data methods, delete included, read whatever service was
     * passed last.
     */
    private RealmDataService realmDataService;

    @Override
    public void init(ICartView view) {
        this.view = view;
    }

    @Override
    public void onResume(RealmDataService realmDataService) {
        this.realmDataService = realmDataService;
    }

    @Override
    public void addListToAdapter(List<Cart> cartList) {
        view.addListToAdapter(cartList);
    }

    /**
     * Reads the cart once and passes it to forOrder together with the sum string, which is
     * forwarded unchanged.
     */
    public void getCartDataForOrder(final String sum){
        getCart().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Subscriber<List<Cart>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Cart> carts) {
                        // The view receives a new ArrayList holding the same Cart elements, not
                        // the list the service emitted.
                        ArrayList<Cart> cartList = new ArrayList<>();
                        cartList.addAll(carts);
                        view.forOrder(cartList, sum);
                    }
                });
    }

    /**
     * Loads the full cart for display; a failed read is reported to the view through
     * lastElementIsRemoved instead of an error message.
     */
    public void getData() {
        getCart().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Subscriber<List<Cart>>() {
                    @Override
                    public void onCompleted() {
                        Ours.v("getData: onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Ours.v("getData: onError");
                        view.lastElementIsRemoved();
                    }

                    @Override
                    public void onNext(List<Cart> cart) {
                        view.setListAdapter(cart, 0);
                    }
                });
    }

    /**
     * Starts a cart read on the io scheduler but does nothing with the emitted lists; only an
     * error leaves a printed stack trace.
     */
    public void get() {
        getFromRealm().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Subscriber<List<Cart>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<Cart> cart) {}
                });
    }

    /**
     * Asks whether an entry with this id exists, then forwards every argument unchanged to isExist
     * or isNotExist on the view.
     */
    public void isExistInCart(final String id, final Cart product,final Integer count,final String img,final int operation,final String price){
        // The service looks the entry up by id and price together, so the same id with another
        // price counts as a different entry.
        isExist(id, price).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The Boolean is unboxed here, so the branch depends on the emitted value
                        // being true or false.
                        if(aBoolean) {
                            view.isExist(product, count, img, operation, id, price);
                            Ours.v("ISEXIST " + price + " ");
                        }else{
                            view.isNotExist(product, count, img, operation, id, price);
                            Ours.v("ISNOTEXIST " + price + " ");
                        }
                    }
                });
    }

    /**
     * Writes the adjusted count and, only once that write completes, refreshes the view; an error
     * in the write prints the trace and skips the refresh.
     */
    public void add(final Cart product, final Integer count, final String image, final int operation) {
        addToCart(product, image, count, operation).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Subscriber<Cart>() {
                    @Override
                    public void onCompleted() {
                        // Runs as a second subscription after the first completes, so refreshCart
                        // sees the cart after the write.
                        CartPresenterImpl.this.getCart().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                .subscribe(new Subscriber<List<Cart>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(List<Cart> carts) {
                                        view.refreshCart(carts);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Cart cart) {}
                });
    }

    /**
     * Calls del synchronously on the calling thread with only the id; no view callback follows.
     */
    public void delete(String id, String size) {
        realmDataService.del(id);
    }

    private Observable<Boolean> isExist(String id, String price) {
        return realmDataService.isIdExist(id, price);
    }

    private Observable<List<Cart>> getFromRealm(){
        return  realmDataService.getCart().asObservable();
    }

    /**
     * Passes each matching Cart through unchanged, logging its company id and count on the way.
     */
    public Observable<Cart> getCartById(String id,String price) {
        return realmDataService.findProductById(id,price).doOnNext(cart -> {
            Ours.v("BY ID: " + cart.getCompanyId() + " " + cart.getCount());
        });
    }

    /**
     * Same pass-through logging as getCartById, keyed on price alone and under the same "BY ID"
     * log prefix.
     */
    public Observable<Cart> getCartByPrice(String price) {
        return realmDataService.findProductByPrice(price).doOnNext(cart -> {
            Ours.v("BY ID: " + cart.getCompanyId() + " " + cart.getCount());
        });
    }

    /**
     * Worked example: count 3 with operation 1 stores 4; count 1 with operation 0 stores 1; any
     * other operation value stores the count as given.
     */
    private Observable<Cart> addToCart(Cart p, String image, Integer count, int operation) {
        // operation 1 adds one item, operation 0 removes one but keeps at least one
        if(operation == 1) {
            count++;
        }else if(operation == 0) {
            if (count > 1) {
                count--;
            }
        }
        Ours.v("NEW COUNT: " + count);

        // Every field is copied from p except image and count, which come from the arguments after
        // the adjustment above.
        return realmDataService.addToCart(p.getId(), p.getSubid(), p.getCategoryId(), p.getCompanyId(),
                p.getSubDescription(), p.getName(), p.getDescription(), p.getWeb(), p.getPrice()
                , p.getPriceExchange(), p.getPeriod(), p.getLang(), image, count, p.getSize()).asObservable();
    }

    /**
     * Shared by getData, getCartDataForOrder and add; each caller subscribes on its own, so each
     * gets its own read.
     */
    private Observable<List<Cart>> getCart() {
        return realmDataService.getCart().asObservable();
    }

    private Observable deleteObservable(String id) {
        return realmDataService.deleteCart(id).asObservable();
    }
}
