// Stand-in for Google Play games services (not served; a sign-in service): the achievements API. It keeps
// each player's unlocked achievements, as the games service does.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Achievements {

    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";

    public static class LoadAchievementsResult {
        private final Status status;
        private final AchievementBuffer achievements;

        LoadAchievementsResult(Status status, AchievementBuffer achievements) {
            this.status = status;
            this.achievements = achievements;
        }

        public Status getStatus() {
            return status;
        }

        public AchievementBuffer getAchievements() {
            return achievements;
        }

        public void release() {
        }
    }

    private final Map<String, Set<String>> unlockedByPlayer = new HashMap<String, Set<String>>();

    public synchronized PendingResult<LoadAchievementsResult> load(GoogleApiClient client, boolean forceReload) {
        if (!client.isConnected()) {
            return new PendingResult<LoadAchievementsResult>(new LoadAchievementsResult(new Status(GamesStatusCodes.STATUS_CLIENT_RECONNECT_REQUIRED), null));
        }
        // Only unlocked ids are listed, each reporting STATE_UNLOCKED, whereas the games service's
        // buffer holds every achievement of the game, locked ones included.
        List<Achievement> achievements = new ArrayList<Achievement>();
        for (String id : unlocked(client)) {
            achievements.add(new Achievement(id));
        }
        return new PendingResult<LoadAchievementsResult>(new LoadAchievementsResult(new Status(GamesStatusCodes.STATUS_OK), new AchievementBuffer(achievements)));
    }

    public synchronized PendingResult<Status> unlockImmediate(GoogleApiClient client, String id) {
        // This stub accepts any id, while the games service answers an unknown achievement id with
        // an error status.
        unlocked(client).add(id);
        return new PendingResult<Status>(new Status(GamesStatusCodes.STATUS_OK));
    }

    public Intent getAchievementsIntent(GoogleApiClient client) {
        client.requirePlayer();
        return new Intent(ACTION_SHOW_ACHIEVEMENTS);
    }

    private Set<String> unlocked(GoogleApiClient client) {
        return unlockedByPlayer.computeIfAbsent(client.requirePlayer().getPlayerId(), player -> new LinkedHashSet<String>());
    }
}
