/*
 * Native-extension function that passes one string argument to the cross-promo bridge's
 * game-parameter update and returns null.
 */
package com.miberix.crosspromo2.functions;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.crosspromo2.CrossPromoExtensionContext;

public class UpdateGameParams implements FREFunction
{
    public static Context context;

    @Override
    public FREObject call(FREContext _context, FREObject[] args)
    {
        CrossPromoExtensionContext context = (CrossPromoExtensionContext) _context;

        try
        {
            // Only args[0] is read. A missing or non-string argument throws and is printed below,
            // and the call still returns null.
            context.crossPromoBridge.updategameParams(args[0].getAsString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }
}
