/*
 * Keeps one lazily created shared instance that callers use to set up one-key login.
 * setBindPhoneType hands the chosen UI type to the QuickLoginUiConfig singleton, which reads it
 * later when building the page. setProgressListener stores a listener in this instance. The
 * one-argument oneLoginPreGetToken passes a null Context to the two-argument form.
 */
package com.galnera.component.user;

import android.content.Context;

/**
 * 一键登录助手
 */
public class QuickLoginHelper {
    private static final   String              TAG                      = "QuickLoginHelper";
    /** 自定义一键登录类型ID **/
    public static final    String              CUSTOM_ID                = "YOUR_ONELOGIN_CUSTOM_ID";
    private static         QuickLoginHelper    mInstance;
    private                IAuthProgressListener listener               = null;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static QuickLoginHelper getInstance() {
        if (mInstance == null) {
            synchronized (QuickLoginHelper.class) {
                if (mInstance == null) {
                    mInstance = new QuickLoginHelper();
                }
            }
        }
        return mInstance;
    }

    public QuickLoginHelper() {

    }

    /**
     * Call this before QuickLoginUiConfig.initConfig, because the stored type picks the texts and
     * custom views there. It returns the shared instance field for chaining.
     */
    public QuickLoginHelper setBindPhoneType(int type) {
        QuickLoginUiConfig.getInstance().setBindPhoneType(type);
        return mInstance;
    }


    public void setProgressListener(IAuthProgressListener li) {
        listener = li;
    }

    public void oneLoginPreGetToken(boolean force) {
        oneLoginPreGetToken(force, null);
    }

    public void oneLoginPreGetToken(boolean force, Context context) {

    }

    public void tryReqToken(Context context) {
       
    }


    /**
     * 一键登录初始化
     */
    public void oneKeyLoginInit(Context context) {

    }


    /**
     * 一键登录获取token
     */
    private void oneLoginRequestToken(final Context context) {
    }

}
