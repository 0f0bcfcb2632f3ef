/*
 * Bonus history screen contract: set or append a list of customer bonus entries.
 */
package com.dornelor.forsage.view;

import com.dornelor.data.model.authorisation.profile.CustomerBonuse;

import java.util.List;

public interface IMotionBonusView  extends IBaseView{
    void setListAdapter(List<CustomerBonuse> data, int dens);
    void addListToAdapter(List<CustomerBonuse> response);
}
