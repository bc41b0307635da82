package com.miberix.googleplay.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.googleplay.Extension;

/**
 * Reports the outcome as ON_SIGN_OUT_SUCCESS or ON_SIGN_OUT_FAIL, then clears the stored client.
 */
public class SignOut implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] parameters) {
        Extension.context.log("Sign Out Function");

        try{
            // Sign out; with no client, nobody is signed in
            if(Extension.context.getGoogleGamesApiClient() != null){
                Extension.context.getGoogleGamesApiClient().disconnect();
            }

            // Nullify google play games activity in Extension Context
            if(Extension.context.getGooglePlayGamesActivity() != null){
                Extension.context.setGooglePlayGamesActivity(null);
            }

            // Check the connection state
            if(Extension.context.getGoogleGamesApiClient() != null && Extension.context.getGoogleGamesApiClient().isConnected()){
                Extension.context.dispatchStatusEventAsync("ON_SIGN_OUT_FAIL","");
            }else{
                Extension.context.dispatchStatusEventAsync("ON_SIGN_OUT_SUCCESS","");
            }

            // Completely nullify the Google Games Api Client
            Extension.context.setGoogleApiGamesClient(null);

        }catch(Exception ex){
            Extension.context.log("EXCEPTION! : " + ex.getMessage());
        }
        return null;
    }
}
