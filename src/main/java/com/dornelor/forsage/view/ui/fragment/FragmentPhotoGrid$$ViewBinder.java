/*
 * Binds FragmentPhotoGrid's grid_view field to the GridView with id grid_view, failing when the
 * layout lacks that id, and sets the field back to null on unbind so the fragment no longer holds
 * the view.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentPhotoGrid$$ViewBinder<T extends FragmentPhotoGrid> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'grid_view'");
    target.grid_view = finder.castView(view, R.id.grid_view, "field 'grid_view'");
  }

  @Override
  public void unbind(T target) {
    target.grid_view = null;
  }
}
