/*
 * Bonus product detail screen contract, with messages, errors, retry controls and a Context for
 * presenter use.
 */
package com.dornelor.forsage.view;

import android.content.Context;

public interface IBonusProductDetailView extends IBaseView{

    void showMessage(String message);

    void showError(String message);

    Context getContext();

    void showRetry();

    void hideRetry();
}
