/*
 * Calls the device-information extension's functions through AirRuntime and compares their string
 * results against what Robolectric's shadows were set up to report. Most functions answer at once.
 * Audio focus, phone state, unlock and alarm checks instead register a listener or receiver and
 * report later through air.events. IDFToken is read by polling, because its events arrive from
 * another thread.
 */
package com.miberix.mobilesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.adobe.fre.AirRuntime;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ElectronMobileSDKExtensionTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AirRuntime air;

    @Before
    public void start() {
        air = new AirRuntime(new ElectronMobileSDKExtension());
    }

    private String call(String name, Object... args) throws Exception {
        // String.valueOf turns a null return into "null" and any other value into its toString
        // text, so every assertion below compares strings.
        return String.valueOf(air.call(name, args));
    }

    @Test
    public void initAudioRequestsAndAbandonsFocusAndReportsAPermanentLoss() throws Exception {
        AudioManager audio = app.getSystemService(AudioManager.class);
        call("initAudio", "start");
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(audio).getLastAudioFocusRequest().listener;
        // A transient loss is expected to dispatch nothing, while the permanent AUDIOFOCUS_LOSS
        // produces the LOST event.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(List.of("AUDIOFOCUS_LOSS LOST"), air.events);
        call("initAudio", "stop");
        // initAudio "stop" must abandon focus with the same listener instance it requested focus
        // with.
        assertSame(listener, shadowOf(audio).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void checkAudioTellsWhetherMusicPlays() throws Exception {
        shadowOf(app.getSystemService(AudioManager.class)).setIsMusicActive(true);
        assertEquals("1", call("checkAudio"));
        shadowOf(app.getSystemService(AudioManager.class)).setIsMusicActive(false);
        assertEquals("0", call("checkAudio"));
    }

    @Test
    public void plainDeviceFacts() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // DateTime is Unix time in seconds, and one second of slack covers a tick between the two
        // readings.
        assertTrue(Math.abs(Long.parseLong(call("DateTime")) - now) <= 1);
        assertEquals("Android " + Build.VERSION.RELEASE, call("DeviceInfo"));
        assertEquals(Locale.getDefault().getLanguage(), call("DeviceLanguage"));
        assertEquals(TimeZone.getDefault().getID(), call("DeviceTimezone"));
        assertEquals("true", call("IsSupported"));
        // Elapsed realtime in whole seconds. Robolectric's clock does not advance on its own here,
        // so an exact comparison holds.
        assertEquals(String.valueOf(SystemClock.elapsedRealtime() / 1000), call("MonotonicClock"));
        // The test environment's default locale is expected to map to USD.
        assertEquals("USD", call("UserStore"));
        assertEquals(Build.MODEL, new JSONObject(call("GetHardwareDetails")).getString("MODEL"));
        assertEquals(Build.MODEL, call("getDeviceModel"));
        assertEquals("100", call("getTotalGPUMemory"));
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), call("getCPUCores"));
        assertEquals("true", call("runGC"));
        // setBadgeNb returns nothing to the caller.
        assertEquals("null", call("setBadgeNb", 3));
        // Locale.ENGLISH carries no country, and UserStore then returns null, shown as "null".
        Locale.setDefault(Locale.ENGLISH);
        assertEquals("null", call("UserStore"));
    }

    @Test
    public void deviceCountryIsTheSimsElseTheLocales() throws Exception {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // A SIM country is returned upper-cased, so "fr" becomes "FR". An empty SIM country falls
        // back to the country of the resource configuration's locale.
        shadowOf(telephony).setSimCountryIso("fr");
        assertEquals("FR", call("DeviceCountry"));
        shadowOf(telephony).setSimCountryIso("");
        assertEquals(app.getResources().getConfiguration().locale.getCountry(), call("DeviceCountry"));
    }

    @Test
    public void deviceGPSLocationGivesTheFixOrSaysWhyNot() throws Exception {
        LocationManager locations = app.getSystemService(LocationManager.class);
        // Three cases follow in order: GPS provider off, provider on but no last known fix, and a
        // fix at 51.5, -0.12 formatted as "latitude, longitude".
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertEquals("GPS DISABLED", call("DeviceGPSLocation"));
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertEquals("ERROR. Couldnt get LATITUDE/LONGITUDE", call("DeviceGPSLocation"));
        String provider = locations.getBestProvider(new Criteria(), false);
        Location fix = new Location(provider);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        shadowOf(locations).setLastKnownLocation(provider, fix);
        assertEquals("51.5, -0.12", call("DeviceGPSLocation"));
        // No location-update listener may be left registered after the lookups.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void mccAndMncSplitTheOperatorCode() throws Exception {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setNetworkOperator("310260");
        // The first three digits of the operator code are the MCC and the rest the MNC, so
        // "310260" gives 310 and 260.
        assertEquals("310", call("DeviceMCC"));
        assertEquals("260", call("DeviceMNC"));
        shadowOf(telephony).setNetworkOperator("31");
        // A code too short to split, such as "31", makes both calls return null.
        assertEquals("null", call("DeviceMNC"));
        assertEquals("null", call("DeviceMCC"));
    }

    @Test
    public void deviceUIDIsTheAndroidId() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", call("DeviceUID"));
    }

    @Test
    public void aRingingCallSendsTheAppHomeOnce() throws Exception {
        // checkPhoneState is called twice, yet a ringing call must start only one home activity,
        // as the null check below shows.
        call("checkPhoneState");
        call("checkPhoneState");
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, "555");
        Intent home = shadowOf(app).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void isDeviceLockedFollowsTheKeyguard() throws Exception {
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setinRestrictedInputMode(true);
        assertEquals("true", call("IsDeviceLocked"));
    }

    @Test
    public void anUnlockIsReportedAfterRegisterForUnlock() throws Exception {
        call("RegisterForUnlock");
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // The broadcast is delivered on the main looper, so the looper must be idled before the
        // event can appear.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of("DEVICE_LOCK_STATUS DEVICE_UNLOCKED"), air.events);
    }

    @Test
    public void aRingingAlarmIsReportedOnceAfterCheckAlarmRinging() throws Exception {
        call("CheckAlarmRinging");
        // Registering twice still yields a single ALARM_STATUS event for one broadcast.
        call("CheckAlarmRinging");
        app.sendBroadcast(new Intent("com.android.deskclock.ALARM_ALERT"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of("ALARM_STATUS ALARM_RINGING"), air.events);
    }

    @Test
    public void memoryFunctionsReadTheMemoryInfo() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 1000;
        memory.totalMem = 4000;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // Values come back as doubles, so 1000 bytes shows as "1000.0". getTotalMemory and
        // getTotalSystemMemory both report totalMem.
        assertEquals("1000.0", call("getAvailableMemory"));
        assertEquals("4000.0", call("getTotalMemory"));
        assertEquals("4000.0", call("getTotalSystemMemory"));
    }

    @Test
    public void idfTokenIsOneKeptIdPerDevice() throws Exception {
        // IDFToken answers on another thread, so the test polls air.events for up to five seconds
        // until both events arrive.
        call("IDFToken");
        call("IDFToken");
        long deadline = System.currentTimeMillis() + 5000;
        while (air.events.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(air.events.get(0).startsWith("IDF_TOKEN_RECEIVED "));
        // Both calls must yield the same token, so the id is kept between calls rather than made
        // anew.
        assertEquals(air.events.get(0), air.events.get(1));
    }

    @Test
    public void verifyApplicationRefusesAnotherKeyAndHasNoAnswerWithoutSignature() throws Exception {
        // With no signature on the package, verifyApplication returns null. A signature that does
        // not match gives false.
        assertEquals("null", call("verifyApplication"));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3})};
        assertEquals("false", call("verifyApplication"));
    }

    @Test
    public void checkSelfPermissionTellsWhetherItIsGranted() throws Exception {
        // checkSelfPermission reflects the permissions granted on the Robolectric application.
        assertEquals("false", call("checkSelfPermission", "android.permission.CAMERA"));
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        assertEquals("true", call("checkSelfPermission", "android.permission.CAMERA"));
    }

    @Test
    public void openAppSettingsShowsThisAppsDetails() throws Exception {
        call("openAppSettings");
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The details screen is opened for this package through a "package:" URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void deviceNetworkPrefersWifiOverMobile() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // WiFi is preferred when connected. With WiFi down and mobile up the answer is mobile, and
        // with both down it is none.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, true));
        assertEquals("mobile", call("DeviceNetwork"));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, true));
        assertEquals("wifi", call("DeviceNetwork"));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false));
        assertEquals("none", call("DeviceNetwork"));
    }

    private static NetworkInfo network(int type, boolean connected) {
        // Builds a NetworkInfo whose detailed and plain states both follow the connected flag,
        // with subtype 0 and marked as available.
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }
}
