package cn.zenvabex.bc.constant;

/**
 * Holder of string constants only. Fields declared in the nested interfaces are implicitly public
 * static final, so each value is a compile-time constant inlined into callers. Changing one means
 * rebuilding everything that uses it. The file and folder names form cache paths, the URL
 * constants are relative request paths, and the BCAppConstant keys are parameter names, so
 * renaming a value changes what is stored or sent. REFRESH_DATA_STRATEGY and REFRESH_SELF are the
 * values "1" and "0", not key names. BCThemeCode.MP4 and BCStyleCode.MP4 share the same text, as
 * do both H5 entries and the two FEED entries, so a lone string cannot tell which group it came
 * from.
 */
public class BCConstant {
	/**
	 * 缓外部存储文件夹、配置文件参数
	 */
	public interface BCFileConstant {
		
		/**
		 * 缓外部存储文件夹
		 */
		String FILE_CONSTANT_FILE_FOLDER = "bc";
		/**
		 * 素材缓存
		 */
		String FILE_CONSTANT_CACHE = "cache";
		/**
		 * 素材缓存文件后缀
		 */
		String CACHE_FILE_SUFFIX = ".txt";
		/**
		 * 开屏广告缓存文件
		 */
		String FILE_CONSTANT_OPEN = "open";
		/**
		 * 保存配置参数
		 */
		String FILE_CONSTANT_PARAMS = "params";
		/**
		 * 创意文件储存
		 */
		String FILE_CONSTANT_BC_LIST = "bclist";
	}
	
	/**
	 * HTTP 请求地址参数
	 */
	public interface BCHttpConstant {
		/**
		 * 广告初始化接口
		 */
		String URL_FOR_INIT = "/init";
		
		/**
		 * 获取广告接口
		 */
		String URL_FOR_AD = "/getAd";
		
		/**
		 * 上报展示地址
		 */
		String URL_FOR_SHOW ="/show";
		
		/**
		 * 上报点击地址
		 */
		String URL_FOR_CLICK = "/click";
		/**
		 * 上报缓存成功请求地址
		 */
		String URL_FOR_CACHE = "/bcache";
		
		/**
		 * 信息流广告接口
		 */
		String URL_FOR_FEED = "/feed";
	}
	
	/**
	 * APP 配置参数
	 */
	public interface BCAppConstant {

		/**
		 * 联网类型 -- wifi
		 */
		String NET_TYPE_WIFI = "WIFI";

		/**
		 * 联网类型 -- 4G
		 */
		String NET_TYPE_4G = "4G";

		/**
		 * 联网类型 -- 3G
		 */
		String NET_TYPE_3G = "3G";
		
		/**
		 * 联网类型 -- 2G
		 */
		String NET_TYPE_2G = "2G";
		
		/**
		 * 联网类型 -- 蜂窝流量
		 */
		String NET_TYPE_CELLAR = "CELLAR";
		
		/**
		 * 联网类型 -- 未联网
		 */
		String NET_TYPE_NONE = "NONE";

		/**
		 * 加密算法密钥
		 */
		String ENCODE_KEY = "changeme";

		/**
		 * sdk 版本号
		 */
		String SDK_VERSION = "1.1.0";

		/**
		 * 用户id
		 */
		String USERID = "userId";

		/**
		 * 版本号
		 */
		String VERSION = "version";

		/**
		 * 应用id
		 */
		String APPID = "appId";

		/**
		 * 用户名字
		 */
		String USERNAME = "userName";

		/**
		 * 广告位置类型
		 */
		String AREA = "area";

		/**
		 * 广告宽度
		 */
		String WIDTH = "w";

		/**
		 * 广告高度
		 */
		String HEIGHT = "h";

		/**
		 * 媒体id
		 */
		String PID = "pid";

		/**
		 * 广告源id
		 */
		String PLANID = "planId";

		/**
		 * 媒体流量来源
		 */
		String SOURCE = "source";

		/**
		 * 手机品牌
		 */
		String BRAND = "brand";

		/**
		 * 媒体流量类型
		 */
		String MOBILE = "mobile";

		/**
		 * 渠道包
		 */
		String CHANNEL = "channel";

		/**
		 * 车型号
		 */
		String CAR = "car";

		/**
		 * MAC地址
		 */
		String MAC = "mc";

		/**
		 * 匿名设备标识符
		 */
		String OAID = "oaid";

		/**
		 * 网络类型
		 */
		String NET = "net";

		/**
		 * 操作系统
		 */
		String OS = "os";

