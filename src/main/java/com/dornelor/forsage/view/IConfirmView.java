package com.dornelor.forsage.view;

import android.content.Context;

import com.dornelor.data.model.authorisation.confirm.AccessResponse;

public interface IConfirmView extends IBaseView{

    /**
     * Only the register path receives the random token. Both jumps carry the phone.
     */
    void jumpToRegister(AccessResponse accessResponse, String randomToken, String phone);

    void showRetry();

    void hideRetry();

    void showError(String errorMessage);

    Context getContext();

    void jumpToProfile(AccessResponse accessResponse, String phone);

    void jumpToRepeatLogin(String message);
}
