/*
 * Feeds a RecyclerView with Product items: rows are created by ViewHolderProduct.create and filled
 * by ViewHolderProduct.bind, which also receives the IProductEventListener so a tapped product can
 * be passed back to the screen. The list passed to the constructor is kept by reference.
 * addProduct and clear change it in place and then call notifyDataSetChanged to rebind all rows.
 */
package com.dornelor.forsage.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dornelor.data.model.product.Product;
import com.dornelor.forsage.view.holder.ViewHolderProduct;

import java.util.List;

public class AdapterProduct extends RecyclerView.Adapter<ViewHolderProduct> {

    @NonNull
    private final Context mContext;

    private final List<Product> mProductList;

    private IProductEventListener mListener; //перекачивает информацию адаптеру из холдера

    public AdapterProduct(@NonNull Context mContext, IProductEventListener listener,  List<Product> product) {
        this.mContext = mContext;
        this.mListener = listener;
        this.mProductList = product;
    }

    @Override
    public ViewHolderProduct onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderProduct.create(mContext, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolderProduct holder, int position) {
        ViewHolderProduct.bind(holder, getItem(position), mListener);
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    public Product getItem(int position) {
        return mProductList.get(position);
    }

    public interface IProductEventListener {
        void onProductClick(Product mProduct);
    }

    /**
     * Appends the given products after the existing ones in order; duplicates are kept.
     */
    public void addProduct(List<Product> list) {
        mProductList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mProductList.clear();
        notifyDataSetChanged();
    }
}
