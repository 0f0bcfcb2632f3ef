/*
 * Handles incoming push broadcasts by counting every push in private preferences and reading the
 * alert text from the push JSON. When an alert is present, it shows a notification that opens
 * ActivityMain and broadcasts a "push" intent. The counter is bumped before parsing, so pushes
 * with bad JSON or no alert are still counted.
 */
package com.dornelor.forsage.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.dornelor.forsage.R;
import com.dornelor.forsage.view.ui.activity.ActivityMain;
import com.parse.ParsePushBroadcastReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class PushBroadcastReceiver extends ParsePushBroadcastReceiver {

    SharedPreferences sharedPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        JSONObject json;
        String jsonData = intent.getExtras().getString("com.parse.Data");
        String jsonString = null;
        sharedPreferences = context.getSharedPreferences("push", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The stored count defaults to 0, so the first push stores 1; apply writes it
        // asynchronously.
        editor.putInt("push", sharedPreferences.getInt("push",0)+1);
        editor.apply();
        try {
            json = new JSONObject(jsonData);
            // Without an alert key jsonString stays null, and the push then produces neither a
            // notification nor the broadcast.
            if(json.has("alert"))
            jsonString = json.getString("alert");
        } catch(JSONException e) {
            e.printStackTrace();
        }

        Log.d("TAG", "push message: "+ jsonString);

        if (jsonString != null) {
            generateNotification(context, jsonString);
            updateMyActivity(context);
        }
    }

    //При  получении пуша, генерится нотификация с активити и экшеном
    private void generateNotification(Context context, String message) {

        Intent mIntent = new Intent(context, ActivityMain.class);
        // Tapping the notification launches ActivityMain, and setAutoCancel then removes the
        // notification.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, mIntent, 0);
        NotificationManager mNotifM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(message)
                        .setContentTitle("Manhattan")
                        .setAutoCancel(true);

        mBuilder.setContentIntent(contentIntent);

            // The id is fixed at 1, so a new push replaces the previous notification instead of
            // stacking.
            mNotifM.notify(1, mBuilder.build());
        }

    //После получения пуша, передаем бродкастом информацию об этом

    static void updateMyActivity(Context context) {

        // Every receiver registered for the action "push" gets this intent; it carries no extras.
        Intent intent = new Intent("push");

        context.sendBroadcast(intent);

    }
}
