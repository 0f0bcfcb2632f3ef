/*
 * Order screen contract: messages, errors, retry controls, a Context, and a jump to the delivery
 * screen.
 */
package com.dornelor.forsage.view;

import android.content.Context;

public interface IOrderView extends IBaseView {

    void hideRetry();

    void jumpToDelivery();

    void showError(String errorMessage);

    Context getContext();

    void showMessage(String message);

    void showRetry();
}
