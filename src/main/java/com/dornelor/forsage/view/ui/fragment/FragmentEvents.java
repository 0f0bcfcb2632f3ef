/*
 * Shows shares as events on a month calendar and lists the events of one chosen day. Dependencies
 * are injected in onActivityCreated, which runs before onResume. onResume hands this view and the
 * data sources to the presenter and asks it for shares from the network or from Realm. The
 * presenter answers through setListAdapter, which rebuilds the calendar events and, if no day has
 * been clicked yet, lists today's events. A clicked day is stored under the "date" key in the
 * "calendar" SharedPreferences. onDestroyView removes that key, so the next view starts again on
 * today.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.data.model.shares.Share;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.SharesPresenterImpl;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.ISharesView;
import com.dornelor.forsage.view.adapter.AdapterEvent;
import com.dornelor.forsage.view.adapter.AdapterShares;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FragmentEvents extends BaseFragment implements ISharesView, AdapterShares.ISharesEventListener{

    @Inject
    SharesPresenterImpl presenter;
    Realm realmDB;
    @Inject
    RestApi restApi;
    @Inject
    RealmDataService realmDataService;

    private TextView month;
    private CompactCalendarView compactCalendarView;
    private RecyclerView event_list;
    private AdapterEvent adapter;
    /**
     * Holds the "date" key while a day is clicked. setListAdapter only checks whether the key is
     * present; it never reads the date itself.
     */
    private SharedPreferences sp;

    /**
     * Header text: the full month name, a dash, then the four-digit year, in the device locale.
     */
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMMM - yyyy", Locale.getDefault());
    /**
     * Parses share start dates written as two-digit day, month and four-digit year, then 24-hour
     * time. The device's default time zone is used.
     */
    private SimpleDateFormat dateTomillis = new SimpleDateFormat("dd.MM.yyyy HH:mm");



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_events, container, false);

        ButterKnife.bind(this, rootView);
        month = (TextView) rootView.findViewById(R.id.month);
        compactCalendarView = (CompactCalendarView) rootView.findViewById(R.id.compactcalendar_view);
        event_list = (RecyclerView) rootView.findViewById(R.id.event_list);
        sp = getActivity().getSharedPreferences("calendar", Context.MODE_PRIVATE);


        // Event indicators stay visible even on the selected day.
        compactCalendarView.shouldDrawIndicatorsBelowSelectedDays(true);
        realmDB = Realm.getInstance(getActivity());

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        event_list.setLayoutManager(llm);


        month.setText(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));
        Log.d("TAG", "getFirstDay: " + compactCalendarView.getFirstDayOfCurrentMonth());

        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {

                // Returns the events that fall on the clicked day. Each event comes from a share
                // added in setListAdapter.
                List<Event> events = compactCalendarView.getEvents(dateClicked);
                SharedPreferences.Editor editor = sp.edit();
                // Only the presence of this key matters. It tells setListAdapter not to overwrite
                // the user's choice with today's events.
                editor.putString("date", dateClicked.toString());
                editor.apply();
                // Clicking a day with no events clears the previous day's list.
                if (events.size() != 0) {
                    adapter = new AdapterEvent(events, getActivity());
                    event_list.setAdapter(adapter);
                } else {
                    event_list.setAdapter(null);
                }
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Scrolling only renames the header. The event list keeps showing the last chosen
                // day.
                month.setText(dateFormatForMonth.format(firstDayOfNewMonth));
            }
        });


        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before onResume, which calls the presenter immediately.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();



        // Runs on every resume, so the header always matches the calendar's current month.
        month.setText(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));

        Ours.v("LOG SAAAAAALEEESS______");

        // The presenter must know its view and data sources before either fetch below is started.
        presenter.init(this);
        presenter.onResume(restApi,realmDataService);

        if(isOnline()){
            // The arguments 100 and 0 are passed unchanged to the presenter.
            presenter.getSharesFromNet(100,0);
        }else {
            presenter.getSharesFromRealm();
        }




    }


    public static FragmentEvents newInstance(){
        return new FragmentEvents();
    }

    @Override
    public void addListToAdapter(List<Share> shares) {

    }

    @Override
    public void setListAdapter(List<Share> shares, int total) {


        // Clears old events first; otherwise each resume would add every share again and duplicate
        // the indicators.
        compactCalendarView.removeAllEvents();

        Log.d("TAG", "sharesSize: " + shares.size());

        for (int i = 0; i < shares.size(); i++) {
            // If a start date fails to parse, dateToMillis returns 0, which places the event at
            // the epoch instead of skipping it.
            Event event = new Event(-1, dateToMillis(shares.get(i).getDateStart()), shares.get(i).getTitle());
            compactCalendarView.addEvent(event, true);
        }

        Calendar c = Calendar.getInstance();

        Log.d("TAG", "spDate: " + sp.getString("date", null));

        // The today fallback applies only until the user clicks a day. If today has no events, the
        // list is left as it was.
        if (sp.getString("date", null) == null) {
            List<Event> curDayEvents = compactCalendarView.getEvents(c.getTimeInMillis());
            if (curDayEvents.size() != 0) {
                adapter = new AdapterEvent(curDayEvents, getActivity());
                event_list.setAdapter(adapter);
            }
        }


        // The guard keeps get(0) from throwing when the presenter delivers an empty list.
        if (!shares.isEmpty()) {
            Log.d("TAG", "shareDateFormat: " + dateToMillis(shares.get(0).getDateStart()));
        }
        Log.d("TAG", "newSharessize: " + shares.size());
    }

    @Override
    public void replaceToDetailFragment(int id) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onShareClick(Share share) {

    }

    /**
     * Returns epoch milliseconds. A ParseException is only logged and yields 0.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();


        // Forgetting the clicked day lets a recreated view show today's events again.
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("date");
        editor.apply();




    }
}
