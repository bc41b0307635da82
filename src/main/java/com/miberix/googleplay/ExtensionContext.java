/*
 * Holds the Google Play Games state shared by the extension's functions and maps ActionScript
 * function names to their handlers. The API client and activity are kept in static fields, so
 * every instance of this context sees the same values. The getters return null until a setter has
 * run, and SignOut sets both back to null. Handlers reach these members through the static
 * Extension.context rather than through the context passed to them.
 */
package com.miberix.googleplay;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.miberix.googleplay.functions.GetAchievements;
import com.miberix.googleplay.functions.GetActivePlayerId;
import com.miberix.googleplay.functions.GetActivePlayerName;
import com.miberix.googleplay.functions.IsUserLoggedIn;
import com.miberix.googleplay.functions.ReportAchievement;
import com.miberix.googleplay.functions.ReportScore;
import com.miberix.googleplay.functions.ShowAchievements;
import com.miberix.googleplay.functions.ShowLeaderboard;
import com.miberix.googleplay.functions.SignIn;
import com.miberix.googleplay.functions.SignOut;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class ExtensionContext extends FREContext{

    public static final String TAG = "GooglePlay";

    /**
     * Null means no client is set; IsUserLoggedIn reports false and SignIn initialises the
     * controller in that case.
     */
    private static GoogleApiClient _googleGamesApiClient = null;
    private static Activity _activity = null;

    /* Available API Functions in the package :
    signIn()
    signOut()
    reportAchievemnt()
    reportScore()
    showStandardAchievements()
    showStandardLeaderboard()
    isUserLoggedIn()
    getAchievements()
    getActivePlayerName()
    getActivePlayerId()
    */

    @Override
    public Map<String, FREFunction> getFunctions() {
        // A new map with new handler instances is built on each call.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

        functionMap.put("signIn", new SignIn());
        functionMap.put("signOut", new SignOut());
        // The key keeps the spelling "reportAchievemnt", so ActionScript must call it by exactly
        // that name.
        functionMap.put("reportAchievemnt", new ReportAchievement());
        functionMap.put("reportScore", new ReportScore());
        functionMap.put("showStandardAchievements", new ShowAchievements());
        functionMap.put("showStandardLeaderboard", new ShowLeaderboard());
        functionMap.put("isUserLoggedIn", new IsUserLoggedIn());
        functionMap.put("getAchievements", new GetAchievements());
        functionMap.put("getActivePlayerName", new GetActivePlayerName());
        functionMap.put("getActivePlayerId", new GetActivePlayerId());

        return functionMap;
    }

    @Override
    public void dispose() {

    }

    public void log(String msg){
        Log.d(TAG, msg);
    }

    /**
     * Replaces the client shared by all contexts; SignOut passes null so that later calls see no
     * client.
     */
    public void setGoogleApiGamesClient(GoogleApiClient gac){
        log("Setting Google API games client.");
        ExtensionContext._googleGamesApiClient = gac;
    }

    public GoogleApiClient getGoogleGamesApiClient(){
        return ExtensionContext._googleGamesApiClient;
    }

    /**
     * Overwrites the shared activity; SignOut passes null here.
     */
    public void setGooglePlayGamesActivity(Activity activity){
        ExtensionContext._activity = activity;
    }

    public Activity getGooglePlayGamesActivity(){
        return ExtensionContext._activity;
    }

}
