/*
 * Binds FragmentNews's RecyclerView and SwipeRefreshLayout from the layout by id and fails with
 * the quoted field name if either is absent. unbind sets both fields to null.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentNews$$ViewBinder<T extends com.dornelor.forsage.view.ui.fragment.FragmentNews> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field mRecyclerView is bound to the view whose id is list.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(final T target) {
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
