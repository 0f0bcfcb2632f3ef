/*
 * Fills one video row in a list. create inflates the album row layout and stores the Context in a
 * static field shared by all holders, and the constructor binds the views with ButterKnife. bind
 * sets the title, loads the poster with Picasso, tints it grey and forwards clicks to the
 * listener. Poster addresses containing youtube.com are loaded as given, while all others are
 * treated as paths on the media host. Picasso is started from the static context, so create must
 * run before bind.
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

import com.dornelor.data.model.media.video.VideoPoster;
import com.dornelor.forsage.R;
import com.dornelor.forsage.view.adapter.AdapterVideo;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ViewHolderVideo extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_image)ImageView iv_image;
    @Bind(R.id.tv_title)TextView tv_title;
    @Bind(R.id.fll_content)ForegroundLinearLayout fll_content;

    public static Context context;

    public static ViewHolderVideo create(@NonNull Context context, @NonNull ViewGroup parent) {
        ViewHolderVideo.context = context;
        // Video rows use the row_album layout, which must contain the three bound ids.
        return new ViewHolderVideo(LayoutInflater.from(context).inflate(R.layout.row_album, parent, false));
    }

    public static void bind(@NonNull ViewHolderVideo viewHolder, @NonNull VideoPoster videoPoster, AdapterVideo.IVideoEventListener listener) {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
        viewHolder.fll_content.setTag(videoPoster.getId());
        viewHolder.tv_title.setText(videoPoster.getTitle());
        // getImg must not be null, or contains throws. A full YouTube thumbnail address is loaded
        // directly, while "/posters/a.jpg" becomes the media host followed by that path.
        if (videoPoster.getImg().contains("youtube.com")) {
            Picasso.with(context).load(videoPoster.getImg()).into(viewHolder.iv_image);
        } else {
            Picasso.with(context).load("http://media.example" + videoPoster.getImg()).into(viewHolder.iv_image);
        }
        // Multiplying by grey 143 darkens every channel to about 56% of its value.
        viewHolder.iv_image.setColorFilter(Color.rgb(143, 143, 143), PorterDuff.Mode.MULTIPLY);
        // Each click on the content layout passes this poster to the listener given to this bind
        // call.
        RxView.clicks(viewHolder.fll_content)
                .subscribe(aVoid -> listener.onVideoPosterClick(videoPoster));
    }
    /**
     * Throws ParseException when the text does not start with a value matching dd.MM.yyyy hh:mm,
     * where hh is the 1–12 hour field.
     */
    private static Date modifyDateLayout(String inputDate) throws ParseException{
        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy hh:mm", Locale.ROOT);
        return df.parse(inputDate);
    }

    public ViewHolderVideo(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
