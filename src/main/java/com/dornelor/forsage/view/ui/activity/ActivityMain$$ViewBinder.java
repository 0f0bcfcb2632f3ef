/*
 * Fills the main menu activity's view fields from a layout source and clears them again. bind
 * looks up each required view by resource id through the finder, then casts it to the field's
 * declared type before storing it on the target. The description string passed with each call
 * names the target field, so a missing view or wrong type is reported against that field. unbind
 * nulls the same nine fields.
 */
package com.dornelor.forsage.view.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.widget.ForegroundLinearLayout;

public class ActivityMain$$ViewBinder<T extends com.dornelor.forsage.view.ui.activity.ActivityMain> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each find is followed at once by its cast, so the
    // order of pairs does not matter.
    View view;
    view = finder.findRequiredView(source, R.id.fll_feed, "field 'fll_feed'");
    target.fll_feed = (ForegroundLinearLayout) finder.castView(view, R.id.fll_feed, "field 'fll_feed'");
    view = finder.findRequiredView(source, R.id.fll_get_bonus, "field 'fll_get_bonus'");
    target.fll_get_bonus = (ForegroundLinearLayout) finder.castView(view, R.id.fll_get_bonus, "field 'fll_get_bonus'");
    view = finder.findRequiredView(source, R.id.fll_delivery, "field 'fll_delivery'");
    target.fll_delivery = (ForegroundLinearLayout) finder.castView(view, R.id.fll_delivery, "field 'fll_delivery'");
    view = finder.findRequiredView(source, R.id.fll_contact, "field 'fll_contact'");
    target.fll_contact = (ForegroundLinearLayout) finder.castView(view, R.id.fll_contact, "field 'fll_contact'");
    view = finder.findRequiredView(source, R.id.fll_gallery, "field 'fll_gallery'");
    target.fll_gallery = (ForegroundLinearLayout) finder.castView(view, R.id.fll_gallery, "field 'fll_gallery'");
    // The resource id is spelled fll_caledar while the field is fll_calendar; each name must keep
    // matching the layout and the activity respectively.
    view = finder.findRequiredView(source, R.id.fll_caledar, "field 'fll_calendar'");
    target.fll_calendar = (ForegroundLinearLayout) finder.castView(view, R.id.fll_caledar, "field 'fll_calendar'");
    view = finder.findRequiredView(source, R.id.fll_push_history, "field 'fll_push_history'");
    target.fll_push_history = (ForegroundLinearLayout) finder.castView(view, R.id.fll_push_history, "field 'fll_push_history'");
    view = finder.findRequiredView(source, R.id.badge, "field 'badge'");
    target.badge = (RelativeLayout) finder.castView(view, R.id.badge, "field 'badge'");
    view = finder.findRequiredView(source, R.id.badge_count, "field 'badge_count'");
    target.badge_count = (TextView) finder.castView(view, R.id.badge_count, "field 'badge_count'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the target holds no view references; calling bind again fills all nine fields
    // anew.
    target.fll_feed = null;
    target.fll_get_bonus = null;
    target.fll_delivery = null;
    target.fll_contact = null;
    target.fll_gallery = null;
    target.fll_calendar = null;
    target.fll_push_history = null;
    target.badge = null;
    target.badge_count = null;
  }
}
