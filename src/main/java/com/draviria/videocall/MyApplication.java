/*
 * Sets up the process-wide application object: it keeps a static reference to itself, opens an
 * editor on the default SharedPreferences, and starts OneSignal with an opened-notification
 * handler. When a user opens a notification whose additional data has a "name" key, the handler
 * stores that value under "nameReceived". The editor is created in onCreate, before OneSignal is
 * initialised.
 */
package com.draviria.videocall;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class MyApplication extends Application {
    private static MyApplication instance;
    SharedPreferences.Editor editor;

    public MyApplication() {
        instance = this;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // Notifications that arrive while the app is in the foreground are shown as notifications.
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).setNotificationOpenedHandler(new NotificationHandler()).init();
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    class NotificationHandler implements OneSignal.NotificationOpenedHandler {
        @Override // com.onesignal.OneSignal.NotificationOpenedHandler
        public void notificationOpened(OSNotificationOpenResult result) {
            JSONObject data = result.notification.payload.additionalData;
            if (data != null && data.has("name")) {
                MyApplication.this.editor.putString("nameReceived", data.optString("name"));
                // apply writes to disk in the background, so the callback is not blocked.
                MyApplication.this.editor.apply();
            }
        }
    }
}
