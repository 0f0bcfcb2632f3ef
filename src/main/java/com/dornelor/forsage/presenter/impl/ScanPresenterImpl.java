/*
 * Fulfils the scan presenter contract with empty lifecycle and init methods, and keeps no view,
 * API or other state.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.presenter.ScanPresenter;
import com.dornelor.forsage.view.IScanView;

public class ScanPresenterImpl implements ScanPresenter {

    @Override
    public void onPause() {

    }

    @Override
    public void onResume(RestApi restApi) {

    }

    @Override
    public void init(IScanView view) {

    }
}
