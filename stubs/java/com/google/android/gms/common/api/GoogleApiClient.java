// Stand-in for Google Play games services (not served; a sign-in service): a client that
// connects when a player is signed in on the device (Games.signedInPlayer), else fails with a
// resolution that starts the sign-in screen. Callbacks arrive on the main thread, as on a device.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final GoogleApiClient client = new GoogleApiClient();

        public Builder(Context context) {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            client.connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            client.failedListeners.add(listener);
            return this;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public Builder addScope(Scope scope) {
            return this;
        }

        public Builder setViewForPopups(View view) {
            return this;
        }

        public Builder setGravityForPopups(int gravity) {
            return this;
        }

        public GoogleApiClient build() {
            return client;
        }
    }

    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<ConnectionCallbacks>();
    private final List<OnConnectionFailedListener> failedListeners = new ArrayList<OnConnectionFailedListener>();
    private volatile Player player;

    public void connect() {
        new Handler(Looper.getMainLooper()).post(() -> {
            player = Games.signedInPlayer;
            if (player != null) {
                for (ConnectionCallbacks callbacks : connectionCallbacks) {
                    callbacks.onConnected(null);
                }
            } else {
                for (OnConnectionFailedListener listener : failedListeners) {
                    listener.onConnectionFailed(new ConnectionResult());
                }
            }
        });
    }

    public void disconnect() {
        player = null;
    }

    public void reconnect() {
        disconnect();
        connect();
    }

    public boolean isConnected() {
        return player != null;
    }

    /** The signed-in player of a connected client; throws as the real client does otherwise. */
    public Player requirePlayer() {
        Player current = player;
        if (current == null) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        return current;
    }
}
