package com.galnevio;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
