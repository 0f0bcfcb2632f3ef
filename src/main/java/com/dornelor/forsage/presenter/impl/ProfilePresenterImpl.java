/*
 * Loads a customer's profile for a profile screen, either from the REST API or from the Realm
 * store, and passes it to the view. profile(String, String) builds a JSON request, and three
 * doOnNext stages write the customer, its phones and its bonuses to Realm before the view gets the
 * customer. init and onResume must supply the view and services before the request and click
 * methods run, because those methods use them directly. The token and phone of the last profile
 * call are kept in static fields. The click handlers reuse them to refetch when online; when
 * offline they read the stored customer and phones instead, and clear resets both fields.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.authorisation.profile.CustomerBonuse;
import com.dornelor.data.model.authorisation.profile.CustomerPhone;
import com.dornelor.data.model.authorisation.profile.ProfileResponse;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.presenter.ProfilePresenter;
import com.dornelor.forsage.view.IProfileView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProfilePresenterImpl implements ProfilePresenter {

    /**
     * Nothing is injected through this constructor, so the view and services stay null until init
     * and onResume set them.
     */
    @Inject public ProfilePresenterImpl() {}

    private IProfileView view;
    private RestApi restApi;
    private RealmDataService realmDataService;
    /**
     * These are static, so every instance shares them and they outlive any one presenter.
     * profile(String, String) sets them, the online click handlers read them, and clear nulls
     * them.
     */
    public static String mToken;
    public static String mPhone;


    /**
     * The references set by onResume and init are kept while paused, since nothing is released
     * here.
     */
    @Override
    public void onPause() {

    }

    /**
     * The service references are replaced on every resume, and this must happen before any
     * request, because profile and the click handlers call through restApi and realmDataService.
     */
    @Override
    public void onResume(RestApi restApi, RealmDataService realmDataService) {
        this.restApi = restApi;
        this.realmDataService = realmDataService;
    }

    @Override
    public void init(IProfileView view) {
        this.view = view;
    }

    /**
     * The token and phone are stored before the request starts, so later click handlers can send
     * the same request again. observeOn comes before the doOnNext stages, so the three save stages
     * run on the main thread, in order, and finish before the subscriber's onNext.
     */
    public void profile(String token, String phone) {
        mToken = token;
        mPhone = phone;
         profile(restApi, token, phone)
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribeOn(Schedulers.io())
                 //save customer
                 .doOnNext(new Action1<ProfileResponse>() {
                     @Override public void call(ProfileResponse profileResponse) {
                         // The access token is stored with the customer record. The save's own
                         // subscription discards its result, so a failed save reaches neither the
                         // outer subscriber nor the view.
                         Customer rc = profileResponse.getCustomer();
                         realmDataService.saveCustomer(
                                 rc.getId(), rc.getCompanyId(), rc.getName(), rc.getSurname(), rc.getPatronymic(), rc.getSex(),
                                 rc.getBirthdate(), rc.getEmail(), rc.getPhoto(), rc.getBonuses(), rc.getRefId(), rc.getRefCode(),
                                 rc.getBanned(), rc.getBanReason(), rc.getBanEnding(), rc.getVk(), rc.getFb(), rc.getInstagram(),
                                 rc.getCreated(), rc.getModified(), token
                         ).subscribeOn(AndroidSchedulers.mainThread())
                         .observeOn(Schedulers.io())
                                 .subscribe(new Subscriber<Customer>() {
                                     @Override public void onCompleted() {}

                                     @Override public void onError(Throwable e) {}

                                     @Override public void onNext(Customer customer) {}
                                 });
                     }
                 })
                 // save customer phones
                .doOnNext(new Action1<ProfileResponse>() {
                    @Override public void call(ProfileResponse profileResponse) {
                        // Observable.from walks the phone list synchronously and starts one save
                        // per phone, so an empty list saves nothing and the stream goes on.
                        Observable.from(profileResponse.getCustomerPhone())
                                .subscribe(new Action1<CustomerPhone>() {
                                    @Override public void call(CustomerPhone customerPhone) {
                                        try {
                                            // The phone's created string is passed twice: once
                                            // raw, and once parsed as a Date with the dd-MM-yyyy
                                            // HH:mm:ss layout.
                                            realmDataService.saveCustomerPhone(
                                                    customerPhone.getId(),
                                                    customerPhone.getCustomerId(),
                                                    customerPhone.getPhone(),
                                                    customerPhone.getCreated(),
                                                    customerPhone.getModified(),
                                                    modifyDateLayoutPhone(customerPhone.getCreated())
                                            )
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribeOn(Schedulers.io())
                                                    .subscribe(new Subscriber<CustomerPhone>() {
                                                        @Override public void onCompleted() {}

                                                        @Override public void onError(Throwable e) {}

                                                        @Override
                                                        public void onNext(CustomerPhone customerPhone) {}
                                                    });
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });

                    }
                })
                 // save customer bonuses
                 .doOnNext(new Action1<ProfileResponse>() {
                    @Override public void call(ProfileResponse profileResponse) {
                            // Bonus dates are parsed with the dot-separated dd.MM.yyyy layout,
                            // which differs from the layout used for phone timestamps, so each
                            // field must keep its own parser.
                            Observable.from(profileResponse.getCustomerBonuses())
                                    .subscribe(new Action1<CustomerBonuse>() {
                                        @Override public void call(CustomerBonuse cb) {
                                            try {
                                                realmDataService.saveRealmCustomerBonuse(
                                                        cb.getId(),
                                                        cb.getCustomerId(),
                                                        cb.getUserId(),
                                                        cb.getOperation(),
                                                        cb.getAmount(),
                                                        cb.getSubject(),
                                                        cb.getDate(),
                                                        cb.getAmount(),
                                                        cb.getCreated(),
                                                        cb.getModified(),
                                                        modifyDateLayout(cb.getDate())
                                                )
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribeOn(Schedulers.io())
                                                        .subscribe(new Subscriber<CustomerBonuse>() {
                                                            @Override public void onCompleted() {

                                                            }

                                                            @Override public void onError(Throwable e) {

                                                            }

                                                            @Override
                                                            public void onNext(CustomerBonuse customerBonuse) {

                                                            }
                                                        });
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    });
                    }
                })

                 .subscribe(new Subscriber<ProfileResponse>() {
                     @Override public void onCompleted() {
                         view.hideLoading();
                     }

                     @Override public void onError(Throwable e) {
                         view.hideLoading();
                     }

                     @Override public void onNext(ProfileResponse profileResponse) {
                         view.setCustomerData(profileResponse.getCustomer());
                     }
                 });
    }

    /**
     * A new formatter per call keeps this free of shared state. parse reads from the start of the
     * string and ignores trailing text, the format is lenient by default so out-of-range days roll
     * into the next month, and a string whose start does not match throws ParseException.
     */
    private Date modifyDateLayout(String inputDate) throws ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
        return inputFormat.parse(inputDate);
    }
    /**
     * HH is the 24-hour field. A new SimpleDateFormat is created per call because the class is not
     * thread-safe.
     */
    private Date modifyDateLayoutPhone(String inputDate) throws ParseException {
        // The separators and field order must match exactly, so a string without the time part, or
        // one using dots, throws ParseException.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ROOT);
        return inputFormat.parse(inputDate);
    }

    /**
     * Shows the customer stored in Realm instead of fetching it, with the same loading and view
     * handling as the network path.
     */
    public void profileLocal() {
        customerLocalObservable(realmDataService)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Customer>() {
                    @Override public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override public void onNext(Customer customer) {
                        view.setCustomerData(customer);
                    }
                });
    }

    /**
     * Online, this refetches with the stored token and phone and uses the first phone of the
     * response. A failed request, or an empty phone list that makes get(0) throw, shows an error.
     * Offline, it reads the customer and phones from Realm.
     */
    public void onEditClick(boolean isNetworkConnected) {
        // This request skips the Realm save stages of profile(String, String), so nothing is
        // written and the loading indicator is not touched.
        if (isNetworkConnected) {
            profile(restApi, mToken, mPhone)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(pr -> view.jumpToEditProfile(pr.getCustomer(), pr.getCustomerPhone().get(0)),
                            e -> view.showError("Системная ошибка"));
        } else {
            // The phones are read only after a customer is emitted, and each customer emission
            // starts a new phone read. Failures are only printed, so the view gets no error
            // message.
            customerLocalObservable(realmDataService)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Customer>() {
                        @Override public void onCompleted() {

                        }

                        @Override public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override public void onNext(Customer customer) {
                            customerPhoneLocalObservable()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Subscriber<List<CustomerPhone>>() {
                                        @Override public void onCompleted() {}

                                        @Override public void onError(Throwable e) {
                                            e.printStackTrace();
                                        }

                                        @Override public void onNext(List<CustomerPhone> customerPhones) {
                                            view.jumpToEditProfile(customer, customerPhones.get(0));
                                        }
                                    });
                        }
                    });
        }

    }



    /**
     * Follows the same pattern as onEditClick but opens the bonus screen. Online, an exception
     * from get(0) in the success lambda goes to the error lambda. Offline, it goes to the inner
     * subscriber's onError and is only printed.
     */
    public void onGetBonusClick(boolean isNetworkConnected) {
        if (isNetworkConnected) {
            profile(restApi, mToken, mPhone)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(pr -> view.jumpToGetBonuses(pr.getCustomer(), pr.getCustomerPhone().get(0)),
                            e -> view.showError("Системная ошибка"));
        } else {
            customerLocalObservable(realmDataService)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Customer>() {
                        @Override public void onCompleted() {

                        }

                        @Override public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override public void onNext(Customer customer) {
                            customerPhoneLocalObservable()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Subscriber<List<CustomerPhone>>() {
                                        @Override public void onCompleted() {}

                                        @Override public void onError(Throwable e) {
                                            e.printStackTrace();
                                        }

                                        @Override public void onNext(List<CustomerPhone> customerPhones) {
                                            view.jumpToGetBonuses(customer, customerPhones.get(0));
                                        }
                                    });
                        }
                    });
        }
    }




    /**
     * Unlike the other handlers, the gift screen needs only the customer, so no phone lookup is
     * done. A response without a customer shows an error.
     */
    public void onGiftClick(boolean isNetworkConnected) {
        // Online, a null customer makes requireNonNull throw inside the success lambda, which
        // routes it to the error lambda.
        if (isNetworkConnected) {
            profile(restApi, mToken, mPhone)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(pr -> view.jumpToGift(Objects.requireNonNull(pr.getCustomer())),
                            e -> view.showError("Системная ошибка"));
        } else {
            // Offline, the stored customer goes straight to the gift screen with no phone read.
            customerLocalObservable(realmDataService)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Customer>() {
                        @Override public void onCompleted() {}

                        @Override public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override public void onNext(Customer customer) {
                            view.jumpToGift(customer);
                        }
                    });
        }
    }

    /**
     * Follows the same pattern as onEditClick but opens the motion bonus screen.
     */
    public void onMotionClick(boolean isNetworkConnected) {
        if (isNetworkConnected) {
            profile(restApi, mToken, mPhone)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(pr -> view.jumpToMotionBonus(pr.getCustomer(), pr.getCustomerPhone().get(0)),
                            e -> view.showError("Системная ошибка"));
        } else {
            customerLocalObservable(realmDataService)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Customer>() {
                        @Override public void onCompleted() {

                        }

                        @Override public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override public void onNext(Customer customer) {
                            customerPhoneLocalObservable()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Subscriber<List<CustomerPhone>>() {
                                        @Override public void onCompleted() {}

                                        // Unlike the other offline branches, this onError is
                                        // empty, so a failed phone read, or an empty list that
                                        // makes get(0) throw, leaves no trace.
                                        @Override public void onError(Throwable e) {

                                        }

                                        @Override public void onNext(List<CustomerPhone> customerPhones) {
                                            view.jumpToMotionBonus(customer, customerPhones.get(0));
                                        }
                                    });

                        }
                    });
        }
    }

    /**
     * Clears the shared static values. An online click handler called after this builds its
     * request from null values.
     */
    public void clear() {
        mToken = null;
        mPhone = null;
    }

    /**
     * Requests for customer data tied with his phone number
     */
    private Observable<ProfileResponse> profile(RestApi restApi, String token, String phone) {
        // The body is built by string concatenation with a fixed company_id of "18" and a "38"
        // prefix on the phone, so phone "123" is sent as "38123". A null token or phone appears in
        // the body as the text null.
        String json = "{\"company_id\":\"18\",\"phone\":\"38" + phone
                + "\",\"access_token\":\""
                + token + "\"}";
        // Copies the token used for the request onto the returned customer, so the view and the
        // Realm save both see it. A response without a customer throws a NullPointerException
        // here, which goes to the subscriber's error path.
        return restApi.profile(json)
                .asObservable()
                .doOnNext(new Action1<ProfileResponse>() {
                    @Override public void call(ProfileResponse cr) {
                        cr.getCustomer().setAccessToken(token);
                    }
                });
    }

    /**
     * The service is passed in as a parameter, but every caller in this class passes the
     * realmDataService field, so this reads the same store as customerPhoneLocalObservable.
     */
    private Observable<Customer> customerLocalObservable(RealmDataService realmDataService) {
        return realmDataService.customerFromRealm().asObservable();

    }

    /**
     * Emits the whole stored phone list as one item. The callers take its first element.
     */
    private Observable<List<CustomerPhone>> customerPhoneLocalObservable() {
        return realmDataService.customerPhoneFromRealm().asObservable();
    }


}
