// Stand-in for Google Play games services (not served; a sign-in service): the type of Games.SCOPE_GAMES.
package com.google.android.gms.common.api;

public class Scope {
}
