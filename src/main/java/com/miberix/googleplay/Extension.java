/*
 * Entry point that builds a new ExtensionContext on every createContext call and publishes it
 * through a static field, which the Google Play function classes read as Extension.context.
 * dispose sets that field back to null.
 */
package com.miberix.googleplay;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Extension implements FREExtension {

    public static ExtensionContext context;

    public Extension() {
        super();
    }

    @Override
    public FREContext createContext(String extId) {
        Extension.context = new ExtensionContext();
        return Extension.context;
    }

    @Override
    public void initialize() {
    }

    @Override
    public void dispose() {
        Extension.context = null;
    }
}
