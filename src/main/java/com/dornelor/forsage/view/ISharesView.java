/*
 * Shares screen contract: set or append shares, and open a detail screen by position.
 */
package com.dornelor.forsage.view;

import com.dornelor.data.model.shares.Share;

import java.util.List;

public interface ISharesView extends IBaseView{
    void setListAdapter(List<Share> data, int dens);

    void replaceToDetailFragment(int pos);

    void addListToAdapter(List<Share> response);
}
