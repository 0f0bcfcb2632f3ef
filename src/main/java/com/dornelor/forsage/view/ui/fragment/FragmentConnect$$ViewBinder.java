/*
 * Copies seven views from an inflated layout into the matching fields of a FragmentConnect, and
 * later clears them. bind and unbind touch the same seven fields, so a field added to one needs a
 * matching entry in the other.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.widget.ForegroundLinearLayout;

public class FragmentConnect$$ViewBinder<T extends FragmentConnect> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id within source and then cast to the field's declared type. The quoted
   * field name only labels the error raised when a required view is missing, so a layout without
   * one of these ids fails here instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_full_name, "field 'et_full_name'");
    target.et_full_name = finder.castView(view, R.id.et_full_name, "field 'et_full_name'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'et_email'");
    target.et_email = finder.castView(view, R.id.et_email, "field 'et_email'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'et_message'");
    target.et_message = finder.castView(view, R.id.et_message, "field 'et_message'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'll_phone'");
    target.ll_phone = finder.castView(view, R.id.ll_phone, "field 'll_phone'");
    view = finder.findRequiredView(source, R.id.fll_send, "field 'fll_send'");
    target.fll_send = finder.castView(view, R.id.fll_send, "field 'fll_send'");
    view = finder.findRequiredView(source, R.id.rl_connect, "field 'rl_connect'");
    target.rl_connect = finder.castView(view, R.id.rl_connect, "field 'rl_connect'");
  }

  /**
   * Nulls exactly the fields that bind set, so afterwards the target holds no references to those
   * views.
   */
  @Override public void unbind(T target) {
    target.et_full_name = null;
    target.et_email = null;
    target.et_phone = null;
    target.et_message = null;
    target.ll_phone = null;
    target.fll_send = null;
    target.rl_connect = null;
  }
}
