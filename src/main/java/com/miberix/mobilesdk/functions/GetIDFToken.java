/*
 * Fetches the Google Play advertising ID on a new background thread and delivers it as an
 * "IDF_TOKEN_RECEIVED" status event through the extension's shared context, while the call itself
 * returns null at once. The application context is stored in a static field that the thread reads.
 * Errors are only logged, so on failure the caller gets no event at all.
 */
package com.miberix.mobilesdk.functions;

import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.mobilesdk.ElectronMobileSDKExtension;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/********************************************************
 * Function class for getting Google Advertising Identifier (IDFA).
 ********************************************************/
public class GetIDFToken implements FREFunction {

    /**
     * Shared with the background thread; each call overwrites it with the current application
     * context before the thread starts.
     */
    static Context context;
    final String TAG = "GetIDFToken";

    @Override
    public FREObject call(FREContext freContext, FREObject[] args){

        context = freContext.getActivity().getApplicationContext();
        // getAdvertisingIdInfo blocks while it contacts Play services and throws
        // IllegalStateException on the main thread, so the lookup runs on its own thread.
        Thread t1 = new Thread(new Runnable() {

            @Override
            public void run() {
                String adId = "";

                Log.d(TAG, "Thread started!!!");

                AdvertisingIdClient.Info adInfo = null;

                try {
                    Log.d(TAG, "Thread started1");
                    adInfo = AdvertisingIdClient
                            .getAdvertisingIdInfo(context);
                    Log.d(TAG, "Thread started2");
                    adId = adInfo.getId();
                    Log.d(TAG, "Thread started3");

                    // The ID reaches the caller only through this asynchronous event; if
                    // ElectronMobileSDKExtension.context is null, the resulting exception is
                    // caught below and no event is sent.
                    ElectronMobileSDKExtension.context.dispatchStatusEventAsync("IDF_TOKEN_RECEIVED", adId);

                    Log.d(TAG, adId);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, e.getMessage() == null ? "Error Getting IDFA Token" : e.getMessage());
                }
            }

        });
        t1.start();
        return null;
    }

}
