/*
 * Copies four views from the cart layout into the fragment's fields, then clears them again. bind
 * must run after the layout is inflated, because each id is looked up in source. unbind sets the
 * same four fields back to null, so the fragment keeps no views after teardown.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.widget.ForegroundLinearLayout;

public class FragmentCart$$ViewBinder<T extends com.dornelor.forsage.view.ui.fragment.FragmentCart> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is fetched as a required view and cast to the field's declared type. The quoted text
   * names the target field for the error raised when the view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    view = finder.findRequiredView(source, R.id.fll_order, "field 'fll_order'");
    target.fll_order = finder.castView(view, R.id.fll_order, "field 'fll_order'");
    view = finder.findRequiredView(source, R.id.ll_footer, "field 'll_footer'");
    target.ll_footer = finder.castView(view, R.id.ll_footer, "field 'll_footer'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.tv_empty = null;
    target.fll_order = null;
    target.ll_footer = null;
  }
}
