package com.miberix.mobilesdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import java.util.Currency;
import java.util.Locale;

/********************************************************
 * Function class for getting the currency code of the device locale.
 ********************************************************/
public class UserStore implements FREFunction{

    @Override
    public FREObject call(FREContext context, FREObject[] args){

        FREObject userObj = null;
        try {
            // Returns the default locale's currency code, e.g. "JPY" for ja_JP. A locale without a
            // country makes getInstance throw IllegalArgumentException, and the result is null.
            userObj = FREObject.newObject(Currency.getInstance(Locale.getDefault()).getCurrencyCode());
        } catch (FREWrongThreadException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        return userObj;
    }
}
