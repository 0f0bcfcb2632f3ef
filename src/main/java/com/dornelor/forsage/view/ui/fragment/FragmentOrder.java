package com.dornelor.forsage.view.ui.fragment;

import android.support.v4.app.Fragment;

import com.dornelor.forsage.common.BaseFragment;

/**
 * Hosted by ActivityOrder, which no screen opens. It has no injected fields (its injector is noOp)
 * and no view contract, so it adds nothing to BaseFragment.
 */
public class FragmentOrder extends BaseFragment {

    public static Fragment newInstance() {
        return new FragmentOrder();
    }
}
