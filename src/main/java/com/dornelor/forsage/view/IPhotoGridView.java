/*
 * Photo grid screen contract: set or append photos.
 */
package com.dornelor.forsage.view;

import com.dornelor.data.model.media.photos.Photo_;

import java.util.List;

public interface IPhotoGridView extends IBaseView{
    void setListAdapter(List<Photo_> data, int dens);

    void addListToAdapter(List<Photo_> response);
}
