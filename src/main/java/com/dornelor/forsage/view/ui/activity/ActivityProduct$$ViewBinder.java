/*
 * Connects the five view fields of ActivityProduct to views in its inflated layout and releases
 * them again; the activity's ButterKnife.bind(this) call, made after setContentView, runs bind, so
 * each id must exist in that layout.
 */
package com.dornelor.forsage.view.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class ActivityProduct$$ViewBinder<T extends com.dornelor.forsage.view.ui.activity.ActivityProduct> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id in source, then cast to its field's declared type; findRequiredView
   * fails instead of returning null when an id is absent, and the quoted field name labels that
   * failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_cart, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar_cart, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.cart, "field 'cart_item'");
    target.cart_item = finder.castView(view, R.id.cart, "field 'cart_item'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.menu_cart, "field 'menu_cart'");
    target.menu_cart = finder.castView(view, R.id.menu_cart, "field 'menu_cart'");
  }

  /**
   * Clears every bound field so the target no longer references the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.cart_item = null;
    target.indicator = null;
    target.count = null;
    target.menu_cart = null;
  }
}
