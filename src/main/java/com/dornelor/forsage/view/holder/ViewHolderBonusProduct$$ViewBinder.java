/*
 * Assigns the four view fields of ViewHolderBonusProduct from its row layout: the container, the
 * background image, the title and the bonus count. Binding happens when ButterKnife.bind is called
 * in the holder's constructor, and unbind clears the same fields.
 */
package com.dornelor.forsage.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.widget.ForegroundLinearLayout;

// Generated code from Butter Knife. Do not modify!
public class ViewHolderBonusProduct$$ViewBinder<T extends ViewHolderBonusProduct> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: findRequiredView fails with the quoted field name if the id is
   * missing. castView then casts the view to the field's declared type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fll_container, "field 'fll_container'");
    target.fll_container = finder.castView(view, R.id.fll_container, "field 'fll_container'");
    view = finder.findRequiredView(source, R.id.iv_container_bg, "field 'iv_container_bg'");
    target.iv_container_bg = finder.castView(view, R.id.iv_container_bg, "field 'iv_container_bg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_bonus_count, "field 'tv_bonus_count'");
    target.tv_bonus_count = finder.castView(view, R.id.tv_bonus_count, "field 'tv_bonus_count'");
  }

  /**
   * After this the holder's fields are null, so they must be bound again before they are used.
   */
  @Override public void unbind(T target) {
    target.fll_container = null;
    target.iv_container_bg = null;
    target.tv_title = null;
    target.tv_bonus_count = null;
  }
}
