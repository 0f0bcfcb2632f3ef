/*
 * Adds nothing to BaseFragment; all of its behaviour is inherited unchanged.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.forsage.common.BaseFragment;

public class FragmentOrder extends BaseFragment {
}
