/*
 * Main activity contract, adding a fragment back-stack pop to loading control.
 */
package com.dornelor.forsage.view;

public interface IMainActivityView extends IBaseView {

    void popFragmentFromStack();
}
