/*
 * Sends a customer order to the backend and turns the reply code into a view action. init supplies
 * the view and onResume a RestApi, but sendOrder builds its own Retrofit client and RestApi on
 * every call and posts through that. The contact fields are assembled into a JSON string and the
 * order list text is tidied before sending. The reply's numeric code then selects between an
 * error, a prompt, or moving on to the delivery screen.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.Order;
import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.presenter.OrderPresenter;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IOrderView;

import javax.inject.Inject;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderPresenterImpl implements OrderPresenter {

    private RestApi restApi;


    @Inject
    public OrderPresenterImpl() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume(RestApi restApi) {
        this.restApi = restApi;

    }

    private IOrderView view;

    @Override
    public void init(IOrderView orderView) {
        view = orderView;
    }

    public void sendOrder(String name, String phone, String address, String order, String customer_id) {

        // A new client is built for each order. The RxJava call adapter makes addOrder return an
        // Observable, and Gson parses the response body.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://shop-backend.example")
                .build();
        // Name and address are escaped into their JSON strings, while phone keeps only digits, so
        // "(12) 3-4" becomes "1234". phone must be non-null or replaceAll throws.
        String contacts = "{\"name\":\"" + escapeJson(name) + "\",\"phone\":\"" + phone.replaceAll("[^0-9]", "") + "\",\"address\":\"" + escapeJson(address) + "\"}";
        // This local RestApi shadows the field set by onResume, and it is the one that sends the
        // order.
        RestApi restApi = retrofit.create(RestApi.class);
        // Drops a comma directly before a closing bracket, so "[a,b,]" becomes "[a,b]". In this
        // regex a lone "]" outside a character class is literal.
        String orderP = order.replaceAll(",]", "]");
        // A missing id, or the literal text "null", is sent as an empty string.
        if (customer_id == null || customer_id.equals("null")) customer_id = "";

        Ours.v("LOG_ORDER ", contacts + "\n" + orderP + " \n " + customer_id);

        Observable<Order> body = restApi.addOrder(RestApi.ID_COMPANY, customer_id, contacts, orderP);

        body
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Order>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parse failure shows this one fixed order-failure
                        // message. That includes a non-numeric code, because parseInt throwing
                        // inside onNext is routed here.
                        view.showMessage("Ошибка оформления заказа");
                    }

                    @Override
                    public void onNext(Order response) {
                        Ours.v("LOG_ORDER: " + response.getMessage() + " " + response.getCode());
                        int code = Integer.parseInt(response.getCode());



                    // Codes 1 to 3 show the code itself as the error text. 0 opens the delivery
                    // screen and 4 shows a fixed prompt asking for a message. Any other code does
                    // nothing.
                    switch (code) {
                        case 1:
                            view.showError(""+code);
                            break;
                        case 2:
                            view.showError(""+code);
                            break;
                        case 3:
                            view.showError(""+code);
                            break;

                            case 0:
                                view.jumpToDelivery();
                                break;

                            case 4:
                                view.showError("Введите сообщение");
                                break;


                    }

                }
                });

    }

    // Escapes quotes and backslashes so user input stays inside its JSON string value.
    private static String escapeJson(String value) {
        // Null passes through, and string concatenation then writes it as the text null.
        // Backslashes are doubled before quotes are escaped; in the reverse order, the backslash
        // added before each quote would be doubled as well.
        if (value == null) return null;
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

}
