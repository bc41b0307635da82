/*
 * Stands in for the AIR runtime in Robolectric tests. The constructor records every status event,
 * initializes the extension and creates its context on a set-up activity. call converts Java
 * values into FREObjects, invokes the function, and then runs pending main-looper work, so
 * callbacks that were posted asynchronously have landed before the test asserts.
 */
package com.adobe.fre;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Test helper that plays the AIR runtime: it starts an extension's context on an activity. */
public class AirRuntime {

    public final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public final FREContext context;

    public AirRuntime(FREExtension extension) {
        // The listener is a static field, so the latest AirRuntime receives events from every
        // context. The code AD_LOADED with an empty level is stored as "AD_LOADED ".
        FREContext.statusEventListener = (source, code, level) -> events.add(code + " " + level);
        extension.initialize();
        context = extension.createContext("");
        context.setActivity(activity);
    }

    /** Calls a registered function with arguments made as ActionScript would, then idles. */
    public FREObject call(String name, Object... args) throws Exception {
        // A name that is not registered yields a null function, which fails inside call.
        return call(context.getFunctions().get(name), args);
    }

    public FREObject call(FREFunction function, Object... args) throws Exception {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Strings, Integers and Booleans keep their types, and any other Number becomes a
            // double, so 1.5f gives 1.5. A value that is none of these fails the Number cast.
            objects[i] = arg instanceof String ? FREObject.newObject((String) arg)
                    : arg instanceof Integer ? FREObject.newObject((Integer) arg)
                    : arg instanceof Boolean ? FREObject.newObject((Boolean) arg)
                    : FREObject.newObject(((Number) arg).doubleValue());
        }
        FREObject result = function.call(context, objects);
        // Runs the queued main-looper tasks, which is where the async status events get delivered.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }
}
