/*
 * Finds the list and swipe-refresh views in the layout passed to ButterKnife.bind and stores them
 * in the fragment's fields. unbind clears both fields again. FragmentDelivery calls bind from
 * onCreateView and unbind from onDestroyView.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentDelivery$$ViewBinder<T extends com.dornelor.forsage.view.ui.fragment.FragmentDelivery> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    // castView converts the found view to the field's declared type, RecyclerView.
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    // Clearing both fields stops the fragment from holding views that onDestroyView has already
    // detached.
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
