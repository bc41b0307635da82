// Stand-in for Google Play games services (not served; a sign-in service): its entry points. signedInPlayer
// is the player signed in on the device, set by whoever plays the person at the sign-in screen.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class Games {

    public static volatile Player signedInPlayer;

    public static final Api API = new Api();
    public static final Scope SCOPE_GAMES = new Scope();
    public static final Players Players = new Players();
    public static final Achievements Achievements = new Achievements();
    public static final Leaderboards Leaderboards = new Leaderboards();

    private Games() {
    }
}
