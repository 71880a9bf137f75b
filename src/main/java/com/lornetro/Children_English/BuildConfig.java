package com.lornetro.Children_English;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
