package com.dornelor.forsage.view.ui.fragment;

import android.support.v4.app.Fragment;

import com.dornelor.forsage.common.BaseFragment;

/**
 * Named only by the DI component; no activity hosts it. Its injector is noOp, so it has no fields.
 */
public class FragmentPhoto extends BaseFragment {

    public static Fragment newInstance() {
        return new FragmentPhoto();
    }
}
