/*
 * Shows the phone-number login screen and passes the entered number to the login presenter.
 * Dependencies are injected while the view is created, and the input field and click streams are
 * set up once the activity exists. The presenter is attached on each resume and paused on each
 * pause. A tap on the login row signs in when online and shows an error dialog otherwise. The
 * presenter reports back through the loading, error and jumpToConfirm callbacks, and jumpToConfirm
 * hands over to the host activity.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dornelor.data.model.authorisation.login.LoginResponse;
import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.LoginPresenterImpl;
import com.dornelor.forsage.util.MaskedTextWatcher;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.util.PhoneFormat;
import com.dornelor.forsage.view.ILoginView;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

public class FragmentLogin extends BaseFragment implements ILoginView {
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.fll_login)
    ForegroundLinearLayout fll_login;

    @Bind(R.id.rl_phone_container)
    RelativeLayout rl_phone_container;

    @Bind(R.id.rl_container)
    RelativeLayout rl_container;

    @Inject
    LoginPresenterImpl presenter;

    @Inject
    RestApi restApi;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fr_login, container, false);

        ButterKnife.bind(this, this.rootView);
        // Injection runs here, before onActivityCreated and onResume, so presenter and restApi are
        // set by the time either is used.
        this.initialize();
        return this.rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);



        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_phone, InputMethodManager.SHOW_IMPLICIT);
        et_phone.requestFocus();

        // The watcher is built around et_phone with this mask and is not kept in a field.
        new MaskedTextWatcher(et_phone, "(***) ***-**-** ");
        // Returning false from onCreateActionMode cancels the selection action mode, so no copy or
        // paste menu appears on the phone field.
        et_phone.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });

        // Tapping anywhere in the phone row focuses the field and asks for the keyboard, the same
        // steps as on start.
        RxView.clicks(rl_phone_container).subscribe(v -> {

            imm.showSoftInput(et_phone, InputMethodManager.SHOW_IMPLICIT);
            et_phone.requestFocus();
        });
        RxView.clicks(fll_login).subscribe(v -> {
            // The formatted number is only logged; the value sent to the presenter is built
            // separately below.
            Ours.v(PhoneFormat.getInstance().format(et_phone.getText().toString()));
            if (isOnline()) {
                // Everything but digits is removed before sign-in, so a masked entry such as
                // "(123) 456-78-90 " is sent as "1234567890".
                presenter.signIn(et_phone.getText().toString().replaceAll("[^0-9]", ""));
            } else {

                showError("Отсутствует подключение к интернету");
            }
        });

        RxView.clicks(rl_container).subscribe(v -> {
            hideKeyboard();
        });
    }

    @Override
    public void onDestroyView() {
        // The view is removed from its parent, and the bound fields cleared, only when it still
        // has a parent.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        super.onDestroyView();
    }



    @Override
    public void onResume() {
        super.onResume();
        // The presenter is given this view and the API on each resume and paused in onPause, so
        // every visible period starts and ends with a matching call.
        presenter.init(this);
        presenter.onResume(restApi);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void showLoading() {
        // Each call creates a new progress dialog in the field, and the user cannot cancel it once
        // it is shown.
        this.pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        this.pDialog.setTitleText("Загрузка...");
        this.pDialog.show();
        this.pDialog.setCancelable(false);
    }

    @Override
    public void hideLoading() {
        // Any exception while checking or closing the dialog is caught and printed, so callers
        // such as showError carry on.
        try {
            if (this.pDialog.isShowing()) {
                this.pDialog.dismiss();
                this.pDialog.cancel();
                this.pDialog.dismissWithAnimation();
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
        // Closes any progress dialog before the error dialog is shown.
        hideLoading();
        SweetAlertDialog sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
        sd.setTitleText("Ошибка");
        sd.setContentText(message);
        sd.show();
    }

    @Override
    public Context getContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void jumpToConfirm(LoginResponse response, String phone) {
        // The host activity must implement ILoginEventsListener, or this cast throws
        // ClassCastException.
        ILoginEventsListener jumper = (ILoginEventsListener) getActivity();
        jumper.onJumpToConfirm(response, phone);
    }

    public interface ILoginEventsListener {
        void onJumpToConfirm(LoginResponse response, String phone);
    }

    private void initialize() {
        // Fills the @Inject fields presenter and restApi from the activity's component.
        this.getComponent(ActivityComponent.class).inject(this);
    }

    public static Fragment newInstance() {
        return new FragmentLogin();
    }



}
