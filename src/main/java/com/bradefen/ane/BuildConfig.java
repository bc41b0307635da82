package com.bradefen.ane;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
