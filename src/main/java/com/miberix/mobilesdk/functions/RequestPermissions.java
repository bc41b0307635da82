/*
 * Takes a comma-separated list of permission names from the first argument and starts
 * PermissionActivity with them as a string-array extra under "permissions". The call returns null,
 * so no result comes back through this method, and errors are only logged.
 */
package com.miberix.mobilesdk.functions;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

@TargetApi (Build.VERSION_CODES.HONEYCOMB)
public class RequestPermissions implements FREFunction {

    public static ContextCompat context;

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        Log.d("[RequestPermission]", "Strarting Request Permissions.");
        try {
            String permString = args[0].getAsString();
            Log.d("[RequestPermission]", permString);
            // split(",") keeps spaces and drops trailing empty strings, so "a, b," yields ["a", "
            // b"]; an empty input yields one empty string, which still passes the length check
            // below.
            String[] permissions = permString.split(",");
            if(permissions.length > 0) {
                Log.d("[RequestPermission]",TextUtils.join(",",permissions));
                Intent myIntent = new Intent(context.getActivity().getApplicationContext(), PermissionActivity.class);
                myIntent.putExtra("permissions", permissions);
                context.getActivity().startActivity(myIntent);
            }
        } catch (Exception e) {
            // Any failure, such as a missing first argument, lands here and no activity is
            // started.
            Log.d("[RequestPermission]", e.getMessage());
        }

        return null;
    }

}
