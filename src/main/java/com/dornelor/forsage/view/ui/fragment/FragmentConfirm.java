/*
 * Phone-confirmation screen: the user types an SMS code and taps a layout, and the code is sent
 * with the displayed phone number to the presenter, which answers through the IConfirmView
 * callbacks. Dependencies are injected in onActivityCreated, and the phone, random token and login
 * code come in a ConfirmEvent on the Otto bus. Navigation after a successful check is handed to
 * the host activity through IConfirmEventListener. Progress and error dialogs are
 * SweetAlertDialogs, and any error closes the progress dialog first.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dornelor.data.model.authorisation.confirm.AccessResponse;
import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.ConfirmEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.ConfirmPresenterImpl;
import com.dornelor.forsage.util.MaskedTextWatcher;
import com.dornelor.forsage.view.IConfirmView;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class FragmentConfirm extends BaseFragment implements IConfirmView {


    private ProgressDialog progressDialog;
    @Bind(R.id.tv_phone)
    EditText tv_phone;
    @Bind(R.id.fll_confirm)
    ForegroundLinearLayout fll_confirm;
    @Bind(R.id.masked_edit_text)
    EditText mEt;

    @Inject
    Bus bus;
    @Inject
    ConfirmPresenterImpl presenter;
    @Inject
    RestApi restApi;

    private String randomToken;
    private String loginCode;

    /**
     * Only delivered while registered on the bus, between onResume and onPause. randomToken and
     * loginCode stay null until this event arrives.
     */
    @Subscribe
    public void confirmDataLoaded(ConfirmEvent confirmEvent) {
        // The phone lands in the read-only field formatted by the mask set in onActivityCreated,
        // and the click handler strips that formatting back out.
        setText(tv_phone,confirmEvent.getPhone());
        randomToken = confirmEvent.getRandomToken();
        loginCode = confirmEvent.getCode();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept so that onDestroyView can detach it from its parent.
        rootView = inflater.inflate(R.layout.fr_confirm, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before onResume, which uses bus, presenter and restApi, and
        // onActivityCreated runs earlier in the fragment lifecycle.
        getComponent(ActivityComponent.class).inject(this);
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The code field takes focus first, so the implicit soft-keyboard request below has a
        // target.
        mEt.requestFocus();
        imm.showSoftInput(mEt, InputMethodManager.SHOW_IMPLICIT);
        new MaskedTextWatcher(mEt, "*       *       *       *");
        // These four calls make the phone field display-only: it is disabled, has no cursor or
        // background, and has a null key listener, so the keyboard cannot edit it.
        tv_phone.setEnabled(false);
        tv_phone.setCursorVisible(false);
        tv_phone.setBackgroundColor(Color.TRANSPARENT);
        tv_phone.setKeyListener(null);
        new MaskedTextWatcher(tv_phone, "(***) ***-**-** ");


        // Each click reads both fields again, so what is submitted is whatever is on screen at
        // that moment.
        RxView.clicks(fll_confirm)
                .subscribe(aVoid -> {
                    if (isOnline()) {
                        // Drops every non-digit, so for example "1 2 3 4" becomes "1234".
                        String smsCode = getTextFromView(mEt).replaceAll("[^0-9]", "");
                        // Only these four characters are removed, so for example "(912) 345-67-89
                        // " becomes "9123456789". Any other character the mask leaves would stay
                        // in the phone number.
                        String phone = tv_phone.getText().toString().replace("(", "").replace(")", "").replace(" ", "").replace("-", "");
                        // smsCode is what the user typed. loginCode is the value taken from the
                        // ConfirmEvent.
                        presenter.access(randomToken, smsCode, loginCode, phone, randomToken);
                    }else {
                        showError("Отсутствует подключение к интернету");
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the two calls paired, and the
        // presenter gets this view again on each resume before it receives restApi.
        bus.register(this);
        presenter.init(this);
        presenter.onResume(restApi);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        presenter.onPause();
    }


    @Override
    public void showLoading() {
        // Each call creates a new dialog and replaces pDialog, which is made non-cancelable so the
        // user cannot close it while a request runs.
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("Загрузка...");
        pDialog.show();
        pDialog.setCancelable(false);
    }

    @Override
    public void hideLoading() {
        // Any exception from closing the dialog is caught and printed, so hideLoading never throws
        // to its caller.
        try {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
                pDialog.cancel();
                pDialog.dismissWithAnimation();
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
        // This closes any progress dialog before the error dialog appears.
        hideLoading();
        SweetAlertDialog sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
        sd.setTitleText("Ошибка");
        sd.setContentText(message);
        sd.show();
    }

    @Override
    public void jumpToProfile(AccessResponse accessResponse, String phone) {
        // The cast throws ClassCastException if the host activity does not implement
        // IConfirmEventListener.
        IConfirmEventListener eventListener = (IConfirmEventListener) getActivity();
        eventListener.jumpToProfile(accessResponse, phone);
    }

    @Override
    public void jumpToRegister(AccessResponse accessResponse, String randomToken, String phone) {
        IConfirmEventListener eventListener = (IConfirmEventListener) getActivity();
        eventListener.jumpToRegister(accessResponse, randomToken, phone);
    }

    @Override
    public void jumpToRepeatLogin(String raw) {
        SweetAlertDialog sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
        sd.setTitleText("Ошибка");
        sd.setContentText(raw);
        // Confirming this dialog finishes the whole host activity, not just the dialog.
        sd.setConfirmClickListener(sweetAlertDialog -> getActivity().finish());
        sd.show();
    }

    @Override
    public void onDestroyView() {
        // The view is detached and its bindings are cleared only when rootView still has a parent.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        super.onDestroyView();
    }

    /**
     * Contract the host activity must implement to receive the navigation requests from the
     * presenter callbacks.
     */
    public interface IConfirmEventListener {
        void jumpToProfile(AccessResponse accessResponse, String phone);

        void jumpToRegister(AccessResponse accessResponse, String randomToken, String phone);
    }

    /**
     * Takes no arguments, because the data this screen shows arrives later through the bus.
     */
    public static Fragment newInstance() {
        return new FragmentConfirm();
    }

}
