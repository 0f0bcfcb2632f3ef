/*
 * Backs a RecyclerView of cart entries: rows are built by ViewHolderCart.create and filled by
 * ViewHolderCart.bind, which also receives the listener so a tapped row can report its position
 * and Cart item back to the screen. The list passed to the constructor is kept by reference, not
 * copied, so addProduct, clear and remove change the caller's list as well. Each of those methods
 * then calls notifyDataSetChanged so every visible row is bound again.
 */
package com.dornelor.forsage.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dornelor.data.model.cart.Cart;
import com.dornelor.forsage.view.holder.ViewHolderCart;

import java.util.List;

public class AdapterCart extends RecyclerView.Adapter<ViewHolderCart>{
    @NonNull
    private final Context mContext;

    private final List<Cart> mProducts;

    private final ICartEventListener listener; //перекачивает информацию адаптеру из холдера


    public AdapterCart(@NonNull Context mContext, List<Cart> mCart, ICartEventListener listener) {
        this.mContext = mContext;
        this.mProducts = mCart;
        this.listener = listener;
    }

    @Override
    public ViewHolderCart onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderCart.create(mContext, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolderCart holder, int position) {
        ViewHolderCart.bind(holder, getItem(position), listener);
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }

    /**
     * Returns the item at the given index; an index outside 0..size-1 throws from the list.
     */
    public Cart getItem(int position) {
        return mProducts.get(position);
    }

    public interface ICartEventListener {
        void onAddCartClick(int position, Cart mProduct);
    }

    public void addProduct(List<Cart> list) {
        mProducts.addAll(list);
        notifyDataSetChanged();
    }

    public void redraw() {

        notifyDataSetChanged();

    }

    public void clear() {
        mProducts.clear();
        notifyDataSetChanged();
    }

    /**
     * Drops the entry at the given index, shifting later entries down by one; an index outside
     * 0..size-1 throws before any refresh is sent.
     */
    public void remove(int position) {
        mProducts.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);


    }

    /**
     * Returns the getId value of the entry at pos, with the same index range as getItem.
     */
    public String idRealm(int pos) {

        return  mProducts.get(pos).getId();


    }
}
