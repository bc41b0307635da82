/*
 * Connects the AIR extension to the native crosspromo2 library. The command methods log and then
 * call a matching native method. crossPromoInit hands the native side the activity and this
 * object. The CP-suffixed methods relay reported events as asynchronous status events through
 * CrossPromoExtension's static context, using a CP2Events constant as the code and the id or value
 * as the level. Those relays need that static context to be non-null, which stops being true after
 * the extension or context is disposed.
 */
package com.miberix.crosspromo2;

import android.app.Activity;
import android.util.Log;

import com.miberix.crosspromo2.events.CP2Events;

/**
 * Java proxy for calling the native cross promo methods
 */
public class CrossPromoBridge {	
	/**
	 * Used by the event callbacks; the command methods log under CrossPromoExtension.TAG instead.
	 */
	private static final String TAG = "Electron CP2";

	static {
		// Runs when the class is first initialized, which happens when a context creates its
		// bridge field; a missing library makes loading fail at that point.
		System.loadLibrary("crosspromo2");
	}
	
	public static final boolean DEBUG_CROSSPROMO_WITH_POPUPS = true;

	public void initCrossPromo(final Activity _activity, final String appName, final String appVersion, 
			final String gameCode, final String store, final int updateInterval, final String jsonParam ) 
	{
		Log.d(CrossPromoExtension.TAG, "Call to initCrossPromo from CrossPromotionBridge.java with parameters: store: "+store+"appName: "+appName+"appVersion: "+appVersion+"gameParams: "+jsonParam);
		// The two trailing native parameters are always passed as empty strings.
		crossPromoInit(_activity,this,appName, appVersion , gameCode,store,updateInterval,jsonParam,"","");
	}	
	
	public void showMoreGames() 
	{
		Log.d(CrossPromoExtension.TAG, "Call to showMoreGames from CrossPromotionBridge.java");
		//Call to JNI layer
		showMoreGamesFromJNI();
	}	

	public void showInterstitial() 
	{
		Log.d(CrossPromoExtension.TAG, "Call to showInterstitial from CrossPromotionBridge.java");
		//Call to JNI layer
		showInterstitialFromJNI();
	}
	
	public void showBanner() 
	{
		Log.d(CrossPromoExtension.TAG, "Call to showBanner from CrossPromotionBridge.java");
		//Call to JNI layer
		showBannerFromJNI();
	}
	
		public void hideBanner() 
	{
		Log.d(CrossPromoExtension.TAG, "Call to hideBanner from CrossPromotionBridge.java");
		//Call to JNI layer
		hideBannerFromJNI();
	}
	
	public void updategameParams(String params) 
	{
		Log.d(CrossPromoExtension.TAG, "Call to updateGameParams from CrossPromotionBridge.java");
		//Call to JNI layer
		updateGameParamFromJNI(params);
	}
	
