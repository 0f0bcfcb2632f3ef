/*
 * Shared helpers for the app's fragments. context is filled in onAttach and read by isOnline and
 * hideKeyboard, which fall back to getActivity while it is still null. showProgress, setText and
 * getTextFromView treat a view the subclass has not assigned as absent and skip it. getComponent
 * casts the host activity to HasComponent, so a host without it fails with ClassCastException.
 */
package com.dornelor.forsage.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dornelor.forsage.internal.di.HasComponent;

/**
 * Base of the app's fragments: the views and helpers they share. Injection comes from the host
 * activity's component (getComponent), which the host must expose through HasComponent.
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;
    /**
     * The host activity, set on attach.
     */
    protected Context context;
    protected View mContainer;
    protected ProgressBar mProgressBar;
    protected InputMethodManager imm;
    protected SweetAlertDialog pDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        // Two casts happen here: an unchecked one of the activity to HasComponent, then a checked
        // one of the result to the requested type, which throws ClassCastException on a mismatch.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    protected boolean isOnline() {
        Context ctx = context != null ? context : getActivity();
        // With neither a context nor an activity, as in a detached fragment, the device counts as
        // offline.
        if (ctx == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) ctx.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network still connecting also counts as online, so this returns true before the
        // connection is up.
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Shows the progress bar in place of the content, or the content in place of the bar.
     */
    protected void showProgress(boolean show) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (mContainer != null) {
            mContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    protected void setText(TextView view, String text) {
        if (view != null) {
            // Null becomes empty text, so the view is blanked instead of keeping its old text.
            view.setText(text == null ? "" : text);
        }
    }

    protected String getTextFromView(TextView view) {
        return view == null || view.getText() == null ? "" : view.getText().toString();
    }

    protected void hideKeyboard() {
        Context ctx = context != null ? context : getActivity();
        // The manager is looked up once and then cached in imm.
        if (imm == null && ctx != null) {
            imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        View focus = getActivity() != null ? getActivity().getCurrentFocus() : null;
        // Without a focused view the root view's window token is used; if both are missing,
        // nothing happens.
        View target = focus != null ? focus : rootView;
        if (imm != null && target != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
