/*
 * Last onboarding page: it inflates its layout, binds tv_start and makes a tap on it open
 * ActivityMain and finish the host activity.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.view.ui.activity.ActivityMain;

public class FragmentOnBoard3 extends BaseFragment {

    @Bind(R.id.tv_start)
    TextView tv_start;

    public FragmentOnBoard3() {
    }

    /**
     * Use this rather than the constructor so every instance carries an arguments Bundle, here an
     * empty one.
     */
    public static FragmentOnBoard3 newInstance() {
        Bundle args = new Bundle();
        FragmentOnBoard3 fragment = new FragmentOnBoard3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fragment_on_board3, container, false);
        // Binding must come before the listener below, because tv_start stays null until then.
        ButterKnife.bind(this, rootView);

        tv_start.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ActivityMain.class));
            // Finishing the host activity removes it from the back stack, so pressing Back in
            // ActivityMain does not return to this page.
            getActivity().finish();
        });

        return rootView;
    }
}
