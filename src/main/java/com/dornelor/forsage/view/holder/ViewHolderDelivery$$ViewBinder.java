/*
 * Connects a ViewHolderDelivery to its row layout: bind looks up the container, background image,
 * product icon and title views by id under the given source and stores them in the holder's
 * package-private fields, and unbind clears those four fields.
 */
package com.dornelor.forsage.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.widget.ForegroundLinearLayout;

public class ViewHolderDelivery$$ViewBinder<T extends ViewHolderDelivery> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so the layout
    // must contain all four views; castView then converts the found view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.fll_container, "field 'fll_container'");
    target.fll_container = finder.castView(view, R.id.fll_container, "field 'fll_container'");
    view = finder.findRequiredView(source, R.id.iv_container_bg, "field 'iv_container_bg'");
    target.iv_container_bg = finder.castView(view, R.id.iv_container_bg, "field 'iv_container_bg'");
    view = finder.findRequiredView(source, R.id.iv_product_icon, "field 'iv_product_icon'");
    target.iv_product_icon = finder.castView(view, R.id.iv_product_icon, "field 'iv_product_icon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields leaves the holder with no references to the row's views.
    target.fll_container = null;
    target.iv_container_bg = null;
    target.iv_product_icon = null;
    target.tv_title = null;
  }
}
