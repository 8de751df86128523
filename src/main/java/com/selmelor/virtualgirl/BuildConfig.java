package com.selmelor.virtualgirl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "virtual.girl.pocket.girl.simulator.smiko";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "girl";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "2.0";
}
