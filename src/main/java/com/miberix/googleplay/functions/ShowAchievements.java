/*
 * Opens the Play Games achievements screen over the host activity, using the shared client, and
 * returns null.
 */
package com.miberix.googleplay.functions;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.googleplay.Extension;
import com.google.android.gms.games.Games;

public class ShowAchievements implements FREFunction {

    /**
     * Only passed as the request code for startActivityForResult.
     */
    final int RC_UNUSED = 5001;

    @Override
    public FREObject call(FREContext context, FREObject[] parameters) {

        Extension.context.log("Show Achievements Function");

        try{

            // The activity comes from the context passed in, not from the activity stored in
            // ExtensionContext.
            Activity achievementsActivity = context.getActivity();
            // A null or disconnected client makes getAchievementsIntent throw; the exception is
            // logged and no screen opens.
            achievementsActivity.startActivityForResult(Games.Achievements.getAchievementsIntent(Extension.context.getGoogleGamesApiClient()), RC_UNUSED);

        }catch(Exception ex){
            Extension.context.log("EXCEPTION! : " + ex.getMessage());
        }

        return null;
    }
}
