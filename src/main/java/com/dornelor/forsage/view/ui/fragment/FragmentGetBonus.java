/*
 * Bonus earning flow: the host posts a GetBonusEvent, and onDataLoaded prints the customer's phone
 * and draws it as a QR bitmap. The scan row opens ActivityGetBonus for a result; onActivityResult
 * only stores the returned code, and the next onResume, after the presenter is started, sends it
 * or shows the offline error and then clears it. qrBitmap is static and package-visible so
 * FragmentGetBonusDetail draws its code the same way.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.GetBonusEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.PresenterGetBonusImpl;
import com.dornelor.forsage.view.IGetBonusView;
import com.dornelor.forsage.view.ui.activity.ActivityGetBonus;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Earning bonuses: shows the customer's own QR code (the phone number) for the cashier, and scans a
 * receipt's QR code. The scan screen is opened for a result, so its code comes back here and is
 * sent once through the presenter.
 */
public class FragmentGetBonus extends BaseFragment implements IGetBonusView {
    /**
     * Marks results coming back from ActivityGetBonus; other codes are ignored.
     */
    private static final int REQUEST_SCAN = 12;

    /**
     * Shared by this screen's phone code and, through qrBitmap, by callers that pass their own
     * writer.
     */
    @Inject
    QRCodeWriter writer;
    @Inject
    PresenterGetBonusImpl presenter;
    @Inject
    RestApi restApi;
    @Inject
    Bus bus;
    /**
     * Handed to the presenter in onResume together with restApi.
     */
    @Inject
    RealmDataService realmDataService;

    @Bind(R.id.iv_qr)
    ImageView iv_qr;
    @Bind(R.id.tv_qr_text)
    TextView tv_qr_text;
    @Bind(R.id.fll_scan)
    ForegroundLinearLayout fll_scan;

    /**
     * A scanned code waits here until onResume has bound the presenter.
     */
    private String scanCode;

    @Subscribe
    public void onDataLoaded(GetBonusEvent event) {
        // No phone object gives null, which setText receives as is.
        String phone = event.getCustomerPhone() == null ? null : event.getCustomerPhone().getPhone();
        setText(tv_qr_text, phone);
        // The QR image is drawn only for a non-empty phone; otherwise iv_qr keeps what it showed
        // before.
        if (!TextUtils.isEmpty(phone)) {
            iv_qr.setImageBitmap(qrBitmap(writer, phone, qrSize()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_get_bonus, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
        // Opened for a result so the scanned code returns to onActivityResult here.
        RxView.clicks(fll_scan).subscribe(v ->
                startActivityForResult(ActivityGetBonus.getCallingIntent(getActivity()), REQUEST_SCAN));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, another request or missing data leaves scanCode untouched.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            // An absent extra yields null, and then onResume sends nothing.
            scanCode = data.getStringExtra(FragmentScan.SCAN_CODE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.init(this);
        presenter.onResume(restApi, realmDataService);
        // Registered after the presenter is ready, since the host's producer answers inside register.
        bus.register(this);
        // The code is handled here, not in onActivityResult, because only now is the presenter
        // bound and started.
        if (scanCode != null) {
            if (isOnline()) {
                presenter.onScan(scanCode);
            } else {
                showError("Отсутствует подключение к интернету");
            }
            // Cleared in both branches, so a code scanned while offline is dropped, not retried on
            // the next resume.
            scanCode = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered before the presenter pauses, mirroring onResume's order.
        bus.unregister(this);
        presenter.onPause();
    }

    private int qrSize() {
        // Integer two thirds of the screen width: 1080 px gives 720.
        return getResources().getDisplayMetrics().widthPixels * 2 / 3;
    }

    /**
     * Draws text as a black-on-white QR code of size x size pixels; null if it cannot be encoded.
     */
    static Bitmap qrBitmap(QRCodeWriter writer, String text, int size) {
        BitMatrix matrix;
        try {
            // Width and height are only requested; the matrix's own size is used below.
            matrix = writer.encode(text, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major pixel array: with width 720 the module at x=5, y=2 lands at index 2*720+5 =
        // 1445.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 stores full colour per pixel, matching the int colours written above.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because rows are packed without padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * No-op: this screen shows no progress indicator.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Ignored when the view is gone or there is no text.
        if (rootView != null && message != null) {
            Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showError(String message) {
        SweetAlertDialog sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
        sd.setTitleText("Ошибка");
        sd.setContentText(message);
        // A tap outside the dialog dismisses it.
        sd.setCanceledOnTouchOutside(true);
        sd.show();
    }

    /**
     * No-op: this screen has no retry view.
     */
    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void onDestroyView() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        super.onDestroyView();
    }

    public static Fragment newInstance() {
        return new FragmentGetBonus();
    }
}
