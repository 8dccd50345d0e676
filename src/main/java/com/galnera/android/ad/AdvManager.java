/*
 * Static entry point for the ad SDK. init copies the app's AdvConfig and device details into the
 * static fields of GlobalVariablePool, then initializes the AdvHandler singleton. It fills the
 * pool before the handler is set up. The query, report and cache-clearing methods only forward
 * their arguments to that same AdvHandler instance.
 */
package com.galnera.android.ad;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.galnera.android.ad.bean.AdvConfig;
import com.galnera.android.ad.bean.AdvRequest;
import com.galnera.android.ad.bean.ReportRequest;
import com.galnera.android.ad.callback.AdvCallBack;
import com.galnera.android.ad.callback.ReportCallBack;
import com.galnera.android.ad.handler.AdvHandler;
import com.galnera.android.ad.utils.DeviceInfoUtil;

public class AdvManager {
	public static final String OPERATETYPE_EXPOSURE="Exposure";
	public static final String OPERATETYPE_CLICK="Click";

	/**
	 * Environment codes; init reads only ENV_PRO, to decide whether packet catching is allowed.
	 */
	public static final String ENV_TEST="T";
	public static final String ENV_PRO="P";
	public static final String ENV_DEBUG="D";

	private static AdvManager advManager;
	/**
	 * Creates the single instance on the first call, with no locking. The static methods below
	 * never use it.
	 */
	public static AdvManager getInstance(){
		if(advManager == null){
			advManager = new AdvManager();
		}
		return advManager;
	}

	private AdvManager() {}
	
	public static void init(Context context,AdvConfig advConfig){
		// Stores the configured env as given, even null, which replaces the pool's default "P".
		GlobalVariablePool.setEnv(advConfig.getEnv());
		// True only for a non-empty env other than "P". For example, "T" or "D" gives true, while
		// null, "" or "P" gives false.
		GlobalVariablePool.setCanCatchPackage(!TextUtils.isEmpty(advConfig.getEnv())&&!TextUtils.equals(advConfig.getEnv(),ENV_PRO));
		GlobalVariablePool.setBaseUrl(advConfig.getBaseUrl());
		GlobalVariablePool.setSslSocketFactory(advConfig.getSslSocketFactory());
		GlobalVariablePool.setX509TrustManager(advConfig.getX509TrustManager());
		GlobalVariablePool.setCacheDir(advConfig.getCacheDir());
		GlobalVariablePool.setMobileOperatorSn(DeviceInfoUtil.getOperatorSn(context));
		GlobalVariablePool.setCustomMobileOperatorSn(DeviceInfoUtil.getCustomOperatorSn(context));
		GlobalVariablePool.setAppVersion(advConfig.getAppVersion());
		GlobalVariablePool.setAppBuild(advConfig.getAppBuild());
		GlobalVariablePool.setAppPackageName(advConfig.getAppPackageName());
		GlobalVariablePool.setProductSnList(advConfig.getProductSnList());
		GlobalVariablePool.setCustomProductSnList(advConfig.getCustomProductSnList());
		GlobalVariablePool.setScreenWidth(DeviceInfoUtil.getScreenWidth(context));
		GlobalVariablePool.setScreenHeight(DeviceInfoUtil.getScreenHeight(context));

		// A non-null configured IMEI always wins, even an empty one; only null falls back to
		// reading it from the device.
		if(advConfig.getImei()==null){
			GlobalVariablePool.setImei(DeviceInfoUtil.getDeviceId(context));
		}else{
			GlobalVariablePool.setImei(advConfig.getImei());
		}

		if(advConfig.getAndroidID()==null){
			GlobalVariablePool.setAndroidId(DeviceInfoUtil.getAndroidId(context));
		}else{
			GlobalVariablePool.setAndroidId(advConfig.getAndroidID());
		}
		// A configured MAC is used as is when non-null. Otherwise the device lookup depends on API
		// level: from API 23 the variant without a Context is used, below it the one taking the
		// Context.
		if(advConfig.getMac()==null){
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				GlobalVariablePool.setMac(DeviceInfoUtil.getWifiMacAddressWithoutColon());
			}else {
				GlobalVariablePool.setMac(DeviceInfoUtil.getWifiMacAddressWithoutColon(context));
			}
		}else{
			GlobalVariablePool.setMac(advConfig.getMac());
		}
		// Runs last, after every pool value is set.
		AdvHandler.getInstance().init(context);
	}

	/**
	 * 返回数据回调
	 */
	public static void queryAdvertListInfo(Context context,AdvRequest advRequest,AdvCallBack advCallBack){
		// Forwards unchanged; results arrive through advCallBack.
		AdvHandler.getInstance().queryAdvertListInfo(context,advRequest,advCallBack);
	}
	
	/**
	 * 广告点击或曝光回调
	 */
	public static void advReport(Context context,ReportRequest reportRequest,ReportCallBack reportCallBack){
		// Forwards unchanged; the outcome arrives through reportCallBack.
		AdvHandler.getInstance().advReport(context, reportRequest, reportCallBack);
	}
	
	/**清除广告缓存*/
	public static void clearAdvCache(){
		// Delegates to the handler's ad-cache clearing.
		AdvHandler.getInstance().clearAdvCache();
	}
	
	/**清除所有缓存*/
	public static void clearAllCache(){
		// Delegates to the handler's full cache clearing.
		AdvHandler.getInstance().clearCache();
	}
	
}
