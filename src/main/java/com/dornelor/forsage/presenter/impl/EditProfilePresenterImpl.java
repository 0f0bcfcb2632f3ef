/*
 * Sends profile edits to the REST API as a hand-built JSON body, and uploads a profile picture as
 * a multipart form. init supplies the view and onResume supplies the RestApi, and both must run
 * before edit. upload builds its own HTTP client and uses neither. edit chooses between two
 * request bodies, with or without the photo field, and routes the numeric result code either to
 * the profile screen or to an error message.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.profile.EditProfileResponse;
import com.dornelor.data.model.upload.UploadImage;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.network.RxOkHttp;
import com.dornelor.forsage.presenter.EditProfilePresenter;
import com.dornelor.forsage.view.IEditProfileView;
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

public class EditProfilePresenterImpl implements EditProfilePresenter {
    private IEditProfileView view;
    /**
     * Assigned in onResume and passed explicitly into editWithPhoto.
     */
    private RestApi restApi;


    @Inject
    public EditProfilePresenterImpl() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public void init(IEditProfileView view) {
        this.view = view;
    }


    /**
     * Every outcome ends in hideLoading. For codes 0, 1 and 2 it runs twice, once in onNext and
     * again in onCompleted, so the view must tolerate repeated calls.
     */
    public void edit(Boolean withPhoto, String id, String companyId, String name, String surname, String birthDate, String email, String photo, String phone, String accessToken) {
        editWithPhoto(restApi, withPhoto, id, companyId, name, surname, birthDate, email, photo, phone, accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<EditProfileResponse>() {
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
                    public void onNext(EditProfileResponse editProfileResponse) {
                        // getCode must hold a decimal integer string. Codes 1 and 2 show the same
                        // error, and any other code, such as 5, changes nothing here until
                        // onCompleted hides the loading state.
                        switch (Integer.parseInt(editProfileResponse.getCode())) {
                            case 0:
                                view.jumpToProfile(editProfileResponse);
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
                        }
                    }
                });
    }

    private Observable<EditProfileResponse> editWithPhoto(RestApi restApi, Boolean withPhoto, String id, String companyId, String name, String surname, String birthDate, String email, String photo, String phone, String accessToken) {
        String json;
        // withPhoto is unboxed, so a null Boolean throws NullPointerException before any request
        // is made. The two bodies differ only in the photo key, which sits between email and
        // phone.
        if (withPhoto) {
            json = "{\"id\":\"" + escape(id) + "\"," +
                    "\"company_id\":\"" + escape(companyId) + "\"," +
                    "\"name\":\"" + escape(name) + "\"," +
                    "\"surname\":\"" + escape(surname) + "\"," +
                    "\"birthdate\":\"" + escape(birthDate) + "\"," +
                    "\"email\":\"" + escape(email) + "\"," +
                    "\"photo\":\"" + escape(photo) + "\"," +
                    "\"phone\":\"" + escape(phone) + "\"," +
                    "\"access_token\":\"" + escape(accessToken) + "\"}";
        } else {
            json = "{\"id\":\"" + escape(id) + "\"," +
                    "\"company_id\":\"" + escape(companyId) + "\"," +
                    "\"name\":\"" + escape(name) + "\"," +
                    "\"surname\":\"" + escape(surname) + "\"," +
                    "\"birthdate\":\"" + escape(birthDate) + "\"," +
                    "\"email\":\"" + escape(email) + "\"," +
                    "\"phone\":\"" + escape(phone) + "\"," +
                    "\"access_token\":\"" + escape(accessToken) + "\"}";
        }
        // The Observable is returned unsubscribed; edit attaches the schedulers and the
        // subscriber.
        return restApi.edit(json).asObservable();
    }

    // Escapes backslashes and quotes so a field value cannot break out of its JSON string
    private static String escape(String value) {
        // A null value stays null, and the concatenation in editWithPhoto then writes the four
        // letters null inside the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped. For a"b, the first pass leaves a"b
        // and the second gives a\"b. In the reverse order the result would be a\\"b, whose quote
        // ends the JSON string early.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public Observable<UploadImage> upload(String photo, String type) {
        // The arguments reach uploadImage in swapped order, type first, with 220 seconds for both
        // the connect and the read timeout.
        return uploadImage(type, photo, 220, 220);
    }

    private Observable<UploadImage> uploadImage(String type, String image, int connectTimeout, int socketTimeout) {
        // A new client is built for each upload, so these timeouts affect no other request.
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(connectTimeout, TimeUnit.SECONDS);
        client.setReadTimeout(socketTimeout, TimeUnit.SECONDS);
        // image is treated as a filesystem path, and its last segment becomes the uploaded file
        // name.
        File file = new File(image);
        RequestBody requestBody = new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("picture", file.getName(), RequestBody.create(MediaType.parse("image/png"), file))
                .build();
        Request rq = new Request.Builder().url("https://admin.shop-backend.example/api/customer/upload_pic")
                .post(requestBody)
                .build();
        // Nothing runs until a caller subscribes. Each string emitted by RxOkHttp.streamLines is
        // parsed by a new Gson into one UploadImage, and malformed JSON reaches the subscriber as
        // onError.
        return RxOkHttp.streamLines(client, rq).map((String x) -> new Gson().fromJson(x, UploadImage.class));
    }

}
