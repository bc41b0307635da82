/*
 * Serves as the entry point of the cross-promotion extension. createContext builds a new context
 * and stores it in the static field that the bridge's event callbacks dispatch through, and
 * dispose clears that field. The type constants, tag and logging flag are shared settings.
 * initialize only logs.
 */
package com.miberix.crosspromo2;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The CrossPromo extension entry point.
 */
public class CrossPromoExtension implements FREExtension 
{
    public final static String INFO_TYPE = "INFO";   
    public final static String VERBOSE_TYPE = "MESSAGE";   
    public final static String ERROR_TYPE = "ERROR";   
    public final static String WARN_TYPE = "WARNING";   
    public final static String DEBUG_TYPE = "DEBUG";   
    
    public static FREContext context;
    /** Log tag of the extension. */
    public static String TAG = "[CrossPromotion]";
    public static final Boolean LOGGING = true;

	/**
	 * Extension initialization.
	 */
	public void initialize()
	{
		if(LOGGING)
		{
			Log.d(CrossPromoExtension.TAG, "Initializing extension");
		}
	}
	
	/**
	 * Extension closing.
	 */
	public void dispose()
	{
		if(LOGGING)
		{
			Log.d(CrossPromoExtension.TAG, "Dispose extension");
		}
		
		context=null;
	}

	/**
	 * Creates the extension context.
	 */
	public FREContext createContext(String extId)
	{
		// Each call replaces the previously stored context, so callbacks go to the latest one.
		context = new CrossPromoExtensionContext();

		return context;
	}
}
