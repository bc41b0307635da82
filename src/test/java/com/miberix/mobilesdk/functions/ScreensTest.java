/*
 * Covers the extension functions that start an Activity. Each test calls the function, takes the
 * Intent it started from the application shadow, and checks that it names the expected Activity
 * class. It then builds that Activity from the Intent with Robolectric, so its behaviour can be
 * driven directly. Results reach the caller as events in air.events.
 */
package com.miberix.mobilesdk.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.adobe.fre.AirRuntime;
import com.miberix.mobilesdk.ElectronMobileSDKExtension;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The jobs that open a screen of their own: the permission request and the web view. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static final String CAMERA = "android.permission.CAMERA";
    private final Application app = RuntimeEnvironment.getApplication();
    private AirRuntime air;

    @Before
    public void start() {
        air = new AirRuntime(new ElectronMobileSDKExtension());
    }

    private <T extends Activity> T openStartedScreen(Class<T> type) {
        Intent started = shadowOf(app).getNextStartedActivity();
        // Fails here if the function started a different Activity than expected.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private void answerPermissionRequest(boolean rationaleShown) throws Exception {
        // The permission is passed twice in one comma-separated string, and the request is
        // expected to contain it only once.
        air.call("requestPermissions", CAMERA + "," + CAMERA);
        PermissionActivity screen = openStartedScreen(PermissionActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(List.of(CAMERA), List.of(request.requestedPermissions));
        // Whether a rationale should be shown decides the event after a denial. Shown means an
        // ordinary end of request; not shown means the denial is permanent and settings should be
        // opened.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, rationaleShown);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // The screen must finish itself once the result arrives.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void requestPermissionsReportsTheRequestsEnd() throws Exception {
        answerPermissionRequest(true);
        assertEquals(List.of("PERMISSION_REQUEST_STATUS "), air.events);
    }

    @Test
    public void aPermanentDenialAsksToOpenTheSettings() throws Exception {
        answerPermissionRequest(false);
        assertEquals(List.of("PERMISSION_REQUEST_OPEN_SETTINGS "), air.events);
    }

    private WebViewActivity openWebView() throws Exception {
        // Only the last two numbers, 300 and 400, are checked, as the web view's layout width and
        // height.
        air.call("openWebView", "https://example.com/", 10, 20, 300, 400);
        return openStartedScreen(WebViewActivity.class);
    }

    private static WebView webViewOf(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The web view is taken as the second child of the first view under the content frame, so
        // this depends on the layout WebViewActivity builds.
        return (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
    }

    @Test
    public void openWebViewLoadsTheUrlAtTheGivenSize() throws Exception {
        WebView web = webViewOf(openWebView());
        assertEquals("https://example.com/", shadowOf(web).getLastLoadedUrl());
        assertEquals(List.of(300, 400), List.of(web.getLayoutParams().width, web.getLayoutParams().height));
    }

    @Test
    public void anExitUrlClosesTheWebView() throws Exception {
        WebViewActivity screen = openWebView();
        WebView web = webViewOf(screen);
        // A URL without the exit action is intercepted, returning true, but leaves the screen
        // open.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/next"));
        assertFalse(screen.isFinishing());
        // A URL carrying action=exit dispatches WEBVIEW_CLOSE and finishes the screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/?action=exit");
        assertEquals(List.of("WEBVIEW_CLOSE "), air.events);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void closeWebViewFinishesTheOpenWebView() throws Exception {
        WebViewActivity screen = openWebView();
        air.call("closeWebView");
        // Idling the main looper lets any work queued by closeWebView run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
