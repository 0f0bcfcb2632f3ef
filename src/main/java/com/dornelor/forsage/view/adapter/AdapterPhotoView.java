/*
 * Pages through a list of image addresses in a ViewPager. instantiateItem inflates
 * fr_photo_item_view, loads the address with Picasso, adds the page to the container and returns
 * the page view itself as its key. isViewFromObject compares that key by identity, and destroyItem
 * removes it. Because instantiateItem overwrites the imageView field each time, getImageView gives
 * the most recently created page's image, not necessarily the one on screen.
 */
package com.dornelor.forsage.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dornelor.forsage.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterPhotoView extends PagerAdapter {
    private List<String> mImages;
    private static final int MAX_WIDTH = 1024;
    private static final int MAX_HEIGHT = 768;
    Context context;
    ImageView imageView;

    public AdapterPhotoView(List<String> mImages, Context context) {
        this.mImages = mImages;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.fr_photo_item_view, null);


        try {
            imageView = (ImageView) view.findViewById(R.id.iv);
            LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);

            final String image = mImages.get(position);
            // NO_CACHE makes Picasso skip its disk cache for this request, and noFade shows the
            // image without the fade-in.
            Picasso.with(context).load(image)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .noFade()
                    .into(imageView);

            container.addView(view, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;

    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public ImageView getImageView() {


        return imageView;

    }
}
