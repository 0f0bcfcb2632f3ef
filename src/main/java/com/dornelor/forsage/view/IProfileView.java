/*
 * Profile screen contract: fill in customer and phone data, show errors or retry, and expose a
 * Context. It also jumps to edit profile, bonus request or bonus history, which each take the
 * customer and phone, and to the gift screen, which takes only the customer.
 */
package com.dornelor.forsage.view;

import android.content.Context;

import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.authorisation.profile.CustomerPhone;

public interface IProfileView extends IBaseView{

    void setCustomerData(Customer customer);

    void showRetry();

    void hideRetry();

    void showError(String errorMessage);

    Context getContext();

    void jumpToEditProfile(Customer customer, CustomerPhone customerPhone);

    void jumpToGetBonuses(Customer customer, CustomerPhone customerPhone);

    void jumpToMotionBonus(Customer customer, CustomerPhone customerPhone);

    void jumpToGift(Customer customer);

    void setCustomerPhoneData(CustomerPhone customerPhone);
}
