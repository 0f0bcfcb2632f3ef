/*
 * Builds and fills a list row for one share. create inflates the row layout and stores the Context
 * in a static field shared by all holders, and the constructor binds the views through
 * ButterKnife. bind then sets the title, loads the image with Glide, darkens it with a grey filter
 * and forwards clicks to the listener. Because Glide is started from the static context, create
 * must run before bind.
 */
package com.dornelor.forsage.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.shares.Share;
import com.dornelor.forsage.R;
import com.dornelor.forsage.view.adapter.AdapterShares;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ViewHolderShares extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_image)
    ImageView iv_image;
    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.fll_content)
    ForegroundLinearLayout fll_content;

    public static Context context;

    public static ViewHolderShares create(@NonNull Context context, @NonNull ViewGroup parent) {
        ViewHolderShares.context = context;
        return new ViewHolderShares(LayoutInflater.from(context).inflate(R.layout.row_shares, parent, false));
    }

    public static void bind(@NonNull ViewHolderShares viewHolder, @NonNull Share share, AdapterShares.ISharesEventListener listener) {
        // The tag carries the share's id on the content view and replaces any id left from the
        // row's previous share.
        viewHolder.fll_content.setTag(share.getId());
        viewHolder.tv_title.setText(share.getTitle());
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
        try {
            // The image path is appended to the media host and is not served from Glide's memory
            // cache. An exception while starting the load is printed, and the row still gets its
            // tint and click handling.
            Glide.with(context).load("http://media.example"+share.getImg())
                    .skipMemoryCache(true)
                    .into(viewHolder.iv_image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // MULTIPLY with grey 143 scales each colour channel to about 56% (143/255), so a white
        // pixel renders as (143, 143, 143).
        viewHolder.iv_image.setColorFilter(Color.rgb(143, 143, 143), PorterDuff.Mode.MULTIPLY);
        // Each click on the content layout passes this share to the listener given to this bind
        // call.
        RxView.clicks(viewHolder.fll_content)
                .subscribe(aVoid -> listener.onShareClick(share));
    }

    public ViewHolderShares(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
