/*
 * Credits a scanned bonus code to the customer stored locally. onScan first reads the Customer
 * from Realm. For each Customer emitted, it sends a scan request carrying that customer's id and
 * the code, then maps the reply's numeric code to view messages. init must supply the view, and
 * onResume the RestApi and RealmDataService, before onScan runs. Both stages subscribe on the io
 * scheduler and deliver results on the main thread.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.bonus.Scan;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.presenter.PresenterGetBonus;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IGetBonusView;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PresenterGetBonusImpl implements PresenterGetBonus{

    @Inject
    public PresenterGetBonusImpl() {
    }

    private IGetBonusView view;
    private RealmDataService realmDataService;
    private RestApi restApi;



    @Override
    public void onPause() {

    }

    @Override
    public void onResume(RestApi restApi, RealmDataService realmDataService) {
        this.restApi = restApi;
        this.realmDataService = realmDataService;

    }

    @Override
    public void init(IGetBonusView getBonusView) {
        view = getBonusView;


    }

    public void onScan(String code) {
        customerLocalObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(new Subscriber<Customer>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed Realm read is ignored, so no scan request is sent and the view is
                    // not told.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Customer localResponse) {

                        // This is a nested subscription: each emitted Customer starts its own scan
                        // request. Here, code is still the scanned string passed to onScan.
                        scan(localResponse.getId(), code)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<Scan>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Covers request failures, and also a non-numeric reply
                                        // code, since parseInt throws inside onNext and RxJava
                                        // routes that throw here.
                                        view.showError("error");
                                    }

                                    @Override
                                    public void onNext(Scan scan) {

                                        // This int shadows the scanned string of the same name for
                                        // the rest of onNext.
                                        int code = Integer.parseInt(scan.getCode());

                                        // Codes 1 to 4 show a generic error and 0 shows success.
                                        // Other codes show nothing from the switch. The line after
                                        // the switch always shows the server's message as well, so
                                        // for codes 0 to 4 the view receives two messages.
                                        switch (code) {
                                            case 1:
                                                view.showError("error");
                                                break;
                                            case 2:
                                                view.showError("error");
                                                break;
                                            case 3:
                                                view.showError("error");
                                                break;
                                            case 4:
                                                view.showError("error");
                                                break;
                                            case 0:
                                                view.showMessage("SUCCESS");
                                                break;
                                        }

                                        view.showMessage(scan.getMessage());
                                    }
                                });


                    }
                });

    }

    private Observable<Scan> scan(String customer_id, String code) {
        // customer_id is inserted as stored, while the scanned code is escaped; for example, code
        // ab"c is written as ab\"c.
        String json = "{\"customer_id\":\"" + customer_id + "\",\"code\":\"" + escapeJson(code) + "\"}";

        // Logs the full request body before it is sent.
        Ours.v(json);

        return restApi.scan(json).asObservable()
                ;

    }

    // Escapes quotes and backslashes so the scanned code stays inside its JSON string value.
    private static String escapeJson(String value) {
        // Null passes through and is then written as the text null by concatenation. Backslashes
        // are doubled first, so the ones added before quotes are not doubled again.
        if (value == null) return null;
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }


    private Observable<Customer> customerLocalObservable() {
        // Reads the locally stored Customer as an Observable; its id is the one onScan sends with
        // each code.
        return realmDataService.customerFromRealm().asObservable();
    }

}
