/*
 * Validates registration input, sends it to the server as a hand-built JSON string, and turns the
 * server's numeric result code into view actions; it also builds a multipart upload of an image
 * file. init must store the view and onResume the RestApi before register runs, since both fields
 * are read without null checks. register checks a few fields locally, then runs the request on the
 * io scheduler and handles every callback on the Android main thread, where the view is updated.
 * upload does not use the view and returns an Observable for the caller to subscribe to.
 */
package com.dornelor.forsage.presenter.impl;

import android.text.TextUtils;

import com.dornelor.data.model.authorisation.confirm.AccessResponse;
import com.dornelor.data.model.authorisation.register.RegisterResponse;
import com.dornelor.data.model.upload.UploadImage;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.network.RxOkHttp;
import com.dornelor.domain.util.Log;
import com.dornelor.forsage.presenter.RegistrationPresenter;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IRegisterView;
import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistrationPresenterImpl implements RegistrationPresenter {

    /**
     * Set by init and read without a null check by showLoad, hideLoad and register, so calling
     * those first throws NullPointerException.
     */
    private IRegisterView view;
    /**
     * Replaced on each onResume and handed to the private register overload, so a register call
     * before the first onResume fails on a null RestApi.
     */
    private RestApi restApi;

    @Inject
    public RegistrationPresenterImpl() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public void showLoad() {
        view.showLoading();
    }

    @Override
    public void hideLoad() {
        view.hideLoading();
    }

    @Override
    public void init(IRegisterView view) {
        this.view = view;
    }

    /**
     * Checks run in the order name, surname, birth date and stop at the first null or empty one,
     * so with a name filled in and an empty surname only the surname message appears; other fields
     * are left to the server's result codes.
     */
    public void register(AccessResponse accessResponse, String phone, String name, String surname, String middleName, String sex,
                         String birth, String email, String randToken, String refCode, String image) {
        if (name == null || name.equals("")) {
            view.showError("Введите пожалуйста ваше имя");
            view.hideLoading();
            return;
        }
        if (surname == null || surname.equals("")) {
            view.showError("Введите пожалуйста вашу фамилию");
            return;
        }
        if (birth == null || birth.equals("")) {
            view.showError("Введите пожалуйста дату рождения");
            view.hideLoading();
            return;
        }

        // subscribeOn moves the network work to the io scheduler, and observeOn brings every
        // callback back to the Android main thread, where the view may be touched.
        register(restApi, phone, name, surname, middleName, sex, birth, email, randToken, refCode, image)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<RegisterResponse>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError("Системная ошибка");
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(RegisterResponse register) {
                        // The server sends its result as a numeric string. A non-numeric code
                        // makes parseInt throw, and subscribe routes that exception to onError,
                        // which shows an error and hides the indicator.
                        int error = Integer.parseInt(register.getCode());
                        Log.d("LOG_ERROR_REGISTER", error + " ");
                        // Code 0 counts as success and opens the profile with the accessResponse
                        // given to register and the phone as typed, without the prefix added to
                        // the request. Every other listed code shows a message, and several codes
                        // share one. A code not listed, such as 12, does nothing in onNext.
                        switch (error) {
                            case 0:
                                view.jumpToProfile(accessResponse, phone);
                                view.hideLoading();
                                break;
                            case 1:
                                view.showError("Системная ошибка");
                                view.hideLoading();
                                break;
                            case 2:
                                view.showError("Системная ошибка");
                                view.hideLoading();
                                break;
                            case 3:
                                view.showError("Введите пожалуйста Ваше имя");
                                view.hideLoading();
                                break;
                            case 4:
                                view.showError("Введите пожалуйста Ваше имя");
                                view.hideLoading();
                                break;
                            case 5:
                                view.showError("Введите пожалуйста дату рождения");
                                view.hideLoading();
                                break;
                            case 6:
                                view.showError("Системная ошибка");
                                view.hideLoading();
                                break;
                            case 7:
                                view.showError("Введите пожалуйста Ваш email адрес");
                                view.hideLoading();
                                break;
                            case 8:
                                view.showError("Email адрес не валидный");
                                view.hideLoading();
                                break;
                            case 9:
                                view.showError("Введите пожалуйста номер телефона");
                                view.hideLoading();
                                break;
                            case 10:
                                view.showError("Пользователь с таким номером уже зарегистрирован");
                                view.hideLoading();
                                break;
                            case 11:
                                view.showError("Не верный реферальный код");
                                view.hideLoading();
                                break;
                            case 300:
                                view.showError("Не верный реферальный код");
                                view.hideLoading();
                                break;
                        }
                    }
                });
    }

    /**
     * The argument order differs from uploadImage, and both the connect and read timeouts are
     * fixed at 220 seconds.
     */
    public Observable<UploadImage> upload(String image, String type) {
        return uploadImage(type, image, 220, 220);
    }

    private Observable<RegisterResponse> register(RestApi restApi, String phone, String name, String surname, String middleName, String sex,
                                                  String birth, String email, String randToken, String refCode, String image) {

        // ref_id stays empty for a null, empty or single-space code; any other value gets the same
        // prefix as the phone, so "123" becomes "38123".
        String formRefCode = "";
        if (!TextUtils.isEmpty(refCode) && !refCode.equals(" ")) {
            formRefCode = "38" + refCode;
        }

        // Values are written as escaped JSON strings
        Gson gson = new Gson();
        // String.valueOf turns a null argument into the text null, so a null middleName is sent as
        // the string "null" rather than JSON null, and a null phone becomes "38null".
        String json = "{ \"company_id\": \"18\", " +
                "\"phone\": " + gson.toJson("38" + phone) + ", " +
                "\"name\": " + gson.toJson(String.valueOf(name)) + ", " +
                "\"surname\": " + gson.toJson(String.valueOf(surname)) + ", " +
                "\"patronymic\": " + gson.toJson(String.valueOf(middleName)) + ", " +
                "\"sex\": " + gson.toJson(String.valueOf(sex)) + ", " +
                "\"birthdate\": " + gson.toJson(String.valueOf(birth)) + ", " +
                "\"email\": " + gson.toJson(String.valueOf(email)) + ", " +
                "\"random_token\": " + gson.toJson(String.valueOf(randToken)) + ", " +
                "\"ref_id\": " + gson.toJson(formRefCode) + ", " +
                "\"photo\": " + gson.toJson(String.valueOf(image)) + " }";

        Ours.v(json);
        return restApi.register(json).asObservable();
    }

    /**
     * Each call creates a new OkHttpClient with the given timeouts in seconds. It posts a
     * multipart form with a type field and the file under picture, always labelled image/png
     * whatever the file holds; the path is not checked here.
     */
    private Observable<UploadImage> uploadImage(String type, String imagePath, int connectTimeout, int readTimeout) {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(connectTimeout, TimeUnit.SECONDS);
        client.setReadTimeout(readTimeout, TimeUnit.SECONDS);

        File file = new File(imagePath);

        RequestBody requestBody = new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("picture", file.getName(),
                        RequestBody.create(MediaType.parse("image/png"), file)).build();

        Request rq = new Request.Builder()
                .url("https://admin.crm-service.example/api/customer/upload_pic")
                .post(requestBody)
                .build();
        // Each item emitted by RxOkHttp.streamLines is parsed separately by Gson into an
        // UploadImage; no schedulers are set here, so the caller chooses the threads.
        return RxOkHttp.streamLines(client, rq).map(x -> new Gson().fromJson(x, UploadImage.class));
    }
}
