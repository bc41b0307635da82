/*
 * Loads the player's achievements on a background thread and reports the IDs of unlocked ones back
 * as a status event. call starts an AsyncTask and returns null at once. The task blocks on the
 * Play Games load for up to 60 seconds, then dispatches ON_LOAD_ACHIEVEMENT_COMPLETE with a JSON
 * array of IDs, or ON_LOAD_ACHIEVEMENT_FAILED. Results reach ActionScript only through these
 * events, sent via the static Extension.context.
 */
package com.miberix.googleplay.functions;

import android.os.AsyncTask;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.googleplay.Extension;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.Achievements;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class GetAchievements implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] parameters) {

        Extension.context.log("Get Achievements Function");

        try{

            Extension.context.log("Preparing to Get Achievements as a background task.");
            // execute runs doInBackground on a worker thread, so the blocking await does not stall
            // the caller. The empty-string parameter is never read.
            new LoadAchievementsAsync().execute("");

        }catch(Exception ex){
            Extension.context.log("EXCEPTION! : " + ex.getMessage());
        }
        return null;
    }

    private class LoadAchievementsAsync extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String ... params) {
            try{

                Extension.context.log("Starting to load achievements");
                // Passed as the load's forceReload flag; false lets cached achievement data be
                // used instead of forcing a server fetch.
                boolean fullLoad = false;// default value
                long waitTime = 60;// Seconds default - 60

                Extension.context.log("Wait time" + waitTime);

                PendingResult<Achievements.LoadAchievementsResult> pendingResult = Games.Achievements.load(Extension.context.getGoogleGamesApiClient(), fullLoad);
                Extension.context.log("Load started.");
                // await blocks this worker thread for at most waitTime seconds. Any result whose
                // status is not STATUS_OK takes the failure branch.
                Achievements.LoadAchievementsResult achievementsLoaded = pendingResult.await(waitTime, TimeUnit.SECONDS);
                int statusCode = achievementsLoaded.getStatus().getStatusCode();

                Extension.context.log("Google Play Services load status : " + statusCode);

                if(statusCode == GamesStatusCodes.STATUS_OK){

                    // Extract the buffer
                    AchievementBuffer achievementBuffer = achievementsLoaded.getAchievements();
                    int achievementBufferSize = achievementBuffer.getCount();
                    ArrayList<String> unlockedAchievements = new ArrayList<String>();
                    String achievementID;

                    // Only unlocked entries are kept. For example, with three entries where the
                    // first and third are unlocked, the list holds those two IDs in buffer order.
                    for(int i = 0; i < achievementBufferSize; i++){

                        Achievement currentAchievement = achievementBuffer.get(i);
                        achievementID = currentAchievement.getAchievementId();

                        boolean unlockedStatus = currentAchievement.getState() == Achievement.STATE_UNLOCKED;

                        if(unlockedStatus){
                            unlockedAchievements.add(achievementID);
                        }
                    }

                    // The buffer is closed only after the loop, because the Achievement objects
                    // are read from it while it is open.
                    achievementBuffer.close();
                    achievementsLoaded.release();

                    // Convert the arraylist into a JSONArray so that we can insert in the Flash Stage
                    JSONArray unlockedAchievementsJSON = new JSONArray(unlockedAchievements);
                    // An empty list serialises to "[]", so a successful load with nothing unlocked
                    // still dispatches COMPLETE rather than FAILED.
                    Extension.context.dispatchStatusEventAsync("ON_LOAD_ACHIEVEMENT_COMPLETE", unlockedAchievementsJSON.toString());

                }else{
                    // The result is released on the failure path as well.
                    achievementsLoaded.release();
                    Extension.context.dispatchStatusEventAsync("ON_LOAD_ACHIEVEMENT_FAILED", "");
                }

            }catch(Exception ex){
                // An exception here, such as a null client, is reported as a failed load.
                Extension.context.log("EXCEPTION! : " + ex.getMessage());
                Extension.context.dispatchStatusEventAsync("ON_LOAD_ACHIEVEMENT_FAILED", "");
            }
            return null;
        }
    }
}
