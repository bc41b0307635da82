/*
 * Native-extension function that forwards a manual data fetch to the cross-promo bridge held by
 * its context. It reads no arguments and returns null.
 */
package com.miberix.crosspromo2.functions;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.crosspromo2.CrossPromoExtensionContext;

public class FetchDataManually implements FREFunction
{
    public static Context context;

    @Override
    public FREObject call(FREContext _context, FREObject[] args)
    {
        // The cast requires the runtime to supply a CrossPromoExtensionContext; nothing here
        // catches a ClassCastException.
        CrossPromoExtensionContext context = (CrossPromoExtensionContext) _context;
        context.crossPromoBridge.fetchDataManually();

        return null;
    }
}
