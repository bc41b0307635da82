/*
 * Synchronously reads the current player from the shared Play Games client and returns the player
 * ID as an ActionScript string. Any exception is logged and the caller receives null.
 */
package com.miberix.googleplay.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.googleplay.Extension;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;

public class GetActivePlayerId implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] parameters) {

        Extension.context.log("Get Active Player ID Function");

        FREObject playerID = null;

        try{

            // getCurrentPlayer may return null when no player is available. The dereference below
            // then throws and ends in the catch.
            Player activePlayer = Games.Players.getCurrentPlayer(Extension.context.getGoogleGamesApiClient());

            playerID = FREObject.newObject(activePlayer.getPlayerId());
            Extension.context.log("Player ID : " + activePlayer.getPlayerId());

        }catch(Exception ex){
            Extension.context.log("EXCEPTION! : " + ex.getMessage());
            playerID = null;
        }
        return playerID;
    }
}
