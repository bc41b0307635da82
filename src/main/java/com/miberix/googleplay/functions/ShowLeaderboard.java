/*
 * Opens the Play Games screen for one leaderboard, whose ID is the first argument, over the host
 * activity, and returns null.
 */
package com.miberix.googleplay.functions;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.googleplay.Extension;
import com.google.android.gms.games.Games;

public class ShowLeaderboard implements FREFunction {

    /**
     * Only passed as the request code for startActivityForResult.
     */
    final int LC_UNUSED = 5001;

    @Override
    public FREObject call(FREContext context, FREObject[] parameters) {
        Extension.context.log("Show Leaderboard Function");

        try{

            String leaderBoardID = parameters[0].getAsString();

            Extension.context.log("Showing Leaderboard for Leaderboard ID : " + leaderBoardID);

            // The activity comes from the context passed in, not from the activity stored in
            // ExtensionContext.
            Activity leaderboardActivity  = context.getActivity();
            // A missing argument, or a null or unusable client, throws. The exception is logged
            // and no screen opens.
            leaderboardActivity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(Extension.context.getGoogleGamesApiClient(), leaderBoardID), LC_UNUSED);

        }catch(Exception ex){
            Extension.context.log("EXCEPTION! : " + ex.getMessage());
        }
        return null;
    }

}
