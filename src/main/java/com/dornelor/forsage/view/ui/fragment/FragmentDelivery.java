/*
 * Shows product categories as a two-column grid, filled through the IDeliveryView callbacks and
 * reloaded by a pull-to-refresh gesture. onAttach keeps the host activity as both context and
 * click listener. onCreateView inflates and binds the views, and onActivityCreated injects the
 * presenter and data services. onResume then hands this view to the presenter, rebuilds the color
 * and background lists and asks for categories from the network or from Realm, depending on
 * connectivity. setListAdapter builds the adapter and grid on its first call and appends on later
 * calls. A tapped category is passed to the host through IDeliveryFragmentListener.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.product.ProductCategory;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.DeliveryPresenterImpl;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IDeliveryView;
import com.dornelor.forsage.view.adapter.AdapterDelivery;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Fragment Category
 */
public class FragmentDelivery extends BaseFragment implements IDeliveryView,
        AdapterDelivery.IDeliveryEventListener {

    /**
     * Both views are set by ButterKnife in onCreateView and are null again after
     * ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.list) RecyclerView mRecyclerView;
    @Bind(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * These three fields are null until the injection in onActivityCreated, which the fragment
     * lifecycle runs before onResume.
     */
    @Inject DeliveryPresenterImpl presenter;
    @Inject RestApi restApi;
    @Inject RealmDataService realmDataService;

    /**
     * colors holds eight resolved color ints and bgs holds eight drawable ids, both built in
     * onResume. refresh passes the lists from the latest onResume to categoriesFromNet.
     */
    List<Integer> colors;
    List<Integer> bgs;

    /**
     * Set in onAttach. Category clicks from the adapter are forwarded through it.
     */
    private IDeliveryFragmentListener mListener;
    /**
     * Null until the first setListAdapter call and null again after onDestroyView. onResume uses
     * this to decide whether to load data.
     */
    private AdapterDelivery mAdapter;

    RecyclerView.LayoutManager mLayoutManager;


    /**
     * Интерфейс
     */
    public interface IDeliveryFragmentListener {
        void onDeliveryClick(ProductCategory data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException when the host activity does not implement
        // IDeliveryFragmentListener.
        this.mListener = (IDeliveryFragmentListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, because the fragment manager attaches
        // the returned view itself.
        rootView = inflater.inflate(R.layout.fr_list, container, false);
        ButterKnife.bind(this, rootView);
        // Fills the inherited mContainer and mProgressBar fields. mContainer is the same view that
        // ButterKnife binds to swipeRefreshLayout.
        mContainer = rootView.findViewById(R.id.swipe_refresh_layout);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A pull gesture runs refresh, which clears the adapter and reloads.
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is given to the presenter before presenter.onResume and before any load
        // request.
        presenter.init(this);
        presenter.onResume(restApi, realmDataService);

        // Both lists are rebuilt on every resume. Observable.from emits synchronously on
        // subscribe, so each list holds its eight entries before categoriesFromNet receives them.
        colors = new ArrayList<>();
        bgs = new ArrayList<>();
        colorList().subscribe(colors::add);
        bgs().subscribe(bgs::add);

        // Skips loading when the grid already shows items, for example when resuming after a pause
        // with the view kept. With a null adapter (first resume, or after onDestroyView) or an
        // empty one, the load runs. The colors and bgs lists are rebuilt in either case.
        if(mAdapter != null) {
            if(mAdapter.getItemCount() > 0) {
                return;
            }
        }

        if (isOnline()) {
            presenter.categoriesFromNet("1", colors, bgs);
        } else {
            // The Realm path is given no color or background lists.
            presenter.categoriesFromRealm();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with presenter.onResume. The next onResume calls init and onResume again.
        presenter.onPause();
    }

    /**
     * IDeliveryView implementations
     */
    @Override
    public void addListToAdapter(List<ProductCategory> list) {
        // Requires setListAdapter to have created the adapter already, because mAdapter is null
        // before that.
        mAdapter.addProduct(list);
    }

    @Override
    public void setListAdapter(List<ProductCategory> list, int total) {
        // First call: builds the adapter with the received list and a GridLayoutManager with two
        // spans. Later calls append the list to the existing adapter.
        if(mAdapter == null) {
            // A category tapped in the adapter goes straight to the host activity's
            // onDeliveryClick.
            mAdapter = new AdapterDelivery(context, category -> mListener.onDeliveryClick(category), list);
            mLayoutManager = new GridLayoutManager(context, 2);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            // Appending here is why refresh clears the adapter before requesting new data.
            mAdapter.addProduct(list);
        }
    }

    /**
     * ------------------------------- NOT USING -----------------------------------------------------
     * @param id
     */
    @Override
    public void replaceToDetailFragment(int id) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * --------------------------------- END NOT USING------------------------------------------------
     */

    @Override
    public void hideLoading() {
        // Checked for null because this callback can arrive after onDestroyView has unbound the
        // views.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onProductClick(ProductCategory data) {
        // Only logs the modified value and name. Navigation goes through the listener passed to
        // the adapter in setListAdapter.
        Ours.v(data.getModified() + " " + data.getName());
    }

    /**
     * OVERRIDDEN METHODS
     */
    @Override
    public void onDestroyView() {
        // Detaches the kept rootView from its parent and unbinds the views only while it still has
        // a parent.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        // Dropping the adapter makes the next onResume load again into a fresh adapter and
        // RecyclerView.
        mAdapter = null;
        super.onDestroyView();
    }

    /**
     * Обновление запроса данных
     */
    final void refresh() {
        // Online: re-runs presenter.onResume, then requests the network list with the stored
        // colors and bgs. Offline: loads from Realm and shows a connection-error Snackbar.
        if(isOnline()) {
            // Clears the items so the reload replaces them instead of being appended by
            // setListAdapter. There is no adapter yet before the first list has arrived.
            if (mAdapter != null)
                mAdapter.clear();
            presenter.onResume(restApi, realmDataService);
            presenter.categoriesFromNet("1", colors, bgs);
        } else  {
            if (mAdapter != null)
                mAdapter.clear();
            presenter.categoriesFromRealm();
            // Any exception from building or showing the Snackbar, such as when getView() returns
            // null, is printed instead of being thrown out of refresh.
            try {
                Snackbar.make(getView(), "Ошибка интернет соединения", Snackbar.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Цвета
     * @return
     */
    public Observable<Integer> colorList() {
        // Resolves eight category colors in a fixed order. bgs() returns eight drawables in the
        // same order, so entry i of each list belongs together.
        List<Integer> colors =  new ArrayList<>();
        colors.add(getResources().getColor(R.color.color_pizza));
        colors.add(getResources().getColor(R.color.color_sushi));
        colors.add(getResources().getColor(R.color.color_snack));
        colors.add(getResources().getColor(R.color.color_salad));
        colors.add(getResources().getColor(R.color.color_special));
        colors.add(getResources().getColor(R.color.color_dessert));
        colors.add(getResources().getColor(R.color.color_alcohol));
        colors.add(getResources().getColor(R.color.color_not_alcohol));
        // Observable.from emits the elements in list order, which keeps that order in the field
        // lists built by onResume.
        return Observable.from(colors);
    }

    /**
     * Фоновые изображения
     * @return
     */
    public Observable<Integer> bgs() {
        // Holds drawable resource ids, not loaded images, in the same eight-slot order as
        // colorList.
        List<Integer> bgs =  new ArrayList<>();
        bgs.add(R.drawable.bg_delivery1);
        bgs.add(R.drawable.bg_delivery2);
        bgs.add(R.drawable.bg_delivery3);
        bgs.add(R.drawable.bg_delivery4);
        bgs.add(R.drawable.bg_delivery5);
        bgs.add(R.drawable.bg_delivery6);
        bgs.add(R.drawable.bg_delivery7);
        bgs.add(R.drawable.bg_delivery8);
        return Observable.from(bgs);
    }

    /**
     * Создание нового экземпляра
     */
    public static Fragment newInstance() {
        // Takes no arguments and sets no Bundle.
        return new FragmentDelivery();
    }

}
