/*
 * Shows the signed-in customer's name, bonus count and photo, and routes taps on its four panels
 * to the hosting activity. onResume registers the fragment on the Otto bus and attaches it to the
 * presenter. A ProfileEvent then calls presenter.profile when online or presenter.profileLocal
 * when offline, and the presenter answers through the IProfileView methods. The jumpTo callbacks
 * forward to the activity, which must implement IProfileEventListener. The options menu holds a
 * logout action that clears the "data" preferences and four Realm tables in one transaction, then
 * opens ActivityLogin.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.authorisation.profile.CustomerPhone;
import com.dornelor.data.model.authorisation.profile.realm.RealmCustomer;
import com.dornelor.data.model.authorisation.profile.realm.RealmCustomerBonuse;
import com.dornelor.data.model.authorisation.profile.realm.RealmCustomerPhone;
import com.dornelor.data.model.bonus.realm.RealmBonusProductDatum;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.domain.util.Log;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.ProfileEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.ProfilePresenterImpl;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IProfileView;
import com.dornelor.forsage.view.ui.activity.ActivityLogin;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.parse.ParseAnalytics;
import com.parse.ParsePush;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class FragmentProfile extends BaseFragment implements IProfileView {
    /**
     * These four fields are filled by initialize() from onCreateView and are null before then.
     */
    @Inject
    Bus bus;
    @Inject
    ProfilePresenterImpl presenter;
    @Inject
    RestApi restApi;
    @Inject
    RealmDataService realmDataService;
    /**
     * Bound by ButterKnife.bind in onCreateView and set back to null by ButterKnife.unbind in
     * onDestroyView.
     */
    @Bind(R.id.tv_profile_name)
    TextView tv_profile_name;
    @Bind(R.id.tv_count_bonus)
    TextView tv_count_bonus;
    @Bind(R.id.iv_profile_photo)
    ImageView iv_profile_photo;
    @Bind(R.id.ll_edit_container)
    ForegroundLinearLayout ll_edit_container;
    @Bind(R.id.fll_get_bonuses)
    ForegroundLinearLayout fll_get_bonuses;
    @Bind(R.id.fll_gifts)
    ForegroundLinearLayout fll_gifts;
    @Bind(R.id.fll_motion_bonuses)
    ForegroundLinearLayout fll_motion_bonuses;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set by casting the host activity in onActivityCreated. A host that does not implement
     * IProfileEventListener makes that cast throw ClassCastException.
     */
    private IProfileEventListener listener;
    /**
     * Static, so it outlives any one fragment instance. Within this class only getProfileData sets
     * it, and only when online; logout reads it to build the push channel to unsubscribe.
     */
    public static String phone;

    /**
     * Opened in onCreateView, which runs before onResume registers on the bus, so getProfileData
     * always finds it set.
     */
    private SharedPreferences sp;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // rootView is inherited. Binding right after inflation means the fields exist before
        // onViewCreated and onActivityCreated use them.
        rootView = inflater.inflate(R.layout.fr_profile, container, false);
        ButterKnife.bind(this, rootView);

        sp = getActivity().getSharedPreferences("phone", Context.MODE_PRIVATE);

        // Injection must come before onResume, which uses bus, presenter, restApi and
        // realmDataService.
        initialize();

        return rootView;
    }

    /**
     * Otto delivers events only while the fragment is registered, that is, between onResume and
     * onPause.
     */
    @Subscribe
    public void getProfileData(ProfileEvent event) {
        if (isOnline()) {
            presenter.profile(event.getAccess_token(), event.getPhone());
            // phone is stored after the presenter call. Example: phone 501234567 subscribes to
            // channel "p38501234567" and is saved under key "phone".
            phone = event.getPhone();
            Ours.v("LOG phone ", "p" + phone);

            ParseAnalytics.trackAppOpenedInBackground(getActivity().getIntent());
            ParsePush.subscribeInBackground("p" + "38" + phone);

            SharedPreferences.Editor ed = sp.edit();
            Log.d("TAG", "phone: " + phone);
            ed.putString("phone", phone);
            ed.apply();
        } else {
            // Offline, nothing is subscribed or saved, and phone keeps its previous value.
            presenter.profileLocal();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pairs with unregister in onPause. presenter.init attaches this view before onResume
        // hands the presenter the API and the Realm service.
        bus.register(this);
        presenter.init(this);
        presenter.onResume(restApi, realmDataService);
    }

    @Override
    public void onPause() {
        super.onPause();

        bus.unregister(this);
        presenter.onPause();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without this, onCreateOptionsMenu is not called and the exit item never appears.
        setHasOptionsMenu(true);

        listener = (IProfileEventListener) getActivity();

        // Each lambda reads isOnline() at click time, not at subscribe time. The views are already
        // bound here because onCreateView ran first.
        RxView.clicks(ll_edit_container).subscribe(b -> presenter.onEditClick(isOnline()));
        RxView.clicks(fll_get_bonuses).subscribe(b -> presenter.onGetBonusClick(isOnline()));
        RxView.clicks(fll_gifts).subscribe(b -> presenter.onGiftClick(isOnline()));
        RxView.clicks(fll_motion_bonuses).subscribe(b -> presenter.onMotionClick(isOnline()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull-to-refresh uses the same profileLocal path as the offline branch of getProfileData,
        // and hideLoading turns the spinner off.
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.m_profile, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Returns true only for the exit item; any other item falls through to false so other
        // handlers can take it.
        switch (item.getItemId()) {
            case R.id.action_exit:
                new cn.pedant.SweetAlert.SweetAlertDialog(getActivity(), cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Внимание!")
                        .setContentText("Вы действительно хотите выйти из личного кабинета?")
                        .setConfirmText("OK")
                        .setCancelText("Отмена")
                        .setConfirmClickListener(sDialog -> {
                            // Only the "data" preferences file is cleared; the "phone" file keeps
                            // its value.
                            SharedPreferences settings = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
                            settings.edit().clear().apply();

                            Realm realm = Realm.getInstance(getActivity());
                            // Realm writes must run inside a transaction. The four tables are
                            // emptied together and committed once.
                            realm.beginTransaction();

                            RealmResults<RealmCustomer> realmCustomers = realm.where(RealmCustomer.class).findAll();
                            realmCustomers.clear();

                            RealmResults<RealmCustomerPhone> realmCustomerPhones = realm.where(RealmCustomerPhone.class).findAll();
                            realmCustomerPhones.clear();

                            RealmResults<RealmCustomerBonuse> realmCustomerBonuses = realm.where(RealmCustomerBonuse.class).findAll();
                            realmCustomerBonuses.clear();

                            RealmResults<RealmBonusProductDatum> realmBonusProductData = realm.where(RealmBonusProductDatum.class).findAll();
                            realmBonusProductData.clear();

                            realm.commitTransaction();

                            // Uses the static phone, so it unsubscribes the channel from the last
                            // online ProfileEvent.
                            ParsePush.unsubscribeInBackground("p" + "38" + phone);
                            sDialog.cancel();

                            // finish() removes the current activity so Back cannot return to the
                            // cleared profile.
                            startActivity(new Intent(getActivity(), ActivityLogin.class));
                            getActivity().finish();
                        })
                        .setCancelClickListener(SweetAlertDialog::cancel)
                        .show();
                return true;
            default:
                break;
        }

        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The null check covers calls after onDestroyView has unbound the views.
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        // Stops the refresh spinner first, so it does not keep running behind the error dialog,
        // which a tap outside closes.
        hideLoading();

        SweetAlertDialog sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
        sd.setTitleText("Ошибка");
        sd.setContentText(message);
        sd.setCanceledOnTouchOutside(true);
        sd.show();
    }

    @Override
    public void setCustomerData(Customer customerData) {
        // A null customer leaves the previously shown values in place.
        if (customerData != null) {
            tv_profile_name.setText(customerData.getName() + " " + customerData.getSurname());
            setText(tv_count_bonus, customerData.getBonuses());
            // The customer's photo value is appended as a path to a fixed host prefix.
            Picasso.with(getActivity()).load("http://admin.photos.example" + customerData.getPhoto()).into(iv_profile_photo);
        }
    }

    @Override
    public void setCustomerPhoneData(CustomerPhone customerPhoneData) {

    }

    @Override
    public void jumpToEditProfile(Customer customerData, CustomerPhone customerPhone) {
        // listener is set in onActivityCreated, so these forwards need that to have run.
        listener.jumpToEdit(customerData, customerPhone);
    }

    @Override
    public void jumpToGetBonuses(Customer customerData, CustomerPhone customerPhone) {
        listener.jumpToGet(customerData, customerPhone);
    }

    @Override
    public void jumpToGift(Customer customerData) {
        listener.jumpToGift(customerData);
    }

    @Override
    public void jumpToMotionBonus(Customer customer, CustomerPhone customerPhone) {
        listener.jumpToMotion(customer, customerPhone);
    }

    @Override
    public void onDestroyView() {
        // Views are unbound only while rootView still has a parent; otherwise the bound fields
        // keep their views.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }

        super.onDestroyView();
    }

    public void refresh() {
        presenter.profileLocal();
    }

    /**
     * init component
     */
    private void initialize() {
        // Fills the four @Inject fields through the activity's component, and must run before
        // onResume.
        getComponent(ActivityComponent.class).inject(this);
    }

    /**
     * Takes no arguments; the profile data arrives later through a ProfileEvent.
     */
    public static Fragment newInstance() {
        return new FragmentProfile();
    }

    /**
     * Implemented by the host activity. Each method receives the data passed to the matching
     * jumpTo callback.
     */
    public interface IProfileEventListener {
        void jumpToEdit(Customer customerData, CustomerPhone customerPhone);

        void jumpToGet(Customer customerData, CustomerPhone customerPhone);

        void jumpToGift(Customer customerData);

        void jumpToMotion(Customer customer, CustomerPhone customerPhone);
    }
}
