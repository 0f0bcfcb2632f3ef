/*
 * Lists calendar Event objects, one row per event, showing the text form of each event's data and
 * opening ActivitySharesDetails when a row is tapped. Rows are inflated from item_event in
 * onCreateViewHolder and filled in onBindViewHolder. The Activity passed in is used both to build
 * the Intent and to start it.
 */
package com.dornelor.forsage.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornelor.forsage.R;
import com.dornelor.forsage.view.ui.activity.ActivitySharesDetails;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.util.List;

public class AdapterEvent extends RecyclerView.Adapter<AdapterEvent.ViewHolderEvent> {

    private List<Event> events;
    private Activity activity;

    public AdapterEvent(List<Event> events, Activity activity) {
        this.events = events;
        this.activity = activity;
    }

    @Override
    public ViewHolderEvent onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_event, parent, false);
        return new ViewHolderEvent(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderEvent holder, final int position) {

        // getData().toString() serves both as the shown title and as the "title" extra, so the
        // details screen receives exactly the text the row displays.
        holder.title.setText(events.get(position).getData().toString());
        // The click listener reads the list with the position captured at bind time rather than
        // asking the holder for its current position.
        holder.ll_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ActivitySharesDetails.class);
                intent.putExtra("title", events.get(position).getData().toString());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    class ViewHolderEvent extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout ll_event;

        ViewHolderEvent(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.event_title);
            ll_event = (LinearLayout) itemView.findViewById(R.id.ll_event);
        }
    }
}
