/*
 * Shows push notifications in a RecyclerView, one row per Push with its message and date, inflated
 * from item_push. The list passed to the constructor is used as given, and this adapter has no
 * method that changes it.
 */
package com.dornelor.forsage.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornelor.data.model.Push;
import com.dornelor.forsage.R;

import java.util.ArrayList;

public class AdapterPush extends RecyclerView.Adapter<AdapterPush.PushViewHolder> {

    private ArrayList<Push> pushs;

    public AdapterPush(ArrayList<Push> pushs) {
        this.pushs = pushs;
    }

    @Override
    public PushViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_push, parent, false);
        return new PushViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PushViewHolder holder, int position) {
        holder.message.setText(pushs.get(position).getMessage());
        // Keeps only the first ten characters of the date string; a date shorter than ten
        // characters makes substring throw StringIndexOutOfBoundsException.
        holder.date.setText(pushs.get(position).getDate().substring(0, 10));
    }

    @Override
    public int getItemCount() {
        return pushs.size();
    }

    /**
     * Declared static, so the holder keeps no reference to the adapter; it looks up both text
     * views once, when the row is created.
     */
    public static class PushViewHolder extends RecyclerView.ViewHolder {
        TextView message;
        TextView date;

        public PushViewHolder(View itemView) {
            super(itemView);
            message = (TextView) itemView.findViewById(R.id.push_message);
            date = (TextView) itemView.findViewById(R.id.push_date);
        }
    }
}
