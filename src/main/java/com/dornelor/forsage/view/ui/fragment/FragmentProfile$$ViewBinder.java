/*
 * Connects the eight view fields of FragmentProfile to views in an inflated layout, and later
 * clears them. bind looks up each id in source through the Finder, casts the found view to the
 * field's type and assigns it. unbind sets the same eight fields back to null so the fragment
 * stops holding the views. FragmentProfile calls ButterKnife.bind after inflating its layout and
 * ButterKnife.unbind in onDestroyView, and those calls reach these two methods.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.widget.ForegroundLinearLayout;

public class FragmentProfile$$ViewBinder<T extends FragmentProfile> implements ButterKnife.ViewBinder<T> {
  /**
   * The one view local is reused for every lookup. findRequiredView throws when an id is missing
   * rather than returning null, so once bind returns, every field is non-null. The string argument
   * only names the field in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_profile_photo, "field 'iv_profile_photo'");
    target.iv_profile_photo = finder.castView(view, R.id.iv_profile_photo, "field 'iv_profile_photo'");
    view = finder.findRequiredView(source, R.id.tv_profile_name, "field 'tv_profile_name'");
    target.tv_profile_name = finder.castView(view, R.id.tv_profile_name, "field 'tv_profile_name'");
    view = finder.findRequiredView(source, R.id.tv_count_bonus, "field 'tv_count_bonus'");
    target.tv_count_bonus = finder.castView(view, R.id.tv_count_bonus, "field 'tv_count_bonus'");
    view = finder.findRequiredView(source, R.id.ll_edit_container, "field 'll_edit_container'");
    target.ll_edit_container = finder.castView(view, R.id.ll_edit_container, "field 'll_edit_container'");
    view = finder.findRequiredView(source, R.id.fll_get_bonuses, "field 'fll_get_bonuses'");
    target.fll_get_bonuses = finder.castView(view, R.id.fll_get_bonuses, "field 'fll_get_bonuses'");
    view = finder.findRequiredView(source, R.id.fll_gifts, "field 'fll_gifts'");
    target.fll_gifts = finder.castView(view, R.id.fll_gifts, "field 'fll_gifts'");
    view = finder.findRequiredView(source, R.id.fll_motion_bonuses, "field 'fll_motion_bonuses'");
    target.fll_motion_bonuses = finder.castView(view, R.id.fll_motion_bonuses, "field 'fll_motion_bonuses'");
    // The id swipe_refresh_layout and the field swipeRefreshLayout have different names, so the
    // description uses the field name rather than the id.
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
  }

  /**
   * Nulls exactly the fields that bind set and leaves the views themselves alone. hideLoading
   * checks swipeRefreshLayout for null, which covers calls made after this has run.
   */
  @Override public void unbind(T target) {
    target.iv_profile_photo = null;
    target.tv_profile_name = null;
    target.tv_count_bonus = null;
    target.ll_edit_container = null;
    target.fll_get_bonuses = null;
    target.fll_gifts = null;
    target.fll_motion_bonuses = null;
    target.swipeRefreshLayout = null;
  }
}
