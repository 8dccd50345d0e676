package com.galnera.common;

/**
 * DarkModeConfig
 * 
 */
public class DarkModeConfig {

    /**
     * tag
     */
    public static final String TAG = "DarkModeTAG";    
    /**
     * 白天模式
     */
    public static final int DARK_MODE_DAY = 1001;    
    /**
     * 夜间模式
     */
    public static final int DARK_MODE_NIGHT = 1002;    
    /**
     * 跟随系统
     */
    public static final int DARK_MODE_SYSTEM = 1003;
    
}
