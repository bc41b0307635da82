// Stand-in for Google Play games services (not served; a sign-in service): a loaded list of achievements.
package com.google.android.gms.games.achievement;

import java.util.List;

public class AchievementBuffer {

    private final List<Achievement> achievements;

    AchievementBuffer(List<Achievement> achievements) {
        this.achievements = achievements;
    }

    public int getCount() {
        return achievements.size();
    }

    public Achievement get(int index) {
        return achievements.get(index);
    }

    public void close() {
    }
}
