/*
 * Shows a URL in a sized WebView and closes when the page navigates to an exit marker or when a
 * CLOSE_ACTION broadcast arrives. onCreate registers the close receiver, reads the url, width and
 * height extras, builds the layout and loads the page with JavaScript, DOM storage and cookies
 * enabled. The WebViewClient sends all navigation through shouldOverrideUrlLoading, which
 * dispatches WEBVIEW_CLOSE and finishes on an exit URL. onDestroy unregisters the receiver and
 * destroys the WebView.
 */
package com.miberix.mobilesdk.functions;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.miberix.mobilesdk.ElectronMobileSDKExtension;

public class WebViewActivity extends Activity {

	/**
	 * This activity's own views.
	 */
	private WebView _webView = null;
	private RelativeLayout _relLayout = null;

	/**
	 * Registered while the activity lives, so closeWebView can finish it.
	 */
	private FirstReceiver closeReceiver;

	@SuppressLint({ "NewApi", "InlinedApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration happens before the try block, so the unregister in onDestroy always has a
		// matching registration even if layout setup throws.
		closeReceiver = new FirstReceiver();
		registerReceiver(closeReceiver, new IntentFilter(CLOSE_ACTION));

		try {

			// Must run before addContentView, because window features cannot be requested once
			// content has been added.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			Intent parameters = getIntent();
			String URL = parameters.getStringExtra("url");
			int XPosition = parameters.getIntExtra("xPosition", 0);
			int YPosition = parameters.getIntExtra("yPosition", 0);
			// Width and height default to 500 pixels each when the intent omits them.
			int width = parameters.getIntExtra("width", 500);
			int height = parameters.getIntExtra("height", 500);

			Log.d("WebView", "URL:" + URL);
			Log.d("WebView", "X:" + XPosition);
			Log.d("WebView", "Y:" + YPosition);
			Log.d("WebView", "Width:" + width);
			Log.d("WebView", "Height:" + height);

			ActionBar.LayoutParams relLayoutParam = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
			_relLayout = new RelativeLayout(this);
			_relLayout.setLayoutParams(relLayoutParam);
			ActionBar.LayoutParams webViewLayoutParam = new ActionBar.LayoutParams(width, height);
			_webView = new WebView(this);
			_webView.setLayoutParams(webViewLayoutParam);

			ActionBar.LayoutParams layoutParam = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
			LinearLayout ll = new LinearLayout(this);
			ll.setLayoutParams(layoutParam);
			ll.addView(_relLayout);
			ll.addView(_webView);
			addContentView(ll, layoutParam);
			_webView.getSettings().setJavaScriptEnabled(true);
			_webView.getSettings().setDomStorageEnabled(true);
			_webView.loadUrl(URL);
			_webView.bringToFront();
			// CookieManager enables cookies globally, but third-party cookies need a per-WebView
			// call that exists only from Lollipop on.
			CookieManager.getInstance().setAcceptCookie(true);
			// Build.VERSION.SDK holds the API level as a string, so it is parsed to compare with
			// the version code.
			if (Integer.valueOf(Build.VERSION.SDK) >= Build.VERSION_CODES.LOLLIPOP)
				CookieManager.getInstance().setAcceptThirdPartyCookies(_webView, true);

			_webView.setWebViewClient(new WebViewClient() {
				@SuppressLint("NewApi")
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					try {

						// Exit markers in the URL close the web view
						if (url.toLowerCase().contains("action=exit") || url.toLowerCase().contains("action=cancel") || url.toLowerCase().contains("exit://")) {
							// WEBVIEW_CLOSE carries an empty payload.
							ElectronMobileSDKExtension.context.dispatchStatusEventAsync("WEBVIEW_CLOSE", "");
							view.clearView();
							view.clearCache(true);
							view.clearHistory();
							view.removeAllViews();
							_relLayout.removeView(view);
							view.removeAllViews();
							finish();
							// Returning false hands the URL back to the WebView, which is being
							// torn down as the activity finishes.
							return false;
						} else {
							view.getSettings().setJavaScriptEnabled(true);
							view.getSettings().setDomStorageEnabled(true);
							// Other URLs are loaded into this same view and true is returned, so
							// navigation stays here instead of opening an external browser.
							view.loadUrl(url);
							CookieManager.getInstance().setAcceptCookie(true);
							if (Integer.valueOf(Build.VERSION.SDK) >= Build.VERSION_CODES.LOLLIPOP)
								CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
						}
					} catch (Exception e) {
						Log.e("WebView", e.getMessage());
					}
					return true;
				}
			});
		} catch (Exception e) {
			Log.e("WebView", e.getMessage());
		}
	}

	/**
	 * The broadcast action the receiver filters on; senders must use this exact string.
	 */
	public static String CLOSE_ACTION = "CloseWebView";

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate, so the receiver is not leaked once the activity
		// is gone.
		unregisterReceiver(closeReceiver);
		if (_webView != null) {
			Log.d("WebView", "Calling Destroy of Webview.");
			_webView.destroy();
		}
	}

	/**
	 * Finishes the activity when a broadcast with action CLOSE_ACTION arrives.
	 */
	class FirstReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Checks the action again before finishing the enclosing WebViewActivity.
			if (intent.getAction().equals(CLOSE_ACTION))
				finish();
		}
	}
}
