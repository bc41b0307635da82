package com.miberix.crosspromo2;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.miberix.crosspromo2.functions.FetchDataManually;
import com.miberix.crosspromo2.functions.HideBanner;
import com.miberix.crosspromo2.functions.InitCrossPromo;
import com.miberix.crosspromo2.functions.OnAppPause;
import com.miberix.crosspromo2.functions.OnAppResume;
import com.miberix.crosspromo2.functions.ShowBanner;
import com.miberix.crosspromo2.functions.ShowInterstitial;
import com.miberix.crosspromo2.functions.ShowMoreGames;
import com.miberix.crosspromo2.functions.UpdateGameParams;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * The context of the CrossPromotion, which holds the CrossPromo functions.
 */
public class CrossPromoExtensionContext extends FREContext 
{
	/**
	 * Native proxy for calling CrossPromo methods
	 */
	public CrossPromoBridge crossPromoBridge = new CrossPromoBridge();
	
	/**
	 * Extension context dispose.
	 * 
	 * Drops the native proxy and clears the static context.
	 */
	@Override
	public void dispose()
	{
		// With the static handle cleared, bridge callbacks have no target. The bridge field
		// becomes null, so anything that reads it afterwards gets null.
		CrossPromoExtension.context =null;
		crossPromoBridge = null;
	}

	/**
	 * Extension context initialization.
	 * 
	 * Add all the functions to the HashMap in order to call them from AS.
	 */
	@Override	
	public Map<String, FREFunction> getFunctions()
	{
		Log.d(CrossPromoExtension.TAG, "Registering extension functions");
		// Keys must match the names ActionScript calls by. Pause and resume are exposed as
		// TriggerOnPause and TriggerOnResume, not under their class names.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

		functions.put("InitCrossPromo", new InitCrossPromo());
		functions.put("ShowBanner", new ShowBanner());
		functions.put("ShowInterstitial", new ShowInterstitial());
		functions.put("ShowMoreGames", new ShowMoreGames());
		functions.put("HideBanner", new HideBanner());
		functions.put("FetchDataManually", new FetchDataManually());
		functions.put("UpdateGameParams", new UpdateGameParams());
		functions.put("TriggerOnPause", new OnAppPause());
		functions.put("TriggerOnResume", new OnAppResume());
		return functions;
	}
}
