/*
 * Declares a presenter bound to IContactsView whose pause and resume calls take no arguments.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IContactsView;

public interface ContactsPresenter extends BaseFragmentPresenter<IContactsView> {

    void onPause();

    void onResume();

}
