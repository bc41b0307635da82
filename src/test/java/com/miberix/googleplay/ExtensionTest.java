/*
 * Tests the games extension's sign-in, achievements, leaderboard and player calls, with
 * Games.signedInPlayer deciding who the Games API reports as signed in. Each test begins with
 * nobody signed in, no client on the static Extension.context, and AsyncTask work running inline.
 * When nobody is signed in, signIn starts a sign-in screen for result and dispatches nothing yet.
 * The outcome arrives only after the result is fed back through AndroidActivityWrapper and the
 * main looper is idled.
 */
package com.miberix.googleplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.AirRuntime;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {

    private AirRuntime air;

    @Before
    public void nobodySignedIn() {
        // signedInPlayer and Extension.context are static and outlive a test, so both are cleared
        // here before any call.
        Games.signedInPlayer = null;
        air = new AirRuntime(new Extension());
        Extension.context.setGoogleApiGamesClient(null);
        // Runs AsyncTask bodies on the calling thread, so their events are in air.events as soon
        // as air.call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private void signIn(String name) throws Exception {
        // The player id is the name prefixed with "id-", which
        // activePlayerNameAndIdComeFromTheSignedInPlayer relies on.
        Games.signedInPlayer = new Player("id-" + name, name);
        air.call("signIn");
    }

    @Test
    public void signInWithASignedInPlayerSucceeds() throws Exception {
        signIn("ann");
        assertEquals(List.of("ON_SIGN_IN_SUCCESS "), air.events);
        assertEquals("true", air.call("isUserLoggedIn").toString());
    }

    @Test
    public void signInWithNobodyShowsTheSignInScreenThenFails() throws Exception {
        air.call("signIn");
        ShadowActivity.IntentForResult screen = shadowOf(air.activity).getNextStartedActivityForResult();
        assertEquals(ConnectionResult.ACTION_SIGN_IN, screen.intent.getAction());
        assertEquals(0, air.events.size());

        // A cancelled result is expected to turn into ON_SIGN_IN_FAIL, but the event only appears
        // after the main looper runs its queued work.
        AndroidActivityWrapper.GetAndroidActivityWrapper().onActivityResult(screen.requestCode, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ON_SIGN_IN_FAIL "), air.events);
        assertEquals("false", air.call("isUserLoggedIn").toString());
    }

    @Test
    public void signInThroughTheScreenSucceedsOnceThePersonSignsIn() throws Exception {
        air.call("signIn");
        ShadowActivity.IntentForResult screen = shadowOf(air.activity).getNextStartedActivityForResult();
        // Setting the player before the result comes back is what lets the sign-in after RESULT_OK
        // succeed.
        Games.signedInPlayer = new Player("id-bo", "bo");
        AndroidActivityWrapper.GetAndroidActivityWrapper().onActivityResult(screen.requestCode, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ON_SIGN_IN_SUCCESS "), air.events);
    }

    @Test
    public void signOutDisconnectsAndClearsTheClient() throws Exception {
        signIn("ann");
        air.call("signOut");
        assertEquals(List.of("ON_SIGN_IN_SUCCESS ", "ON_SIGN_OUT_SUCCESS "), air.events);
        assertNull(Extension.context.getGoogleGamesApiClient());
        assertEquals("false", air.call("isUserLoggedIn").toString());
        // A second signOut, with no client left, still reports success.
        air.call("signOut");
        assertEquals("ON_SIGN_OUT_SUCCESS ", air.events.get(2));
    }

    @Test
    public void reportedAchievementsLoadAsUnlockedIds() throws Exception {
        signIn("cy");
        air.call("reportAchievemnt", "first_win");
        air.call("reportAchievemnt", "ten_wins");
        air.call("getAchievements");
        // Index 1, because the sign-in success event comes first. The two reported ids are
        // expected back as a JSON array.
        assertEquals("ON_LOAD_ACHIEVEMENT_COMPLETE [\"first_win\",\"ten_wins\"]", air.events.get(1));
    }

    @Test
    public void getAchievementsFailsWhenNotConnected() throws Exception {
        // With nobody signed in, the sign-in screen is left open and the client is not connected,
        // so the getAchievements call below fails. Clearing the events first keeps the expected
        // list to this test's calls.
        air.call("signIn");
        air.events.clear();
        air.call("getAchievements");
        air.call("signOut");
        air.call("getAchievements");
        assertEquals(List.of("ON_LOAD_ACHIEVEMENT_FAILED ", "ON_SIGN_OUT_SUCCESS ", "ON_LOAD_ACHIEVEMENT_FAILED "), air.events);
    }

    @Test
    public void reportScoreKeepsTheBestShownOnTheLeaderboard() throws Exception {
        signIn("di");
        air.call("reportScore", "board", 300);
        // The lower score of 200 does not replace 300 as the best score carried by the leaderboard
        // intent.
        air.call("reportScore", "board", 200);
        air.call("showStandardLeaderboard", "board");
        ShadowActivity.IntentForResult screen = shadowOf(air.activity).getNextStartedActivityForResult();
        assertEquals(5001, screen.requestCode);
        assertEquals(Leaderboards.ACTION_SHOW_LEADERBOARD, screen.intent.getAction());
        assertEquals(300L, screen.intent.getLongExtra(Leaderboards.EXTRA_BEST_SCORE, 0));
    }

    @Test
    public void showStandardAchievementsStartsTheScreen() throws Exception {
        signIn("ed");
        air.call("showStandardAchievements");
        ShadowActivity.IntentForResult screen = shadowOf(air.activity).getNextStartedActivityForResult();
        assertEquals(Arrays.asList(5001, Achievements.ACTION_SHOW_ACHIEVEMENTS), Arrays.asList(screen.requestCode, screen.intent.getAction()));
    }

    @Test
    public void activePlayerNameAndIdComeFromTheSignedInPlayer() throws Exception {
        signIn("fay");
        assertEquals("fay", air.call("getActivePlayerName").toString());
        assertEquals("id-fay", air.call("getActivePlayerId").toString());
    }

    @Test
    public void activePlayerIdIsNullWhenNobodyIsSignedIn() throws Exception {
        air.call("signIn");
        // With the sign-in screen still open there is no player, so both player calls return null.
        assertNull(air.call("getActivePlayerId"));
        assertNull(air.call("getActivePlayerName"));
    }
}
