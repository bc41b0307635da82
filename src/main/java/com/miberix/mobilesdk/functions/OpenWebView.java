/*
 * Launches WebViewActivity with a URL and an on-screen rectangle given by the extension caller.
 * The five arguments are read in order (url, x, y, width, height), copied into intent extras, and
 * the activity is started from the AIR activity. The call returns null, and failures are only
 * logged.
 */
package com.miberix.mobilesdk.functions;

import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/********************************************************
 * Function class for opening a webview.
 ********************************************************/
public class OpenWebView implements FREFunction{

    @Override
    public FREObject call(FREContext context, FREObject[] args){
        try{
            Log.d("OpenWebView", "Creating Web View.");

            // The intent is built with the application context but started from the activity, so
            // it opens in the current task.
            Intent myIntent = new Intent(context.getActivity().getApplicationContext(), WebViewActivity.class);
            String url = args[0].getAsString();
            // Numbers arrive as doubles and the int cast truncates toward zero, so 120.9 becomes
            // 120; with fewer than five arguments the array access throws, the catch below handles
            // it and no activity starts.
            int xPosition = (int)args[1].getAsDouble();
            int yPosition = (int)args[2].getAsDouble();
            int webViewWidth = (int)args[3].getAsDouble();
            int webViewHeight = (int)args[4].getAsDouble();

            myIntent.putExtra("url", url );
            myIntent.putExtra("xPosition", xPosition );
            myIntent.putExtra("yPosition", yPosition );
            myIntent.putExtra("width", webViewWidth );
            myIntent.putExtra("height", webViewHeight );

            Log.d("OpenWebView", "Starting Activity.");

            context.getActivity().startActivity(myIntent);
        } catch (FREWrongThreadException e){

        } catch (Exception e ) {
            // Catches any other failure, such as a missing or non-numeric argument, then logs it
            // and prints the trace.
            Log.d("OpenWebView", e+"");
            e.printStackTrace();
        }

        return null;
    }
}
