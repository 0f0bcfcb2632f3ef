/*
 * Backs a RecyclerView of Album items: rows are created by ViewHolderMedia.create and filled by
 * ViewHolderMedia.bind, which also receives the IAlbumEventListener so a tapped album can be
 * passed back to the screen. The list given to the constructor is held by reference. addAlbum and
 * clear change that list in place and then call notifyDataSetChanged to rebind all rows.
 */
package com.dornelor.forsage.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dornelor.data.model.albums.Album;
import com.dornelor.forsage.view.holder.ViewHolderMedia;

import java.util.List;

public class AdapterMedia extends RecyclerView.Adapter<ViewHolderMedia> {

    @NonNull
    private final Context mContext;

    private final List<Album> mAlbumList;

    private IAlbumEventListener mListener; //перекачивает информацию адаптеру из холдера

    public AdapterMedia(@NonNull Context mContext, List<Album> mAlbumList, IAlbumEventListener listener) {
        this.mContext = mContext;
        this.mAlbumList = mAlbumList;
        this.mListener = listener;
    }

    @Override
    public ViewHolderMedia onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderMedia.create(mContext, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolderMedia holder, int position) {
        ViewHolderMedia.bind(holder, getItem(position), mListener);
    }

    @Override
    public int getItemCount() {
        return mAlbumList.size();
    }

    public Album getItem(int position) {
        return mAlbumList.get(position);
    }

    public interface IAlbumEventListener {
        void onAlbumClick(Album mAlbum);
    }

    /**
     * New albums are appended after the existing ones in their given order; duplicates are kept.
     */
    public void addAlbum(List<Album> list) {
        mAlbumList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mAlbumList.clear();
        notifyDataSetChanged();
    }

}
