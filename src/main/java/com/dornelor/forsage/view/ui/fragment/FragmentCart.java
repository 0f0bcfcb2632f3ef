/*
 * Shows the cart list, keeps it in step with a presenter and hands the cart to the host activity
 * for ordering. onActivityCreated injects the dependencies, then onResume attaches the presenter
 * and asks it for data. The presenter answers through ICartView callbacks such as setListAdapter,
 * refreshCart and forOrder. setListAdapter builds the adapter and a left-swipe helper that deletes
 * the row's RealmCart entry and reloads. onDestroyView drops the adapter, so the next view starts
 * fresh. The order button calls the presenter, and forOrder passes the carts and sum it receives
 * to the host activity.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.cart.Cart;
import com.dornelor.data.model.cart.RealmCart;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.CartPresenterImpl;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.ICartView;
import com.dornelor.forsage.view.adapter.AdapterCart;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentCart extends BaseFragment implements ICartView, AdapterCart.ICartEventListener{
    /**
     * Static, so it is shared by every FragmentCart instance; onDestroyView resets it to 0 only
     * when the root view still had a parent.
     */
    private static int sumAll = 0;
    /**
     * Created on the first setListAdapter after each view creation and set to null in
     * onDestroyView; addListToAdapter, refreshCart and the add callbacks expect it to exist.
     */
    private AdapterCart mAdapter;


    /**
     * The host activity must implement this, since forOrder casts the attached context to it; a
     * host without it causes a ClassCastException.
     */
    public interface ICartListener{
        void onOrderClick(ArrayList<Cart> carts, String sum);
    }

    /**
     * Filled by FragmentCart_MembersInjector when onActivityCreated injects the activity
     * component, and null before then.
     */
    @Inject
    CartPresenterImpl presenter;

    @Inject
    RealmDataService realmDataService;

    /**
     * The four bound views are set by ButterKnife.bind in onCreateView and nulled by
     * ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.list)
    RecyclerView mRecyclerView;

    @Bind(R.id.tv_empty)
    TextView tv_empty;
    @Bind(R.id.fll_order)
    ForegroundLinearLayout fll_order;

    @Bind(R.id.ll_footer)
    LinearLayout ll_footer;
    private RecyclerView.LayoutManager mLayoutManager;

    public FragmentCart() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for building the adapter and for the ICartListener cast in forOrder.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_cart, container, false);
        ButterKnife.bind(this, rootView);
        // These two views are not bound by ButterKnife, so they are looked up directly in the
        // inflated root.
        mContainer = rootView.findViewById(R.id.swipe_refresh_layout);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come first: presenter is null until this call, and the click handler
        // below uses it.
        getComponent(ActivityComponent.class).inject(this);
        RxView.clicks(fll_order).subscribe(b->{
            presenter.getCartDataForOrder("");

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // init hands the presenter this view before onResume passes it the Realm service, and
            // both precede the data request.
            presenter.init(FragmentCart.this);
            presenter.onResume(realmDataService);

            // Data is requested when there is no adapter yet or its first item is null; the online
            // and offline branches make the same getData call. Any exception here, including one
            // from getItem, is printed and swallowed.
            if (mAdapter==null || mAdapter.getItem(0) ==null ){
                if (isOnline()) {
                    presenter.getData();
                }else {
                    presenter.getData();
                }
            }
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroyView() {
        // The root view is detached from a leftover parent; unbinding and the sumAll reset happen
        // only in that case.
        if(rootView.getParent() != null){
            ((ViewGroup)rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
            sumAll=0;
        }
        // Dropping the adapter makes the next setListAdapter rebuild it, together with the layout
        // manager and the swipe helper.
        mAdapter = null;
        super.onDestroyView();
    }



    @Override
    public void addListToAdapter(List<Cart> carts) {
        mAdapter.addProduct(carts);
    }

    @Override
    public void setListAdapter(List<Cart> carts, int total) {
        try{
            // Each price keeps only its digits and is multiplied by the count: a price "1 250"
            // with count 2 gives 1250 * 2 = 2500. A price with no digits makes parseInt throw, and
            // the catch at the end then skips the title, visibility and adapter steps.
            int _sum = 0;
            for (Cart c: carts){
                int price = Integer.parseInt( c.getPrice().replaceAll("[^0-9]","")) * c.getCount();
                _sum += price;
            }
        getActivity().setTitle("Корзина");
        // An empty list shows the empty text and hides the footer; INVISIBLE keeps the footer's
        // space in the layout.
        if(carts.size()==0){
            tv_empty.setVisibility(View.VISIBLE);
            ll_footer.setVisibility(View.INVISIBLE);
        }else{
            tv_empty.setVisibility(View.INVISIBLE);
            ll_footer.setVisibility(View.VISIBLE);
        }
        // The adapter, layout manager and swipe helper are created only on the first call for a
        // view (onDestroyView drops the adapter). Later lists are handed to the presenter instead.
        if(mAdapter==null){
            mAdapter = new AdapterCart(context, carts, this);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(mAdapter);

            // Drag flags are zero and onMove returns false, so only left swipes are handled.
            ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0,ItemTouchHelper.LEFT) {

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    Ours.v("RECYCLER: onMove");
                    return false;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    // The id at the swiped position is read before mAdapter.remove shifts
                    // positions, and every RealmCart row with that id is deleted in one
                    // transaction.
                    Realm realm = Realm.getInstance(getActivity());
                    realm.beginTransaction();
                    RealmResults<RealmCart> realmCarts = realm.where(RealmCart.class).equalTo("id", mAdapter.idRealm(viewHolder.getAdapterPosition())).findAll();
                    realmCarts.clear();
                    realm.commitTransaction();
                    Ours.v("RECYCLER: " + viewHolder.getAdapterPosition()+" id: " + mAdapter.idRealm(viewHolder.getAdapterPosition()));
                    // After the row is removed, the adapter is emptied and the presenter asked for
                    // data again; since mAdapter is non-null, a reply through setListAdapter goes
                    // to presenter.addListToAdapter instead of building a new adapter.
                    mAdapter.remove(viewHolder.getAdapterPosition());
                    mAdapter.clear();
                    presenter.getData();
                }
            };

            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
            itemTouchHelper.attachToRecyclerView(mRecyclerView);

        }else{
            presenter.addListToAdapter(carts);
        }
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void isExist(Cart p, Integer count, String image, int operation, String id, String price) {
       // The entry is added with the stored entry's count, not with count. Because of
       // observeOn(Schedulers.io()), the add runs on an io thread. redraw() below runs at once,
       // before either lookup finishes.
       presenter.getCartById(id, price)
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeOn(Schedulers.io())
               .subscribe(cart-> {
                   presenter.getCartByPrice(price)
                           .observeOn(AndroidSchedulers.mainThread())

                           .observeOn(Schedulers.io())

                           .subscribe(cartByPrice -> {
                               presenter.add(p, cart.getCount(), image, operation);
                           });

               });
        mAdapter.redraw();
    }

    @Override
    public void isNotExist(Cart p, Integer count, String image, int operation, String id, String price) {
        // Unlike isExist, the entry is added at once with the count passed in, before the redraw.
        presenter.add(p, count, image, operation);
        mAdapter.redraw();
    }

    @Override
    public void refreshCart(List<Cart> carts) {
        // The adapter is refilled from carts and redrawn. This method has no try, so a price
        // without digits throws out of it.
        mAdapter.clear();
        mAdapter.addProduct(carts);
        mAdapter.redraw();
        int _sum = 0;
        for (Cart c: carts){
            int price = Integer.parseInt( c.getPrice().replaceAll("[^0-9]","")) * c.getCount();
            _sum += price;
        }
        getActivity().setTitle("Корзина");
        if(carts.size()==0) {
        }
    }

    @Override
    public void forOrder(ArrayList<Cart> carts, String sum) {
        Ours.v("forOrder: " + carts.size() + " SUM: "+sum);
        ICartListener listener = (ICartListener) context;
        listener.onOrderClick(carts, sum);
    }

    @Override
    public void lastElementIsRemoved() {
        // The title becomes the text "0", and the empty state is shown as setListAdapter shows it
        // for an empty list.
        getActivity().setTitle("0");
        tv_empty.setVisibility(View.VISIBLE);
        ll_footer.setVisibility(View.INVISIBLE);

    }

    public static Fragment newInstance() {
        // The fragment carries an empty argument bundle.
        Bundle args = new Bundle();
        FragmentCart fragment = new FragmentCart();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAddCartClick(int operation, Cart cart) {
        // The item's id, count, image and price are passed to the presenter along with the
        // operation code, and the redraw follows the call.
        presenter.isExistInCart(cart.getId(), cart, cart.getCount(), cart.getImage(), operation, cart.getPrice());
        mAdapter.redraw();
    }
}
