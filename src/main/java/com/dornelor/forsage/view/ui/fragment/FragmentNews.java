/*
 * Shows news items in a RecyclerView with pull-to-refresh and fills the list through the news
 * presenter. Injection happens once the activity exists. On each resume the presenter is given
 * this view, the API and the Realm service, and an empty screen triggers a load from the network
 * when online or from Realm when not. Pull-to-refresh empties the list and runs the same choice of
 * source. Item clicks are passed to the host activity through INewsFragmentEventListener.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.news.News;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.NewsPresenterImpl;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.INewsView;
import com.dornelor.forsage.view.adapter.AdapterNews;

import java.util.List;

import javax.inject.Inject;

public class FragmentNews extends BaseFragment implements INewsView, AdapterNews.INewsEventListener {
    /**
     * Host activity, cast in onAttach; it receives the adapter's item clicks.
     */
    private INewsFragmentEventListener listener;

    @Bind(R.id.list)
    RecyclerView mRecyclerView;


    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private AdapterNews adapter;

    @Inject NewsPresenterImpl presenter;

    @Inject
    RestApi restApi;

    @Inject RealmDataService realmDataService;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fr_list, container, false);

        ButterKnife.bind(this, this.rootView);

        // Sets the container and progress bar fields before showProgress(true), so the screen
        // starts in its loading state.
        this.mContainer = this.rootView.findViewById(R.id.swipe_refresh_layout);
        this.mProgressBar = (ProgressBar) this.rootView.findViewById(R.id.progress_bar);
        this.showProgress(true);
        setHasOptionsMenu(true);
        return this.rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection runs here rather than in onCreateView; it still comes before onResume, where
        // presenter, restApi and realmDataService are first used.
        this.getComponent(ActivityComponent.class).inject(this);

    }

    @Override
    public void onResume() {
        Ours.v("LOG NEEEWWWSSS___");
        super.onResume();
        presenter.init(this);
        presenter.onResume(restApi, realmDataService);

        // Data is loaded only when nothing is shown yet: no adapter (none yet, or a new view) or an
        // empty one. It comes from the network when online and from Realm otherwise.
        if(adapter == null || adapter.getItemCount() == 0) {
            if (isOnline()) {
                // Passes the string "50" to the presenter, the same value refresh uses.
                presenter.newsFromNet("50");
            } else {
                presenter.newsFromRealm();
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host context must implement INewsFragmentEventListener, or this cast throws
        // ClassCastException; the context is also kept for building the adapter.
        listener = (INewsFragmentEventListener) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull-to-refresh calls refresh(), which empties the list and reloads it.
        swipeRefreshLayout.setOnRefreshListener(
                this::refresh
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void addListToAdapter(List<News> list) {
        // Requires a non-null adapter, which only setListAdapter creates.
        adapter.addNews(list);
    }

    @Override
    public void setListAdapter(List<News> list, int total) {
        // An empty result hides the whole refreshable list, and a non-empty one shows it again.
        if(list.isEmpty()){
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
        Ours.v(list.size());
        // The first result for a view creates the adapter and sets up the RecyclerView. Later
        // results are appended through the presenter.
        if (adapter == null) {
            // Item clicks from the adapter go straight to the host listener.
            adapter = new AdapterNews(context, list, listener::onNewsFragmentItemClick);
            final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(adapter);

        } else {
            presenter.addListToAdapter(list);
            showProgress(false);
        }
    }


    @Override
    public void replaceToDetailFragment(int newsId) {

    }

    @Override
    public void onNewsClick(News news) {

    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
        // ButterKnife.unbind sets swipeRefreshLayout to null, so this check lets hideLoading run
        // after the view is gone.
        if (swipeRefreshLayout != null) {

            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Only a view still attached to a parent is removed and unbound.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        // A view made again gets its own adapter, and onResume loads it again.
        adapter = null;
        super.onDestroyView();
    }


    final void refresh() {
        // Both branches empty the adapter before reloading, so the reloaded items replace the old
        // ones rather than follow them.
        if (isOnline()) {
            if (adapter != null)
                adapter.clear();
            presenter.newsFromNet("50");
        } else {
            if (adapter != null)
                adapter.clear();
            presenter.newsFromRealm();
            // An offline refresh still shows news from Realm and adds a Snackbar error. Any
            // exception from making the Snackbar, for example when getView() returns null, is
            // caught and printed.
            try {
                Snackbar.make(getView(), "Ошибка интернет соединения", Snackbar.LENGTH_LONG).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static Fragment newInstance() {
        return new FragmentNews();
    }

    /**
     * Implemented by the host activity, which receives the news item tapped in the list.
     */
    public interface INewsFragmentEventListener {
        void onNewsFragmentItemClick(News news);
    }
}
