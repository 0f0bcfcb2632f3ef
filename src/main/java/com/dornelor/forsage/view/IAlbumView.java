/*
 * Album screen contract: the presenter sets a full album list or appends more.
 */
package com.dornelor.forsage.view;

import com.dornelor.data.model.albums.Album;

import java.util.List;

public interface IAlbumView extends IBaseView{
    void setListAdapter(List<Album> data, int dens);
    void addListToAdapter(List<Album> albums);
}
