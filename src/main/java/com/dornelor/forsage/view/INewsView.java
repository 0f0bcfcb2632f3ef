/*
 * News screen contract: set or append news items, and open a detail screen by list position.
 */
package com.dornelor.forsage.view;

import com.dornelor.data.model.news.News;

import java.util.List;

public interface INewsView  extends IBaseView{

    void setListAdapter(List<News> data, int dens);

    void replaceToDetailFragment(int position);

    void addListToAdapter(List<News> newsList);
}
