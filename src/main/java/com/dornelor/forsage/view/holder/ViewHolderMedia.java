/*
 * Builds and fills one row of an album list. create inflates the album row and saves the context
 * in a static field that bind later uses for Picasso, so create must come first. bind tags the
 * content container with the album id, shows the name, loads the cover into the image, darkens it,
 * and forwards clicks on the container to the listener.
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

import com.dornelor.data.model.albums.Album;
import com.dornelor.forsage.R;
import com.dornelor.forsage.view.adapter.AdapterMedia;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ViewHolderMedia extends RecyclerView.ViewHolder {

    /**
     * Shared by all instances and replaced on every create call.
     */
    public static Context context;

    @Bind(R.id.iv_image)
    ImageView iv_image;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.fll_content)
    ForegroundLinearLayout fll_content;

    public static ViewHolderMedia create(@NonNull Context context, @NonNull ViewGroup parent) {
        ViewHolderMedia.context = context;
        return new ViewHolderMedia(LayoutInflater.from(context)
                .inflate(R.layout.row_album, parent, false));
    }

    public static void bind(@NonNull ViewHolderMedia viewHolder,
                            @NonNull final Album album,
                            AdapterMedia.IAlbumEventListener listener) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
        // Stores the album id on the container view so it can be read back from the view alone.
        viewHolder.fll_content.setTag(album.getId());
        viewHolder.tv_title.setText(album.getName());
        // The cover path is appended to a fixed host prefix before loading.
        Picasso.with(context)
                .load("http://images.example" + album.getCover())
                .into(viewHolder.iv_image);
        // MULTIPLY scales each color channel by 143/255, about 0.56, so a white pixel shows as
        // gray 143.
        viewHolder.iv_image.setColorFilter(Color.rgb(143, 143, 143), PorterDuff.Mode.MULTIPLY);
        // A click emits an item that is passed on as the album captured by this bind call.
        RxView.clicks(viewHolder.fll_content).subscribe((obj)->{
            listener.onAlbumClick(album);
        });
    }

    private static Date modifyDateLayout(String inputDate) throws ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ROOT);
        return inputFormat.parse(inputDate);
    }

    public ViewHolderMedia(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
