package com.dornelor.forsage.presenter.impl;

import com.dornelor.forsage.presenter.ContactsPresenter;
import com.dornelor.forsage.view.IContactsView;

import javax.inject.Inject;

/**
 * Contacts presenter: relays each contact tap to the view with the address it opens. init must run
 * before the click methods, as view starts null.
 */
public class ContactsPresenterImpl implements ContactsPresenter {
    @Inject
    public ContactsPresenterImpl() {}

    private IContactsView view;

    @Override
    public void init(IContactsView view) {
        this.view = view;
    }

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    public void onMapClick() {
        view.onOpenMap();
    }

    public void onSiteClick(String url) {
        view.onOpenSite(url);
    }

    public void onInstaClick(String url) {
        view.onInstaClick(url);
    }

    public void onFbClick(String url) {
        view.onFbClick(url);
    }

    public void onVkClick(String url) {
        view.onVkClick(url);
    }

    public void onPhoneClick(String phone) {
        view.onDialPhone(phone);
    }

    public void onConnectClick() {
        view.onConnectClick();
    }
}
