package com.cylavel.Gujjushayri;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
