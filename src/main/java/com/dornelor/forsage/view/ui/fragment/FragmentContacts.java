/*
 * Contacts screen wiring: onActivityCreated subscribes to every row's clicks and hands the venue's
 * string resources to the presenter, which talks back through the IContactsView methods below.
 * Those methods either build a VIEW or DIAL intent that open starts, or forward to the host
 * through IContactsEventListener. The presenter is set in onActivityCreated, and the click lambdas
 * read it only when a row is tapped. onResume gives the presenter this view before starting it,
 * and onPause stops it again.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.ContactsPresenterImpl;
import com.dornelor.forsage.view.IContactsView;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

/**
 * The venue's contacts. Taps go through the presenter back to the view methods; call, site and
 * social links start external apps, while map, feedback and developer go to the host activity,
 * which must implement IContactsEventListener.
 */
public class FragmentContacts extends BaseFragment implements IContactsView {
    /**
     * Filled by the activity component's injector; it receives every row tap except the developer
     * row.
     */
    @Inject
    ContactsPresenterImpl presenter;

    @Bind(R.id.fll_phone)
    ForegroundLinearLayout fll_phone;
    @Bind(R.id.fll_map)
    ForegroundLinearLayout fll_map;
    @Bind(R.id.fll_site)
    ForegroundLinearLayout fll_site;
    @Bind(R.id.fll_insta)
    ForegroundLinearLayout fll_insta;
    @Bind(R.id.fll_fb)
    ForegroundLinearLayout fll_fb;
    @Bind(R.id.fll_vk)
    ForegroundLinearLayout fll_vk;
    @Bind(R.id.fll_connect)
    ForegroundLinearLayout fll_connect;
    @Bind(R.id.fll_dev)
    ForegroundLinearLayout fll_dev;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; rootView
        // is the base-class field that open's Snackbar and onDestroyView also use.
        rootView = inflater.inflate(R.layout.fr_contacts, container, false);
        // Binds the fll_ fields, which must happen before onActivityCreated subscribes to their
        // clicks.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fills presenter through the host's ActivityComponent.
        getComponent(ActivityComponent.class).inject(this);

        // The number is read from the venue_phone string at tap time, so a resource change needs
        // no code change.
        RxView.clicks(fll_phone).subscribe(v -> presenter.onPhoneClick(getString(R.string.venue_phone)));
        RxView.clicks(fll_map).subscribe(v -> presenter.onMapClick());
        RxView.clicks(fll_site).subscribe(v -> presenter.onSiteClick(getString(R.string.venue_site)));
        RxView.clicks(fll_insta).subscribe(v -> presenter.onInstaClick(getString(R.string.venue_instagram)));
        RxView.clicks(fll_fb).subscribe(v -> presenter.onFbClick(getString(R.string.venue_facebook)));
        RxView.clicks(fll_vk).subscribe(v -> presenter.onVkClick(getString(R.string.venue_vk)));
        RxView.clicks(fll_connect).subscribe(v -> presenter.onConnectClick());
        // The developer row skips the presenter and casts the host directly, so a host without
        // IContactsEventListener fails here with ClassCastException on tap.
        RxView.clicks(fll_dev).subscribe(v -> ((IContactsEventListener) getActivity()).onDevClick());
    }

    @Override
    public void onResume() {
        super.onResume();
        // init runs on every resume, before onResume, so the presenter has this view before it
        // starts working.
        presenter.init(this);
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so the presenter stops while the screen is hidden.
        presenter.onPause();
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

    /**
     * Map opening is left to the host activity.
     */
    @Override
    public void onOpenMap() {
        ((IContactsEventListener) getActivity()).onMapClick();
    }

    @Override
    public void onOpenSite(String url) {
        // Uri.parse does not check the url; a url no app can handle ends in open's catch branch.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onInstaClick(String url) {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onFbClick(String url) {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onVkClick(String url) {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onDialPhone(String phone) {
        // The tel: prefix makes a dial Uri, so "123" becomes "tel:123"; ACTION_DIAL only opens the
        // dialer with the number filled in and places no call.
        open(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    @Override
    public void onConnectClick() {
        ((IContactsEventListener) getActivity()).onConnectClick();
    }

    // A device without an app for the link gets a message instead of a crash.
    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // The message sits on rootView for Snackbar.LENGTH_LONG.
            Snackbar.make(rootView, "Нет приложения, чтобы открыть ссылку", Snackbar.LENGTH_LONG).show();
        }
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
     * Takes no arguments; the screen's data all comes from string resources.
     */
    public static Fragment newInstance() {
        return new FragmentContacts();
    }

    /**
     * Implemented by the host activity; each call opens another screen of the app.
     */
    public interface IContactsEventListener {
        /**
         * Reached through onOpenMap after the presenter handles a map tap.
         */
        void onMapClick();

        /**
         * Reached through onConnectClick after the presenter handles the connect row.
         */
        void onConnectClick();

        /**
         * Reached directly from the developer row's click subscription.
         */
        void onDevClick();
    }
}
