/*
 * Binds FragmentProduct's three view fields by resource id from the given source, and unbind sets
 * the same three fields back to null.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentProduct$$ViewBinder<T extends com.dornelor.forsage.view.ui.fragment.FragmentProduct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with a message naming the field, when the id is absent. castView
    // then converts the view to the target field's type.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_product_state, "field 'tv_product_state'");
    target.tv_product_state = finder.castView(view, R.id.tv_product_state, "field 'tv_product_state'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.tv_product_state = null;
    target.swipeRefreshLayout = null;
  }
}
