/*
 * An empty class with no members that extends only Object.
 */
package com.dornelor.forsage.view.ui.activity;

public class BaseIndicatorActivity {
}
