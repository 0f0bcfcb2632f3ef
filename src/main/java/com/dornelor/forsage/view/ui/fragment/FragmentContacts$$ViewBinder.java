/*
 * Binds FragmentContacts' eight contact rows to their views by id and releases them again. bind
 * looks up each id in the given source, fails with the field's name if the view is missing, casts
 * the view to the field's type and stores it on the target. unbind sets the same eight fields back
 * to null.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentContacts$$ViewBinder<T extends FragmentContacts> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; castView reports the field's name if the view has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.fll_phone, "field 'fll_phone'");
    target.fll_phone = finder.castView(view, R.id.fll_phone, "field 'fll_phone'");
    view = finder.findRequiredView(source, R.id.fll_map, "field 'fll_map'");
    target.fll_map = finder.castView(view, R.id.fll_map, "field 'fll_map'");
    view = finder.findRequiredView(source, R.id.fll_site, "field 'fll_site'");
    target.fll_site = finder.castView(view, R.id.fll_site, "field 'fll_site'");
    view = finder.findRequiredView(source, R.id.fll_insta, "field 'fll_insta'");
    target.fll_insta = finder.castView(view, R.id.fll_insta, "field 'fll_insta'");
    view = finder.findRequiredView(source, R.id.fll_fb, "field 'fll_fb'");
    target.fll_fb = finder.castView(view, R.id.fll_fb, "field 'fll_fb'");
    view = finder.findRequiredView(source, R.id.fll_vk, "field 'fll_vk'");
    target.fll_vk = finder.castView(view, R.id.fll_vk, "field 'fll_vk'");
    view = finder.findRequiredView(source, R.id.fll_connect, "field 'fll_connect'");
    target.fll_connect = finder.castView(view, R.id.fll_connect, "field 'fll_connect'");
    view = finder.findRequiredView(source, R.id.fll_dev, "field 'fll_dev'");
    target.fll_dev = finder.castView(view, R.id.fll_dev, "field 'fll_dev'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields lets the fragment drop its references to the old view tree once that
    // tree is torn down.
    target.fll_phone = null;
    target.fll_map = null;
    target.fll_site = null;
    target.fll_insta = null;
    target.fll_fb = null;
    target.fll_vk = null;
    target.fll_connect = null;
    target.fll_dev = null;
  }
}
