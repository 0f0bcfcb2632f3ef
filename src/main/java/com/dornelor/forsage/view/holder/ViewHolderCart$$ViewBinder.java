/*
 * Assigns the seven view fields of ViewHolderCart from the cart row layout: the container, the
 * product image, the title, the count, the minus and plus controls, and the total price text. bind
 * runs from ButterKnife.bind in the holder's constructor, and unbind clears the same seven fields.
 */
package com.dornelor.forsage.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.widget.ForegroundLinearLayout;

// Generated code from Butter Knife. Do not modify!
public class ViewHolderCart$$ViewBinder<T extends ViewHolderCart> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, and a missing id makes findRequiredView fail with the field's name.
   * castView casts to the field's declared type, so the layout must use matching view classes,
   * such as ForegroundLinearLayout for the container and both controls.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fll_cart_container, "field 'fll_cart_container'");
    target.fll_cart_container = finder.castView(view, R.id.fll_cart_container, "field 'fll_cart_container'");
    view = finder.findRequiredView(source, R.id.iv_cart_product_image, "field 'iv_cart_product_image'");
    target.iv_cart_product_image = finder.castView(view, R.id.iv_cart_product_image, "field 'iv_cart_product_image'");
    view = finder.findRequiredView(source, R.id.tv_cart_product_title, "field 'tv_cart_product_title'");
    target.tv_cart_product_title = finder.castView(view, R.id.tv_cart_product_title, "field 'tv_cart_product_title'");
    view = finder.findRequiredView(source, R.id.tv_cart_product_count, "field 'tv_cart_product_count'");
    target.tv_cart_product_count = finder.castView(view, R.id.tv_cart_product_count, "field 'tv_cart_product_count'");
    // The minus and plus controls bound here are the views whose clicks ViewHolderCart forwards to
    // its listener.
    view = finder.findRequiredView(source, R.id.fll_operation_minus, "field 'fll_operation_minus'");
    target.fll_operation_minus = finder.castView(view, R.id.fll_operation_minus, "field 'fll_operation_minus'");
    view = finder.findRequiredView(source, R.id.fll_operation_plus, "field 'fll_operation_plus'");
    target.fll_operation_plus = finder.castView(view, R.id.fll_operation_plus, "field 'fll_operation_plus'");
    view = finder.findRequiredView(source, R.id.tv_cart_products_count_price, "field 'tv_cart_products_count_price'");
    target.tv_cart_products_count_price = finder.castView(view, R.id.tv_cart_products_count_price, "field 'tv_cart_products_count_price'");
  }

  /**
   * After this the holder's fields are null, and bind must run again before they are used.
   */
  @Override public void unbind(T target) {
    target.fll_cart_container = null;
    target.iv_cart_product_image = null;
    target.tv_cart_product_title = null;
    target.tv_cart_product_count = null;
    target.fll_operation_minus = null;
    target.fll_operation_plus = null;
    target.tv_cart_products_count_price = null;
  }
}
