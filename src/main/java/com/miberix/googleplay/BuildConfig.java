package com.miberix.googleplay;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
