package com.dornelor.forsage.view.ui.fragment;

import android.support.v4.app.Fragment;

import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.view.IReservationView;

/**
 * Serves IReservationView, which has only the loading calls; no presenter drives it and its
 * injector is noOp.
 */
public class FragmentReservation extends BaseFragment implements IReservationView {

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }

    public static Fragment newInstance() {
        return new FragmentReservation();
    }
}
