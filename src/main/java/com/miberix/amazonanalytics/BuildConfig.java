package com.miberix.amazonanalytics;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
