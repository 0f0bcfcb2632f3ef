/*
 * Binds FragmentFeedDetail's web view and image view by id and casts them; unbind clears both
 * fields.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentFeedDetail$$ViewBinder<T extends FragmentFeedDetail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id is webWiew while the field is webView; the quoted name is used in the
    // missing-view error.
    view = finder.findRequiredView(source, R.id.webWiew, "field 'webView'");
    target.webView = finder.castView(view, R.id.webWiew, "field 'webView'");
    view = finder.findRequiredView(source, R.id.iv_detail_image, "field 'iv_detail_image'");
    target.iv_detail_image = finder.castView(view, R.id.iv_detail_image, "field 'iv_detail_image'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.iv_detail_image = null;
  }
}
