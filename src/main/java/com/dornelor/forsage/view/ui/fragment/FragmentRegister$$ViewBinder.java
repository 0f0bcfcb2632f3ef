/*
 * Connects FragmentRegister's @Bind fields to the views in its layout. bind looks up each id in
 * source, checks the view's type and stores it in the matching field. unbind sets the same nine
 * fields back to null, so the fragment keeps no references to views once its view is gone.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentRegister$$ViewBinder<T extends FragmentRegister> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that names the field when the id is not in the
    // layout, so a missing view shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.iv_profile_photo, "field 'iv_profile_photo'");
    // castView checks that the view fits the field's declared type, for example that R.id.rg_sex
    // is a RadioGroup, and throws if it does not.
    target.iv_profile_photo = finder.castView(view, R.id.iv_profile_photo, "field 'iv_profile_photo'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_surname, "field 'et_surname'");
    target.et_surname = finder.castView(view, R.id.et_surname, "field 'et_surname'");
    view = finder.findRequiredView(source, R.id.et_middle_name, "field 'et_middle_name'");
    target.et_middle_name = finder.castView(view, R.id.et_middle_name, "field 'et_middle_name'");
    view = finder.findRequiredView(source, R.id.rg_sex, "field 'rg_sex'");
    target.rg_sex = finder.castView(view, R.id.rg_sex, "field 'rg_sex'");
    view = finder.findRequiredView(source, R.id.tv_birth, "field 'tv_birth'");
    target.tv_birth = finder.castView(view, R.id.tv_birth, "field 'tv_birth'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'et_email'");
    target.et_email = finder.castView(view, R.id.et_email, "field 'et_email'");
    view = finder.findRequiredView(source, R.id.et_ref_code, "field 'et_ref_code'");
    target.et_ref_code = finder.castView(view, R.id.et_ref_code, "field 'et_ref_code'");
    view = finder.findRequiredView(source, R.id.fll_register, "field 'fll_register'");
    target.fll_register = finder.castView(view, R.id.fll_register, "field 'fll_register'");
  }

  /**
   * Clears exactly the fields bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.iv_profile_photo = null;
    target.et_name = null;
    target.et_surname = null;
    target.et_middle_name = null;
    target.rg_sex = null;
    target.tv_birth = null;
    target.et_email = null;
    target.et_ref_code = null;
    target.fll_register = null;
  }
}
