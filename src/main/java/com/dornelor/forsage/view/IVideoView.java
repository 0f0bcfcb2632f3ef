/*
 * Video screen contract driven by VideoPresenterImpl, which fills it through setListAdapter with 0
 * as the second argument and forwards appended lists to addListToAdapter.
 */
package com.dornelor.forsage.view;

import com.dornelor.data.model.media.video.VideoPoster;

import java.util.List;

public interface IVideoView extends IBaseView{

    void setListAdapter(List<VideoPoster> data, int dens);
    void addListToAdapter(List<VideoPoster> newList);
}
