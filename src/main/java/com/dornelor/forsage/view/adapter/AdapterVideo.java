/*
 * Feeds a list of VideoPoster items into a RecyclerView. ViewHolderVideo inflates and fills each
 * row, and it gets the listener so that a tapped poster can be reported. Rows are read straight
 * from the list passed in, which the adapter appends to or empties in place before redrawing all
 * rows.
 */
package com.dornelor.forsage.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dornelor.data.model.media.video.VideoPoster;
import com.dornelor.forsage.view.holder.ViewHolderVideo;

import java.util.List;

public class AdapterVideo extends RecyclerView.Adapter<ViewHolderVideo> {

    public interface IVideoEventListener {

        void onVideoPosterClick(VideoPoster videoPoster);

    }

    private IVideoEventListener mListener;

    @NonNull
    private final Context mContext;

    private final List<VideoPoster> mVideoPosterList;

    public AdapterVideo(@NonNull Context context, List<VideoPoster> videoPosters, IVideoEventListener listener) {
        mContext = context;
        mVideoPosterList = videoPosters;
        mListener = listener;
    }

    @Override
    public ViewHolderVideo onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderVideo.create(mContext, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolderVideo holder, int position) {
        ViewHolderVideo.bind(holder, getItem(position), mListener);
    }

    @Override
    public int getItemCount() {
        return mVideoPosterList.size();
    }

    /**
     * Valid positions run from 0 to size minus one. Any other index makes the list throw.
     */
    public VideoPoster getItem(int position) {
        return mVideoPosterList.get(position);
    }

    /**
     * New posters go after the current rows, so 3 posters plus 2 gives 5. notifyDataSetChanged
     * then rebinds every row, not only the new ones.
     */
    public void addVideoPoster(List<VideoPoster> videoPosters) {
        mVideoPosterList.addAll(videoPosters);
        notifyDataSetChanged();
    }

    public void clear() {
        mVideoPosterList.clear();
        notifyDataSetChanged();
    }

}
