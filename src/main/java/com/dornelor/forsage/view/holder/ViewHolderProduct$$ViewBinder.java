/*
 * Copies the five views of a product row into the matching fields of a ViewHolderProduct and
 * releases them again. bind finds each view by id in the source through the ButterKnife Finder and
 * casts it to the field's declared type. unbind sets every field back to null.
 */
package com.dornelor.forsage.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.widget.ForegroundLinearLayout;

public class ViewHolderProduct$$ViewBinder<T extends ViewHolderProduct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description when the id is absent from the source, so
    // every id bound here must exist in the inflated row layout.
    view = finder.findRequiredView(source, R.id.fll_product_row, "field 'fll_product_row'");
    target.fll_product_row = finder.castView(view, R.id.fll_product_row, "field 'fll_product_row'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_price_count, "field 'tv_price_count'");
    target.tv_price_count = finder.castView(view, R.id.tv_price_count, "field 'tv_price_count'");
    view = finder.findRequiredView(source, R.id.tv_period, "field 'tv_period'");
    target.tv_period = finder.castView(view, R.id.tv_period, "field 'tv_period'");
    view = finder.findRequiredView(source, R.id.iv_product_image, "field 'iv_product_image'");
    target.iv_product_image = finder.castView(view, R.id.iv_product_image, "field 'iv_product_image'");
  }

  /**
   * After unbind the holder's view fields are null, so the holder must not be bound with product
   * data again until bind has run.
   */
  @Override public void unbind(T target) {
    target.fll_product_row = null;
    target.tv_title = null;
    target.tv_price_count = null;
    target.tv_period = null;
    target.iv_product_image = null;
  }
}
