/*
 * Photo list screen contract with the same two list methods as IPhotoGridView, over the same photo
 * type.
 */
package com.dornelor.forsage.view;

import com.dornelor.data.model.media.photos.Photo_;

import java.util.List;

public interface IPhotoView extends IBaseView{

    void setListAdapter(List<Photo_> data, int dens);

    void addListToAdapter(List<Photo_> response);
}
