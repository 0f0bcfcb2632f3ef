/*
 * Connect screen contract: messages, errors, retry controls and a Context, plus onSuccess, which
 * signals completion.
 */
package com.dornelor.forsage.view;

import android.content.Context;

public interface IConnectView extends IBaseView{

    void showMessage(String message);

    void showError(String message);

    Context getContext();

    void showRetry();

    void hideRetry();

    void onSuccess();
}
