/*
 * Reports to ActionScript whether the shared Play Games client exists and is connected, as a
 * boolean FREObject.
 */
package com.miberix.googleplay.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.googleplay.Extension;

public class IsUserLoggedIn implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] parameters) {

        Extension.context.log("Is User Logged in function.");
        FREObject loggedIn = null;

        try{

            boolean isLoggedIn;

            // With no client, whether never signed in or signed out, false is reported without
            // calling isConnected.
            if(Extension.context.getGoogleGamesApiClient() == null){
                isLoggedIn = false;
            }else{
                isLoggedIn = Extension.context.getGoogleGamesApiClient().isConnected();
            }

            Extension.context.log("User Logged in Status : " + isLoggedIn);
            loggedIn = FREObject.newObject(isLoggedIn);
            return loggedIn;

        }catch(Exception ex){
            Extension.context.log("EXCEPTION! : " + ex.getMessage());
        }
        // Reached only after an exception, so the caller receives null rather than a boolean.
        return loggedIn;
    }
}