	public void fetchDataManually() 
	{
		Log.d(CrossPromoExtension.TAG, "Call to fetchDataManually from CrossPromotionBridge.java");
		//Call to JNI layer
		downloadDataFromJNI();
	}
		
	
	//Events Reported by CrossPromo
	public void moreGamesOpenedCP(String id_) {
		Log.d(TAG, "Tracking Event - moreGamesOpenedCP = "+id_);
		// The status event is queued asynchronously, so the AIR side receives it after this method
		// returns.
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.MORE_GAMES_OPENED,id_);
	}
	
	public void interstitialOpenedCP(String id_) {
		Log.d(TAG, "Tracking Event - interstitialOpenedCP = "+id_);
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.INTERSTITIAL_OPENED,id_);
	}
	
	public void bannerOpenedCP(String id_) {
		Log.d(TAG, "Tracking Event - bannerOpenedCP = "+id_);
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.BANNER_OPENED,id_);
	}
	
	public void trackCrossPromoActionCP(String url_, String element_, String campaing_) {
		// Only logged; no status event is sent for this action.
		Log.d(TAG, "Tracking Event - trackCrossPromoActionCP = url_ "+url_+" element_ = "+element_+" campaing_ = "+campaing_);
	}
	
	public void moreGamesContinuedToURLCP(String id_) {
		Log.d(TAG, "Tracking Event - moreGamesContinuedToURLCP = "+id_);
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.MORE_GAMES_CONTINUED_TO_URL,id_);
	}
	
	public void interstitialContinuedToURLCP(String id_) {
		Log.d(TAG, "Tracking Event - interstitialContinuedToURLCP = "+id_);
	
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.INTERSTITIAL_CONTINUED_TO_URL,id_);
	}
	
	public void bannerContinuedToURLCP(String id_) {
		Log.d(TAG, "Tracking Event - bannerContinuedToURLCP = "+id_);
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.BANNER_CONTINUED_TO_URL,id_);
	}
	
	public void moreGamesClosedCP(String id_) {
		Log.d(TAG, "Tracking Event - moreGamesClosedCP = "+id_);
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.MORE_GAMES_CLOSED,id_);
	}
	
	public void interstitialClosedCP(String id_) {
		Log.d(TAG, "Tracking Event - interstitialClosedCP = "+id_);
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.INTERSTITIAL_CLOSED,id_);
	}
	
	public void bannerClosedCP(String id_) {
		Log.d(TAG, "Tracking Event - bannerClosedCP = "+id_);
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.BANNER_CLOSED,id_);
	}
	
	public void connectivityIssueCP(String id_) {
		Log.d(TAG, "Tracking Event - connectivityIssueCP = "+id_);
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.CONNECTIVITY_ISSUE,id_);
	}
	
	public void showErrorCP(int ErrorId_) {
		Log.d(TAG, "----showErrorCP with "+ErrorId_);
		// The level of a status event is a string, so the numeric error id is converted.
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.ERROR_CALLBACK, Integer.toString(ErrorId_));
	}
	
	public void inGameLocationTriggeredCP(String url_) {
		Log.d(TAG, "Tracking Event - inGameLocationTriggeredCP = "+url_);
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.IN_GAME_LOCATION_TRIGGER,url_);
	}
	
	public void downloadedCompletionResultCP(int val_) {
		Log.d(TAG, "Tracking Event - downloadedCompletionResultCP = "+val_);
		// This int overload reports a download result, while the String overload below sends
		// SHOW_URL_CALLBACK; which one runs depends on the argument type the caller uses.
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.DOWNLOAD_COMPLETION_RESULT, Integer.toString(val_));
	}
	
	public void noSpaceForNewDataCP() {
		Log.d(TAG, "Tracking Event - noSpaceForNewDataCP");
		// There is no payload, so the level is an empty string.
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.NO_SPACE_FOR_NEW_DATA, "");
	}
	
	public void downloadedCompletionResultCP(String url_) {
		Log.d(TAG, "Tracking Event - downloadedCompletionResultCP = "+url_);
		CrossPromoExtension.context.dispatchStatusEventAsync(CP2Events.SHOW_URL_CALLBACK, url_);
	}
	
	public void shouldDownloadCP(String localInfo,String serverInfo,boolean shouldDownload) {
		// Only logged; the decision is not passed on to the AIR side.
		Log.d(TAG, "Tracking Event - shouldDownloadCP = "+"localInfo"+localInfo+" serverInfo"+serverInfo+" shouldDownload"+shouldDownload);
	}
	

	//	------------- Native functions -----------------	
	public native void crossPromoInit(Activity activity_,Object obj_, String appName, String appVersion, 
			String gameCode,String store, int updateInterval, String jsonParam, String extra1, String extra2);
	/**
	 * Implemented in the library loaded by the static block; calling it before the library has
	 * loaded fails.
	 */
	public native void showMoreGamesFromJNI();
	public native void showInterstitialFromJNI();
	public native void updateGameParamFromJNI(String params);
	public native void showBannerFromJNI();
	public native void hideBannerFromJNI();
	public native void setGameCodeFromJNI(String gameCode);	
	public native void downloadDataFromJNI();
}
