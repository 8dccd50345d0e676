package cn.zenvabex.bc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.zenvabex.bc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String BASE_URL = "https://sdk-api.news-portal.example";
    public static final boolean Debug = false;
    public static final String SDK_VERSION_NAME = "v1.4.0.400";

}
