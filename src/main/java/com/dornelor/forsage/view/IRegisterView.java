package com.dornelor.forsage.view;

import android.content.Context;

import com.dornelor.data.model.authorisation.confirm.AccessResponse;

/**
 * Register screen. jumpToProfile carries the phone, as in IConfirmView.
 */
public interface IRegisterView extends IBaseView{

    void showRetry();

    void hideRetry();

    void showError(String errorMessage);

    Context getContext();

    void jumpToProfile(AccessResponse accessResponse, String phone);
}
