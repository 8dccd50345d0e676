/*
 * Fetches, caches and routes ads for a host app through one lazily created instance, whose
 * constructor records screen metrics and builds a main-looper Handler. initAdSDK sets the API
 * endpoint and posts doInit, which requests /init, refills mAdDatasMap keyed by planId, saves the
 * F_OPEN entry to the "open" file cache and reports success or failure to the stored
 * OnInitResultListener through that Handler. Later calls refresh single ads (/getAd), channel
 * feeds (/feed) and open-ad lists (/bcache), filter the cached map by channel or type, turn an
 * ad's actionCode into an Intent and report shows and clicks along with third-party links.
 * getParams builds the request parameters and hands them to BCApi, and the refresh and reporting
 * paths read that stored set back, sending nothing while it is empty. State such as mContext,
 * mAppId and the current detail ad lives in static fields shared across instances.
 */
package cn.zenvabex.bc.manager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.zenvabex.bc.activities.BCDetailActivity;
import cn.zenvabex.bc.api.BCApi;
import cn.zenvabex.bc.http.BCNameValuePair;
import cn.zenvabex.bc.http.CustomHttpClient;
import cn.zenvabex.bc.http.callback.IStringResponseImpl;
import cn.zenvabex.bc.listeners.OnAppShareListener;
import cn.zenvabex.bc.listeners.OnEventListener;
import cn.zenvabex.bc.listeners.OnGetDataListener;
import cn.zenvabex.bc.listeners.OnGetOpenAdDataListener;
import cn.zenvabex.bc.listeners.OnInitResultListener;
import cn.zenvabex.bc.listeners.OnShareListener;
import cn.zenvabex.bc.model.BCAppInfo;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.player.utils.BCPlayerInstance;
import cn.zenvabex.bc.utils.BCConfigUtils;
import cn.zenvabex.bc.utils.CacheFile;
import cn.zenvabex.bc.utils.FileUtils;
import cn.zenvabex.bc.utils.ImageUtils;
import cn.zenvabex.bc.utils.LogUtils;
import cn.zenvabex.bc.utils.StringUtils;
import cn.zenvabex.bc.utils.Utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告SDK管理<br>
 * 1.获取广告数据<br>
 * 2.上报广告展示<br>
 * 3.上报广告点击<br>
 * 4.处理广告动作
 */
public class BCManager {
	/**
	 * 初始化成功
	 */
	public static final int INIT_SUCCESS = 0;

	/**
	 * 初始化失败
	 */
	public static final int INIT_FAIL = 1;
	/**
	 * 系统音频管理
	 */
	public static AudioManager mAudioManager = null;

	/**
	 * SDK初始化监听器
	 */
	private OnInitResultListener mListener = null;

	/**
	 * 是否已经进入主页
	 */
	public boolean mEnterHome = false;
	/**
	 * APP ID
	 */
	private static String mAppId = null;
	/**
	 * SDK单例对象
	 */
	private static BCManager sInstance = null;

	/**
	 * 上下文引用
	 */
	private static Context mContext = null;

	/**
	 * 广告数据缓存
	 */
	private ConcurrentHashMap<String, BCData> mAdDatasMap = new ConcurrentHashMap<String, BCData>();

	/**
	 * 当前广告数据
	 */
	public static BCData mCurrentData = null;

	/**
	 * 当前广告分享接口
	 */
	public static OnShareListener mCurrentShareListener = null;

	/**
	 * 当前广告事件监听器
	 */
	public static OnEventListener mCurrentEventListener = null;

	/**
	 * 分享类型(true:分享主页,false:分享点击URL)
	 */
	public static boolean mIsShareHomePage = true;

	/**
	 * 当前应用分享监听器
	 */
	public static OnAppShareListener mCurrentAppShareListener = null;

	/**
	 * 是否隐藏导航栏
	 */
	public static boolean mIsHiddenNav = false;

	/**
	 * 是否隐藏默认分享
	 */
	public static boolean mIsHiddenShare = false;

	/**
	 * 当前广告分享接口(媒体)
	 */
	private OnShareListener mCurrentMediaShareListener = null;

	/**
	 * 是否需要自动缓存开屏视频
	 */
	private static boolean mNeedCacheOpenVideo = false;

	/**
	 * 开屏广告下次调用间隔(默认20秒)
	 */
	private int mOpenDataInterval = 20;

	/**
	 * Bound to the main looper in the constructor. doInit posts message 0 (INIT_SUCCESS) or 1
	 * (INIT_FAIL) here, so the init listener runs on the main thread, and initAdSDK posts doInit
	 * itself through this Handler.
	 */
	private Handler mHandler = null;

	/**
	 * API
	 */
	private BCApi mApi = null;

	/**
	 *
	 * @Description: 删除开屏广告缓存
	 * 			<br> #############################
	 * 			<br> 1.结束时间存在,则在到达结束时间后删除开屏广告缓存
	 * 			<br> 2.结束时间不存在,直接删除开屏广告缓存
	 * 			<br> ###############################
	 * @param endTime
	 * function
	 */
	@SuppressWarnings("unchecked")
	private boolean deleteOpenAdCacheDate(long endTime) {

		// 设定有效期时间
		long openValidTime = Utils.getCacheEndTime("all.F_OPEN",mContext);
		
		// When no open cache time is stored yet (stored value 0), the first call records endTime;
		// later calls leave the stored value in place.
		if(openValidTime == 0){
			Utils.setCacheStareTime("all.F_OPEN",endTime,mContext);
		}

		// With a positive endTime the cache survives until the clock reaches it. For example,
		// endTime = now + 60000 keeps the file and returns false, while an endTime already passed
		// resets the stored time to 0, deletes the "open" file and returns true.
		if (endTime > 0) {
			if(System.currentTimeMillis() >= endTime){
				Utils.setCacheStareTime("all.F_OPEN",0,mContext);
				FileUtils.deleteCacheFile(mContext, "bc", "open");
				return true;
			}
		} else {
			// A zero or negative endTime deletes the cache at once; doInit and getRemoteOpenAdData
			// pass 0 to drop a stale open ad.
			FileUtils.deleteCacheFile(mContext, "bc", "open");
			return true;
		}

		return false;
	}
	
	/**
	 * 
	 * @Description: 缓存GIF素材
	 * @param data
	 * function
	 */
	private void doCacheGif(BCData data) {
		// Only ads whose adStyle is exactly "GIF" are cached, using the image URL resolved by
		// BCApi.getImageUrl.
		String adStyle = data.adStyle;
		if(!StringUtils.getInstance().isNullOrEmpty(adStyle) && adStyle.equals("GIF")){
			String url = BCApi.getInstance(mContext).getImageUrl(data);
			if(!StringUtils.getInstance().isNullOrEmpty(url)){
				MediaManager mediaManager = new MediaManager();
				mediaManager.setMediaPath(url);
				String path = mediaManager.getLocalPath();
				// saveMedia runs only when MediaManager reports no local path, so a file already
				// stored is not fetched again.
				if(StringUtils.getInstance().isNullOrEmpty(path)){
					mediaManager.saveMedia();
				}
			}
		}
	}

