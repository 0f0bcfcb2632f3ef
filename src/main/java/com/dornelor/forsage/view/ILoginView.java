/*
 * Login screen contract: on success it moves to confirmation with the response and the entered
 * phone, and otherwise shows an error or retry.
 */
package com.dornelor.forsage.view;

import android.content.Context;

import com.dornelor.data.model.authorisation.login.LoginResponse;

public interface ILoginView extends IBaseView{

    void jumpToConfirm(LoginResponse response, String phone);

    Context getContext();

    void showError(String s);

    void showRetry();

    void hideRetry();

}
