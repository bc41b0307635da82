/*
 * Native-extension function that reads six positional arguments and passes them, together with the
 * host activity, to the bridge's initialisation. It returns null whether or not initialisation
 * succeeds.
 */
package com.miberix.crosspromo2.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.crosspromo2.CrossPromoExtensionContext;

public class InitCrossPromo implements FREFunction {
    @Override
    public FREObject call(FREContext _context, FREObject[] args) {
        CrossPromoExtensionContext context = (CrossPromoExtensionContext) _context;

        try {
            // Arguments 0 to 3 and 5 are read as strings and argument 4 as an int. Fewer than six
            // arguments, or a value of the wrong type, throws before the bridge is called, and the
            // catch only prints the trace.
            context.crossPromoBridge.initCrossPromo(context.getActivity(),
                    args[0].getAsString(),
                    args[1].getAsString(),
                    args[2].getAsString(),
                    args[3].getAsString(),
                    args[4].getAsInt(),
                    args[5].getAsString());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
