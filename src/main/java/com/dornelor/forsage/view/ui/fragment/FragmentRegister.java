/*
 * Collects the registration form and sends it through RegistrationPresenterImpl. The bus delivers
 * a RegisterEvent that stores the access response, random token and phone, and those values go
 * into register unchanged. Click handlers are wired in onActivityCreated, after injection: the
 * photo opens a chooser, the birth date opens a date picker, and the button submits. A picked
 * photo takes this path: onActivityResult, then photoFile, then a Picasso preview, then upload,
 * whose server path fills photo. The presenter receives this view in init and can answer through
 * jumpToProfile or showError.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dornelor.data.model.authorisation.confirm.AccessResponse;
import com.dornelor.data.model.upload.UploadImage;
import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.RegisterEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.RegistrationPresenterImpl;
import com.dornelor.forsage.util.MaskedTextWatcher;
import com.dornelor.forsage.view.IRegisterView;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registration form for a new phone. A photo is optional: picked from the gallery or taken with
 * the camera, it is uploaded at once and its server path goes into the registration. The host
 * activity must implement IRegisterEventListener.
 */
public class FragmentRegister extends BaseFragment implements IRegisterView {
    /**
     * Sent as the type with each photo upload.
     */
    static final String PHOTO_TYPE = "customer";
    /**
     * onActivityResult ignores any result that carries a different request code.
     */
    static final int REQUEST_PHOTO = 13;

    @Inject
    RegistrationPresenterImpl presenter;
    @Inject
    RestApi restApi;
    @Inject
    Bus bus;

