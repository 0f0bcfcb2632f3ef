package com.dornelor.forsage.view.ui.activity;

/**
 * The cart under its order name: the same screen as ActivityCart, with no injected fields of its own.
 */
public class ActivityCartOrder extends ActivityCart {
}
