/*
 * Smoke run that starts the app under Robolectric and prints what its screens show to standard
 * output, without asserting anything. start asks the package manager for the launch intent and
 * builds that activity with open. If the activity finishes and asks for another one, that is taken
 * as the first-run introduction: the introduction is shown, its start button is clicked, and the
 * activity it starts becomes the main screen. show prints an activity's class and title and hands
 * its window to texts, which walks the view tree depth first.
 */
package com.dornelor.forsage;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as the launcher would (with the CRM stand-in) and prints what its screens show. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The CRM server must be running before any activity is created, so that the screens'
        // first network calls get answers.
        AppTestSupport.crm("ensureStarted");
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = open(launch);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Both conditions are needed: an activity that finishes without starting another, or one
        // that starts another and stays open, is shown as the main screen.
        if (main.isFinishing() && next != null) {
            System.out.println("First start: " + main.getClass().getSimpleName() + " forwards to the introduction");
            Activity intro = show(open(next));
            System.out.println("Pressing \"" + ((TextView) intro.findViewById(R.id.tv_start)).getText() + "\"");
            intro.findViewById(R.id.tv_start).performClick();
            main = open(shadowOf(intro).getNextStartedActivity());
        }
        show(main);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass fails at once if the intent names a class that is not an Activity, instead of
        // failing later inside buildActivity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Activity show(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName() + " (" + a.getTitle() + ")");
        texts(a.getWindow().getDecorView());
        return a;
    }

    private static void texts(View v) {
        // isShown is false when the view or any of its ancestors is not visible, so returning here
        // skips a whole hidden subtree.
        if (!v.isShown()) return;
        // Empty TextViews are left out so the output lists only text a user can read.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
        }
    }
}
