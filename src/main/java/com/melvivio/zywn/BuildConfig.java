package com.melvivio.zywn;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
