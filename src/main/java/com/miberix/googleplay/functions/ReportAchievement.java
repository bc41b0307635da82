/*
 * Unlocks the achievement whose ID is the first argument, using the shared Play Games client, and
 * returns null.
 */
package com.miberix.googleplay.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.googleplay.Extension;
import com.google.android.gms.games.Games;

public class ReportAchievement implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] parameters) {

        Extension.context.log("Report Achievement Function");

        try{

            String achievementID = parameters[0].getAsString();

            Extension.context.log("Reporting Achievement ID : " + achievementID);

            // The pending result is discarded, so the caller learns nothing of the outcome. Only
            // errors thrown synchronously, such as a missing argument or a bad client, are logged
            // below.
            Games.Achievements.unlockImmediate(Extension.context.getGoogleGamesApiClient(), achievementID);

        }catch(Exception ex){
            Extension.context.log("EXCEPTION! : " + ex.getMessage());
        }

        return null;
    }
}