	/**
	 * 
	 * @Description: 缓存开屏图片
	 * @param data
	 * function
	 */
	private void doCacheOpenImg(BCData data) {
		// Needs type "F_OPEN" and adStyle "IMG"; the resolved image URL is handed to
		// ImageUtils.loadImage only when it is non-empty.
		String space = data.type;
		if (!StringUtils.getInstance().isNullOrEmpty(space)
				&& space.equals("F_OPEN")
				&& data.adStyle.equals("IMG")) {
			// 缓存开屏图片
			String url = BCApi.getInstance(mContext).getImageUrl(data);
			if (!StringUtils.getInstance().isNullOrEmpty(url)) {
				ImageUtils.loadImage(mContext, url);
			}
		}
	}
	/**
	 * 
	 * @Description: 缓存开屏广告视频及其图片
	 * @param data
	 * function
	 */
	private void doCacheOpenVideo(BCData data) {
		// mNeedCacheOpenVideo stays false until getOpenViewData(true, ...) sets it, so open-ad
		// fetches skip video caching until a caller has asked for it.
		if(!mNeedCacheOpenVideo){
			return;
		}
		
		String space = data.type;
		if (!StringUtils.getInstance().isNullOrEmpty(space)
				&& space.equals("F_OPEN")
				&& data.adStyle.equals("MP4")) {

			// 缓存开屏页面视频
			String url = BCApi.getInstance(mContext).getMediaUrl(data);
			// Both URLs are resolved up front. The video is saved through VideoCacheManager and
			// the image through ImageUtils, each only when its own URL is non-empty, so an MP4 ad
			// without a video URL still gets its image cached.
			String imgUrl = BCApi.getInstance(mContext).getImageUrl(data);
			if (!StringUtils.getInstance().isNullOrEmpty(url)) {

				// 处理视频
				VideoCacheManager videoCacheManager = new VideoCacheManager();
				videoCacheManager.setContext(mContext);
				videoCacheManager.setMediaPath(url);
				videoCacheManager.saveVideo();
			}
			if(!StringUtils.getInstance().isNullOrEmpty(imgUrl)){
				ImageUtils.loadImage(mContext, imgUrl);
			}
		}
	}

