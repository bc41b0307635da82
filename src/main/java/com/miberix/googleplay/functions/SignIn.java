/*
 * Starts Google Play Games sign-in through the singleton controller unless the shared client is
 * already connected. It returns null, and its outcome is not reported to the caller.
 */
package com.miberix.googleplay.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.googleplay.Extension;
import com.miberix.googleplay.utils.GooglePlayGamesController;

public class SignIn implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] parameters) {

        Extension.context.log("Sign In Function");

        try{

            // The null check comes first so that isConnected is never called on a missing client.
            // A connected client leaves only the log line.
            if(Extension.context.getGoogleGamesApiClient() != null && Extension.context.getGoogleGamesApiClient().isConnected()){
                Extension.context.log("Goole Play is Connected.");
            }else{

                // Otherwise the controller is initialised with the host activity. This happens
                // again on every call made while the client is absent or disconnected.
                GooglePlayGamesController gpgc =  GooglePlayGamesController.getInstance();
                gpgc.init(context.getActivity());
            }

        }catch(Exception ex){
            Extension.context.log("EXCEPTION! : " + ex.getMessage());
        }
        return null;
    }
}
