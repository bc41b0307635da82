/*
 * Supplies the AIR runtime with the native functions ActionScript can call, keyed by the name
 * ActionScript passes. getFunctions builds a fresh map each time it is called, and dispose clears
 * the static context that InitFunction, PermissionActivity and WebViewActivity read to dispatch
 * status events.
 */
package com.miberix.mobilesdk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.miberix.mobilesdk.functions.CheckAlarmState;
import com.miberix.mobilesdk.functions.CheckAudio;
import com.miberix.mobilesdk.functions.CheckPhoneState;
import com.miberix.mobilesdk.functions.CheckSelfPermission;
import com.miberix.mobilesdk.functions.CloseWebView;
import com.miberix.mobilesdk.functions.DateTime;
import com.miberix.mobilesdk.functions.DeviceCountry;
import com.miberix.mobilesdk.functions.DeviceGPSLocation;
import com.miberix.mobilesdk.functions.DeviceInfo;
import com.miberix.mobilesdk.functions.DeviceLanguage;
import com.miberix.mobilesdk.functions.DeviceMCC;
import com.miberix.mobilesdk.functions.DeviceMNC;
import com.miberix.mobilesdk.functions.DeviceNetwork;
import com.miberix.mobilesdk.functions.DeviceTimezone;
import com.miberix.mobilesdk.functions.DeviceUID;
import com.miberix.mobilesdk.functions.GetCPUCores;
import com.miberix.mobilesdk.functions.GetDeviceModel;
import com.miberix.mobilesdk.functions.GetHardwareDetails;
import com.miberix.mobilesdk.functions.GetIDFToken;
import com.miberix.mobilesdk.functions.GetRemainingMemory;
import com.miberix.mobilesdk.functions.GetTotalGPUMemory;
import com.miberix.mobilesdk.functions.GetTotalMemory;
import com.miberix.mobilesdk.functions.InitFunction;
import com.miberix.mobilesdk.functions.IsDeviceLocked;
import com.miberix.mobilesdk.functions.IsSupported;
import com.miberix.mobilesdk.functions.MonotonicClock;
import com.miberix.mobilesdk.functions.OpenAppSettings;
import com.miberix.mobilesdk.functions.OpenWebView;
import com.miberix.mobilesdk.functions.RegisterForUnlock;
import com.miberix.mobilesdk.functions.RequestPermissions;
import com.miberix.mobilesdk.functions.RunGC;
import com.miberix.mobilesdk.functions.UserStore;
import com.miberix.mobilesdk.functions.VerifyApplication;
import com.midedor.nativeExtensions.C2DMRegisterFunction;
import com.midedor.nativeExtensions.CancelLocalNotificationFunction;
import com.midedor.nativeExtensions.FetchStarterNotificationFunction;
import com.midedor.nativeExtensions.LocalNotificationFunction;
import com.midedor.nativeExtensions.SetBadgeValueFunction;
import com.midedor.nativeExtensions.SetIsAppInForegroundFunction;

import java.util.HashMap;
import java.util.Map;

public class ElectronMobileSDKExtensionContext extends FREContext {

	@Override
	public void dispose() {
		
		// After this, ElectronMobileSDKExtension.context is null for every class that dispatches
		// through it, including the audio focus listener and the permission and web view
		// activities.
		ElectronMobileSDKExtension.context = null;
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Keys are the exact, case-sensitive names ActionScript calls. A second put with the same
		// key would silently replace the earlier function.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

		// The initAudio key maps to InitFunction, which takes "start" or "stop" to request or
		// abandon audio focus rather than doing one-time setup.
		functions.put("initAudio", new InitFunction());
		functions.put("checkAudio", new CheckAudio());
		functions.put("DateTime", new DateTime());
		functions.put("DeviceCountry", new DeviceCountry());
		functions.put("DeviceGPSLocation", new DeviceGPSLocation());
		functions.put("DeviceInfo", new DeviceInfo());
		functions.put("DeviceLanguage", new DeviceLanguage());
		functions.put("DeviceMCC", new DeviceMCC());
		functions.put("DeviceMNC", new DeviceMNC());
		functions.put("DeviceTimezone", new DeviceTimezone());
		functions.put("DeviceUID", new DeviceUID());
		functions.put("IsSupported",new IsSupported());
		functions.put("MonotonicClock", new MonotonicClock());
		functions.put("UserStore", new UserStore());
		functions.put("checkPhoneState", new CheckPhoneState());
		functions.put("IsDeviceLocked", new IsDeviceLocked());
		functions.put("RegisterForUnlock", new RegisterForUnlock());
		// The ActionScript name CheckAlarmRinging differs from the class name CheckAlarmState, so
		// callers must use the key, not the class name.
		functions.put("CheckAlarmRinging", new CheckAlarmState());
		functions.put("GetHardwareDetails", new GetHardwareDetails());

		// Push and local notification functions come from the midedor package. Renaming a key
		// breaks every ActionScript caller that uses the old name.
		functions.put("registerPush", new C2DMRegisterFunction());
		functions.put("setBadgeNb", new SetBadgeValueFunction());
		functions.put("sendLocalNotification", new LocalNotificationFunction());
		functions.put("setIsAppInForeground", new SetIsAppInForegroundFunction());
		functions.put("fetchStarterNotification", new FetchStarterNotificationFunction());
		functions.put("cancelLocalNotification", new CancelLocalNotificationFunction());

		// getAvailableMemory is served by GetRemainingMemory. Keys and class names often differ,
		// so look up the key before renaming anything.
		functions.put("getAvailableMemory", new GetRemainingMemory());
		functions.put("getTotalMemory", new GetTotalMemory());
		functions.put("runGC", new RunGC());

		// The IDFToken key is served by GetIDFToken.
		functions.put("IDFToken", new GetIDFToken());
		// verifyApplication returns true or false from the signing-certificate comparison, or null
		// when the check cannot complete.
		functions.put("verifyApplication", new VerifyApplication());

		// PermissionActivity reports permission outcomes as PERMISSION_REQUEST_STATUS or
		// PERMISSION_REQUEST_OPEN_SETTINGS status events, not as return values.
		functions.put("requestPermissions", new RequestPermissions());
		functions.put("checkSelfPermission", new CheckSelfPermission());
		// openAppSettings opens this app's system details page and always returns null.
		functions.put("openAppSettings", new OpenAppSettings());
		// WebViewActivity sends WEBVIEW_CLOSE when a page navigates to an exit marker, and it
		// finishes on a CLOSE_ACTION broadcast.
		functions.put("openWebView", new OpenWebView());
		functions.put("closeWebView", new CloseWebView());
		functions.put("getDeviceModel", new GetDeviceModel());
		// GetTotalMemory is registered a second time under this name as a separate instance, so
		// getTotalMemory and getTotalSystemMemory run the same code.
		functions.put("getTotalSystemMemory", new GetTotalMemory());
		functions.put("getTotalGPUMemory", new GetTotalGPUMemory());
		functions.put("getCPUCores", new GetCPUCores());
		// DeviceNetwork returns "wifi", "mobile" or "none"; Wi-Fi wins when both networks are
		// connected.
		functions.put("DeviceNetwork", new DeviceNetwork());
		// A new map and new function objects are made on every call. InitFunction keeps its audio
		// state in statics, so that state survives across these instances.
		return functions;
	}
}