	/**
	 * @Description: 初始化BCSDK
	 * 
	 * @param
	 */
	private void doInit(OnInitResultListener listener, String appId) {
		LogUtils.i("初始化BC广告SDK,当前Version:" + getVersionName());
		// The static AudioManager is looked up once and then kept in the static field.
		if(mAudioManager == null){
			mAudioManager = (AudioManager) mContext
					.getSystemService(Context.AUDIO_SERVICE);
		}
		// 存储当前播放器音量大小
		AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		// A second, local lookup records the current STREAM_MUSIC volume into
		// BCPlayerInstance.mLastVolumn; if reading it fails, the error is only logged and init
		// continues.
		if(mAudioManager != null){
			try {
				BCPlayerInstance.mLastVolumn = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			} catch (Exception e) {
				LogUtils.i("获取系统音量失败:" + e.getMessage());
			}
		}
		
		// mEnterHome is reset and the listener is kept for the Handler callbacks. mAppId is stored
		// because getOpenAdData and both open-ad fetches rebuild their parameters from it.
		mEnterHome = false;
		mListener = listener;
		mAppId = appId;
		// 默认获取数据
		ArrayList<BCNameValuePair> nameValuePairs = getParams(appId);
		// 获取全部数据
		LogUtils.v("SDK初始化获取数据");

		// The /init request carries the parameters just built, which getParams also registered
		// with BCApi; all remaining work happens in the success callback.
		CustomHttpClient.sendHttpRequestByHttpClientGet(mContext,
				mApi.buildApiUrl("/init"), nameValuePairs,
				"bclist", new IStringResponseImpl() {

					@Override
					public void onSuccessful(String str) {
						try {
							BCData openData = null;
							boolean isNulStr = StringUtils.getInstance()
									.isNullOrEmpty(str);
							// An empty body wipes every cached ad and reports failure.
							if (isNulStr) {
								mAdDatasMap.clear();
								mHandler.sendEmptyMessage(1);
							} else {
								// Gson maps the body onto List<BCData>. Malformed JSON throws into
								// the outer catch, which reports failure.
								Gson gson = new Gson();
								List<BCData> datas = gson.fromJson(str,
										new TypeToken<List<BCData>>() {
										}.getType());
								// 首先清除数据缓存
								mAdDatasMap.clear();

								// 判空
								if (datas != null && datas.size() > 0) {
									
									// The map was cleared just before, so ads missing from this
									// response drop out of the cache; null entries are skipped.
									Iterator<BCData> iterator = datas.iterator();
									while(iterator.hasNext()){
										BCData bcData = iterator.next();
										if(bcData == null){
											continue;
										}
										
										// 视频处理
										if (bcData.adStyle.equals("MP4")) {

											// 处理视频来源
											if (!StringUtils.getInstance()
													.isNullOrEmpty(bcData.content.url)) {
												// For MP4 ads, videoUrl takes content.url when it is
												// set and content.fileName otherwise, and a null
												// result becomes "" below, so readers of videoUrl
												// get a string.
												bcData.content.videoUrl = bcData.content.url;
											} else {
												bcData.content.videoUrl = bcData.content.fileName;
											}
											
											if(bcData.content.videoUrl == null){
												bcData.content.videoUrl = "";
											}

										}
										
										// Entries are keyed by planId, so a repeated planId keeps
										// only the last entry; the last entry with type "F_OPEN"
										// becomes openData.
										mAdDatasMap.put(bcData.planId,bcData);
										if(!StringUtils.getInstance().isNullOrEmpty(bcData.type) && bcData.type.equals("F_OPEN")){
											openData = bcData;
										}
										
									}
									
									// Success is posted only when the list had at least one
									// element, even if every element was null; "[]" or a JSON null
									// reports failure.
									mHandler.sendEmptyMessage(0);
									
								} else {
									mHandler.sendEmptyMessage(1);
								}
							}
								
							// 缓存开屏数据
							if(openData != null){
								// reopen becomes the value later read through getOpenDataInterval,
								// and the open ad is written to the "open" cache that
								// getOpenViewData reads. Without an F_OPEN entry, the else branch
								// deletes that cache at once by passing 0.
								mOpenDataInterval = openData.reopen;
								String openStr = new Gson().toJson(openData);
								if(!StringUtils.getInstance().isNullOrEmpty(openStr)){
									FileUtils.saveStringToCache(mContext,"open", openStr);
								}
							}else{
								// 处理开屏广告缓存
								deleteOpenAdCacheDate(0);
							}
							
							// 解析开屏广告优先级
							int level = 0;
							// If level is null or not numeric, parsing throws, the stack trace is
							// printed and level stays 0.
							try {
								if (openData != null) {
									level = Integer
											.parseInt(openData.level);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

							// 没有开屏广告或者开屏广告优先级大于2
							if (openData == null || level > 2) {

								if(openData == null){
									openData = new BCData();
								}
								// 设置广告类型
								openData.space = "all.F_OPEN";
							}

						} catch (Exception e) {
							// Any exception thrown while parsing or caching sends INIT_FAIL to the
							// Handler.
							e.printStackTrace();
							mHandler.sendEmptyMessage(1);
						}

					}
				});

	}

	/**
	 * 获取SDK实例
	 */
	public static BCManager getInstance(Context context) {
		// Lazy singleton: the context from the first call is kept and later contexts are ignored
		// until exitAdSDK clears sInstance.
		if (sInstance == null) {
			sInstance = new BCManager(context);
		}
		return sInstance;
	}

	/**
	 * 获取广告参数
	 * 
	 * @param appId
	 * @return
	 */
	private ArrayList<BCNameValuePair> getParams(String appId) {

		// Pairs are added in this order: BCApi user-info params, then appId, oaid and area when
		// set, then androidid, then defaults from the cached "params" file.
		ArrayList<BCNameValuePair> nameValuePairs = new ArrayList<BCNameValuePair>();

		try {
			nameValuePairs.addAll(BCApi.getInstance(mContext).getUserInfoParams());
			
			if (!StringUtils.getInstance().isNullOrEmpty(appId)) {
				nameValuePairs.add(new BCNameValuePair("appId",
						appId));
			}

			if (!StringUtils.getInstance().isNullOrEmpty(
					BCConfigUtils.getOaid())) {
				nameValuePairs.add(new BCNameValuePair(
						"oaid", BCConfigUtils
								.getOaid()));
			}

			// 处理地域
			if (!StringUtils.getInstance().isNullOrEmpty(
					BCConfigUtils.getArea())) {
				nameValuePairs.add(new BCNameValuePair(
						"area", BCConfigUtils
								.getArea()));
			}

			// androidid is added whatever the lookup returns, unlike the optional pairs above,
			// which are skipped when blank.
			String androidId = BCConfigUtils.getAndroidId(mContext);
			nameValuePairs.add(new BCNameValuePair("androidid",
					androidId));

			// 获取本地应用参数
			CacheFile fileInfo = FileUtils.getStringCache("params",
					mContext);
			// The "params" cache holds a BCAppInfo as JSON; its values only fill gaps left by the
			// pairs already collected.
			if (fileInfo != null
					&& !StringUtils.getInstance().isNullOrEmpty(
							fileInfo.fileContent)) {
				String fileContent = fileInfo.fileContent;
				Gson gson = new Gson();
				BCAppInfo bcAppInfo = gson.fromJson(fileContent,
						new TypeToken<BCAppInfo>() {
						}.getType());
				if (bcAppInfo != null) {
					// 处理应用参数
					if (nameValuePairs.size() > 0) {
						// 获取应用之前传过的数据
						HashMap<String, String> filterParams = new HashMap<String, String>();
						// filterParams keeps only pairs whose name and value are both non-empty,
						// so a pair sent with a blank value still counts as missing.
						for (BCNameValuePair nameValuePair : nameValuePairs) {
							if(nameValuePair == null){
								continue;
							}
							
							String key = nameValuePair.getName();
							String value = nameValuePair.getValue();
							if(StringUtils.getInstance().isNullOrEmpty(key) || StringUtils.getInstance().isNullOrEmpty(value)){
								continue;
							}
							filterParams.put(key, value);
						}

						// 应用参数中没有传递的参数,处理成默认参数
						if ((!filterParams.containsKey("area") || StringUtils.getInstance().isNullOrEmpty(filterParams.get("area")))
								&& (!StringUtils.getInstance().isNullOrEmpty(bcAppInfo.area))) {
							// Example: if BCConfigUtils had area "A", filterParams holds area=A
							// and the cached area is not added; if no area was set and the cache
							// has "B", area=B is appended. userId, userName, channel and mobile
							// follow the same rule.
							nameValuePairs.add(new BCNameValuePair(
									"area", bcAppInfo.area));
						}
						if ((!filterParams.containsKey("userId") || StringUtils.getInstance().isNullOrEmpty(filterParams.get("userId")))
								&& (!StringUtils.getInstance().isNullOrEmpty(bcAppInfo.userId))) {
							nameValuePairs.add(new BCNameValuePair(
									"userId", bcAppInfo.userId));
						}
						
						if ((!filterParams.containsKey("userName") || StringUtils.getInstance().isNullOrEmpty(filterParams.get("userName")))
								&& (!StringUtils.getInstance().isNullOrEmpty(bcAppInfo.userName))) {
							nameValuePairs.add(new BCNameValuePair(
									"userName", bcAppInfo.userName));
						}
						
						if ((!filterParams.containsKey("channel") || StringUtils.getInstance().isNullOrEmpty(filterParams.get("channel")))
								&& (!StringUtils.getInstance().isNullOrEmpty(bcAppInfo.channel))) {
							nameValuePairs.add(new BCNameValuePair(
									"channel", bcAppInfo.channel));
						}
						
						if ((!filterParams.containsKey("mobile") || StringUtils.getInstance().isNullOrEmpty(filterParams.get("mobile")))
								&& (!StringUtils.getInstance().isNullOrEmpty(bcAppInfo.mobile))) {
							nameValuePairs.add(new BCNameValuePair(
									"mobile", bcAppInfo.mobile));
						}
						
					}
				}
			}

			// 全局设置参数
			BCApi.getInstance(mContext).setParams(nameValuePairs);
		} catch (Exception e) {
			// An exception stops the build where it happened and skips the setParams call at the
			// end of the try; the pairs gathered so far are still returned.
			e.printStackTrace();
		}
		return nameValuePairs;
	}

	/**
	 * 获取远端广告数据(更新广告缓存,不执行任何获取动作)<br>
	 * <br> 开屏广告交由 getRemoteOpenAdData 处理
	 * <p>
	 * @param data function
	 */
	@SuppressWarnings("unchecked")
	private void getRemoteAdData(BCData data) {
		// A request goes out only for an ad with a non-empty space. The "all.F_OPEN" space is
		// routed to getRemoteOpenAdData, which also rewrites the saved open ad.
		if (data == null) {
			return;
		}
		if(StringUtils.getInstance().isNullOrEmpty(data.space)){
			return;
		}
		
		// 处理开屏广告
		if(data.space.equals("all.F_OPEN")){
			getRemoteOpenAdData(data);
			return;
		}

		ArrayList<BCNameValuePair> nameValuePairs = new ArrayList<BCNameValuePair>();

		// Parameters come from the set BCApi stored at the last getParams call. Blank pairs and
		// any existing pid are dropped, so the ad's own space can be sent as pid.
		ConcurrentHashMap<String, String> params = BCApi.getInstance(
				mContext).getParams();

		if (params != null && params.size() > 0) {

			Set<Entry<String, String>> entrySet = params.entrySet();
			Iterator<Entry<String, String>> iterator = entrySet.iterator();
			while (iterator.hasNext()) {

				Entry<String, String> entry = iterator.next();
				String key = entry.getKey();
				String value = entry.getValue();
				// 不获取特定 pid 参数
				if (StringUtils.getInstance().isNullOrEmpty(key)
						|| StringUtils.getInstance().isNullOrEmpty(value)
						|| key.equals("pid")) {
					continue;
				}
				BCNameValuePair nameValuePair = new BCNameValuePair(key, value);
				nameValuePairs.add(nameValuePair);
			}
		}

		// With no stored parameters, no request is made at all.
		if (nameValuePairs.size() > 0) {

			// 追加pid
			nameValuePairs.add(new BCNameValuePair("pid",
					data.space));

			// 获取全部数据
			LogUtils.v("更新单个广告数据");
			CustomHttpClient.sendHttpRequestByHttpClientGet(mContext,
					mApi.buildApiUrl("/getAd"), nameValuePairs,
					"", new IStringResponseImpl() {

						@Override
						public void onSuccessful(String str) {
							// 解析为数据
							try {
								// Parse and storage failures are swallowed in the empty catch,
								// with no callback to anyone.
								if (!StringUtils.getInstance()
										.isNullOrEmpty(str)) {
									Gson gson = new Gson();
									List<BCData> list = gson
											.fromJson(str,
													new TypeToken<List<BCData>>() {
													}.getType());

									if (list != null && list.size() > 0) {
										// 处理视频
										for (BCData bcData : list) {
											// 视频处理
											if (bcData.adStyle
													.equals("MP4")) {

												// 处理视频来源
												if (!StringUtils
														.getInstance()
														.isNullOrEmpty(
																bcData.content.url)) {
													bcData.content.videoUrl = bcData.content.url;
												} else {
													bcData.content.videoUrl = bcData.content.fileName;
												}
												
												if(bcData.content.videoUrl == null){
													bcData.content.videoUrl = "";
												}
											}
										}

										// An entry is stored only when it is non-null with a
										// non-empty space, and only if it is not a GIF FEED or GIF
										// T_FOCUS ad. A GIF entry of any other type is stored, and
										// so is a non-GIF FEED entry; a stored entry replaces any
										// cached ad with the same planId.
										int len = list.size();
										for (int i = 0; i < len; i++) {
											// 获取单个广告
											BCData adData = list.get(i);
											
											// GIF样式的FEED/T_FOCUS广告不做处理
											if ((adData == null
													|| StringUtils
															.getInstance()
															.isNullOrEmpty(
																	adData.adStyle) 
													|| StringUtils
													.getInstance()
													.isNullOrEmpty(
															adData.type)
													|| !adData.adStyle
													.equals("GIF")
													|| (!adData.type.equals("FEED") && !adData.type.equals("T_FOCUS")))
													&& (adData != null && !StringUtils
														.getInstance()
														.isNullOrEmpty(
																adData.space))) {

												// 缓存广告
												// 不存在缓存广告则创建
												// 存在,则更新
													mAdDatasMap.put(
															adData.planId,
															adData);
												
												
												// 处理GIF
												if (!StringUtils.getInstance()
														.isNullOrEmpty(
																adData.adStyle)
														&& adData.adStyle
																.equals("GIF")) {
													// GIF materials of the stored entries are cached
													// through doCacheGif.
													doCacheGif(adData);
												}

											}
										}
									}
								}
							} catch (Exception e) {

							}

						}
					});
		}
	}

	/**
	 * @Discription: 获取频道FEED广告数据
	 * @param channelCode
	 * 			<p>
	 *  		只做数据缓存,不做处理操作
	 */
	@SuppressWarnings("unchecked")
	private void getRemoteFeedData(String channelCode) {
		
		// 开启线程
		new Thread(){
			// Runs on a new thread, so building the parameters and starting the request stay off
			// the caller's thread.
			public void run() {
				try {
					
					ArrayList<BCNameValuePair> nameValuePairs = new ArrayList<BCNameValuePair>();
					ConcurrentHashMap<String, String> params = BCApi.getInstance(
							mContext).getParams();
					
					// channelCode is appended only inside this block, so without stored parameters
					// the list stays empty and no request is sent.
					if (params != null && params.size() > 0) {

						Set<Entry<String, String>> entrySet = params.entrySet();
						Iterator<Entry<String, String>> iterator = entrySet
								.iterator();

						while (iterator.hasNext()) {
							Entry<String, String> entry = iterator.next();
							String key = entry.getKey();
							String value = entry.getValue();
							// 不获取特定 pid 参数
							if (StringUtils.getInstance().isNullOrEmpty(key)
									|| StringUtils.getInstance().isNullOrEmpty(value)
									|| key.equals("pid")) {
								continue;
							}
							BCNameValuePair nameValuePair = new BCNameValuePair(key, value);
							nameValuePairs.add(nameValuePair);
						}
						
						BCNameValuePair nameValuePair = new BCNameValuePair("channelCode", channelCode);
						nameValuePairs.add(nameValuePair);
					}

					if (nameValuePairs.size() > 0) {
						
						// 获取全部数据
						LogUtils.v("获取FEED数据");
						CustomHttpClient.sendHttpRequestByHttpClientGet(mContext,
								mApi.buildApiUrl("/feed"),
								nameValuePairs, "",
								new IStringResponseImpl() {

									@Override
									public void onSuccessful(String str) {
										
										// 解析为数据
										
										if (!StringUtils.getInstance().isNullOrEmpty(str)) {
											Gson gson = new Gson();
											List<BCData> list = gson.fromJson(str,new TypeToken<List<BCData>>() {}.getType());

											if (list != null && list.size() > 0) {
												
												// 开始处理视频,动态广告
												int len = list.size();
												for (int i = 0; i < len; i++) {
													
													// 获取单个广告
													BCData adData = list.get(i);
													
													// 视频处理
													if (adData.adStyle.equals("MP4")) {
														
														// 处理视频来源
														if (!StringUtils.getInstance().isNullOrEmpty(adData.content.url)) {
															adData.content.videoUrl = adData.content.url;
														} else {
															adData.content.videoUrl = adData.content.fileName;
														}
														if(adData.content.videoUrl == null){
															adData.content.videoUrl = "";
														}
													}
													
													// MP4 normalization runs before this check. Entries
													// without a space are dropped, and the rest
													// overwrite any cached ad with the same planId;
													// unlike getRemoteAdData, there is no GIF filter.
													if(StringUtils.getInstance().isNullOrEmpty(adData.space)){
														continue;
													}
													
													// 缓存广告
													mAdDatasMap.put(adData.planId, adData);
												}
											}
										} // if str end
									}
								});
					}
				} catch (Exception e) {
				}
			}
		}.start();

	}

	/**
	 * 获取远端开屏广告数据(缓存开屏数据及素材,不执行任何获取动作)
	 * <p>
	 * @param data function
	 */
	@SuppressWarnings("unchecked")
	private void getRemoteOpenAdData(BCData data) {
		// Unlike getRemoteAdData, parameters are rebuilt with getParams(mAppId), which also
		// replaces the set stored in BCApi.
		if (data == null) {
			return;
		}
		if(StringUtils.getInstance().isNullOrEmpty(data.space)){
			return;
		}

		ArrayList<BCNameValuePair> nameValuePairs = getParams(mAppId);
		
		if (nameValuePairs != null && nameValuePairs.size() > 0) {
			
			// 追加pid
			nameValuePairs.add(new BCNameValuePair("pid",
					data.space));
			
			// 获取全部数据
			LogUtils.v("获取开屏广告");
			CustomHttpClient.sendHttpRequestByHttpClientGet(mContext,
					mApi.buildApiUrl("/getAd"), nameValuePairs,
					"", new IStringResponseImpl() {

						@Override
						public void onSuccessful(String str) {
							// 解析为数据
							try {
								if (!StringUtils.getInstance()
										.isNullOrEmpty(str)) {
									Gson gson = new Gson();
									List<BCData> list = gson
											.fromJson(str,
													new TypeToken<List<BCData>>() {
													}.getType());

									if (list != null && list.size() > 0) {
										// Only the first returned ad is used.
										BCData bcData = list.get(0);
										
										// 视频处理
										if (bcData.adStyle
												.equals("MP4")) {

											// 处理视频来源
											if (!StringUtils
													.getInstance()
													.isNullOrEmpty(
															bcData.content.url)) {
												bcData.content.videoUrl = bcData.content.url;
											} else {
												bcData.content.videoUrl = bcData.content.fileName;
											}
											if(bcData.content.videoUrl == null){
												bcData.content.videoUrl = "";
											}
										}
										// When a space is present, reopen updates the open-ad
										// interval. If adStyle is also set, the GIF, image and
										// (when enabled) video materials are cached, each helper
										// checking its own style.
										if(!StringUtils.getInstance().isNullOrEmpty(bcData.space)){
											mOpenDataInterval = bcData.reopen;
											if (!StringUtils
												.getInstance().isNullOrEmpty(bcData.adStyle)) {

												// 处理GIF
												doCacheGif(bcData);
												// 缓存开屏图片
												doCacheOpenImg(bcData);
												doCacheOpenVideo(bcData);
											}
										}

										// 保存开屏数据
										Gson writeGson = new Gson();
										// The ad is saved to the "open" cache even when its space
										// is empty; only an empty serialization deletes the cache
										// instead.
										String openStr = writeGson.toJson(bcData);
										if(!StringUtils.getInstance().isNullOrEmpty(openStr)){
											FileUtils.saveStringToCache(mContext, "open", openStr);
										}else{
											deleteOpenAdCacheDate(0);
										}
									}
								}
							} catch (Exception e) {

							}

						}
					});
		}
	}

	/**
	 * 广告事件统一处理
	 * 			根据点击事件进行处理
	 * @param context
	 * @param data
	 * @return
	 * boolean
	 */
	public boolean forwardAdDetail(Context context,BCData data,OnShareListener listener,boolean isDirect) {
		// Returns true only after an Intent was started or the app-jump listener took the ad. Null
		// inputs, a missing actionCode or an unmatched action give false.
		try {
			if (context == null || data == null || StringUtils.getInstance().isNullOrEmpty(data.actionCode)) {
				return false;
			}
			
			// 优先点击
			if(isDirect && !StringUtils.getInstance().isNullOrEmpty(data.androidLink)){
				
				// With isDirect set, androidLink takes priority over the actionCode.
				String requestUrl = data.androidLink.trim();
				if (!requestUrl.startsWith("http")
						&& !requestUrl.startsWith("https")) {
					requestUrl = "http://" + requestUrl;
				}

				Uri uri = Uri.parse(requestUrl);
				if (uri != null) {
					context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
					return true;
				}
			}

			// 点击APP
			String actionCode = data.actionCode;
			// OP_A is handed to the listener's onJumpApp; without a listener the click counts as
			// unhandled.
			if (actionCode.equals("OP_A")) {

				if (listener != null) {
					listener.onJumpApp(context, data);
					return true;
				} else {
					return false;
				}

			}

			// 打电话
			if (actionCode.equals("CALL")
					&& !StringUtils.getInstance().isNullOrEmpty(data.phoneNo)) {

				// ACTION_DIAL opens the dialer only, it does not place the call, so no
				// permission is required.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri
						.parse("tel:" + data.phoneNo.trim()));
				// A CALL ad without phoneNo skips this branch and, unless a later branch matches,
				// returns false.
				context.startActivity(intent);
				return true;
			}

			// 应用内框架
			if (actionCode.equals("OP_I")) {
				// OP_I stores the ad and its share listener in static fields and resets the nav
				// and share flags before opening BCDetailActivity. FLAG_ACTIVITY_NEW_TASK allows a
				// non-Activity context to start it.
				mCurrentData = data;
				mCurrentShareListener = listener;
				mCurrentAppShareListener = null;
				mIsHiddenNav = false;
				mIsHiddenShare = false;
				Intent intent = new Intent(context, BCDetailActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				return true;
			}
			

			// 应用外网页
			if (actionCode.equals("OP_O")
					&& !StringUtils.getInstance().isNullOrEmpty(
							data.clickTarget)) {

				// OP_O opens clickTarget in an external viewer after the same http prefixing.
				String requestUrl = data.clickTarget.trim();
				if (!requestUrl.startsWith("http")
						&& !requestUrl.startsWith("https")) {
					requestUrl = "http://" + requestUrl;
				}

				Uri uri = Uri.parse(requestUrl);
				if (uri != null) {
					context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
					return true;
				}

			}
			
			// 应用下载地址
			if (actionCode.equals("DOWN") && !StringUtils.getInstance().isNullOrEmpty(data.androidInfoPage)) {
						
						// DOWN opens androidInfoPage the same way.
						String requestUrl = data.androidInfoPage.trim();
						if (!requestUrl.startsWith("http")
								&& !requestUrl.startsWith("https")) {
							requestUrl = "http://" + requestUrl;
						}
						
						Uri uri = Uri.parse(requestUrl);
						if (uri != null) {
							context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
							return true;
						}
			}

		} catch (Exception e) {
			// Exceptions, such as having no Activity able to handle the Intent, fall through to
			// false.
			e.printStackTrace();
		}
		
		return false;
	}

	/**
	 * 
	 * @Description: 判断广告是否有可处理的动作(不执行跳转)
	 * @param context
	 * @param data
	 * @return
	 * function
	 */
	public boolean forwardAdDetailWithoutAction(Context context,BCData data, boolean isDirect) {

		// Repeats forwardAdDetail's checks without starting anything, so callers can tell whether
		// an ad has an action.
		if (context == null || data == null
				|| StringUtils.getInstance().isNullOrEmpty(data.actionCode)) {
			return false;
		}
		
		// 优先点击
		if(isDirect && !StringUtils.getInstance().isNullOrEmpty(data.androidLink)){

			// No http prefixing is done here; Uri.parse of a non-empty string returns a Uri, so
			// this branch yields true.
			Uri uri = Uri.parse(data.androidLink.trim());
			if (uri != null) {
				return true;
			}
		}

		// 点击APP
		String actionCode = data.actionCode;
		// OP_A counts as actionable here, even though forwardAdDetail returns false for it when
		// given no listener.
		if (actionCode.equals("OP_A")) {
			return true;
		}

		// 打电话
		if (actionCode.equals("CALL")
				&& !StringUtils.getInstance().isNullOrEmpty(data.phoneNo)) {

			return true;
		}

		// 应用内框架
		if (actionCode.equals("OP_I")) {

			// OP_I here also needs clickTarget or androidLink, a condition forwardAdDetail does
			// not check.
			if (!StringUtils.getInstance().isNullOrEmpty(data.clickTarget)
					|| !StringUtils.getInstance().isNullOrEmpty(data.androidLink)) {
				return true;
			}
		}

		// 应用外网页
		if (actionCode.equals("OP_O")
				&& !StringUtils.getInstance().isNullOrEmpty(data.clickTarget)) {

			Uri uri = Uri.parse(data.clickTarget.trim());
			if (uri != null) {
				return true;
			}

		}

		// 应用下载地址
		if (actionCode.equals("DOWN") && !StringUtils.getInstance().isNullOrEmpty(data.androidInfoPage)) {
				
				Uri uri = Uri.parse(data.androidInfoPage.trim());
				if (uri != null) {
					return true;
				}
		}

		return false;
	}

	/**
	 * 根据频道码获取广告列表（同一频道及"all"频道下的广告）
	 * @param channelCode
	 * @return
	 */
	public List<BCData> getDataByChannelCode(String channelCode){
		// A new list is built on each call, so callers may change it freely.
		List<BCData> datas = new ArrayList<BCData>();
		
		if(StringUtils.getInstance().isNullOrEmpty(channelCode)){
			return datas;
		}
		
		if(mAdDatasMap == null || mAdDatasMap.size() == 0){
			return datas;
		}
		
		Set<Entry<String, BCData>> entrySet = mAdDatasMap.entrySet();		
		Iterator<Entry<String, BCData>> iterator = entrySet.iterator();
		
		while(iterator.hasNext()){
			Entry<String, BCData> entry = iterator.next();
			BCData data = entry.getValue();
			if(data != null){
				// Entries need both type and channelCode. Those on the requested channel or on
				// "all" are returned, in the map's iteration order rather than server order.
				if(!StringUtils.getInstance().isNullOrEmpty(data.type)	&& !StringUtils.getInstance().isNullOrEmpty(data.channelCode)){
					if(data.channelCode.equals(channelCode) || "all".equals(data.channelCode)){
						datas.add(data);
					}
				}
			}
		}
		
		return datas;
	}
	
	/**
	 * 根据数据类型获取数据
	 * @param type
	 * @return
	 */
	public List<BCData> getDataByType(String type){
		
		List<BCData> datas = new ArrayList<BCData>();
		
		if(StringUtils.getInstance().isNullOrEmpty(type)){
			return datas;
		}
		
		if(mAdDatasMap == null || mAdDatasMap.size() == 0){
			return datas;
		}
		
		Set<Entry<String, BCData>> entrySet = mAdDatasMap.entrySet();
		Iterator<Entry<String, BCData>> iterator = entrySet.iterator();
		
		while(iterator.hasNext()){
			Entry<String, BCData> entry = iterator.next();
			BCData data = entry.getValue();
			if(data != null){
				// The filter is on type, yet entries without a channelCode are still excluded.
				if(!StringUtils.getInstance().isNullOrEmpty(data.type)	&& !StringUtils.getInstance().isNullOrEmpty(data.channelCode)){
					if(data.type.equals(type)){
						datas.add(data);
					}
				}
			}
		}
		
		return datas;
	}

	/**
	 * 根据频道码获取 Banner (信息流)轮播广告列表（Banner 轮播需要）
	 * @param channelCode
	 * @return
	 */
	public List<BCData> getFeedBannerDataByChannelCode(String channelCode){
		
		List<BCData> datas = new ArrayList<BCData>();
		
		if(StringUtils.getInstance().isNullOrEmpty(channelCode)){
			return datas;
		}
		
		if(mAdDatasMap == null || mAdDatasMap.size() == 0){
			return datas;
		}
		
		Set<Entry<String, BCData>> entrySet = mAdDatasMap.entrySet();		
		Iterator<Entry<String, BCData>> iterator = entrySet.iterator();
		
		while(iterator.hasNext()){
			Entry<String, BCData> entry = iterator.next();
			BCData data = entry.getValue();
			if(data != null){
				if(!StringUtils.getInstance().isNullOrEmpty(data.type)	&& !StringUtils.getInstance().isNullOrEmpty(data.channelCode)){
					// Returns FEED entries of this channel whose content.theme is "turn_img", plus
					// every "all" entry whatever its type or theme.
					if((data.channelCode.equals(channelCode) && data.type.equals("FEED")
							&& !StringUtils.getInstance().isNullOrEmpty(data.content.theme) && data.content.theme.equals("turn_img"))
							|| "all".equals(data.channelCode)){
						datas.add(data);
					}
				}
			}
		}
		
		return datas;
	}

	/**
	 * 
	 * @Description: 获取开屏广告缓存数据列表
	 * @param listener
	 * function
	 */
	public void getOpenAdData(final OnGetOpenAdDataListener listener){
		// mAppId is set only by doInit, so before init the listener gets onError at once.
		if(StringUtils.getInstance().isNullOrEmpty(mAppId)){
			listener.onError();
			return;
		}
		
		ArrayList<BCNameValuePair> nameValuePairs = getParams(mAppId);
		// Calls /bcache with freshly built parameters. The result goes to the listener and is not
		// stored in mAdDatasMap.
		CustomHttpClient.sendHttpRequestByHttpClientGet(mContext, mApi.buildApiUrl("/bcache"),nameValuePairs,"cache", new IStringResponseImpl() {
			
			@Override
			public void onSuccessful(String str) {
				try {
					if (!StringUtils.getInstance().isNullOrEmpty(str)) {
						
						List<BCData> alldata = new ArrayList<BCData>();
						Gson gson = new Gson();
						List<BCData> datas = gson.fromJson(str,new TypeToken<List<BCData>>() {}.getType());

						if(datas != null && datas.size() > 0){
						
							Iterator<BCData> iterator = datas.iterator();
							while(iterator.hasNext()){
								BCData bcData = iterator.next();
								if(bcData == null){
									continue;
								}
								
								// 视频处理
								if (bcData.adStyle.equals("MP4")) {

									// 处理视频来源
									if (!StringUtils.getInstance().isNullOrEmpty(bcData.content.url)) {
										bcData.content.videoUrl = bcData.content.url;
									} else {
										bcData.content.videoUrl = bcData.content.fileName;
									}
									
									if(bcData.content.videoUrl == null){
										bcData.content.videoUrl = "";
									}
								}
								
								alldata.add(bcData);
								
							}
						}
						
						// "[]" or a list of only null entries yields onGetData with an empty list;
						// only an empty body or an exception leads to onError.
						listener.onGetData(alldata);
					} else {
						listener.onError();
					}
				} catch (Exception e) {
					e.printStackTrace();
					listener.onError();
				}
			}
		});
	}

	/**
	 * 
	 * @Description: 获取开屏广告数据下次展示间隔(S)
	 * 			<br> 小于15时使用默认20S
	 * @return
	 * function
	 */
	public int getOpenDataInterval(){
		// Values under 15 are replaced by 20 and stored: reopen 10 yields 20, while reopen 30
		// stays 30.
		if(mOpenDataInterval < 15){
			mOpenDataInterval = 20;
		}
		return mOpenDataInterval;
	}

	/**
	 * 获取开屏广告数据(优先读取本地缓存,无缓存时请求远端)
	 */
	public void getOpenViewData(boolean isCache,final OnGetDataListener listener) {
		// The flag is set before the task runs, so it governs video caching for this call and for
		// every later open-ad fetch.
		mNeedCacheOpenVideo = isCache;
		AsyncTask<String, Integer, BCData> task = new AsyncTask<String, Integer, BCData>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected BCData doInBackground(String... params) {
				BCData data = null;
				try {
					// 获取本地开屏数据缓存
					CacheFile cacheFile = FileUtils.getStringCache("open", mContext);
					
					// doInBackground reads and parses the "open" cache off the main thread;
					// returning null means no usable cache.
					if(cacheFile == null){
						return null;
					}
					String content = cacheFile.fileContent;
					if (StringUtils.getInstance().isNullOrEmpty(content)) {
						return null;
					}
						
					try {
						Gson gson = new Gson();
						data = gson.fromJson(content,
								new TypeToken<BCData>() {
								}.getType());
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (data == null || data.content == null) {
						return null;
					}
					
					// 图片不存在时不出现开屏广告
					if(StringUtils.getInstance().isNullOrEmpty(data.content.fileName)){
						// A cached ad with neither content.fileName nor content.url is treated as
						// absent.
						if(StringUtils.getInstance().isNullOrEmpty(data.content.url)){
							return null;
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				return data;
			}

			@Override
			protected void onPostExecute(BCData result) {
				// onPostExecute runs on the main thread. With no listener nothing happens, not
				// even the remote fetch.
				if (listener != null) {
					if(result == null){
						BCData bcData = new BCData();
						// 设置广告类型
						bcData.space = "all.F_OPEN";
						// Without a usable cache, the ad for "all.F_OPEN" is fetched and delivered
						// through the listener; this path does not write the "open" cache.
						getRemoteOpenAdData(bcData, listener);
					}else{
						
						// 缓存开屏素材
						if(!StringUtils.getInstance().isNullOrEmpty(result.adStyle)){
							
							// 处理GIF
							doCacheGif(result);							
							doCacheOpenImg(result);
							doCacheOpenVideo(result);

						}
						// A cached ad is delivered right after its materials are cached.
						listener.onGetData(result);
					}

				}
			}
		};

		task.execute();

	}

	/**
	 * 获取开屏资源视频路径(没有返回"")
	 * 
	 * @return
	 */
	public String getOpenViewVideoFile(BCData bcData) {
		// For MP4 ads, returns the local path that VideoCacheManager maps to the ad's media URL;
		// any other style gives "".
		if (bcData == null) {
			return "";
		}

		if (bcData.adStyle.equals("MP4")) {
			// 处理视频
			VideoCacheManager videoCacheManager = new VideoCacheManager();
			videoCacheManager.setContext(mContext);
			videoCacheManager.setMediaPath(BCApi.getInstance(mContext).getMediaUrl(bcData));
			return videoCacheManager.getLocalPath();
		} else {
			return "";
		}

	}

    /**
     * 获取分享图片URL
     * @param data
     * @return
     */
    public String getShareImgUrl(BCData data){
    	// Falls back to "" for a null ad or a blank shareUrl, so callers never get null.
    	if(data != null && !StringUtils.getInstance().isNullOrEmpty(data.shareUrl)){
    		return data.shareUrl;
    	}else {
    		return "";
    	}
    }

    /**
     * 获取分享标题
     * @param data
     * @return
     */
    public String getShareTitle(BCData data){
    	// Same fallback to "" as getShareImgUrl.
    	if(data != null && !StringUtils.getInstance().isNullOrEmpty(data.shareTitle)){
    		return data.shareTitle;
    	}else {
    		return "";
    	}

    }

    /**
     * 获取分享链接
     * @param data
     * @return
     */
    public String getShareUrl(BCData data){
    	// Share link precedence is clickTarget, then androidInfoPage, then androidLink (only for
    	// DOWN ads); otherwise the result is "".
    	if(data == null){
    		return "";
    	}
    	if(!StringUtils.getInstance().isNullOrEmpty(data.clickTarget)){
    		return data.clickTarget;
    	}else {
    		if(!StringUtils.getInstance().isNullOrEmpty(data.androidInfoPage)){
    			return data.androidInfoPage;
    		}else if(!StringUtils.getInstance().isNullOrEmpty(data.actionCode) && data.actionCode.equals("DOWN")){
    			if(!StringUtils.getInstance().isNullOrEmpty(data.androidLink)){
    				return data.androidLink;
    			}
    		}
        }
		return "";
    }

	/**
	 * SDK初始化
	 */
	public void initAdSDK(String area, OnInitResultListener listener,
			String appId) {
		// The area is stored before init, so getParams sends it with the /init request.
		BCConfigUtils.setArea(area);
		initAdSDK(listener, appId);
	}

	/**
	 * 更新单个广告的数据
	 * 当获取到广告数据之后，展示单个广告之前，再更新此广告的数据
	 * @param data
	 * function
	 */
	public void updateAdData(BCData data){
		// The ad needs a space and a type. FEED ads are skipped here; feeds are refreshed by
		// channel through updateFeedListDataByChannelCode.
		if(data == null){
			return;
		}
		if(StringUtils.getInstance().isNullOrEmpty(data.space)){
			return;
		}
		if(StringUtils.getInstance().isNullOrEmpty(data.type)){
			return;
		}
		if(data.type.equals("FEED")){
			return;
		}
		// Goes through getInstance, so after exitAdSDK this call creates a fresh instance.
		BCManager.getInstance(mContext).getRemoteAdData(data);
	}

	/**
	 * 根据频道码更新 FEED 列表数据
	 * @param channelCode
	 * function
	 */
	public void updateFeedListDataByChannelCode(String channelCode) {
		// Blank channel codes are ignored.
		if(!StringUtils.getInstance().isNullOrEmpty(channelCode)){
			getRemoteFeedData(channelCode);
		}
	}
	/**
	 * 上报广告展示/点击(集合)
	 * @param bcDatas
	 */
	public void uploadClickOrShow(List<BCData> bcDatas,boolean showOrClick){
		
		// Each ad is reported separately; items without a planId or space are skipped.
		if(bcDatas == null || bcDatas.size() == 0){
			return;
		}
		
		Iterator<BCData> iterator = bcDatas.iterator();
		while(iterator.hasNext()){
			
			BCData bcData = iterator.next();
			
			String planId = bcData.planId;
			String space = bcData.space;
			String androidId = BCConfigUtils.getAndroidId(mContext);
			String ip = BCConfigUtils.getDeviceIp(mContext);

			if (StringUtils.getInstance().isNullOrEmpty(planId) || StringUtils.getInstance().isNullOrEmpty(space)) {
				continue;
			}

			ArrayList<BCNameValuePair> nameValuePairs = new ArrayList<BCNameValuePair>();
			ConcurrentHashMap<String, String> params = BCApi.getInstance(mContext).getParams();
			// Unlike the ad fetches, every stored pair is copied, blank values and pid included,
			// so a stored pid is sent next to the ad's own space as pid.
			if (params != null && params.size() > 0) {

				Set<Entry<String, String>> entrySet = params.entrySet();
				Iterator<Entry<String, String>> paramIterator = entrySet.iterator();

				while (paramIterator.hasNext()) {
					Entry<String, String> entry = paramIterator.next();
					String key = entry.getKey();
					String value = entry.getValue();
					BCNameValuePair nameValuePair = new BCNameValuePair(key, value);
					nameValuePairs.add(nameValuePair);
				}
			}
			// Without stored parameters, the item is skipped.
			if (nameValuePairs.size() == 0) {
				continue;
			}

			if (!StringUtils.getInstance().isNullOrEmpty(planId)) {
				BCNameValuePair planIdPair = new BCNameValuePair(
						"planId", planId);
				nameValuePairs.add(planIdPair);
			}

			if (!StringUtils.getInstance().isNullOrEmpty(space)) {
				BCNameValuePair spacePair = new BCNameValuePair(
						"pid", space);
				nameValuePairs.add(spacePair);
			}

			if (!StringUtils.getInstance().isNullOrEmpty(androidId)) {
				BCNameValuePair spacePair = new BCNameValuePair(
						"androidid", androidId);
				nameValuePairs.add(spacePair);
			}

			// 处理ip地址
			if (!StringUtils.getInstance().isNullOrEmpty(ip)) {
				BCNameValuePair spacePair = new BCNameValuePair(
						"ip", ip);
				nameValuePairs.add(spacePair);
			}

			try {

				String uploadPath = "";
				if (showOrClick) {
					// 上报广告展示
					LogUtils.v("广告展示上报");
					uploadPath = "/show";
				} else {
					// 上报广告点击
					LogUtils.v("广告点击上报");
					uploadPath = "/click";
				}
				// Fire-and-forget: the server reply is ignored.
				CustomHttpClient.sendHttpRequestByHttpClientGet(mContext,BCApi.getInstance(mContext).buildApiUrl(uploadPath),nameValuePairs, "", new IStringResponseImpl() {

					@Override
					public void onSuccessful(String str) {

					}
				});
				
				// 上报第三方数据(集合)
				if(showOrClick){
					// A show pings each impLink URL and a click pings each clkLink URL, through
					// thirdPartyRequest.
					if(bcData.impLink != null && bcData.impLink.size() > 0){
						int len = bcData.impLink.size();
						for(int i=0;i<len;i++){
							thirdPartyRequest(bcData.impLink.get(i));	
						}
					}					
				}else{
					if(bcData.clkLink != null && bcData.clkLink.size() > 0){
						int len = bcData.clkLink.size();
						for(int i=0;i<len;i++){
							thirdPartyRequest(bcData.clkLink.get(i));	
						}
					}
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sets the default API endpoint, then posts doInit to the main looper with no delay, so the
	 * caller returns before init starts.
	 */
	public void initAdSDK(OnInitResultListener listener, String appId){
		
		BCApi.getInstance(mContext).setApiEnd("https://ad-api.example");
		
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				doInit(listener, appId);
			}
		}, 0);
	}

	/**
	 * SDK初始化带initurl参数
	 * @param area
	 * @param listener
	 * @param appId
	 * @param initUrl
	 */
	public void initAdSDK(String area, OnInitResultListener listener,
			String appId, String initUrl){
		BCConfigUtils.setArea(area);
		initAdSDK(listener,appId,initUrl);
	}

	/**
	 * SDK初始化
	 */
	public void initAdSDK(OnInitResultListener listener, String appId, String initUrl){
		
		// Same as the two-argument initAdSDK, but with the endpoint supplied by the caller.
		BCApi.getInstance(mContext).setApiEnd(initUrl);
		
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				doInit(listener, appId);
			}
		}, 0);
	}

	/**
	 *
	 * @Description: 获取远端开屏广告数据并回调
	 * @param bcData
	 * function
	 */
	@SuppressWarnings("unchecked")
	private void getRemoteOpenAdData(BCData bcData,final OnGetDataListener listener) {
		// Every branch here and in the success callback ends in one listener call, passing null
		// when no ad is available.
		if (bcData == null) {
			listener.onGetData(null);
			return;
		}
		if(StringUtils.getInstance().isNullOrEmpty(bcData.space)){
			listener.onGetData(null);
			return;
		}

		ArrayList<BCNameValuePair> nameValuePairs = getParams(mAppId);
		
		if (nameValuePairs != null && nameValuePairs.size() > 0) {
			
			// 追加pid
			nameValuePairs.add(new BCNameValuePair("pid",
					bcData.space));
			
			CustomHttpClient.sendHttpRequestByHttpClientGet(mContext,
					mApi.buildApiUrl("/getAd"), nameValuePairs,
					"", new IStringResponseImpl() {

						@Override
						public void onSuccessful(String str) {
							// 解析为数据
							try {
								if (!StringUtils.getInstance()
										.isNullOrEmpty(str)) {
									Gson gson = new Gson();
									List<BCData> list = gson.fromJson(str,new TypeToken<List<BCData>>() {}.getType());

									// The first returned ad is used and normalized for MP4. Unlike
									// the other open-ad fetch, it is not saved to the "open" cache
									// and does not change the interval.
									if (list != null && list.size() > 0) {
										// 默认取第一条数据
										BCData bcData = list.get(0);
										
										// 视频处理
										if (bcData.adStyle.equals("MP4")) {
											if (!StringUtils.getInstance().isNullOrEmpty(bcData.content.url)) {
												bcData.content.videoUrl = bcData.content.url;
											} else {
												bcData.content.videoUrl = bcData.content.fileName;
											}
											if(bcData.content.videoUrl == null){
												bcData.content.videoUrl = "";
											}
										}
										
										// 回调结果
										returnMain(bcData,listener);
										
									}else{
										// 回调结果
										returnMain(null,listener);
									}
								}else{
									// 回调结果
									returnMain(null,listener);
								}
							} catch (Exception e) {
								
								// 回调结果
								returnMain(null,listener);
							}
						}
					});
		}else{
			// 回调结果
			returnMain(null,listener);
		}
	}

	/**
	 * @Description: 缓存开屏素材并回调数据
	 * @param bcData
	 * @param listener
	 * function
	 */
	private void returnMain(final BCData bcData, final OnGetDataListener listener) {

		// Materials are cached only for ads with an adStyle; the listener is called in both
		// branches, and a null ad is passed through as null.
		if(bcData != null && !StringUtils.getInstance().isNullOrEmpty(bcData.adStyle)){
			
			doCacheGif(bcData);
			doCacheOpenImg(bcData);
            doCacheOpenVideo(bcData);

			listener.onGetData(bcData);
			
		}else{
			listener.onGetData(bcData);
		}
	}

	/**
	 * 控制第三方链接访问
	 * @param link
	 */
	private void thirdPartyRequest(String link) {

		// Requests the raw link with no parameters and ignores the reply.
		if (mContext == null) {
			return;
		}
		if (StringUtils.getInstance().isNullOrEmpty(link)) {
			return;
		}

		LogUtils.v("访问第三方平台接口:" + link);
		CustomHttpClient.sendHttpRequestByHttpClientGet(mContext, link, null,
				"", new IStringResponseImpl() {

					@Override
					public void onSuccessful(String str) {

					}
				});
	}

	/**
	 * 统计日志打印开关
	 * 
	 * @param enable
	 *            true:打印,false:不打印
	 */
	public void enableLog(boolean enable) {
		// Sets the console filter to 2 when enabled and 7 when disabled; the constructor starts it
		// at 7.
		if (enable) {
			LogUtils.getConfig().setConsoleFilter(2);
		} else {
			LogUtils.getConfig().setConsoleFilter(7);
		}
	}

	/**
	 * 退出广告SDK
	 */
	public void exitAdSDK() {
		// Marks home as entered and drops the singleton. Static fields such as mContext, mAppId
		// and the current detail ad stay set until a new instance or init replaces them.
		setEnterHome(true);
		sInstance = null;
	}

	/**
	 * 上报广告展示/点击(单个)
	 * @param bcData
	 */
	public void uploadClickOrShow(BCData bcData, boolean showOrClick){

		// Single-ad version of the list report, with the same parameter rules. A missing planId or
		// space, or no stored parameters, means nothing is sent.
		if(bcData == null){
			return;
		}

		String planId = bcData.planId;
		String space = bcData.space;
		String androidId = BCConfigUtils.getAndroidId(mContext);
		String ip = BCConfigUtils.getDeviceIp(mContext);

		if (StringUtils.getInstance().isNullOrEmpty(planId) || StringUtils.getInstance().isNullOrEmpty(space)) {
			return;
		}

		ArrayList<BCNameValuePair> nameValuePairs = new ArrayList<BCNameValuePair>();
		ConcurrentHashMap<String, String> params = BCApi.getInstance(mContext).getParams();
		if (params != null && params.size() > 0) {

			Set<Entry<String, String>> entrySet = params.entrySet();
			Iterator<Entry<String, String>> iterator = entrySet.iterator();

			while (iterator.hasNext()) {
				Entry<String, String> entry = iterator.next();
				String key = entry.getKey();
				String value = entry.getValue();
				BCNameValuePair nameValuePair = new BCNameValuePair(key, value);
				nameValuePairs.add(nameValuePair);
			}
		}
		if (nameValuePairs.size() == 0) {
			return;
		}

		if (!StringUtils.getInstance().isNullOrEmpty(planId)) {
			BCNameValuePair planIdPair = new BCNameValuePair(
					"planId", planId);
			nameValuePairs.add(planIdPair);
		}

		if (!StringUtils.getInstance().isNullOrEmpty(space)) {
			BCNameValuePair spacePair = new BCNameValuePair(
					"pid", space);
			nameValuePairs.add(spacePair);
		}

		if (!StringUtils.getInstance().isNullOrEmpty(androidId)) {
			BCNameValuePair spacePair = new BCNameValuePair(
					"androidid", androidId);
			nameValuePairs.add(spacePair);
		}

		// 处理ip地址
		if (!StringUtils.getInstance().isNullOrEmpty(ip)) {
			BCNameValuePair spacePair = new BCNameValuePair(
					"ip", ip);
			nameValuePairs.add(spacePair);
		}

		try {

			String uploadPath = "";
			if (showOrClick) {
				// 上报广告展示
				LogUtils.v("广告展示上报");
				uploadPath = "/show";
			} else {
				// 上报广告点击
				LogUtils.v("广告点击上报");
				uploadPath = "/click";
			}
			CustomHttpClient.sendHttpRequestByHttpClientGet(mContext,BCApi.getInstance(mContext).buildApiUrl(uploadPath),nameValuePairs, "", new IStringResponseImpl() {

				@Override
				public void onSuccessful(String str) {

				}
			});

			// 上报第三方数据
			if(showOrClick){
				if(bcData.impLink != null && bcData.impLink.size() > 0){
					int len = bcData.impLink.size();
					for(int i=0;i<len;i++){
						thirdPartyRequest(bcData.impLink.get(i));
					}
				}
			}else{
				if(bcData.clkLink != null && bcData.clkLink.size() > 0){
					int len = bcData.clkLink.size();
					for(int i=0;i<len;i++){
						thirdPartyRequest(bcData.clkLink.get(i));
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取上下文引用
	 * @return
	 */
	public static Context getContext(){
		// Returns the context saved by the most recently constructed instance.
		return mContext;
	}

	/**
	 * Holds whatever was last passed to setCurretMediaShareListener.
	 */
	public OnShareListener getCurrentMediaShareListener() {
		return mCurrentMediaShareListener;
	}

	/**
	 * 获取当前版本名称
	 * @return
	 */
	public String getVersionName() {
		// Reported in the init log line.
		return "v1.4.0.400";
	}

	/**
	 * SDK构造函数
	 * @param context
	 */
	private BCManager(Context context) {
		// The context is kept in a static field, so getContext and all later requests use it.
		mContext = context;
		
		// 本地日志初始化
		LogUtils.init(context);
		// Console output starts with the same filter value as enableLog(false), tagged
		// "BC_AD_SDK".
		LogUtils.getConfig().setConsoleFilter(7).setGlobalTag("BC_AD_SDK");

		CustomHttpClient.initHttpClient(mContext);
		
		/* ############################### 获取屏幕密度相关变量  ######################*/
		DisplayMetrics metrics = new DisplayMetrics();
		
		// 获取管理实例
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// getRealMetrics includes the screen areas taken by system bars.
		wm.getDefaultDisplay().getRealMetrics(metrics);
		
		int scWidth = metrics.widthPixels; // 屏幕宽
		int scHeight =  metrics.heightPixels; // 屏幕高
		
		// Dimensions are stored with the smaller side as width: a 1920x1080 landscape screen gives
		// width 1080 and height 1920.
		if(scWidth <= scHeight){
			BCConfigUtils.setScreenWidth(scWidth);
			BCConfigUtils.setScreenHeight(metrics.heightPixels);
		}else{
			BCConfigUtils.setScreenWidth(scHeight);
			BCConfigUtils.setScreenHeight(metrics.widthPixels);
		}
		
		// 屏幕对角线尺寸(英寸)
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		// Diagonal inches = pixel diagonal / (density * 160): 1080x1920 at density 3.0 gives about
		// 2202.9 / 480 = 4.59.
		double inches = Math.sqrt(width * width + height * height)/(metrics.density*160);
		BCConfigUtils.setScreenSize((float) inches);
		
		// 获取广告API
		mApi = BCApi.getInstance(context);
	 
		// Turns INIT_SUCCESS and INIT_FAIL messages into mListener.onResult calls on the main
		// thread; other message codes are ignored.
		mHandler = new Handler(mContext.getMainLooper()) {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {

				case INIT_SUCCESS:

					if (mListener != null) {
						mListener.onResult(true, null);
					}

					break;

				case INIT_FAIL:

					if (mListener != null) {
						mListener.onResult(false, "初始化错误");
					}

					break;

				default:
					break;
				}

			}

		};
		
	}

	public void setCurretMediaShareListener(OnShareListener shareListener) {
		// A null listener is ignored, so once set, the listener cannot be cleared here.
		if(shareListener != null){
			this.mCurrentMediaShareListener = shareListener;
		}
	}
	/**
	 * 设置是否进入主页
	 * @param isEnter
	 */
	public void setEnterHome(boolean isEnter){
		this.mEnterHome = isEnter;
	}

	/**
	 *
	 * @Description: 更新设备匿名唯一OAID
	 * @param oaid
	 * function
	 */
	public static void setDeviceOAID(String oaid) {
		// Blank values are ignored. The OAID is stored in BCConfigUtils, where the next getParams
		// build picks it up.
		if (StringUtils.getInstance().isNullOrEmpty(oaid)) {
			return;
		}
		
		BCConfigUtils.setOaid(oaid);
		
		// 已初始化时刷新参数
		if (sInstance != null) {
			// If an instance exists, the API's getParams is called and its result is discarded.
			BCApi bcApi = sInstance.mApi;
			if(bcApi != null){
				bcApi.getParams();
			}
		}
	}

}
