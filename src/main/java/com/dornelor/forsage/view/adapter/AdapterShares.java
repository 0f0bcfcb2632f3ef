/*
 * Feeds a list of Share items into a RecyclerView. ViewHolderShares inflates and fills each row,
 * and it also receives the listener so that a tap can report its Share. The adapter works on the
 * caller's list directly, so appending or clearing through the adapter changes that list and then
 * redraws every row.
 */
package com.dornelor.forsage.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dornelor.data.model.shares.Share;
import com.dornelor.forsage.view.holder.ViewHolderShares;

import java.util.List;

public class AdapterShares extends RecyclerView.Adapter<ViewHolderShares> {

    public interface ISharesEventListener {

        void onShareClick(Share share);

    }

    private ISharesEventListener mListener;

    @NonNull
    private final Context mContext;

    private final List<Share> mShareList;

    /**
     * The list is stored by reference and is not copied. Changes made to it elsewhere appear on
     * screen only after a notify call.
     */
    public AdapterShares(@NonNull Context context, List<Share> shares, ISharesEventListener listener) {
        mContext = context;
        mShareList = shares;
        mListener = listener;
    }

    @Override
    public ViewHolderShares onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderShares.create(mContext, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolderShares holder, int position) {
        ViewHolderShares.bind(holder, getItem(position), mListener);
    }

    @Override
    public int getItemCount() {
        return mShareList.size();
    }

    public Share getItem(int position) {
        return mShareList.get(position);
    }

    public void addShare(List<Share> shares) {
        mShareList.addAll(shares);
        notifyDataSetChanged();
    }

    public void clear() {
        mShareList.clear();
        notifyDataSetChanged();
    }

}
