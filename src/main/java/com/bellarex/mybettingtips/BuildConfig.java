package com.bellarex.mybettingtips;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
