/*
 * A contact form screen that collects a name, email, phone and message, checks them, and hands the
 * joined text to the presenter to send. The code relies on Android's lifecycle order: onCreateView
 * inflates the layout and binds the view fields, and onActivityCreated injects restApi and
 * presenter and wires the click and layout listeners. onResume then gives the presenter the API
 * and this view. The presenter reports back through the IConnectView methods; only showError,
 * showMessage and onSuccess do anything, each by opening a dialog.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.ConnectPresenterImpl;
import com.dornelor.forsage.util.MaskedTextWatcher;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IConnectView;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

public class FragmentConnect extends BaseFragment implements IConnectView {

    /**
     * Set by injection in onActivityCreated, so it is null until then; onResume passes it to the
     * presenter.
     */
    @Inject
    RestApi restApi;

    @Inject
    ConnectPresenterImpl presenter;

    @Bind(R.id.et_full_name)
    EditText et_full_name;

    @Bind(R.id.et_email)
    EditText et_email;

    @Bind(R.id.et_phone)
    EditText et_phone;

    @Bind(R.id.et_message)
    EditText et_message;

    @Bind(R.id.ll_phone)
    LinearLayout ll_phone;

    @Bind(R.id.fll_send)
    ForegroundLinearLayout fll_send;

    @Bind(R.id.rl_connect)
    RelativeLayout rl_connect;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because onActivityCreated, the layout listener and onDestroyView all
        // use it. attachToRoot is false because the fragment manager adds the view to container
        // itself.
        rootView = inflater.inflate(R.layout.fr_connect, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onActivityCreated has injected both fields. The presenter
        // gets the API before init hands it this view.
        presenter.onResume(restApi);
        presenter.init(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before anything that uses restApi or presenter. Since onResume
        // follows this method, both are set by the time it runs.
        this.getComponent(ActivityComponent.class).inject(this);

        // Constructed with et_phone and a mask pattern, and not kept in any field.
        new MaskedTextWatcher(et_phone, "(***) ***-**-** ");
        // imm is used by the ll_phone click handler below.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        et_message.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Multi-line input with capitalised sentences, showing at most six lines. With horizontal
        // scrolling turned off, long text wraps instead.
        et_message.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        et_message.setMaxLines(6);
        et_message.setImeOptions(EditorInfo.IME_ACTION_DONE);
        et_message.setHorizontallyScrolling(false);

        // A tap anywhere on the phone row focuses et_phone and asks for the soft keyboard, so the
        // whole row acts as a touch target for the field.
        RxView.clicks(ll_phone).subscribe(dummy -> {
            imm.showSoftInput(et_phone, InputMethodManager.SHOW_IMPLICIT);
            et_phone.requestFocus();
            imm.showSoftInput(et_phone, InputMethodManager.SHOW_IMPLICIT);
            et_phone.requestFocus();
        });

        // Shift the form up while the soft keyboard takes part of the screen
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // r receives the part of the window left visible, which shrinks while the
                        // soft keyboard is open.
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);
                        int marginDp = -50;
                        int thresholdDp = 80;
                        int logoHeightDp = 56;
                        // The dp values are converted by screen density; at a density of 2.0 the
                        // margin becomes -100 px and the threshold 160 px.
                        int marginPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp, rootView.getResources().getDisplayMetrics());
                        int thresholdPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thresholdDp, rootView.getResources().getDisplayMetrics());
                        int logoHeightPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, logoHeightDp, rootView.getResources().getDisplayMetrics());
                        // A new params object replaces rl_connect's params on each change, always
                        // MATCH_PARENT wide and WRAP_CONTENT tall.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        // heightDiff is the part of the root height the window cannot show. With a
                        // 1920 px root and a visible frame from 0 to 1000, it is 920 px, above a
                        // 160 px threshold, so the form moves up. The cast that follows requires
                        // rl_connect's parent to be a FrameLayout.
                        int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
                        // Setting the same margin again would request a new layout pass, and so on without end.
                        if (((FrameLayout.LayoutParams) rl_connect.getLayoutParams()).topMargin == (heightDiff > thresholdPixel ? marginPixel : 0)) return;

                        // Any gap over the threshold counts as an open keyboard. A smaller gap,
                        // such as one taken only by a status bar, keeps the top margin at 0.
                        if (heightDiff > thresholdPixel)
                        {
                            params.setMargins(0, marginPixel, 0, 0);
                            rl_connect.setLayoutParams(params);
                        }
                        else
                        {
                            params.setMargins(0, 0, 0, 0);
                            rl_connect.setLayoutParams(params);
                        }
                    }
                });

        RxView.clicks(fll_send).subscribe(dummy -> {

            // Connectivity is checked first; without a connection no field is validated and the
            // only result is a dialog.
            if(isOnline())
            {
                Ours.v("PHONE: " + et_phone.getText().toString());
                // Fields are checked in the order name, email, phone, message, and only the first
                // empty one is reported, so at most one dialog opens per tap.
                if(TextUtils.isEmpty(et_full_name.getText().toString()))
                {
                    showMessage("Введите ваше имя");
                }
                else if(TextUtils.isEmpty(et_email.getText().toString()))
                {
                    showMessage("Введите email");
                }
                else if(TextUtils.isEmpty(et_phone.getText().toString()) || et_phone.getText().toString().equals(" "))
                {
                    // Reached when the phone text is empty or exactly one space, which is treated
                    // as no number.
                    showMessage("Введите ваш телефон");
                }
                else if(TextUtils.isEmpty(et_message.getText().toString()))
                {
                    showMessage("Введите сообщение");
                }
                else
                {
                    // Reached only when all four fields are filled. The body joins name, email,
                    // the phone with a fixed prefix, and the message using the separator literal,
                    // under a fixed subject.
                    presenter.sendMail("Обратная связь с приложением", et_full_name.getText().toString() + "\\n" +
                            et_email.getText().toString() + "\\n+380 " + et_phone.getText().toString() + "\\n" +
                            et_message.getText().toString());
                }
            }
            else
            {
                showMessage("Отсутствует интернет соединение");
            }

        });

    }

    @Override
    public void onDestroyView() {
        // Removal and unbinding happen only while rootView still has a parent; otherwise the bound
        // fields keep their views.
        if(rootView.getParent() != null) {
            ((ViewGroup)rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        super.onDestroyView();
    }


    /**
     * Takes no arguments, so the fragment is created without a Bundle.
     */
    public static Fragment newInstance() {
        return new FragmentConnect();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

        // Builds the same error-type dialog and title as showMessage, and a new dialog opens on
        // every call.
        SweetAlertDialog sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
        sd.setTitleText("Ошибка");
        sd.setContentText(message);
        sd.show();


    }

    @Override
    public void showMessage(String message) {
        SweetAlertDialog sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
        sd.setTitleText("Ошибка");
        sd.setContentText(message);
        sd.show();
    }

    @Override
    public void onSuccess() {

        SweetAlertDialog sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE);
        sd.setTitleText("Успешно!");
        sd.setContentText("Сообщение успешно отправлено");
        // Confirming closes the whole host activity, not just the dialog. The dismiss that follows
        // runs only if the dialog is still showing.
        sd.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                getActivity().finish();
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }
            }
        });
        sd.show();
    }
}
