/*
 * Bonus request screen contract: messages, errors, retry controls and a Context for presenter use.
 */
package com.dornelor.forsage.view;

import android.content.Context;

public interface IGetBonusView extends IBaseView{

    void showMessage(String message);

    void showError(String message);

    Context getContext();

    void showRetry();

    void hideRetry();
}
