package io.cynevex.cynevexHealth;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.cynevex.cynevexHealth";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 102024;
  public static final String VERSION_NAME = "1.02.024";
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "42373632343642";
}
