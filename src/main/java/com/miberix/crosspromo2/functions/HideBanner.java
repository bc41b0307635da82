/*
 * Native-extension function that forwards a hide-banner request to the cross-promo bridge held by
 * its context.
 */
package com.miberix.crosspromo2.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.crosspromo2.CrossPromoExtensionContext;

public class HideBanner implements FREFunction
{
    @Override
    public FREObject call(FREContext _context, FREObject[] args)
    {
        // The cast assumes the cross-promo extension context; the arguments are not read, and null
        // is returned.
        CrossPromoExtensionContext context = (CrossPromoExtensionContext) _context;
        context.crossPromoBridge.hideBanner();

        return null;
    }

}
