/*
 * Submits a score to a leaderboard using the shared Play Games client and returns null without
 * reporting the outcome.
 */
package com.miberix.googleplay.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.googleplay.Extension;
import com.google.android.gms.games.Games;

public class ReportScore implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] parameters) {

        Extension.context.log("Report Score Function");

        try{

            String leaderBoardID = parameters[0].getAsString();
            // Argument 0 is the leaderboard ID and argument 1 the score as an int. For example,
            // ("board", 1200) submits 1200 to that board.
            int newScore = parameters[1].getAsInt();

            Extension.context.log("Reporting Score for Leaderboard ID : " + leaderBoardID + " Score : " + newScore);

            // The returned result is not kept; only exceptions thrown synchronously reach the
            // catch.
            Games.Leaderboards.submitScore(Extension.context.getGoogleGamesApiClient(), leaderBoardID, newScore);

        }catch(Exception ex){
            Extension.context.log("EXCEPTION! : " + ex.getMessage());
        }
        return null;
    }
}
