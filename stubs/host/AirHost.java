// Example runner standing in for the Adobe AIR runtime, which loads the extensions on a device.
// Under Robolectric it starts an activity, loads the FREExtension named by -Dextension, makes its
// context, calls the functions listed in -Dcalls and prints each result, status event and log
// line. -Dactivity=CLASS starts that activity instead. Run only when asked (see the README).
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.midedor.nativeExtensions.C2DMRegisterFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class AirHost {

    @Test
    public void run() throws Exception {
        FREContext.statusEventListener = (context, code, level) -> System.out.println("event " + code + " " + level);
        String activityName = System.getProperty("activity");
        if (activityName != null) {
            ShadowLog.stream = System.out;
            settle(Robolectric.buildActivity(Class.forName(activityName).asSubclass(Activity.class)).setup().get());
            return;
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLog.stream = System.out;
        device(RuntimeEnvironment.getApplication());
        FREExtension extension = (FREExtension) Class.forName(System.getProperty("extension")).getDeclaredConstructor().newInstance();
        extension.initialize();
        // Asks for the context with an empty type, where the AIR runtime passes the context type
        // that the ActionScript side named when it created the extension context.
        FREContext context = extension.createContext("");
        context.setActivity(activity);
        Map<String, FREFunction> functions = context.getFunctions();
        for (List<String> call : parse(System.getProperty("calls", ""))) {
            String name = call.get(0);
            FREFunction function = functions.get(name);
            if (function == null) {
                // A name missing from the context's map is built as an FREFunction class of that
                // name, which the AIR runtime never does, since it calls only the functions that
                // getFunctions lists.
                function = (FREFunction) Class.forName(name).getDeclaredConstructor().newInstance();
            }
            FREObject[] args = new FREObject[call.size() - 1];
            for (int i = 1; i < call.size(); i++) {
                args[i - 1] = toObject(call.get(i));
            }
            String result;
            try {
                result = String.valueOf(function.call(context, args));
            } catch (Throwable e) {
                result = e.toString();
            }
            System.out.println(name + " -> " + result);
            settle(activity);
        }
        context.dispose();
        extension.dispose();
    }

    /**
     * Gives the device a phone's state: the SIM operator code -Doperator and the GPS fix
     * -Dlocation=LAT,LON when given, a random Android id, and this Java runtime's memory figures.
     */
    private static void device(Application app) {
        String operator = System.getProperty("operator");
        if (operator != null) {
            shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperator(operator);
        }
        String location = System.getProperty("location");
        if (location != null) {
            LocationManager locations = app.getSystemService(LocationManager.class);
            String[] latLon = location.split(",");
            Location fix = new Location(locations.getBestProvider(new Criteria(), false));
            fix.setLatitude(Double.parseDouble(latLon[0]));
            fix.setLongitude(Double.parseDouble(latLon[1]));
            shadowOf(locations).setLastKnownLocation(fix.getProvider(), fix);
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = Runtime.getRuntime().totalMemory();
        memory.availMem = Runtime.getRuntime().freeMemory();
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
    }

    /**
     * Runs queued main-looper and background work, and plays the device and the person: it opens
     * the app's own screens, answers the screens started for a result, grants the permissions a
     * screen asks for, fires due alarms and answers the push service.
     */
    private static void settle(Activity activity) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
            if (forResult != null && forResult.requestCode < 0) {
                forResult = null;
            }
            if (forResult != null) {
                // The person at that screen signs in to Google Play games as -Dplayer, or leaves it.
                System.out.println("screen " + forResult.intent + " for result " + forResult.requestCode);
                String player = System.getProperty("player");
                if (player != null) {
                    Games.signedInPlayer = new Player(player, player);
                }
                AndroidActivityWrapper.GetAndroidActivityWrapper().onActivityResult(forResult.requestCode,
                        player != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
            }
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && (forResult == null || !started.filterEquals(forResult.intent))) {
                System.out.println("screen " + started);
                if (started.getComponent() != null && started.getComponent().getPackageName().equals(app.getPackageName())) {
                    open(app, started);
                }
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null && C2DMRegisterFunction.REGISTER.equals(service.getAction())) {
                app.sendBroadcast(new Intent(C2DMRegisterFunction.REGISTRATION).putExtra("registration_id", UUID.randomUUID().toString()));
            }
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                if (alarm.getTriggerAtMs() <= System.currentTimeMillis()) {
                    shadowOf(alarms).fireAlarm(alarm);
                }
            }
            Thread.sleep(25);
        }
    }

    private static void open(Application app, Intent intent) throws Exception {
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        if (request != null) {
            // The person at that screen grants every permission it asks for.
            shadowOf(app).grantPermissions(request.requestedPermissions);
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        }
    }

    private static FREObject toObject(String arg) throws Exception {
        if (arg.startsWith("'")) {
            return FREObject.newObject(arg.substring(1, arg.length() - 1));
        }
        if (arg.equals("true") || arg.equals("false")) {
            return FREObject.newObject(Boolean.parseBoolean(arg));
        }
        try {
            return FREObject.newObject(Integer.parseInt(arg));
        } catch (NumberFormatException notInt) {
            try {
                return FREObject.newObject(Double.parseDouble(arg));
            } catch (NumberFormatException notNumber) {
                return FREObject.newObject(arg);
            }
        }
    }

    /** Splits "name arg 'quoted arg'; name2" into calls of words, keeping quoted words whole. */
    private static List<List<String>> parse(String calls) {
        List<List<String>> result = new ArrayList<List<String>>();
        List<String> call = new ArrayList<String>();
        StringBuilder word = new StringBuilder();
        boolean quoted = false;
        for (char c : (calls + ";").toCharArray()) {
            if (c == '\'') {
                quoted = !quoted;
                word.append(c);
            } else if (!quoted && (c == ' ' || c == ';')) {
                if (word.length() > 0) {
                    call.add(word.toString());
                    word.setLength(0);
                }
                if (c == ';' && !call.isEmpty()) {
                    result.add(call);
                    call = new ArrayList<String>();
                }
            } else {
                word.append(c);
            }
        }
        return result;
    }
}
