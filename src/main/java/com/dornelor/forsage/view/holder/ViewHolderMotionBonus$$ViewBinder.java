/*
 * Connects a ViewHolderMotionBonus to its row: bind finds the bonus count and date text views by
 * id and stores them in the holder, and unbind clears both.
 */
package com.dornelor.forsage.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class ViewHolderMotionBonus$$ViewBinder<T extends ViewHolderMotionBonus> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws with the field name in the message if the row layout has no such view.
    view = finder.findRequiredView(source, R.id.tv_bonus_count, "field 'tv_bonus_count'");
    target.tv_bonus_count = finder.castView(view, R.id.tv_bonus_count, "field 'tv_bonus_count'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
  }

  @Override public void unbind(T target) {
    target.tv_bonus_count = null;
    target.tv_date = null;
  }
}
