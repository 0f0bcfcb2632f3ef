/*
 * Backs a RecyclerView of BonusProductDatum items: rows are created by
 * ViewHolderBonusProduct.create and filled by ViewHolderBonusProduct.bind. That call also gets the
 * IProductBonusEventListener, so a tapped bonus product is reported to the screen. The caller's
 * list is held by reference, not copied. addBonusProduct and clear edit it directly, then call
 * notifyDataSetChanged to redraw every row.
 */
package com.dornelor.forsage.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dornelor.data.model.bonus.BonusProductDatum;
import com.dornelor.forsage.view.holder.ViewHolderBonusProduct;

import java.util.List;

public class AdapterProductBonus extends RecyclerView.Adapter<ViewHolderBonusProduct>{

    @NonNull
    private final Context mContext;

    private final List<BonusProductDatum> mProductList;

    private IProductBonusEventListener mListener; //перекачивает информацию адаптеру из холдера

    public AdapterProductBonus(@NonNull Context context, IProductBonusEventListener listener,  List<BonusProductDatum> bonusProducts) {
        mContext = context;
        mListener = listener;
        mProductList = bonusProducts;
    }

    @Override
    public ViewHolderBonusProduct onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderBonusProduct.create(mContext, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolderBonusProduct holder, int position) {
        ViewHolderBonusProduct.bind(holder, getItem(position), mListener);
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    public BonusProductDatum getItem(int position) {
        return mProductList.get(position);
    }

    public interface IProductBonusEventListener {
        void onBonusProductClick(BonusProductDatum bonusProduct);
    }

    /**
     * Appends the new entries after the current ones in their given order, without removing
     * duplicates.
     */
    public void addBonusProduct(List<BonusProductDatum> list) {
        mProductList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mProductList.clear();
        notifyDataSetChanged();
    }
}
