/*
 * Runs the scan as a loop on one screen. onActivityCreated wires the button and, on a fresh start,
 * launches the camera. onActivityResult takes the returned bitmap and decodes it synchronously
 * with the static decode. A failed decode leaves a message in tv_scan_state and waits for another
 * button press. A decoded code is set as the activity's result, and the activity is closed.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.view.IScanView;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jakewharton.rxbinding.view.RxView;

import java.util.EnumMap;
import java.util.Map;

/**
 * Scans a QR code: the system camera app takes the picture (MediaStore.ACTION_IMAGE_CAPTURE) and
 * zxing decodes the returned bitmap. The code goes back to the screen that opened this one for a
 * result (FragmentGetBonus) as the SCAN_CODE extra, and the host activity finishes. Nothing is
 * injected here (the component's injector is noOp).
 */
public class FragmentScan extends BaseFragment implements IScanView {
    /**
     * The key under which the caller reads the decoded text from the result Intent.
     */
    public static final String SCAN_CODE = "com.dornelor.manhattan.SCAN_CODE";
    /**
     * onActivityResult ignores any other request code.
     */
    private static final int REQUEST_CAMERA = 11;

    @Bind(R.id.tv_scan_state)
    TextView tv_scan_state;
    @Bind(R.id.fll_scan)
    ForegroundLinearLayout fll_scan;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_scan, container, false);
        ButterKnife.bind(this, rootView);
        // The progress toggle swaps this container with the progress bar.
        mContainer = rootView.findViewById(R.id.ll_scan);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each click starts another capture, so a failed scan can be retried from the same screen.
        RxView.clicks(fll_scan).subscribe(v -> takePicture());
        // The camera opens at once on the first start; the button is for another try.
        if (savedInstanceState == null) {
            takePicture();
        }
    }

    /**
     * Without a camera app, startActivityForResult throws ActivityNotFoundException; the message
     * goes into tv_scan_state, and the button stays available.
     */
    private void takePicture() {
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } catch (ActivityNotFoundException ex) {
            tv_scan_state.setText("Нет приложения камеры");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or an empty result is ignored silently, and the previous message
        // stays.
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = data.getParcelableExtra("data");
        showLoading();
        // Without a bitmap, code is null and the retry message is shown.
        String code = bitmap == null ? null : decode(bitmap);
        hideLoading();
        if (code == null) {
            tv_scan_state.setText("QR-код не распознан, попробуйте ещё раз");
        } else {
            // Only a decoded code sets RESULT_OK before the activity finishes.
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_CODE, code));
            getActivity().finish();
        }
    }

    /**
     * Returns the text of the QR code in the bitmap, or null when none is found.
     */
    static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, filled row by row: a 160x120 bitmap gives 19200 ints.
        int[] pixels = new int[width * height];
        // Stride width means the rows are packed with no padding, which is what RGBLuminanceSource
        // expects.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // RGBLuminanceSource turns the colours into brightness, and HybridBinarizer picks black
        // and white by local thresholds, which copes with uneven lighting.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes zxing search longer for a code that is small or skewed in the photo.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new QRCodeReader().decode(binaryBitmap, hints).getText();
        } catch (NotFoundException | ChecksumException | FormatException e) {
            return null;
        }
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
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
        return new FragmentScan();
    }
}
