/*
 * Native-extension function that forwards a show-more-games request to the cross-promo bridge of
 * the context passed in. It reads no arguments and returns null.
 */
package com.miberix.crosspromo2.functions;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.crosspromo2.CrossPromoExtensionContext;

public class ShowMoreGames implements FREFunction
{
    public static Context context;

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects)
    {
        // This local shadows the static Context field, so the bridge comes from the
        // runtime-supplied context.
        CrossPromoExtensionContext context = (CrossPromoExtensionContext) freContext;
        context.crossPromoBridge.showMoreGames();

        return null;
    }
}
