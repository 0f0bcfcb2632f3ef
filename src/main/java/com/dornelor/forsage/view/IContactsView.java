/*
 * Contacts screen contract: each method opens one outward action, such as a map, a site, a social
 * page, the dialer or the connect form.
 */
package com.dornelor.forsage.view;

public interface IContactsView extends IBaseView{

    void onOpenMap();

    void onOpenSite(String url);

    void onInstaClick(String url);

    void onFbClick(String url);

    void onVkClick(String url);

    void onDialPhone(String phone);

    void onConnectClick();

}
