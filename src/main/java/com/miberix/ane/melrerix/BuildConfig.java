package com.miberix.ane.melrerix;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
