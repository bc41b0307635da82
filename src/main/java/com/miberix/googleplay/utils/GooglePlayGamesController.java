/*
 * Signs the player in to Google Play Games and reports the outcome to ActionScript as an
 * ON_SIGN_IN_SUCCESS or ON_SIGN_IN_FAIL status event. getInstance creates the single controller
 * and registers it with the AIR activity wrapper, so activity results reach onActivityResult. init
 * must then be called with the activity; it builds or reuses the GoogleApiClient stored on
 * Extension.context and starts connecting. A resolvable failure launches the resolution UI under
 * GOOGLE_API_RESOLVE, and the matching activity result calls reconnect, which leads back to
 * onConnected or onConnectionFailed.
 */
package com.miberix.googleplay.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;

import com.adobe.air.ActivityResultCallback;
import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.StateChangeCallback;
import com.miberix.googleplay.Extension;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

public class GooglePlayGamesController implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener, ActivityResultCallback,
		StateChangeCallback {

	public static GooglePlayGamesController _instance = null;
	/**
	 * Counts resolution attempts since the last init. It is static, so the single instance shares
	 * it, and only init resets it.
	 */
	private static int retries = 0;
	/**
	 * With a limit of 1, the first resolvable failure launches the resolution UI (retries goes
	 * from 0 to 1), and any later failure before the next init gives up.
	 */
	private static final int MAX_RETRIES = 1; 

	/**
	 * Tags the resolution activity so that onActivityResult can ignore results meant for other
	 * listeners.
	 */
	private static final int GOOGLE_API_RESOLVE = 77884;

	private static AndroidActivityWrapper _androidActivityWrapper = null;

	public static GooglePlayGamesController getInstance() {

		if (_instance == null) {
			_instance = new GooglePlayGamesController();
			if (_androidActivityWrapper == null) {

				Extension.context.log("Setting Android Activity Wrapper for callbacks");
				_androidActivityWrapper = AndroidActivityWrapper
						.GetAndroidActivityWrapper();

				// _instance is created only once, so the listeners are added once and the wrapper
				// delivers results to that same object.
				_androidActivityWrapper.addActivityResultListener(_instance);
				_androidActivityWrapper.addActivityStateChangeListner(_instance);
			}
		}

		return _instance;
	}

	public void init(Activity activity) {

		Extension.context.log("Initializing");
		// Each init gets a fresh resolution attempt.
		retries = 0;

		GoogleApiClient _googleApiGamesClient = null;
		// The client is built only once and kept on the extension context, so later init calls
		// connect the same client, whose callbacks already point at _instance.
		if (Extension.context.getGoogleGamesApiClient() == null) {

			_googleApiGamesClient = new GoogleApiClient.Builder(activity)
					.addConnectionCallbacks(_instance)
					.addOnConnectionFailedListener(_instance)
					.addApi(Games.API)
                    .addScope(Games.SCOPE_GAMES)
                    .setViewForPopups(activity.findViewById(android.R.id.content))
                    .setGravityForPopups(Gravity.CENTER_HORIZONTAL | Gravity.TOP)
					.build();

			Extension.context.setGoogleApiGamesClient(_googleApiGamesClient);
		}

		Extension.context.log("Connection Status : STARTING CONNECTION");

		try {
			Extension.context.getGoogleGamesApiClient().connect();
			// onConnectionFailed reads this activity to launch the resolution UI. If connect
			// throws, the activity is not stored.
			Extension.context.setGooglePlayGamesActivity(activity);

		} catch (Exception e) {

			Extension.context.log("EXCEPTION! : " + e.getMessage());
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {

		Extension.context.log("Connection Status : FAILED");

		if ((result.hasResolution()) && (retries < MAX_RETRIES)) {

			try {
				// The counter goes up before the launch, so an attempt that throws
				// SendIntentException still uses up the retry.
				retries++;

				Extension.context.log("Failure has resolution trying to resolve. ATTEMPT :  " + retries);
				result.startResolutionForResult(
						Extension.context.getGooglePlayGamesActivity(),
						GOOGLE_API_RESOLVE);

			} catch (IntentSender.SendIntentException e) {

				Extension.context.log("EXCEPTION! : " + e.getMessage());
			}

		} else {

			Extension.context.log("Giving up trying to connect after connecting " + MAX_RETRIES + " time(s).");

			// The payload is empty, so the listener learns only that sign-in failed, not why.
			Extension.context.dispatchStatusEventAsync("ON_SIGN_IN_FAIL", "");
		}
	}

	@Override
	public void onConnected(Bundle connectionHint) {

		Extension.context.log("Connection Status : CONNECTED.");

		Extension.context
				.dispatchStatusEventAsync("ON_SIGN_IN_SUCCESS", "");
	}

	@Override
	public void onConnectionSuspended(int cause) {

		Extension.context.log("Connection Status : SUSPENDED.");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Any result code, including a cancel, leads to reconnect. A further failure then hits the
		// retry limit and dispatches ON_SIGN_IN_FAIL.
		if (requestCode == GOOGLE_API_RESOLVE) {

			Extension.context.log("Google API Resolution -> REQUEST:"
					+ requestCode + ", RESULT:" + resultCode);

			Extension.context.getGoogleGamesApiClient().reconnect();
		}
	}

	/**
	 * Left empty: neither configuration changes nor activity state changes affect the connection
	 * here.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}

	@Override
	public void onActivityStateChanged(AndroidActivityWrapper.ActivityState state) {
	}
}
