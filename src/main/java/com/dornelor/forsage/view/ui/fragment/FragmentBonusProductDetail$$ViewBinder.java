/*
 * Finds each of the six views of a FragmentBonusProductDetail in the inflated layout by resource
 * id, casts it to the type of the matching field and stores it on the target. unbind later clears
 * the same fields. bind has to run before the fragment reads any of these views. The quoted field
 * description is what ButterKnife reports when an id is missing from the layout or the view has
 * the wrong type.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.widget.ForegroundLinearLayout;

public class FragmentBonusProductDetail$$ViewBinder<T extends FragmentBonusProductDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view given to ButterKnife.bind. The single local view is reused for each
   * lookup before it is cast and assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bonus_count, "field 'tv_bonus_count'");
    target.tv_bonus_count = finder.castView(view, R.id.tv_bonus_count, "field 'tv_bonus_count'");
    view = finder.findRequiredView(source, R.id.iv_bonus_product_photo, "field 'iv_bonus_product_photo'");
    target.iv_bonus_product_photo = finder.castView(view, R.id.iv_bonus_product_photo, "field 'iv_bonus_product_photo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
    view = finder.findRequiredView(source, R.id.tv_bonus_price, "field 'tv_bonus_price'");
    target.tv_bonus_price = finder.castView(view, R.id.tv_bonus_price, "field 'tv_bonus_price'");
    // This view is cast to the custom ForegroundLinearLayout. A layout that declares a different
    // view class under this id fails here instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.fll_get_bonus, "field 'fll_get_bonus'");
    target.fll_get_bonus = finder.castView(view, R.id.fll_get_bonus, "field 'fll_get_bonus'");
  }

  /**
   * Nulls exactly the six fields that bind set, so the fragment holds no view references once its
   * view is torn down.
   */
  @Override public void unbind(T target) {
    target.tv_bonus_count = null;
    target.iv_bonus_product_photo = null;
    target.tv_title = null;
    target.tv_description = null;
    target.tv_bonus_price = null;
    target.fll_get_bonus = null;
  }
}
