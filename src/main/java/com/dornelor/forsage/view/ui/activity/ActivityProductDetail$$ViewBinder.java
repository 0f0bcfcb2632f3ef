/*
 * Binds ActivityProductDetail's toolbar, cart icon, menu label, indicator and count fields to
 * views in its layout and clears them on unbind; the activity calls ButterKnife.bind(this) after
 * setContentView to run it.
 */
package com.dornelor.forsage.view.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class ActivityProductDetail$$ViewBinder<T extends com.dornelor.forsage.view.ui.activity.ActivityProductDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and cast to its field's type; a missing id makes
   * findRequiredView fail, and the quoted field name labels the failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_cart, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar_cart, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.cart, "field 'cart_item'");
    target.cart_item = finder.castView(view, R.id.cart, "field 'cart_item'");
    view = finder.findRequiredView(source, R.id.menu_cart, "field 'menu_cart'");
    target.menu_cart = finder.castView(view, R.id.menu_cart, "field 'menu_cart'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
  }

  /**
   * Drops every view reference held by the target.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.cart_item = null;
    target.menu_cart = null;
    target.indicator = null;
    target.count = null;
  }
}
