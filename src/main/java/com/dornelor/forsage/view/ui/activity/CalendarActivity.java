package com.dornelor.forsage.view.ui.activity;

/**
 * The events calendar under its other name (ActivityMain.getCallingIntentCalendar,
 * ActivityDelivery.getCallingCalendarIntent): the same screen as ActivityReservations.
 */
public class CalendarActivity extends ActivityReservations {
}
