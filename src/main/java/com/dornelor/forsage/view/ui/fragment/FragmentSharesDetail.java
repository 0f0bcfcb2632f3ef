/*
 * Shows one share's details, which arrive as a SharesDetailsEvent on the Otto bus; the fragment
 * listens only between onResume and onPause. Each event sets the activity title and renders the
 * share's image and HTML in a web view. The event is also kept, so the calendar menu item can open
 * an insert-event screen with the share's title and start time. The bus is injected in
 * onActivityCreated, before the first onResume registers.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.domain.util.Log;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.SharesDetailsEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.util.Ours;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class FragmentSharesDetail extends BaseFragment {
    @Bind(R.id.webWiew)
    WebView webView;
    @Bind(R.id.iv_detail_image)
    ImageView iv_detail_image;


    @Inject
    Bus bus;
    SharesDetailsEvent detailsEvent;
    /**
     * Parses start dates written as day.month.year hour:minute, with two-digit day, month, hour
     * and minute, in the device's default time zone.
     */
    private SimpleDateFormat dateTomillis = new SimpleDateFormat("dd.MM.yyyy HH:mm");

    @Subscribe
    public void onDataLoaded(SharesDetailsEvent event) {
        Ours.v("IMAGEPATHFROMDETAIL: " + event.getImage());

        // getting device display metrics
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        width = width - 20;

        getActivity().setTitle(event.getTitle());
        // consume move events so the web view itself does not scroll
        webView.setOnTouchListener((v, event1) -> {
            // Returning true for ACTION_MOVE consumes drags, while taps and other actions still
            // reach the web view.
            return (event1.getAction() == MotionEvent.ACTION_MOVE);
        });

        // Kept for the calendar action, which does nothing while this is still null.
        detailsEvent = event;
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollContainer(false);
       // Text zoom is a percentage, so text renders at 2.9 times its normal size.
       webView.getSettings().setTextZoom(290);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        Log.d("TAG", "eventHTML: " + event.getHtml());
        // The page is a style that stretches images to full width, then an image whose source is a
        // fixed host prefix followed by the event's image path, then the event's HTML in white
        // text.
        webView.loadData("<style>img{height: auto; width:100% }</style>" + "<img src=\"http://admin.crm.example" + event.getImage() + "\" />" + "<font color='white'>" + event.getHtml() + "</font>", "text/html; charset=utf-8", "UTF-8");

        // A transparent background lets the white text show over whatever is behind the web view.
        webView.setBackgroundColor(Color.TRANSPARENT);
        Ours.v("LOG_HTML__", event.getHtml());


    }

    /**
     * Called when a Fragment is first attached to its Context.
     * {@link #onCreate(Bundle)} will be called after this.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_feed_details, container, false);
        ButterKnife.bind(this, rootView);
        //adding menu
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_calendar_event, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_calendar) {
            // Until the share's details have arrived there is no event to add.
            if (detailsEvent == null) {
                return true;
            }

            // If the start date cannot be parsed, dateToMillis returns 0 and the event begins at
            // the epoch; the location is a fixed string.
            Intent calIntent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, dateToMillis(detailsEvent.getStart_date()))
                    .putExtra(CalendarContract.Events.TITLE, detailsEvent.getShare_title())
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, "Manhattan")
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
            startActivity(calIntent);


            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause must stay paired, because Otto rejects
        // unregistering an object that is not registered.
        bus.register(this);


    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }


    @Override
    public void onDestroyView() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        super.onDestroyView();
    }


    public static Fragment newInstance() {
        return new FragmentSharesDetail();
    }


    /**
     * Returns 0 when the text does not match the pattern; a null argument is not caught by this
     * handler.
     */
    private long dateToMillis(String dateInString) {
        long millis = 0;
        try {
            millis = dateTomillis.parse(dateInString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }


}
