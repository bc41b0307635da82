// Stand-in for Google Play games services (not served; a sign-in service): an achievement and its state.
package com.google.android.gms.games.achievement;

public class Achievement {

    public static final int STATE_UNLOCKED = 0;

    private final String achievementId;

    Achievement(String achievementId) {
        this.achievementId = achievementId;
    }

    public String getAchievementId() {
        return achievementId;
    }

    public int getState() {
        return STATE_UNLOCKED;
    }
}