		/**
		 * 操作系统版本
		 */
		String OSV = "osv";

		/**
		 * 手机串号
		 */
		String ANDROID_IMEI = "androidimei";

		/**
		 * 安卓ID
		 */
		String ANDROID_ID = "androidid";

		/**
		 * ip地址
		 */
		String IP = "ip";

		/**
		 * ua
		 */
		String UA = "ua";

		/**
		 * 数据拉取策略
		 */
		String REFRESH_DATA_STRATEGY = "1";
		
		/**
		 * 自刷新数据
		 */
		String REFRESH_SELF = "0";
		
		/**
		 * sdk 版本号
		 */
		String SDKV = "sdkv";
	}
	
	/****
	 *
	 * 视频&&图片行为链接
	 */
	public interface BCActionCode {

		/**
		 * 移动到半屏打开
		 */
		String VIDEO_HALF = "V_HALF";

		/**
		 * 移动到全屏打开
		 */
		String VIDEO_ALL = "V_ALL";

		/**
		 * 链接网页打开
		 */
		String OP_O = "OP_O";

		/**
		 * 链接网页回调
		 */
		String OP_A = "OP_A";

		/**
		 * 内部浏览器网页打开
		 */
		String OP_I = "OP_I";

		/**
		 * APP唤醒
		 */
		String APP_I = "APP_I";

		/**
		 * App下载
		 */
		String DOWN = "DOWN";

		/**
		 * 语音播放
		 */
		String SOUND = "SOUND";


		/**
		 * 拨打电话
		 */
		String CALL = "CALL";

		/**
		 * 视频播放
		 */
		String VIDEO = "VIDEO";
	}

	/***
	 * 素材样式类型
	 */
	public interface BCThemeCode {

		/**
		 * 小图
		 */
		String SMALL_IMG = "small_img";

		/**
		 * 大图16:9
		 */
		String BIG_IMG = "big_img";

		/**
		 * 大图4:3
		 */
		String BIG_IMG43 = "big_img43";

		/**
		 * 三小图
		 */
		String MULT_IMG = "mult_img";

		/**
		 * 轮播图
		 */
		String TURN_IMG = "turn_img";

		/**
		 * 16:9视频
		 */
		String MP4 = "MP4";

		/**
		 * html5
		 */
		String H5 = "H5";

		/**
		 * app下载
		 */
		String APP_D = "app_d";
	}

	/**
	 * 创意样式
	 */
	public interface BCStyleCode {

		/**
		 * 信息流
		 */
		String FEED = "FEED";

		/**
		 * 纯文本
		 */
		String TEXT = "TEXT";

		/**
		 * 静态图
		 */
		String IMG = "IMG";

		/**
		 * gif
		 */
		String GIF = "GIF";

		/**
		 * 点播视频
		 */
		String MP4 = "MP4";

		/**
		 * h5
		 */
		String H5 = "H5";

		/**
		 * 热区按钮
		 */
		String HEAT = "HEAT_BTN";
	}

	/**
	 * Size variants "half" and "full", which pair with the V_HALF and V_ALL action codes by their
	 * comments.
	 */
	public interface BCOpenThemeCode {

		/**
		 * 小视频
		 */
		String HALF = "half";

		/**
		 * 大视频
		 */
		String FULL = "full";
	}

	/**
	 * Direction in which feed items enter, either from bottom to top or from top to bottom.
	 */
	public interface Pattern {
		/**
		 * 信息流 进入方式 从下往上
		 */
		String BOTTOM_UP = "bottom_up";
		/**
		 * 信息流 进入方式 从上往下
		 */
		String TOP_DOWN = "top_down";
	}

	/****
	 * 素材类型
	 */
	public interface BCType {
		/***开屏视频*/
		String F_VIDEO = "F_VIDEO";
		/***开屏图片*/
		String F_OPEN = "F_OPEN";
		/***间隙大图*/
		String E_VIDEO = "E_VIDEO";
		/***间隙*/
		String S_SKIN = "S_SKIN";
		/***暂停*/
		String PAUSE_IMG = "PAUSE_IMG";
		/***底部图片*/
		String FOOT_BAN = "F_BANNER";
		/***漂浮图标*/
		String FLOAT = "FLOAT";
		/***信息流*/
		String FEED = "FEED";
		/***中间底部*/
		String M_BANNER = "M_BANNER";
		/***tab栏目*/
		String T_FOCUS = "T_FOCUS";
		/***创意焦点图*/
		String FOUCS_24 = "24_FOCUS";

	}
}
