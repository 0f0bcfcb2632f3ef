/*
 * Binds FragmentPhotoView's mViewPager to the view with id vp_gallery, failing when the layout
 * lacks that id, and nulls the field on unbind, which the fragment's page listener checks for.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentPhotoView$$ViewBinder<T extends FragmentPhotoView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_gallery, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_gallery, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
  }
}
