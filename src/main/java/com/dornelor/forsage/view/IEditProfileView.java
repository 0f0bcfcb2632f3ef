/*
 * Profile editing screen contract: show errors, expose a Context, and return to the profile with
 * the edit response.
 */
package com.dornelor.forsage.view;

import android.content.Context;

import com.dornelor.data.model.profile.EditProfileResponse;

public interface IEditProfileView extends IBaseView{

    void showError(String errorMessage);

    Context getContext();

    void jumpToProfile(EditProfileResponse editProfileResponse);
}
