package com.dornelor.forsage.view.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Runs ButterKnife.bind on itemView, though this class declares no bound fields.
 */
public class VeiwHolderShares extends RecyclerView.ViewHolder {

    public VeiwHolderShares(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
