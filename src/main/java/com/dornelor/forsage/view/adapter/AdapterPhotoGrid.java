/*
 * Backs a grid of photos: each cell is a square image view that Glide loads from a fixed host plus
 * the photo's path. Tapping a cell reports the position, the full address and the photo count to
 * the hosting Context, which must implement IPhotoGalleryListener. clear and addPhotos edit the
 * held list and redraw the grid. transform is a separate helper that scales a Bitmap to fit a
 * fixed box.
 */
package com.dornelor.forsage.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dornelor.data.model.media.photos.Photo_;
import com.dornelor.forsage.R;
import com.dornelor.forsage.widget.SquaredImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AdapterPhotoGrid extends BaseAdapter {
    private static final int MAX_WIDTH = 1024;
    private static final int MAX_HEIGHT = 768;
    Context context;
    int layoutResourceId;
    ArrayList<Photo_> mPhotos = new ArrayList<>();



    public AdapterPhotoGrid(Context context, int layoutResourceId, ArrayList<Photo_> mPhotos) {

        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.mPhotos = mPhotos;

    }

    @Override
    public int getCount() {
        return mPhotos.size();
    }

    @Override
    public String getItem(int position) {
        return mPhotos.get(position).getPath();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // A new view is built on every call and convertView is not reused, so each cell shown
        // creates a fresh image view.
        SquaredImageView view = new SquaredImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);

        final String url = getItem(position);

        // skipMemoryCache keeps the decoded image out of Glide's memory cache, and the placeholder
        // is shown until loading ends.
        Glide.with(context)
                .load("http://admin.crm.example" + url)
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_default_placeholder)
                .into(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cast throws ClassCastException at click time if the Context does not
                // implement IPhotoGalleryListener.
                IPhotoGalleryListener listener = (IPhotoGalleryListener)context;
                listener.onPhotoGalleryClick(position, url, AdapterPhotoGrid.this.getCount());

            }
        });

        return  view;
    }

    public void clear() {
        mPhotos.clear();
        notifyDataSetChanged();
    }

    public void addPhotos(@NonNull List<Photo_> photoList) {

        mPhotos.addAll(photoList);
        notifyDataSetChanged();

    }

    public interface IPhotoGalleryListener {
        void onPhotoGalleryClick(int position, String url, int count);
    }

    /**
     * Landscape images get width MAX_WIDTH with the height kept in proportion, and all others get
     * height MAX_HEIGHT. For example, 2000x1000 gives 1024x512, 1000x2000 gives 384x768, and a
     * square 1000x1000 takes the second branch and gives 768x768. The source is recycled when a
     * new bitmap was created, so the caller must not use it afterwards.
     */
    public Bitmap transform(Bitmap source) {

        int targetWidth, targetHeight;
        double aspectRatio;

        if (source.getWidth() > source.getHeight()) {
            targetWidth = MAX_WIDTH;
            aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            targetHeight = (int) (targetWidth * aspectRatio);
        } else {
            targetHeight = MAX_HEIGHT;
            aspectRatio = (double) source.getWidth() / (double) source.getHeight();
            targetWidth = (int) (targetHeight * aspectRatio);
        }

        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
        if (result != source) {
            source.recycle();
        }

        return result;
    }

}
