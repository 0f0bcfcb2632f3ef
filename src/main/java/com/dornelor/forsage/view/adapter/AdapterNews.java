/*
 * Backs a RecyclerView of News items: rows are created by ViewHolderNews.create and filled by
 * ViewHolderNews.bind, which also gets the INewsEventListener so a tapped article reaches the
 * screen. The list passed in is kept by reference, so addNews and clear change the caller's list
 * directly. Both then call notifyDataSetChanged to rebind all rows.
 */
package com.dornelor.forsage.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dornelor.data.model.news.News;
import com.dornelor.forsage.view.holder.ViewHolderNews;

import java.util.List;

public class AdapterNews extends RecyclerView.Adapter<ViewHolderNews> {

    @NonNull
    private final Context mContext;

    private final List<News> mNewsList;

    private INewsEventListener mListener; //перекачивает информацию адаптеру из холдера

    public AdapterNews(@NonNull Context mContext, List<News> mArticleList, INewsEventListener listener) {
        this.mContext = mContext;
        this.mNewsList = mArticleList;
        this.mListener = listener;
    }

    @Override
    public ViewHolderNews onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderNews.create(mContext, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolderNews holder, int position) {
        ViewHolderNews.bind(holder, getItem(position), mListener);
    }

    @Override
    public int getItemCount() {
        return mNewsList.size();
    }

    public News getItem(int position) {
        return mNewsList.get(position);
    }

    public interface INewsEventListener {
        void onNewsClick(News news);
    }

    /**
     * Appends the new articles after the current ones in their given order; duplicates are not
     * filtered out.
     */
    public void addNews(List<News> list) {
        mNewsList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mNewsList.clear();
        notifyDataSetChanged();
    }
}
