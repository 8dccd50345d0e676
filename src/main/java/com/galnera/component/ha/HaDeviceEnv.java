/*
 * Holds one shared set of device facts plus the current analytics session id and start time.
 * initEnv fills the device fields from the platform and utility libraries, while the session
 * fields are written separately by HaAgent's heartbeat handling. Readers get whatever was last
 * set, with defaults of null, 0 or false before that.
 */
package com.galnera.component.ha;

import android.content.Context;
import android.os.Build;

import cn.zenvabex.bc.utils.BCConfigUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.base.App;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.utils.NotificationsUtils;

public class HaDeviceEnv {

    private boolean isNotificationEnable;
    private int     carrier;
    private boolean isMobileDevice;
    private String  manufacturer;
    private String  brand;
    private String  model;
    private int     screenWidth;
    private int     screenHeight;
    private String  mac;
    private String  IMEI;

    private String  sessionID;
    private String  startTime;


    private HaDeviceEnv() {

    }

    /**
     * The instance is built when getInstance first touches this class, and JVM class
     * initialization makes that creation happen once.
     */
    private static class HaDeviceEnvHolder {
        private static HaDeviceEnv INSTANCE = new HaDeviceEnv();
    }

    public boolean isNotificationEnable() {
        return isNotificationEnable;
    }

    public void setNotificationEnable(boolean notificationEnable) {
        isNotificationEnable = notificationEnable;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getCarrier() {
        return carrier;
    }

    public void setCarrier(int carrier) {
        this.carrier = carrier;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public boolean isMobileDevice() {
        return isMobileDevice;
    }

    public void setMobileDevice(boolean mobileDevice) {
        isMobileDevice = mobileDevice;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public static HaDeviceEnv getInstance() {
        return HaDeviceEnvHolder.INSTANCE;
    }

    /**
     * Overwrites every device field but leaves the session fields alone; calling it again
     * refreshes values such as notification permission.
     */
    public void initEnv(Context context) {
        isNotificationEnable = NotificationsUtils.isNotificationsEnabled(context);
        carrier = HaUtils.getCarrierType(context);
        isMobileDevice = PhoneUtils.isPhone();

        manufacturer = DeviceUtils.getManufacturer();
        brand = Build.BRAND;
        model = DeviceUtils.getModel();

        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        // The MAC address and the IMEI each have their own try, so a failure prints its stack
        // trace and leaves that field at its previous value without stopping the other lookup.
        try {
            // Uses the application instance rather than the passed context.
            mac = BCConfigUtils.getMacAddress(App.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            IMEI = PhoneUtils.getIMEI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
