package com.dornelor.forsage.presenter;

/**
 * Lifecycle contract with argument-free methods; the fragment presenters here declare their own
 * onResume and onPause.
 */
public interface Presenter {

    /** Presenter.destroy should clean up anything expensive here */
    void destroy();

    /*Presenter.pause should "disconnect" the presenter temporarily, just not listening for services*/
    void pause();

    /*Presenter.resume should undo pausing, prepare view for display*/
    void resume();
}
