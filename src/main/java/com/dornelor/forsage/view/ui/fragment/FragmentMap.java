package com.dornelor.forsage.view.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseFragment;

/**
 * Stand-in for the map screen: no maps service or library is available, so fr_map shows where the
 * venue is as its address and coordinates in plain text. Its injector is noOp.
 */
public class FragmentMap extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_map, container, false);
        return rootView;
    }

    public static Fragment newInstance() {
        return new FragmentMap();
    }
}
