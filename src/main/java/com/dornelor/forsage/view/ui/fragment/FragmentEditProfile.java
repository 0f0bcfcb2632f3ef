/*
 * Profile editing flow: the host posts an EditProfileEvent, onDataLoaded fills the form once, the
 * photo tap and onActivityResult pick and upload a new picture, and the save tap passes the form
 * to the presenter. The steps share customer, customerPhone and photo, and a save is ignored until
 * customer is set. Results come back through the IEditProfileView methods, where jumpToProfile
 * finishes the activity. Bus and presenter are attached in onResume and released in onPause, so
 * events only arrive while the screen is shown.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.authorisation.profile.CustomerPhone;
import com.dornelor.data.model.profile.EditProfileResponse;
import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.EditProfileEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.EditProfilePresenterImpl;
import com.dornelor.forsage.view.IEditProfileView;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

/**
 * Edits name, surname, birth date, email and photo. A new photo is uploaded as soon as it is
 * chosen; saving sends the fields (with the photo's server path, if any) and, on success, closes
 * the screen so the profile reloads.
 */
public class FragmentEditProfile extends BaseFragment implements IEditProfileView {
    /**
     * Registered in onResume and unregistered in onPause.
     */
    @Inject
    Bus bus;
    @Inject
    EditProfilePresenterImpl presenter;
    /**
     * Handed to the presenter in every onResume.
     */
    @Inject
    RestApi restApi;

    @Bind(R.id.iv_profile_photo)
    ImageView iv_profile_photo;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.et_surname)
    EditText et_surname;
    @Bind(R.id.tv_birth)
    TextView tv_birth;
    @Bind(R.id.et_email)
    EditText et_email;
    @Bind(R.id.fll_save)
    ForegroundLinearLayout fll_save;

    /**
     * Null until the first event; it gates both the one-time form fill and the save tap.
     */
    private Customer customer;
    /**
     * May stay null, in which case save sends a null phone.
     */
    private CustomerPhone customerPhone;
    /**
     * The server path of a newly uploaded photo, null while the old one stays.
     */
    private String photo;

    /**
     * The host produces this on every resume; the fields are filled only the first time so edits
     * are kept.
     */
    @Subscribe
    public void onDataLoaded(EditProfileEvent event) {
        if (customer != null) {
            return;
        }
        customer = event.getCustomer();
        customerPhone = event.getCustomerPhone();
        // setText comes from BaseFragment.
        setText(et_name, customer.getName());
        setText(et_surname, customer.getSurname());
        setText(tv_birth, customer.getBirthdate());
        setText(et_email, customer.getEmail());
        // The stored photo path is relative and is appended to a fixed host; an empty or null path
        // leaves the placeholder image.
        if (!TextUtils.isEmpty(customer.getPhoto())) {
            Picasso.with(getActivity()).load("http://admin.photos.example" + customer.getPhoto()).into(iv_profile_photo);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_edit_profile, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fills bus, presenter and restApi before the click lambdas can use them.
        getComponent(ActivityComponent.class).inject(this);

        // The picker intent and request code come from FragmentRegister, so this screen and
        // registration pick photos the same way.
        RxView.clicks(iv_profile_photo).subscribe(v ->
                startActivityForResult(FragmentRegister.photoIntent(), FragmentRegister.REQUEST_PHOTO));
        // pickDate writes the chosen date straight into tv_birth, which is what save later reads.
        RxView.clicks(tv_birth).subscribe(v -> FragmentRegister.pickDate(getActivity(), tv_birth));
        RxView.clicks(fll_save).subscribe(v -> {
            // A tap before the data event arrives does nothing, since the ids and token come from
            // customer.
            if (customer == null) {
                return;
            }
            if (!isOnline()) {
                showError("Отсутствует подключение к интернету");
                return;
            }
            // The dialog stays up until the presenter's reply, or showError, hides it.
            showLoading();
            // The first argument tells the presenter whether a new photo was uploaded; name,
            // surname and email are trimmed, so " Anna " is sent as "Anna", while the birth date
            // goes as picked.
            presenter.edit(photo != null, customer.getId(), customer.getCompanyId(), getTextFromView(et_name).trim(),
                    getTextFromView(et_surname).trim(), getTextFromView(tv_birth), getTextFromView(et_email).trim(), photo,
                    customerPhone == null ? null : customerPhone.getPhone(), customer.getAccessToken());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled picker leave the form unchanged.
        if (requestCode != FragmentRegister.REQUEST_PHOTO || resultCode != Activity.RESULT_OK) {
            return;
        }
        // A null path means the picked image could not be resolved to a file.
        String path = FragmentRegister.photoFile(getActivity(), data);
        if (path == null) {
            showError("Не удалось открыть фото");
            return;
        }
        // The preview shows the local file at once, before the upload finishes.
        Picasso.with(getActivity()).load(new File(path)).fit().centerCrop().into(iv_profile_photo);
        // Cleared first, so a save during the upload, or after it fails, sends photo != null as
        // false and keeps the old server photo.
        photo = null;
        showLoading();
        // Only a successful upload sets photo; on error showError also hides the progress dialog.
        FragmentRegister.upload(presenter.upload(path, FragmentRegister.PHOTO_TYPE)).subscribe(serverPath -> {
            hideLoading();
            photo = serverPath;
        }, e -> showError("Не удалось загрузить фото"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is given to the presenter before its onResume starts it with the API.
        presenter.init(this);
        presenter.onResume(restApi);
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering first stops events reaching a paused presenter.
        bus.unregister(this);
        presenter.onPause();
    }

    @Override
    public void showLoading() {
        // A new non-cancelable dialog is made on each call and replaces pDialog, so the user
        // cannot dismiss it mid-request.
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("Загрузка...");
        pDialog.show();
        pDialog.setCancelable(false);
    }

    @Override
    public void hideLoading() {
        // Any exception from dismissing is printed and swallowed, so hiding never brings down the
        // screen.
        try {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showError(String message) {
        // Hides the progress dialog first so the error is not left beneath it.
        hideLoading();
        SweetAlertDialog sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
        sd.setTitleText("Ошибка");
        sd.setContentText(message);
        sd.show();
    }

    @Override
    public void jumpToProfile(EditProfileResponse editProfileResponse) {
        // The profile screen below reloads the customer when it resumes.
        getActivity().finish();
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
     * Takes no arguments; data arrives later on the bus.
     */
    public static Fragment newInstance() {
        return new FragmentEditProfile();
    }
}
