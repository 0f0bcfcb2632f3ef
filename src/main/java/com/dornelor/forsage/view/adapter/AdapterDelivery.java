/*
 * Feeds a RecyclerView with ProductCategory items: rows are created by ViewHolderDelivery.create
 * and filled by ViewHolderDelivery.bind, which also gets the IDeliveryEventListener so a tapped
 * row can hand its category back to the screen. The caller's list is held by reference, so
 * addProduct and clear edit that list directly. Both then call notifyDataSetChanged to redraw
 * every row.
 */
package com.dornelor.forsage.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dornelor.data.model.product.ProductCategory;
import com.dornelor.forsage.view.holder.ViewHolderDelivery;

import java.util.List;

public class AdapterDelivery extends RecyclerView.Adapter<ViewHolderDelivery>{
    @NonNull
    private final Context mContext;

    private final List<ProductCategory> mProductList;

    private IDeliveryEventListener mListener; //перекачивает информацию адаптеру из холдера

    public AdapterDelivery(@NonNull Context context, IDeliveryEventListener listener,  List<ProductCategory> product) {
        mContext = context;
        mListener = listener;
        mProductList = product;
    }



    @Override
    public ViewHolderDelivery onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderDelivery.create(mContext, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolderDelivery holder, int position) {
        ViewHolderDelivery.bind(holder, getItem(position), mListener);
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    public ProductCategory getItem(int position) {
        return mProductList.get(position);
    }

    public interface IDeliveryEventListener {
        void onProductClick(ProductCategory mProduct);
    }
    /**
     * Appends the new categories after the current ones in their given order; duplicates are not
     * filtered out.
     */
    public void addProduct(List<ProductCategory> list) {
        mProductList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mProductList.clear();
        notifyDataSetChanged();
    }

}
