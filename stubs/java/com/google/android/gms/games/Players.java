// Stand-in for Google Play games services (not served; a sign-in service): the players API.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public class Players {

    public Player getCurrentPlayer(GoogleApiClient client) {
        return client.requirePlayer();
    }
}
