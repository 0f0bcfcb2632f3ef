package com.dornelor.forsage.view.ui.activity;

/**
 * The events calendar under its other name: the same screen as ActivityReservations.
 */
public class CalendarActivity extends ActivityReservations {
}
