/*
 * Connects a ViewHolderMedia to its album row: bind finds the image, title and content container
 * by id and stores them in the holder, and unbind sets all three fields back to null.
 */
package com.dornelor.forsage.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.widget.ForegroundLinearLayout;

public class ViewHolderMedia$$ViewBinder<T extends ViewHolderMedia> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the field if the layout lacks that id, and the cast
    // must match the field's type.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'iv_image'");
    target.iv_image = finder.castView(view, R.id.iv_image, "field 'iv_image'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.fll_content, "field 'fll_content'");
    target.fll_content = finder.castView(view, R.id.fll_content, "field 'fll_content'");
  }

  @Override public void unbind(T target) {
    target.iv_image = null;
    target.tv_title = null;
    target.fll_content = null;
  }
}
