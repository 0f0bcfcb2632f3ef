/*
 * Connects ActivityDelivery's five view fields to the views with matching ids under source, and
 * releases them again. bind looks each one up as a required view, so an absent id fails with the
 * quoted field name, and casts it to the field's declared type; unbind sets the same five fields
 * to null.
 */
package com.dornelor.forsage.view.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class ActivityDelivery$$ViewBinder<T extends ActivityDelivery> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_cart, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar_cart, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.cart, "field 'cart_item'");
    target.cart_item = finder.castView(view, R.id.cart, "field 'cart_item'");
    view = finder.findRequiredView(source, R.id.menu_cart, "field 'menu_cart'");
    target.menu_cart = finder.castView(view, R.id.menu_cart, "field 'menu_cart'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
  }

  /**
   * Must mirror bind field for field; a field left out here would keep its view referenced after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.indicator = null;
    target.cart_item = null;
    target.menu_cart = null;
    target.count = null;
  }
}
