/*
 * Robolectric tests that check the launcher activity's list and tap handling. They open each entry
 * screen by setting MainActivity.pos before building listactivity, and check the up arrow. They
 * also read the notification-opened handler that app start registers, through reflection, and
 * check what it saves to the default shared preferences.
 */
package com.draviria.videocall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.*;
import com.onesignal.*;
import java.lang.reflect.Field;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * pos must be assigned before setupActivity, because the screen reads it while it is being
     * created.
     */
    private listactivity open(int pos) {
        MainActivity.pos = pos;
        return Robolectric.setupActivity(listactivity.class);
    }

    private String text(listactivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherListsTitlesAndOpensTappedEntry() {
        assertEquals(MainActivity.class.getName(), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = main.getListView();
        assertEquals(6, list.getCount());
        // Position 5 is the sixth row, so its title is "Entry 6".
        assertEquals("Entry 6", list.getItemAtPosition(5));
        shadowOf(list).performItemClick(3);
        assertEquals(3, MainActivity.pos);
        assertEquals(listactivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void entryScreenShowsTitleTextPictureAndBanner() {
        listactivity first = open(0);
        // Entry 0 has no picture, so the image view is hidden. Entry 3 shows drawable d.
        assertEquals(View.GONE, first.findViewById(R.id.img).getVisibility());
        assertEquals("Entry 1", text(first, R.id.listtitle));
        assertEquals("Text 1", text(first, R.id.text));
        listactivity fourth = open(3);
        assertEquals(R.drawable.d, shadowOf(((ImageView) fourth.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        assertEquals("Text 4", text(fourth, R.id.text));
        // The banner text comes from the ad view's loadAd, so "Ad" shows the screen asked for an
        // ad.
        assertEquals("Ad", text(fourth, R.id.adView));
    }

    @Test
    public void upArrowFinishesScreen() {
        listactivity screen = open(1);
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void startRegistersHandlerThatSavesOnlyName() throws Exception {
        // getPermissionInfo throws if the package declares no such permission, so this line fails
        // the test unless the manifest defines C2D_MESSAGE.
        app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        Field field = OneSignal.Builder.class.getDeclaredField("mNotificationOpenedHandler");
        field.setAccessible(true);
        // The cast fails if the builder's open handler is not the app's NotificationHandler.
        MyApplication.NotificationHandler handler = (MyApplication.NotificationHandler) field.get(OneSignal.getCurrentOrNewInitBuilder());
        // The three payloads are one with a name, one with only another key, and a null one.
        for (JSONObject data : new JSONObject[] {new JSONObject().put("name", "Ann"), new JSONObject().put("other", "Bob"), null}) {
            OSNotificationOpenResult result = new OSNotificationOpenResult();
            result.notification = new OSNotification();
            result.notification.payload = new OSNotificationPayload();
            result.notification.payload.additionalData = data;
            handler.notificationOpened(result);
            // After each payload the stored name is still "Ann". Payloads without "name" neither
            // overwrite nor clear it, and null data does not throw.
            assertEquals("Ann", PreferenceManager.getDefaultSharedPreferences(app).getString("nameReceived", null));
        }
    }
}
