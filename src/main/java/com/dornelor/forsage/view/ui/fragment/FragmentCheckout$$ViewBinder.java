/*
 * Wires the checkout fragment's annotated view fields to the views of an inflated layout and
 * clears them again. bind looks up each id in the given source through the ButterKnife finder,
 * casts the found view to the field's type and stores it on the target. unbind sets the same nine
 * fields back to null, so it belongs after bind, once the views are no longer in use.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentCheckout$$ViewBinder<T extends com.dornelor.forsage.view.ui.fragment.FragmentCheckout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so each of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.et_full_name, "field 'et_full_name'");
    target.et_full_name = finder.castView(view, R.id.et_full_name, "field 'et_full_name'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'll_phone'");
    target.ll_phone = finder.castView(view, R.id.ll_phone, "field 'll_phone'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
    target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'");
    view = finder.findRequiredView(source, R.id.et_house, "field 'et_house'");
    target.et_house = finder.castView(view, R.id.et_house, "field 'et_house'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.fll_order, "field 'fll_order'");
    target.fll_order = finder.castView(view, R.id.fll_order, "field 'fll_order'");
    view = finder.findRequiredView(source, R.id.et_pod, "field 'et_pod'");
    target.et_pod = finder.castView(view, R.id.et_pod, "field 'et_pod'");
    // The et_code field is filled from the et_code_d id. The names differ, so renaming either side
    // means updating both the id and this string.
    view = finder.findRequiredView(source, R.id.et_code_d, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code_d, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.et_floor, "field 'et_floor'");
    target.et_floor = finder.castView(view, R.id.et_floor, "field 'et_floor'");
  }

  @Override public void unbind(T target) {
    // Nulling every bound field lets the fragment outlive its views without keeping them
    // reachable.
    target.et_full_name = null;
    target.ll_phone = null;
    target.et_address = null;
    target.et_house = null;
    target.et_phone = null;
    target.fll_order = null;
    target.et_pod = null;
    target.et_code = null;
    target.et_floor = null;
  }
}
