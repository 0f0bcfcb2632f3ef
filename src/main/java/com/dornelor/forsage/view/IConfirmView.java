package com.dornelor.forsage.view;

import android.content.Context;

import com.dornelor.data.model.authorisation.confirm.AccessResponse;

public interface IConfirmView extends IBaseView{

    /**
     * Only the register path receives the phone. Both jumps carry fcmToken.
     */
    void jumpToRegister(AccessResponse accessResponse, String phone, String fcmToken);

    void showRetry();

    void hideRetry();

    void showError(String errorMessage);

    Context getContext();

    void jumpToProfile(AccessResponse accessResponse, String fcmToken);

    void jumpToRepeatLogin(String message);
}
