/*
 * Loading show/hide pair extended by the other view interfaces in this package.
 */
package com.dornelor.forsage.view;

public interface IBaseView {
    void showLoading();
    void hideLoading();
}
