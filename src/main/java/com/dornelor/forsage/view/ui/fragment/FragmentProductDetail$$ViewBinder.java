/*
 * Binds the six views of the product detail layout into the fragment's fields, and clears them
 * again. bind finds each id in the source through the finder and then casts it to the field's
 * type. Because every lookup is required, a missing id or a failed cast stops binding with an
 * error. unbind sets the same six fields to null, so the fragment keeps no views after its view is
 * gone.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentProductDetail$$ViewBinder<T extends FragmentProductDetail> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only used in the error message when the id is absent or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.iv_product_detain_image, "field 'iv_product_detain_image'");
    target.iv_product_detain_image = finder.castView(view, R.id.iv_product_detain_image, "field 'iv_product_detain_image'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_period, "field 'tv_period'");
    target.tv_period = finder.castView(view, R.id.tv_period, "field 'tv_period'");
    view = finder.findRequiredView(source, R.id.fll_add_to_cart, "field 'fll_add_to_cart'");
    target.fll_add_to_cart = finder.castView(view, R.id.fll_add_to_cart, "field 'fll_add_to_cart'");
  }

  /**
   * ButterKnife.unbind reaches this from onDestroyView, after which any use of these fields meets
   * null.
   */
  @Override public void unbind(T target) {
    target.iv_product_detain_image = null;
    target.tv_title = null;
    target.tv_description = null;
    target.tv_price = null;
    target.tv_period = null;
    target.fll_add_to_cart = null;
  }
}
