package com.sylato.ePanchang;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
