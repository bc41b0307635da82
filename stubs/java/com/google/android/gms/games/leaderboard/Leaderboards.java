// Stand-in for Google Play games services (not served; a sign-in service): the leaderboards API. It keeps
// each player's best score per leaderboard, which the leaderboard screen's intent carries.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class Leaderboards {

    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
    public static final String EXTRA_BEST_SCORE = "bestScore";

    private final Map<String, Long> bestScores = new HashMap<String, Long>();

    public synchronized void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        bestScores.merge(key(client, leaderboardId), score, Math::max);
    }

    public synchronized Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
        Intent intent = new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        Long best = bestScores.get(key(client, leaderboardId));
        return best == null ? intent : intent.putExtra(EXTRA_BEST_SCORE, best.longValue());
    }

    private static String key(GoogleApiClient client, String leaderboardId) {
        return client.requirePlayer().getPlayerId() + "/" + leaderboardId;
    }
}