    @Bind(R.id.iv_profile_photo)
    ImageView iv_profile_photo;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.et_surname)
    EditText et_surname;
    @Bind(R.id.et_middle_name)
    EditText et_middle_name;
    @Bind(R.id.rg_sex)
    RadioGroup rg_sex;
    @Bind(R.id.tv_birth)
    TextView tv_birth;
    @Bind(R.id.et_email)
    EditText et_email;
    @Bind(R.id.et_ref_code)
    EditText et_ref_code;
    @Bind(R.id.fll_register)
    ForegroundLinearLayout fll_register;

    /**
     * accessResponse, randomToken and phone are set only by onDataLoaded and are passed to
     * register unchanged.
     */
    private AccessResponse accessResponse;
    private String randomToken;
    private String phone;
    /**
     * The server path of the uploaded photo, null while none is uploaded.
     */
    private String photo;

    @Subscribe
    public void onDataLoaded(RegisterEvent event) {
        accessResponse = event.getAccessResponse();
        randomToken = event.getRandomToken();
        phone = event.getPhone();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_register, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);

        // The referral code is the referrer's phone number.
        new MaskedTextWatcher(et_ref_code, "(***) ***-**-** ");
        // The chooser's result comes back to onActivityResult under REQUEST_PHOTO.
        RxView.clicks(iv_profile_photo).subscribe(v -> startActivityForResult(photoIntent(), REQUEST_PHOTO));
        RxView.clicks(tv_birth).subscribe(v -> pickDate(getActivity(), tv_birth));
        RxView.clicks(fll_register).subscribe(v -> {
            // The connectivity check comes first, so no loading dialog is opened and no request is
            // made while offline.
            if (!isOnline()) {
                showError("Отсутствует подключение к интернету");
                return;
            }
            // The male radio button maps to "male" and the female one to "female"; with neither
            // checked, sex is an empty string.
            String sex = rg_sex.getCheckedRadioButtonId() == R.id.rb_male ? "male"
                    : rg_sex.getCheckedRadioButtonId() == R.id.rb_female ? "female" : "";
            presenter.showLoad();
            // Names and email are trimmed. The birth date goes as shown, either dd.MM.yyyy or
            // empty. The referral code is reduced to digits, so "(123) 456-78-90 " becomes
            // "1234567890". photo is null unless an upload has finished.
            presenter.register(accessResponse, phone, getTextFromView(et_name).trim(), getTextFromView(et_surname).trim(),
                    getTextFromView(et_middle_name).trim(), sex, getTextFromView(tv_birth), getTextFromView(et_email).trim(),
                    randomToken, getTextFromView(et_ref_code).replaceAll("[^0-9]", ""), photo);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PHOTO || resultCode != Activity.RESULT_OK) {
            return;
        }
        String path = photoFile(getActivity(), data);
        if (path == null) {
            showError("Не удалось открыть фото");
            return;
        }
        // The preview is loaded from the local copy, so it shows before the upload ends.
        Picasso.with(getActivity()).load(new File(path)).fit().centerCrop().into(iv_profile_photo);
        // Cleared before uploading, so a register tap during the upload, or after it fails, sends
        // no photo rather than the previous one.
        photo = null;
        showLoading();
        // On success the loading dialog closes and photo is set; on failure showError closes it
        // and photo stays null.
        upload(presenter.upload(path, PHOTO_TYPE)).subscribe(serverPath -> {
            hideLoading();
            photo = serverPath;
        }, e -> showError("Не удалось загрузить фото"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // init hands this view to the presenter before its onResume, and the bus registration
        // follows both.
        presenter.init(this);
        presenter.onResume(restApi);
        // Registered after the presenter is ready, since the host's producer answers inside register.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering first stops events from reaching the presenter after it pauses.
        bus.unregister(this);
        presenter.onPause();
    }

    @Override
    public void showLoading() {
        // A new dialog is created on each call, and setCancelable(false) keeps the user from
        // dismissing it while work is running.
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("Загрузка...");
        pDialog.show();
        pDialog.setCancelable(false);
    }

    @Override
    public void hideLoading() {
        // Any exception thrown while dismissing is printed and dropped, so showError, which calls
        // this method, still goes on to show its dialog.
        try {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showError(String message) {
        // Closes any progress dialog first, so the error is not left underneath it.
        hideLoading();
        SweetAlertDialog sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
        sd.setTitleText("Ошибка");
        sd.setContentText(message);
        sd.show();
    }

    @Override
    public void jumpToProfile(AccessResponse accessResponse, String phone) {
        ((IRegisterEventListener) getActivity()).jumpToProfile(accessResponse, phone);
    }

    @Override
    public void onDestroyView() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        super.onDestroyView();
    }

    /**
     * A chooser between the gallery and the camera.
     */
    static Intent photoIntent() {
        Intent chooser = Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), "Фото");
        // EXTRA_INITIAL_INTENTS adds the camera as an extra choice in the same chooser.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        return chooser;
    }

    /**
     * Copies the picture a photo intent returned (the camera's bitmap or the picked content) into a
     * cache file for upload. Returns its path, or null.
     */
    static String photoFile(Context context, Intent data) {
        // A cancelled or empty result has no data and yields null.
        if (data == null) {
            return null;
        }
        // The millisecond timestamp gives each pick its own file in the app cache.
        File file = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".png");
        // The camera's ACTION_IMAGE_CAPTURE, started without an output Uri, returns its picture as
        // a Bitmap in the "data" extra; a gallery pick carries a content Uri instead.
        Bitmap bitmap = data.getParcelableExtra("data");
        try {
            if (bitmap != null) {
                try (OutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } else if (data.getData() != null) {
                try (InputStream in = context.getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) {
                        return null;
                    }
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file.getPath();
    }

    /**
     * The upload's first reply line, on the main thread, as the server path of the picture; an
     * error when the server did not store it.
     */
    static Observable<String> upload(Observable<UploadImage> upload) {
        // first() takes only the first reply; a stream that completes with no reply becomes an
        // error.
        return upload.first()
                .map(image -> {
                    // Only code "0" with a non-null path counts as stored; anything else becomes
                    // an error carrying the code, which reaches the subscriber's error handler.
                    if (!"0".equals(image.getCode()) || image.getPath() == null) {
                        throw new IllegalStateException("upload_pic code " + image.getCode());
                    }
                    return image.getPath();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lets the user pick a date, at most today, and writes it into target as dd.MM.yyyy.
     */
    static void pickDate(Context context, TextView target) {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            // Reopens the picker at the date already shown, so a second pick starts where the
            // first one ended.
            calendar.setTime(format.parse(target.getText().toString()));
        } catch (ParseException e) {
            // Empty or unparsable text raises ParseException, so the picker starts at today minus
            // 20 years.
            calendar.add(Calendar.YEAR, -20);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            // DatePickerDialog and Calendar both count months from 0, so month is passed through
            // unchanged.
            calendar.set(year, month, day);
            target.setText(format.format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The upper limit is now, so no future birth date can be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    public static Fragment newInstance() {
        return new FragmentRegister();
    }

    /**
     * Implemented by the host activity.
     */
    public interface IRegisterEventListener {
        void jumpToProfile(AccessResponse accessResponse, String phone);
    }
}
