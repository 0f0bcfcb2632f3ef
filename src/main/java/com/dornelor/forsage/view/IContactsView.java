package com.dornelor.forsage.view;

/**
 * Contact actions. Every opener except onOpenMap and onConnectClick takes a String.
 */
public interface IContactsView extends IBaseView{

    void onOpenMap();

    void onOpenSite(String params);

    void onInstaClick(String params);

    void onFbClick(String params);

    void onVkClick(String params);

    void onDialPhone(String params);

    void onConnectClick();

}
