/*
 * Builds and fills one row of a news list. create inflates the row layout and stores the context
 * in a static field, which bind passes to Glide. bind tags the container with the news id, sets
 * the title, passes the creation value to Ours.v, loads the image, darkens it, and sends clicks on
 * the container to the listener.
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

import com.dornelor.data.model.news.News;
import com.dornelor.forsage.R;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.adapter.AdapterNews;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ViewHolderNews extends RecyclerView.ViewHolder {

    public static Context context;

    @Bind(R.id.iv_image)
    ImageView iv_image;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.fll_content)
    ForegroundLinearLayout fll_content;

    public static ViewHolderNews create(@NonNull Context context, @NonNull ViewGroup parent) {
        ViewHolderNews.context = context;
        return new ViewHolderNews(LayoutInflater.from(context)
                .inflate(R.layout.row_news, parent, false));
    }

    public static void bind(@NonNull ViewHolderNews viewHolder,
                            @NonNull final News news,
                            AdapterNews.INewsEventListener listener) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
        // Keeps the news id on the container view for later lookup from the view.
        viewHolder.fll_content.setTag(news.getId());
        viewHolder.tv_title.setText(news.getTitle());
        Ours.v(news.getCreated());

        try {
            // Any exception while starting the load is printed and swallowed, so the color filter
            // and click handling below are still applied.
            Glide.with(context)
                    .load("http://images.example" + news.getImg())
                    .skipMemoryCache(true)
                    .into(viewHolder.iv_image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Multiplies each channel by 143/255 to dim the image.
        viewHolder.iv_image.setColorFilter(Color.rgb(143, 143, 143), PorterDuff.Mode.MULTIPLY);
        // Each emitted click calls the listener with the news item captured by this bind.
        RxView.clicks(viewHolder.fll_content).subscribe((obj) -> {
            listener.onNewsClick(news);
        });
    }

    public ViewHolderNews(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
