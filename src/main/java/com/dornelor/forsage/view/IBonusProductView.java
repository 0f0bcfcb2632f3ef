/*
 * Bonus product list screen contract: set or append items, and open a detail screen by list
 * position.
 */
package com.dornelor.forsage.view;

import com.dornelor.data.model.bonus.BonusProductDatum;

import java.util.List;

public interface IBonusProductView extends IBaseView{

    void setListAdapter(List<BonusProductDatum> data, int dens);

    void replaceToDetailFragment(int position);

    void addListToAdapter(List<BonusProductDatum> bonusDatum);
}
