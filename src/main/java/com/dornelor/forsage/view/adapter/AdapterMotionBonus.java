/*
 * Shows a list of CustomerBonuse entries in a RecyclerView. Rows are created by
 * ViewHolderMotionBonus.create and filled by ViewHolderMotionBonus.bind, which gets only the item
 * and no listener, so rows report no taps back through this adapter. The caller's list is held by
 * reference. addBonus and clear edit it in place, then call notifyDataSetChanged to rebind every
 * row.
 */
package com.dornelor.forsage.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dornelor.data.model.authorisation.profile.CustomerBonuse;
import com.dornelor.forsage.view.holder.ViewHolderMotionBonus;

import java.util.List;

public class AdapterMotionBonus extends RecyclerView.Adapter<ViewHolderMotionBonus> {

    @NonNull
    private final Context mContext;

    private final List<CustomerBonuse> mBonusList;

    public AdapterMotionBonus(@NonNull Context mContext, List<CustomerBonuse> mBonusList) {
        this.mContext = mContext;
        this.mBonusList = mBonusList;
    }

    @Override
    public ViewHolderMotionBonus onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderMotionBonus.create(mContext, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolderMotionBonus holder, int position) {
        ViewHolderMotionBonus.bind(holder, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mBonusList.size();
    }

    public CustomerBonuse getItem(int position) {
        return mBonusList.get(position);
    }

    /**
     * Appends the given entries after the current ones in order, without removing duplicates.
     */
    public void addBonus(List<CustomerBonuse> list) {
        mBonusList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mBonusList.clear();
        notifyDataSetChanged();
    }
}
