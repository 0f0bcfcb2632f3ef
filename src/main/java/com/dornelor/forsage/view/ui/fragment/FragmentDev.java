/*
 * Shows a screen with two clickable rows. One row starts a feedback message and the other opens a
 * web page. onCreateView inflates fr_dev, binds both rows and injects dependencies.
 * onActivityCreated then subscribes to their click streams. onDestroyView detaches the layout and
 * unbinds the rows.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.util.Devices;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;

public class FragmentDev extends BaseFragment {
    @Bind(R.id.fll_site) ForegroundLinearLayout fll_site;
    @Bind(R.id.dornelor) LinearLayout dornelor;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_dev, container, false);
        ButterKnife.bind(this, rootView);
        // Injection runs here during onCreateView, so getComponent must already be usable at this
        // point.
        initialize();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The click streams are subscribed here, after onCreateView has bound fll_site and
        // dornelor.
        RxView.clicks(fll_site).subscribe(aVoid -> {
            // ACTION_SEND with type text/plain may be handled by any app that accepts shared text,
            // not only mail apps.
            Intent i = new Intent(Intent.ACTION_SEND);
            String model =  Devices.getDeviceName();
            i.setType("text/plain");
            // EXTRA_EMAIL takes an array of recipients. Here it holds a single address from the
            // support string.
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.support)});
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback));
            // The body has four lines: device label plus model, Android label plus release,
            // version label plus app version, and app label plus app name, with no newline after
            // the last.
            i.putExtra(Intent.EXTRA_TEXT, getString(R.string.device) + model + "\n" +
                    getString(R.string.android) + Build.VERSION.RELEASE + "\n" +
                    getString(R.string.version) + getString(R.string.version_app) + "\n" +
                    getString(R.string.app) + getString(R.string.app_name));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException ex) {
                // no mail client installed
            }
        });

        RxView.clicks(dornelor).subscribe(aVoid -> {
            // The browser is launched through the context stored in onAttach rather than through
            // the fragment.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example/"));
            context.startActivity(browserIntent);
        });

    }

    @Override
    public void onDestroyView() {
        // Same teardown as FragmentDelivery: the view is removed from its parent and unbound only
        // while it still has a parent.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        super.onDestroyView();
    }

    private void initialize() {
        // Calls inject(this) on the ActivityComponent obtained from getComponent.
        getComponent(ActivityComponent.class).inject(this);
    }

    /**
     * Создание нового экземпляра FragmentDev
     *
     * @return FragmentDev()
     */
    public static Fragment newInstance() {
        // Takes no arguments and sets no Bundle.
        return new FragmentDev();
    }

}
