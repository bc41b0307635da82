/*
 * Tests local notifications, push registration and the starter notification through the extension,
 * reading AlarmManager and NotificationManager from their Robolectric shadows.
 * sendLocalNotification schedules an alarm, and the tests fire its PendingIntent themselves and
 * idle the main looper. The alarm then either posts a notification or, when the app is marked in
 * the foreground, dispatches an event instead. Each test starts with the static isInForeground
 * flag cleared and AsyncTask work run inline.
 */
package com.midedor.nativeExtensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.adobe.fre.AirRuntime;
import com.calranor.crosspromo2.CrossPromoSample;
import com.miberix.mobilesdk.ElectronMobileSDKExtension;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationFunctionsTest {

    /**
     * A time in seconds. The alarm is expected at this value times 1000 milliseconds.
     */
    private static final int AT = 2000000000;
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    private AirRuntime air;

    @Before
    public void startInTheBackground() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        air = new AirRuntime(new ElectronMobileSDKExtension());
        // isInForeground is static, so it is reset here rather than relying on its value from an
        // earlier test.
        ElectronMobileSDKExtension.isInForeground = false;
    }

    private void sendAndFire(int id) throws Exception {
        // Arguments are the message, the trigger time in seconds, the title and the notification
        // id, as the checks on the shown notification confirm.
        air.call("sendLocalNotification", "Energy is full", AT, "Energy", id);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AT * 1000L, alarm.getTriggerAtMs());
        // Sends the alarm's PendingIntent by hand, as if the alarm had gone off. Idling then lets
        // the resulting broadcast be handled.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void inTheBackgroundTheAlarmShowsTheNotification() throws Exception {
        sendAndFire(7);
        Notification shown = shadowOf(notifications).getNotification(7);
        assertEquals("Energy", shadowOf(shown).getContentTitle());
        assertEquals("Energy is full", shadowOf(shown).getContentText());
        // In the background no event is dispatched, only the notification.
        assertEquals(0, air.events.size());
    }

    @Test
    public void inTheForegroundTheAlarmIsHandedToActionScript() throws Exception {
        air.call("setIsAppInForeground", true);
        sendAndFire(7);
        assertEquals(0, shadowOf(notifications).size());
        // The event text is the code, a space, then a JSON object with message, title and id.
        String[] event = air.events.get(0).split(" ", 2);
        assertEquals("NOTIFICATION_RECEIVED_WHEN_IN_FOREGROUND", event[0]);
        JSONObject parameters = new JSONObject(event[1]);
        assertEquals(List.of("Energy is full", "Energy", 7), List.of(parameters.get("message"), parameters.get("title"), parameters.get("id")));
    }

    @Test
    public void fetchStarterNotificationGivesTheTappedNotificationsParameters() throws Exception {
        // Before any notification is tapped there is nothing to fetch, so the call returns null.
        assertNull(air.call("fetchStarterNotification"));
        sendAndFire(7);
        PendingIntent tap = shadowOf(notifications).getNotification(7).contentIntent;
        Intent starter = shadowOf(tap).getSavedIntent();
        assertEquals(CrossPromoSample.class.getName(), starter.getComponent().getClassName());
        // Starting an Activity from the notification's saved Intent and setting it on the context
        // makes that Intent the starter. Its parameters are then read back as JSON.
        air.context.setActivity(Robolectric.buildActivity(Activity.class, starter).setup().get());
        assertEquals("Energy is full", new JSONObject(air.call("fetchStarterNotification").toString()).get("message"));
    }

    @Test
    public void cancelLocalNotificationCancelsTheAlarmAndRemovesTheNotification() throws Exception {
        sendAndFire(7);
        air.call("sendLocalNotification", "Later", AT, "Energy", 8);
        // Cancelling works both for the fired notification 7 and for the still-pending alarm for
        // 8.
        air.call("cancelLocalNotification", 7);
        air.call("cancelLocalNotification", 8);
        assertEquals(0, shadowOf(notifications).size());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void registerPushAsksThePushServiceAndReportsItsAnswer() throws Exception {
        air.call("registerPush", "12345");
        Intent request = shadowOf(app).getNextStartedService();
        assertEquals(C2DMRegisterFunction.REGISTER, request.getAction());
        assertEquals("12345", request.getStringExtra("sender"));
        // The registration broadcast carries registration_id on success and error on failure. Each
        // answer is handled only after the main looper is idled.
        app.sendBroadcast(new Intent(C2DMRegisterFunction.REGISTRATION).putExtra("registration_id", "token1"));
        shadowOf(Looper.getMainLooper()).idle();

        air.call("registerPush", "12345");
        app.sendBroadcast(new Intent(C2DMRegisterFunction.REGISTRATION).putExtra("error", "SERVICE_NOT_AVAILABLE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("TOKEN_SUCCESS token1", "TOKEN_FAIL SERVICE_NOT_AVAILABLE"), air.events);
    }
}
