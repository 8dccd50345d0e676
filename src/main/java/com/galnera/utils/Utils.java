/*
 * Gathers static helpers used across the app: dp/sp/px conversion against the application's
 * display metrics, toast and keyboard helpers, WebView setup, relative and absolute formatting of
 * second-based timestamps, URL checks and query building, launchers that open screens in a new
 * task, hashing and device-ID building, span builders for comment text, and small string, list and
 * JSON utilities. Most helpers reach the application through App.getInstance() or
 * App.getMainHandler(), so the App object must already exist. Several methods keep results in
 * static fields (lastClickTime, the two dialog fields, audioManager, gson and the span and regex
 * scratch fields), so those calls share state across callers; only isFastClick is synchronized.
 */
package com.galnera.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.MemberCenterUtils;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.RecentReading;
import com.galnera.component.net.model.SpannableEntity;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.listener.FourCommentListner;
import com.galnera.module.article.ui.CorpusDetailNewActivity;
import com.galnera.module.article.ui.TimelineDetailActivity;
import com.galnera.module.balance.BalanceActivity;
import com.galnera.module.channel.ChannelActivity;
import com.galnera.module.choicev2.column.ColumnListActivity;
import com.galnera.module.choicev2.corporate.dynamic.detail.DynamicVerticalPageActivity;
import com.galnera.module.coupons.CouponsListActivity;
import com.galnera.module.extra.bean.ExtraTitle;
import com.galnera.module.extrav3.ExtraActivity;
import com.galnera.module.feedback.FeedbackActivity;
import com.galnera.module.messagebox.MessageBoxActivity;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.module.moment.ui.MomentHottestDetailActivity;
import com.galnera.module.news.NewsTabDataRepo;
import com.galnera.module.user.NotificationSettingsUtils;
import com.galnera.ui.activity.ActivationCodeActivity;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.activity.ColumnIntroduceActivity;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.activity.MyWalletActivity;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.galnera.ui.activity.VipYuanZhuoActivity;
import com.galnera.widget.AlertDialog;
import com.galnera.widget.CustomToast;
import com.galnera.widget.FakeBoldSpan;
import com.galnera.widget.TestSpannableStringBuilder;
import com.meituan.android.walle.WalleChannelReader;
import com.umeng.umcrash.UMCrash;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static members and is called directly, with no instance or setup step.
 */
public class Utils {

    static final String regex = "^13/d{9}||15[8,9]/d{8}$";
    /**
     * Set by showDialogToNotice, and both of that dialog's buttons dismiss through this field
     * rather than through their dialog argument. It therefore always refers to the notice dialog
     * built most recently.
     */
    public static AlertDialog mNoticeDialog;
    private static Toast toast;
    private static SpannableStringBuilder ssb;
    /**
     * Size in dip, because each AbsoluteSizeSpan is created with dip set to true; setToTheme and
     * setToComment apply it to every segment.
     */
    private static final int textsize = 12;
    /**
     * The pattern keeps at most one fractional digit and forces no integer digit, so 0.46f formats
     * as ".5", which Float.parseFloat still reads as 0.5; only formatFloatPoint uses it.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat(".#");
    /**
     * Millisecond lengths of a week, day, hour and minute (7×24×3600×1000 down to 60×1000); the
     * isInSame* checks compare the age of a timestamp against them.
     */
    private static final int WEEK_MILLI = 604800000;
    private static final int DAY_MILLI = 86400000;
    private static final int HOUR_MILLI = 3600000;
    private static final int MINUTE_MILLI = 60000;
    /**
     * In getDateString, an age under 10,000 ms (10 seconds) reads as "just now" before any other
     * bucket is tried.
     */
    private static final long SECOND_GAP = 10000;
    /**
     * Time of the last click that isFastClick accepted. It is shared by every caller, so a tap on
     * one view counts against a tap on any other.
     */
    private static long lastClickTime;

    /**
     * Posts even when the caller is already on the main thread, so the runnable always runs later
     * from the message queue and never inline.
     */
    public static void runOnUIThread(Runnable r) {
        App.getMainHandler().post(r);
    }

    @Deprecated
    public static void showToast(int strId) {
        Toasts.showShort(strId);
    }

    public static void showToastCustom(String msg){
        CustomToast.showToast(App.getInstance(),msg);
    }

    public static void showToastCustom(String msg, boolean isSuccess) {
        CustomToast.showToast(App.getInstance(), msg, isSuccess);
    }
    
    @Deprecated
    public static void showToast(String msg) {
        Toasts.showShort(msg);
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel; e.g. 10 sp at
     * scaledDensity 2.75 gives 27.5 + 0.5 = 28. Negative input rounds toward zero instead.
     */
    public static int sp2px(float spValue) {
        final float fontScale = App.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int dip2px(float dpValue) {
        final float scale = App.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px(float) with the same rounding; e.g. 30 px at density 3 gives 10.0 + 0.5,
     * truncated to 10.
     */
    public static int px2dip(float pxValue) {
        final float scale = App.getInstance().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Unlike the one-argument overload, this truncates TypedValue's result without the 0.5 offset,
     * so 10 dp at density 2.75 gives 27 here but 28 from dip2px(float).
     */
    public static int dip2px(Context context, float dpValue) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics);
    }

    /**
     * A null activity or a missing lifecycle tracker counts as destroyed, so callers skip UI work
     * whenever the state can't be learned; otherwise the App's lifecycle callbacks decide. The
     * cast assumes the application context is the App subclass and throws if it is not.
     */
    public static boolean isActivityDestroyed(Activity activity){
        if (activity == null) {
            return true;
        }

        App app = (App) activity.getApplicationContext();
        if (app == null || app.mLifecycleCallbacks == null) {
            return true;
        }

        return app.mLifecycleCallbacks.isActivityDestroy(activity);
    }

    /**
     * Asks the App's lifecycle callbacks to finish every listed activity class, in argument order.
     * The passed activity only supplies the application context and is not finished itself unless
     * its class is in the list. A null activity or tracker does nothing.
     */
    public static void finishActivity(Activity activity, Class<?> ... classes) {
        if (activity == null) {
            return;
        }
        App app = (App) activity.getApplicationContext();
        if (app == null || app.mLifecycleCallbacks == null) {
            return;
        }
        for (Class<?> clazz : classes) {
            app.mLifecycleCallbacks.finishActivity(clazz);
        }
    }

    /**
     * Each byte becomes two lowercase hex digits: masking with 0xFF stops negative bytes from
     * sign-extending, and single digits get a leading zero. E.g. {0x0A, -1} gives "0aff", and the
     * output is always twice the array length.
     */
    public static String toHexString(byte array[]) {
        StringBuilder result = new StringBuilder();
        for (byte anArray : array) {
            String str = Integer.toHexString(anArray & 0xFF);
            if (str.length() == 1) {
                result.append('0');
            }
            result.append(str);
        }
        return result.toString().toLowerCase();
    }

    /**
     * Produces the 32-character lowercase hex MD5 of the password's bytes, encoded in the platform
     * default charset, by way of toHexString.
     */
    public static String getEncryptedPassword(String password) {
        try {
            return toHexString(MessageDigest.getInstance("MD5").digest(password.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return password;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call, and
     * NEW_TASK lets a non-activity context start it. If no app handles the intent, a long toast is
     * shown instead, and a BadTokenException from that toast is swallowed.
     */
    public static void makeCall(Context context, String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        try {
            final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobile, null));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                Toast.makeText(context, R.string.no_support_call, Toast.LENGTH_LONG).show();
            } catch (WindowManager.BadTokenException ignored) {
            }
        }
    }

    public static void closeKeyboard(View v) {
        final InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Picks zoom by screen density bucket. Xhigh, xxhigh and xxxhigh set an initial scale of 100,
     * 98 and 90 percent and keep the FAR zoom; medium and low switch to MEDIUM and CLOSE; any
     * other density keeps FAR. The final setDefaultZoom applies whatever value the switch left.
     */
    public static void setSanxingWebSettings(Context ctx, WebView webView) {
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.FAR;
        switch (ctx.getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_XHIGH:
                webView.setInitialScale(100);
                break;
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                webView.getSettings().setDefaultZoom(zoomDensity);
                break;
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                webView.getSettings().setDefaultZoom(zoomDensity);
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                webView.setInitialScale(98);
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                webView.setInitialScale(90);
                break;
        }
        webView.getSettings().setDefaultZoom(zoomDensity);
    }

    /**
     * Configures the platform WebView for fixed-scale pages: zoom controls off and text zoom
     * pinned at 100 percent, JavaScript and DOM/database storage on, and storage and app cache
     * under ExternalFilePath.WEBVIEW_PATH with a 100 MB (104,857,600 byte) cap. The mixed-content
     * call sits behind an API 21 check. The last step appends the app suffix to the user agent, so
     * each call adds the suffix again.
     */
    public static void setDefaultWebSettings(WebView webView) {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setDisplayZoomControls(false);// 不显示控件
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setDomStorageEnabled(true);// 开启本地DOM存储；
        webView.getSettings().setDatabaseEnabled(true); // 开启本地轻型关系管理；
        String cacheDirPath = ExternalFilePath.WEBVIEW_PATH;
        webView.getSettings().setDatabasePath(cacheDirPath);// 设置数据库路径；
        webView.getSettings().setAppCachePath(cacheDirPath);// 设置H5应用设置缓存路径
        webView.getSettings().setAppCacheEnabled(true);// 使用appCache缓存
        webView.getSettings().setAppCacheMaxSize(100 * 1024 * 1024);// 最大app缓存为m
        webView.getSettings().setAllowFileAccess(true);// 可以读取文件缓存(manifest生效)
        // 设置 User-Agent
        setWebViewUserAgent(webView);
    }

    /**
     * Appends the same text getUserAgent returns, after one space, to whatever user agent the view
     * already has. networkType is 2 on Wi-Fi and 1 otherwise, and it is read once here, so the
     * value is not refreshed when the connection changes later.
     */
    public static void setWebViewUserAgent(WebView webView) {
        if (webView == null || webView.getSettings() == null) {
            return;
        }
        String suffix = "GalneraApp/8.1.0 networkType/" + (NetworkUtils3.isWifiConnected(App.getInstance().getApplicationContext()) ? 2 : 1);
        String baseUserAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(baseUserAgent + " " + suffix);
    }

    /**
     * Returns only the app suffix, not a full browser user agent. setWebViewUserAgent builds the
     * same text separately, so keep the two in step.
     */
    public static String getUserAgent() {
        return "GalneraApp/8.1.0 networkType/" + (NetworkUtils3.isWifiConnected(App.getInstance().getApplicationContext()) ? 2 : 1);
    }

    /**
     * Same settings as setDefaultWebSettings, applied to com.tencent.smtt.sdk.WebView, except that
     * no user-agent suffix is appended here. The mixed-content constant comes from the platform
     * WebSettings class.
     */
    public static void setX5DefaultWebSettings(com.tencent.smtt.sdk.WebView webView) {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setDisplayZoomControls(false); //不显示控件
        webView.getSettings().setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(com.tencent.smtt.sdk.WebSettings.RenderPriority.HIGH);
        webView.getSettings().setDomStorageEnabled(true);//开启本地DOM存储；
        webView.getSettings().setDatabaseEnabled(true); //开启本地轻型关系管理；
        String cacheDirPath = ExternalFilePath.WEBVIEW_PATH;
        webView.getSettings().setDatabasePath(cacheDirPath);//设置数据库路径；
        webView.getSettings().setAppCachePath(cacheDirPath);//设置H5应用设置缓存路径
        webView.getSettings().setAppCacheEnabled(true);//使用appCache缓存
        webView.getSettings().setAppCacheMaxSize(100 * 1024 * 1024);//最大app缓存为m
        webView.getSettings().setAllowFileAccess(true);//可以读取文件缓存(manifest生效)
    }

    /**
     * Takes an epoch time in seconds and returns a relative label, trying buckets from the
     * smallest age to the largest. Each bucket compares elapsed time against a fixed length
     * through the isInSame* helpers, not against calendar boundaries.
     */
    public static String getDateString(long updateDate) {
        Context ctx = App.getInstance();
        long now = System.currentTimeMillis();
        updateDate = updateDate * 1000;
        long offset = now - updateDate;
        // A future timestamp also lands here, because its offset is negative.
        if (offset < SECOND_GAP) {
            return ctx.getString(R.string.just_now);
        } else if (isInSameMinute(updateDate, now)) {
            return offset / 1000 + "秒前";
        } else if (isInSameHour(updateDate, now)) {
            return offset / 60 / 1000 + "分钟前";
        } else if (isInSameDAY(updateDate, now)) {
            return offset / 60 / 60 / 1000 + "小时前";
        } else if (isInSameWeek(updateDate, now)) {
            return offset / 24 / 60 / 60 / 1000 + "天前";
        } else if (offset / 24 / 60 / 60 / 1000 > 180) {
            return String.valueOf(DateFormat.format("yyyy-MM-dd", new Date(updateDate)));
        }

        return String.valueOf(DateFormat.format("MM-dd", new Date(updateDate)));
    }


    /**
     * Formats a seconds timestamp as a yyyy-MM-dd date in the device time zone, after writing the
     * raw input, the current time and the converted milliseconds to the error log.
     */
    public static String getDateString2(long updateDate) {
        App.getInstance();
        long now = System.currentTimeMillis();
        long x = updateDate * 1000; // timestamp 是10位的，时间戳化为毫秒
        Log.e("time", "create_time"+updateDate);
        Log.e("time", "now"+now);
        Log.e("time", "time"+x);
        return String.valueOf(DateFormat.format("yyyy-MM-dd", new Date(x)));
    }
    /**
     * Same seconds-to-milliseconds conversion, with 24-hour time added; e.g. on a device set to
     * UTC, 0 formats as 1970-01-01 00:00.
     */
    public static String getDateString3(long updateDate) {
        long x = updateDate * 1000; // timestamp 是10位的，时间戳化为毫秒
        return String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm", new Date(x)));
    }
    // 12-15 02:50
    public static String getDateStringRight(long updateDate) {
        // A new SimpleDateFormat is built on every call, so no formatter is shared between
        // threads; the pattern has no year.
        long x = updateDate * 1000; // timestamp 是10位的，时间戳化为毫秒
        final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd hh:mm");
        String date = sdf.format(new Date(x));
        return date;
    }
    // 2016-12-30 00:13
    public static String getDateStringYear(long updateDate) {
        // Same output pattern as getDateString3, built through SimpleDateFormat with the default
        // locale, and a fresh formatter each call.
        long x = updateDate * 1000; // timestamp 是10位的，时间戳化为毫秒
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = sdf.format(new Date(x));
        return date;
    }
    

	/**
	 * True when the host ends with the fixed domain suffix and the path has at least two segments,
	 * the first exactly "article", e.g. /article/123.html. The leading dot in the suffix means the
	 * bare domain with no subdomain fails. A null URI or null host throws inside the try, and the
	 * method returns false.
	 */
	public static boolean isGalneraArticleUrl(Uri uri) {
		try {
			String hostString = uri.getHost();
			if (hostString.endsWith(".galnera.com") == false) {
				return false;
			}
			List<String> segments = uri.getPathSegments();
			int count = segments.size();
			if (count < 2) {
				return false;
			}
			return segments.get(0).contentEquals("article");
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Applies exactly the same test as isGalneraArticleUrl, so keep the two in step if either
	 * changes.
	 */
	public static boolean galneraUrlIntent(Uri uri) {
		try {
			String hostString = uri.getHost();
			if (hostString.endsWith(".galnera.com") == false) {
				return false;
			}
			List<String> segments = uri.getPathSegments();
			int count = segments.size();
			if (count < 2) {
				return false;
			}
			return segments.get(0).contentEquals("article");
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Needs the domain suffix plus "/active/content" anywhere in the full URI string, query and
	 * fragment included, with no path-segment parsing. A null URI or null host ends in the caught
	 * exception and false.
	 */
	public static boolean isHuoDong(Uri uri) {
		try {
			String hostString = uri.getHost();
			String url = uri.toString();
			if (hostString.endsWith(".galnera.com") && url.contains("/active/content")) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

    /**
     * 专题详情页
     */
	public static boolean isTable(Uri uri) {
		try {
			String hostString = uri.getHost();
			String url = uri.toString();
			// Same test as isHuoDong, with "/table/content" as the marker.
			if (hostString.endsWith(".galnera.com") && url.contains("/table/content")) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

    /**
     * Opens EventDetailActivity with the id under com.galnera.arg_id; NEW_TASK lets a non-activity
     * context start it.
     */
    public static void pushToActivity(Context ctx, String hid) {
        Intent activeintent = new Intent(ctx, EventDetailActivity.class);
        activeintent.putExtra("com.galnera.arg_id", hid);
        activeintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(activeintent);
    }

    /**
     * Sends the id and comment id under the Constants keys, passes the boolean as the
     * offline-message extra, sets a fixed arg_from value and marks the push-or-router extra true,
     * and adds NEW_TASK for non-activity callers.
     */
    public static void pushToArticleDetail(Context ctx, String detailId, String commentId, boolean isFilterAppendRecommend) {
        Intent articleIntent = new Intent(ctx, ArticleDetailActivity.class);
        articleIntent.putExtra(Constants.PUSH_ID_KEY, detailId);
        articleIntent.putExtra("com.galnera.arg_push_offline_message", isFilterAppendRecommend);
        articleIntent.putExtra(Constants.PUSH_COMMENT_ID_KEY, commentId);
        articleIntent.putExtra("com.galnera.arg_from", 8019);
        articleIntent.putExtra("com.galnera.arg_push_or_router", true);
        articleIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(articleIntent);
    }

    // 消息盒子
    public static void pushToMessage(Context ctx, int index) {
        // LoginManager.checkLogin gates the launch, and nothing opens here when it returns false.
        // The index is passed on unchanged as com.galnera.arg_index.
        if (LoginManager.checkLogin(ctx) == false) {
            return;
        }
        Intent messageintent = new Intent(ctx, MessageBoxActivity.class);
        messageintent.putExtra("com.galnera.arg_index", index);
        messageintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(messageintent);
    }

    /**
     * Type 1 opens PayColumnArticleListActivity and type 3 opens VipYuanZhuoActivity; any other
     * type starts nothing.
     */
    public static void pushToPayColumnArticleListActivity(Context ctx, int type) {
        if (type == 1) {
            Intent intent = new Intent(ctx, PayColumnArticleListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } else if (type == 2) {

        } else if (type == 3) {
            Intent intent = new Intent(ctx, VipYuanZhuoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }
    // 圆桌详情
    public static void pushToRoundTableDetail(Context ctx, String event_id) {
        EventDetailActivity.launchInNewTask(ctx, event_id);
    }

    public static void pushToFeedback(Context ctx) {
        Intent feedbackIntent = new Intent(ctx, FeedbackActivity.class);
        feedbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(feedbackIntent);
    }
    /**
     * Returns early on an empty id. The launch waits 500 ms when NewsTabDataRepo has not yet been
     * updated with current tab data, so the tab lookup in the delayed runnable happens later;
     * otherwise it runs on the next pass with no delay. Any exception is logged, never thrown to
     * the caller.
     */
    public static void pushToChannelActivity(Context context, @Nullable String channelId) {
        try {
            if (ObjectUtils.isEmpty(channelId)){
                return;
            }
            long delay = NewsTabDataRepo.getInstance().hasBeenUpdatedWithCurrentTabData() ? 0: 500;
            delayPushToChannelActivity(context, channelId, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main handler after the delay and holds on to the context until then. Ids that
     * HXChannelUtils reports as main tabs bring MainActivity forward with clear-top and then post
     * a switch_channel_tab event carrying the id. Other ids open ChannelActivity with the
     * repository's tab for that id. A non-numeric id makes parseInt throw; that is caught and
     * logged, so nothing opens.
     */
    private static void delayPushToChannelActivity(final Context context,final String channelId, long delay) {
        App.getMainHandler().postDelayed(() -> {
            if (context == null) {
                return;
            }
            try {
                int tabId = Integer.parseInt(channelId);
                if (HXChannelUtils.isInMainTab(tabId)) {
                    MainActivity.launchActivityClearTop(context);
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.galnera.arg_id", tabId);
                    EventBus.getDefault().post(new Event("com.galnera.action.switch_channel_tab", bundle));
                    return;
                }
                ChannelActivity.startWithFlags(context, NewsTabDataRepo.getInstance().getChannelTabById(tabId), Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, delay);
    }

    /**
     * Builds the same launch parameter as pushToColumnActivity; both open CorpusDetailNewActivity
     * with the id as objectId and NEW_TASK as flags.
     */
    public static void pushToCollectionActivity(Context context, String aid) {
        HXLaunchPageParameter mHXLaunchPageParameter = new HXLaunchPageParameter();
        mHXLaunchPageParameter.objectId = aid;
        mHXLaunchPageParameter.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        CorpusDetailNewActivity.start(context, mHXLaunchPageParameter);
    }
    /**
     * Adds extra page=1. pushToPayColumnArticleListActivity with type 3 opens the same screen
     * without it.
     */
    public static void pushToMyRoundTable(Context ctx) {
        // 我的圆桌
        Intent intent = new Intent(ctx, VipYuanZhuoActivity.class);
        intent.putExtra("page", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }
    /**
     * Passes the id under extra_dynamic_id to DynamicVerticalPageActivity and adds NEW_TASK for
     * non-activity callers.
     */
    public static void pushToCompanyDetailActivity(Context ctx, String dynamic_id) {
        Intent intent = new Intent(ctx, DynamicVerticalPageActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("extra_dynamic_id", dynamic_id);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public static void pushToColumnActivity(Context ctx, String columnId) {
        HXLaunchPageParameter mHXLaunchPageParameter = new HXLaunchPageParameter();
        mHXLaunchPageParameter.objectId = columnId;
        mHXLaunchPageParameter.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        CorpusDetailNewActivity.start(ctx, mHXLaunchPageParameter);
    }
    /**
     * createIntent gets 0 and null for its other arguments. setFlags replaces every flag already
     * on the intent, so any flags createIntent added are dropped in favour of NEW_TASK.
     */
    public static void pushToPyColumnIntroduce(Context context, String cid) {
        Intent intent = ColumnIntroduceActivity.createIntent(context, cid, 0, null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same pattern with -1 and null passed to getStartIntent; setFlags again replaces any flags
     * that builder set.
     */
    public static void pushToPyColumnArticleList(Context context, String cid) {
        Intent intent = PayColumnArticleListActivity.getStartIntent(context, cid, -1, null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Login-gated like pushToMessage. setFlags overwrites whatever flags BalanceActivity.newIntent
     * put on the intent.
     */
    public static void pushToMyCashActivity(Context ctx) {
        if (LoginManager.checkLogin(ctx) == false) {
            return;
        }
        Intent intent = BalanceActivity.newIntent(ctx);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    /**
     * Wraps the id in a new ExtraTitle as its event_id, the only field set, before handing it to
     * ExtraActivity.
     */
    public static void pushToExtraActivity(Context context, String momentId) {
        ExtraTitle exTitle = new ExtraTitle();
        exTitle.event_id = momentId;
        ExtraActivity.start(context, exTitle, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void pushToTimelineActivity(Context context, String eventId) {
        TimelineDetailActivity.start(context, eventId, null, -1, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void pushToMomentDetailActivity(Context context, String momentId, String commentId) {
    }

    public static void pushToHottestTopicDetailActivity(Context context, String topicId) {
        MomentHottestDetailActivity.launchActivity(context, topicId, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * When logged in, calls MainActivity.launchActivityClearTop with 3 before starting the target
     * screen. The wallet and activation-code launchers below follow the same two-step order, and
     * pushToColumnListActivity does too, with 2 and no login check.
     */
    public static void pushToMyCouponActivity(Context context) {
        if (LoginManager.checkLogin(context)) {
            MainActivity.launchActivityClearTop(context, 3);
            CouponsListActivity.launchActivity(context, Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    public static void pushToMyWalletActivity(Context context) {
        if (LoginManager.checkLogin(context)) {
            MainActivity.launchActivityClearTop(context, 3);
            MyWalletActivity.start(context, Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    public static void pushToActivationCodeActivity(Context context) {
        if (LoginManager.checkLogin(context)) {
            MainActivity.launchActivityClearTop(context, 3);
            ActivationCodeActivity.launchActivity(context, -1, Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    public static void pushToColumnListActivity(Context context) {
        MainActivity.launchActivityClearTop(context, 2);
        ColumnListActivity.startWithFlags(context, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 跳转到直播详情
     */
    public static void pushToLiveDetailActivity(Context context, String momentId, boolean shouldLogin) {
        // MemberCenterUtils.stringToInt converts the id before launch; shouldLogin is passed
        // through unchanged.
        MomentLiveActivity.startWithOptions(context, MemberCenterUtils.stringToInt(momentId), Intent.FLAG_ACTIVITY_NEW_TASK, shouldLogin);
    }

    /**
     * On API 21 and above the context is cast to Activity, so it must be one. The view's
     * transition name is set here so the started screen can match a shared element by the same
     * name. Older versions start the intent with no animation.
     */
    public static void makeSceneTransitionAnimation(Context context, Intent i, View view, String transitionName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setTransitionName(transitionName);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, view, transitionName);
            ActivityCompat.startActivity(context, i, options.toBundle());
        } else {
            context.startActivity(i);
        }
    }

    /**
     * Unlike makeSceneTransitionAnimation, this assigns no transition names, so each paired view
     * must already have one. The context must be an Activity on API 21 and above.
     */
    public static void makeSceneTransitionAnimationPair(Context context, Intent i, Pair<View, String>... sharedElements) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, sharedElements);
            ActivityCompat.startActivity(context, i, options.toBundle());
        } else {
            context.startActivity(i);
        }
    }

    /**
     * Puts the text on the clipboard as plain text with an empty label. A missing clipboard
     * service leaves it unchanged, and any exception is only logged.
     */
    public static void doCopy(String string) {
        try {
            ClipboardManager myClipboard;
            myClipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            if(myClipboard != null){
                ClipData myClip;
                myClip = ClipData.newPlainText("", string);
                myClipboard.setPrimaryClip(myClip);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Caps text at its first 138 chars; null or empty input gives "".
     */
    public static String subString(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        
        if(text.length() > 138) {
            text = text.substring(0, 138);
        }
        return text;
    }

    /**
     * Trims only strings whose dot sits after position 0: trailing zeros go first, then a dot left
     * at the end. So "12.500" becomes "12.5" and "3.00" becomes "3", while "100" keeps its zeros
     * because it has no dot.
     */
    public static String subZeroAndDot(String paramString) {
        if (paramString.indexOf(".") > 0) {
            paramString = paramString.replaceAll("0+?$", "");// 去掉多余的0
            paramString = paramString.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return paramString;
    }

    public static String getSeeNumToStr(int seeNum) {
        if (seeNum >= 10000) return "1万+";
        else if (seeNum >= 20000) return "2万+";
        else if (seeNum >= 30000) return "3万+";
        else if (seeNum >= 40000) return "4万+";
        else if (seeNum >= 50000) return "5万+";
        else if (seeNum >= 60000) return "6万+";
        else if (seeNum >= 70000) return "7万+";
        else if (seeNum >= 80000) return "8万+";
        else return Integer.toString(seeNum);
    }

    /**
     * Reads versionName from the package manager and cuts it at the first hyphen. On failure it
     * sends a custom crash log through UMCrash that carries the name from AppUtils, then returns
     * "". The AppUtils name is only reported, never returned.
     */
    public static String getVersionName(Context context) {
        String appVersion = null;
        try {
            
            String packageName = context.getPackageName();
            appVersion = context.getPackageManager()
                            .getPackageInfo(packageName, 0).versionName;
            int versionCode = context.getPackageManager().getPackageInfo(
                    packageName, 0).versionCode;
            appVersion = getRealVersionName(appVersion);
        } catch (Exception e) {
            String message =  e.getMessage();
            appVersion = com.blankj.utilcode.util.AppUtils.getAppVersionName();
            try {
                Throwable t;
                if (ObjectUtils.isNotEmpty(message)) {
                    t = new Throwable("appVersion获取失败 " + message);
                } else {
                    t = new Throwable("appVersion获取失败");
                }
                UMCrash.generateCustomLog(t, "appVersionName=" + appVersion);
            } catch (Exception exception) {

            }
            appVersion = "";
        }
        return appVersion;
    }
    /**
     * Null or empty gives "", a name with no hyphen comes back unchanged, and otherwise the part
     * before the first hyphen is kept, e.g. "a-b-c" gives "a".
     */
    private static @NonNull String getRealVersionName(@Nullable  String appVersion) {
        if (TextUtils.isEmpty(appVersion)) {
            return "";
        }
        if (!appVersion.contains("-")) {
           return appVersion;
        }
        return appVersion.split("-")[0];
    }

    public static String pkName(Context context) {
        return context.getPackageName();
    }

    /**
     * Parses a JSON array of objects; malformed JSON throws and leaves the empty list made first.
     * Gson returns null for a null or empty string, and that null is passed through. Numbers
     * arrive as Double because the value type is Object.
     */
    public static List<Map<String, Object>> listKeyMaps(String json) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        try {
            Gson gson = new Gson();
            list = gson.fromJson(json,
                    new TypeToken<List<Map<String, Object>>>() {
                    }.getType());
        } catch (Exception e) {

        }
        return list;
    }

    /**
     * Uses the activity's input service with the field's window token; the effect matches
     * closeKeyboard.
     */
    public static void HidInput(EditText editText, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Requests focus first so the keyboard targets this field. toggleSoftInput flips the current
     * state, so calling it while the keyboard is already open hides it.
     */
    public static void showKeyboard(EditText editText, Activity activity) {
        editText.requestFocus();
        final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Keeps the first occurrence of each string in input order, e.g. {"a","b","a"} gives
     * {"a","b"}. List.contains makes the cost grow with the square of the length, and null entries
     * are kept once.
     */
    public static String[] array_unique(String[] A) {
        List<String> terms = new LinkedList<String>();
        for (int i = 0; i < A.length; i++) {
            if (!terms.contains(A[i])) {
                terms.add(A[i]);
            }
        }
        return terms.toArray(new String[terms.size()]);
    }

    /**
     * Dedupes in place: the first occurrence of each element wins, the passed list is cleared and
     * refilled, and that same list is returned, so anyone holding it sees the change. E.g. [a, b,
     * a, c] becomes [a, b, c]. The list must support clear and addAll.
     */
    public static List<String> removeDuplicateWithOrder(List<String> list) {
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }
        list.clear();
        list.addAll(newList);

        return list;
    }

    /**
     * 票当前的销售状态
     */
    public static boolean getIsSaleTicketState(long startTime, long endTime, int stockNum) {
        // Times are in seconds, since the millisecond clock is divided by 1000 before each
        // comparison. A ticket is on sale only with stock above zero and the current second within
        // startTime and endTime, both ends included.
        Log.e("getIsSaleTicketState", "startTime" + startTime);
        Log.e("getIsSaleTicketState", "endTime" + endTime);
        Log.e("getIsSaleTicketState", "nowtime" + getNowTime() / 1000);
        if (stockNum <= 0) {
            return false;
        } else if (getNowTime() / 1000 > endTime) {
            return false;
        } else if (getNowTime() / 1000 < startTime) {
            return false;
        }

        return true;
    }

    public static long getNowTime() {
        Date currentTime = new Date();
        long time = currentTime.getTime();
        return time;// 毫秒

    }

    /**
     * Empty means null, a zero-length String, the String "null", or an empty Map or Collection.
     * Integer, Long and Double are never empty, since their text always parses as a double. Any
     * other type, arrays included, is reported non-empty.
     */
    public static boolean isEmpty(Object o) {

        if (o == null) {
            return true;
        }

        if (o == "") {
            return true;
        }

        if (o instanceof java.lang.Integer || o instanceof java.lang.Long || o instanceof java.lang.Double) {
            try {
                Double.parseDouble(o + "");
            } catch (Exception e) {
                return true;
            }

            return false;
        }

        if (o instanceof java.lang.String) {
            if ((((String) o).length()) <= 0) {
                return true;
            } else if ("null".equals(o) ) {
                return true;
            }
        }

        if (o instanceof java.util.Map) {
            java.util.Map map = (java.util.Map) o;
            if (map.size() == 0) {
                return true;
            }
        }

        if (o instanceof java.util.Collection) {
            java.util.Collection collection = (java.util.Collection) o;
            if (collection.size() == 0) {
                return true;
            }
        }

        return false;

    }

    /**
     * Encodes as PNG, and PNG ignores the quality argument because it is lossless. With
     * needRecycle the bitmap is recycled right after encoding, so the caller must not draw it
     * afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp,
                                        final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Do GET request on specific URL.
     */
    public static byte[] getHtmlByteArray(final String urlAddres) {
        // Blocking network call on the calling thread, so it has to run off the main thread. A
        // response other than 200, or an I/O failure, leaves the stream null, and
        // inputStreamToByte then returns null.
        URL url = null;
        InputStream inStream = null;
        try {
            url = new URL(urlAddres);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inStream = con.getInputStream();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return inputStreamToByte(inStream);
    }

    /**
     * 将一个InputStream里面的数据写入到byte数组中
     */
    public static byte[] inputStreamToByte(InputStream in) {
        // Copies the stream one byte at a time until read returns -1. A null stream or a read
        // error is caught and gives null. The input stream is not closed here, so the caller still
        // owns it.
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int ch;
            while ((ch = in.read()) != -1) {
                bos.write(ch);
            }

            byte[] result = bos.toByteArray();
            bos.close();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    //随机字符串
    public static final String genNonceStr() {
        // Draws a random int in [0, 10000) and returns MD5.getMessageDigest of its decimal text.
        Random random = new Random();
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000))
                .getBytes());
    }

    /**
     * For each i, j walks from the end down to i+1 and removes later items with the same non-empty
     * aid, so the earliest item wins and order is kept. Walking j backward keeps the indices still
     * to visit valid after each removal. Items with an empty aid are never removed, and the list
     * is mutated and returned.
     */
    public static List<FeedItem> removeDuplicate(List<FeedItem> arlList) {
        for (int i = 0; i < arlList.size() - 1; i++) {

            for (int j = arlList.size() - 1; j > i; j--) {
                if (!isEmpty(arlList.get(j).aid)
                        && !isEmpty(arlList.get(i).aid)
                        && arlList.get(j).aid.equals(arlList.get(i).aid)) {
                    arlList.remove(j);
                }
            }

        }
        return arlList;
    }

    /**
     * Same earliest-wins removal as removeDuplicate, but null entries are skipped instead of
     * compared.
     */
    public static List<RecentReading> removeReadrepate(
            List<RecentReading> arlList) {
        for (int i = 0; i < arlList.size() - 1; i++) {
            for (int j = arlList.size() - 1; j > i; j--) {
                if (arlList.get(i) != null && arlList.get(j) != null
                        && !isEmpty(arlList.get(j).aid)
                        && !isEmpty(arlList.get(i).aid)
                        && arlList.get(j).aid.equals(arlList.get(i).aid)) {
                    arlList.remove(j);
                }
            }
        }

        return arlList;
    }

    /**
     * Decodes in RGB_565, two bytes per pixel and no alpha. The decoder rounds inSampleSize 10
     * down to a power of two, 8, so a 1080×1920 raw resource decodes to about 135×240. The raw
     * stream is closed after decoding.
     */
    public static BitmapDrawable readBigBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inSampleSize = 10;
        InputStream is = context.getResources().openRawResource(resId);
        Bitmap bmp = BitmapFactory.decodeStream(is, null, opt);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new BitmapDrawable(context.getResources(), bmp);
    }

    /**
     * Case-insensitive suffix test on the whole text: "a.GIF" matches, but "a.gif?x=1" does not.
     */
    public static boolean isGif(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String lowerFile = str.toLowerCase();

        if (lowerFile.endsWith(".gif")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * matches() must cover the whole input, so the strings accepted are 11 digits long and start
     * with 13, 158 or 159.
     */
    public static boolean checkPhone(String str) {
        boolean isPhone = false;
        Pattern p = Pattern
                .compile("^13\\d{9}|15[8,9]\\d{8}$");
        Matcher m = p.matcher(str);
        isPhone = m.matches();
        return isPhone;
    }

    /**
     * Negatives clamp to 0; otherwise the value is rounded to one decimal with decimalFormat, and
     * anything at or above 0.9 becomes 1.0. E.g. 0.46 gives 0.5, and 0.87 gives 0.9, then 1.0. A
     * format or parse failure gives 0.
     */
    public static float formatFloatPoint(float number) {
        if (number < 0) {
            return 0f;
        }
        float temp = 0f;
        try {
            temp = Float.parseFloat(decimalFormat.format(number));
        } catch (Exception e) {
            // don't handle it here; just return 0f
        }
        if (temp >= 0.9f) {
            return 1.0f;
        }
        return temp;
    }

    public static <T> boolean isListEmpty(List<T> datas){

        if(datas ==null || datas.size() <=0){
            return true;
        }
        return false;
    }

    /**
     * 判断快速点击
     */
    public synchronized static boolean isFastClick(long... time) {
        // The window is 600 ms unless a first value is passed. A rejected tap does not move
        // lastClickTime, so taps 400 ms apart under the default window are accepted every second
        // tap (0, 800, 1600...). A clock that moves behind lastClickTime lets the tap through
        // without storing it. synchronized keeps the check and the update together.
        long t;
        if (time == null || time.length <= 0)
            t = 600;
        else
            t = time[0];
        long current = System.currentTimeMillis();
        if (current < lastClickTime) {
            return false;
        } else if (current - lastClickTime < t) {
            return true;
        }
        lastClickTime = current;
        return false;
    }

    private static final SimpleDateFormat dataFormatUtils = new SimpleDateFormat(
            "HH:mm:ss");

    @SuppressLint("SimpleDateFormat")

    public static String getNowTimeFormat() {
        // Returns the current local time as HH:mm:ss, or "" if formatting throws.
        String timeFromat = "";
        try {
            Date date = new Date();
            timeFromat = dataFormatUtils.format(date);
        } catch (Exception e) {

        }
        return timeFromat;
    }

    /**
     * Reads the whole asset one byte at a time and decodes it as UTF-8. IOExceptions, a missing
     * file included, are thrown to the caller.
     */
    public static String getStringFromAssert(Context context, String fileName) throws IOException {
        AssetManager assets = context.getResources().getAssets();
        InputStream in = assets.open(fileName);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        String text = null;
        int read;
        while ((read = in.read()) != -1) {
            stream.write(read);
        }
        byte[] data = stream.toByteArray();
        stream.close();
        in.close();
        text = new String(data, StandardCharsets.UTF_8);
        return text;
    }

    /**
     * Returns the system brightness setting, usually 0 to 255, or 0 when the setting is absent.
     */
    public static int getSystemBrightness() {
        int systemBrightness = 0;
        try {
            systemBrightness = Settings.System.getInt(
                    App.getInstance().getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }

    /**
     * False in automatic mode and when the mode setting is missing.
     */
    public static boolean isManualBrightness() {
        boolean isManualBrightness = false;
        try {
            int currentBrightnessMode = Settings.System.getInt(
                    App.getInstance().getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE);
            if (currentBrightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL){
                isManualBrightness = true;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return isManualBrightness;
    }

    /**
     * Scales a 0–255 brightness into the 0–1 window override, e.g. 128 gives about 0.502. It
     * changes only this window, not the system setting.
     */
    public static void changeAppBrightness(Activity activity, float brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = (brightness / 255.0f);
        window.setAttributes(lp);
    }

    /**
     * Taken from the first activity passed to getAudioManager and reused by every later call,
     * whichever activity they pass.
     */
    static AudioManager audioManager = null;

    @SuppressLint("ServiceCast")
    private static AudioManager getAudioManager(Activity activity) {

        if (null == audioManager) {
            audioManager = (AudioManager) activity
                    .getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }

    /**
     * 得到设备最大声音
     */
    public static int getMaxVoice(Activity activity) {

        // Reads the music stream; getVolumeVoice and setVoice use the same stream, so their values
        // share one scale.
        return getAudioManager(activity).getStreamMaxVolume(
                AudioManager.STREAM_MUSIC);
    }

    /**
     * 得到设备当前音量
     */
    public static int getVolumeVoice(Activity activity) {

        return getAudioManager(activity).getStreamVolume(
                AudioManager.STREAM_MUSIC);
    }

    /**
     * 设置声音
     */
    public static void setVoice(Activity activity, int sound) {

        // Flag 0 changes the volume with no system UI or sound. The value should lie between 0 and
        // getMaxVoice.
        getAudioManager(activity).setStreamVolume(AudioManager.STREAM_MUSIC,
                sound, 0);
    }

    /**
     * Builds, but does not start, a VIEW intent for the market details URI of this package. The
     * caller has to handle the case where no app can open it.
     */
    public static Intent getIntent(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        final Intent it = new Intent(Intent.ACTION_VIEW, uri);
        return it;

    }

    /**
     * 判断qq是否可用
     */
    public static boolean isQQClientAvailable(Context context) {
        // Scans every installed package for an exact name match. On API 30 and above the list
        // holds only packages this app is allowed to see, so the result depends on the app's
        // package visibility.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if ("com.tencent.mobileqq".equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检测是否安装微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // Same scan as isQQClientAvailable, with a different package name.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if ("com.tencent.mm".equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 跳转到浏览器
     */
    public static void start(Context context, String str) {
        // Parses the text as it is and opens it with ACTION_VIEW in a new task.
        // ActivityNotFoundException reaches the caller when nothing handles the URI.
        Uri uri = Uri.parse(str);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Measures pixel width with a fresh Paint of the given size and default typeface, truncated to
     * int, so it can differ from a TextView that uses another font.
     */
    public static int getTextSizee(int size, String txt) {
        Paint tPaint = new Paint();
        tPaint.setTextSize(size);
        int width = (int) tPaint.measureText(txt);// 实际长度
        return width;
    }

    static StringBuilder sb = null;
    static Pattern pattern = null;
    static Matcher matcher = null;

    /**
     * Keeps only ASCII digits, ASCII letters and CJK ideographs U+4E00–U+9FA5, and stops once num
     * are kept; e.g. ("a-b 1中!", 3) gives "ab1". The limit is checked before each character, so
     * the loop returns as soon as the count is reached.
     */
    public static String cheackString(String input, int num) {
        sb = new StringBuilder();
        sb.setLength(0);
        for (int x = 0; x < input.length(); x++) {
            if (sb.length() == num) {
                return sb.toString();
            }
            char c = input.charAt(x);
            pattern = Pattern.compile("[0-9]*");
            matcher = pattern.matcher(String.valueOf(c));
            if (matcher.matches()) {
                sb.append(c);
            }

            pattern = Pattern.compile("[a-zA-Z]");
            matcher = pattern.matcher(String.valueOf(c));
            if (matcher.matches()) {
                sb.append(c);
            }

            pattern = Pattern.compile("[\u4e00-\u9fa5]");
            matcher = pattern.matcher(String.valueOf(c));
            if (matcher.matches()) {
                sb.append(c);
            }

        }
        return sb.toString();
    }

    /**
     * These channel checks compare getSource() with fixed channel names, exact and case-sensitive.
     */
    public static boolean isXiaomiUnionSource() {
        return "xiaomiunion".equals(getSource());
    }

    public static boolean isHuaWeiSource() {
        return "huaweiunion".equals(getSource());
    }

    public static boolean isOppoSource() {
        return "oppounion".equals(getSource());
    }

    /**
     * Debug settings come first: with debug mode on and a non-empty DEBUG_CHANNEL, that channel
     * wins; next, a second debug switch forces a fixed channel. Otherwise WalleChannelReader reads
     * the channel embedded in the APK, with a fixed default when none is present.
     */
    public static String getSource() {
        if (Config.isDebugGod() && ObjectUtils.isNotEmpty(Config.DEBUG_CHANNEL))
            return Config.DEBUG_CHANNEL;
        if (Config.isDebugChannelYingyongbao()) return "yingyongbao";
        String source = WalleChannelReader.getChannel(App.getInstance());
        if (TextUtils.isEmpty(source)) source = "galnera";
        return source;
    }

    /**
     * Returns "" while privacy status blocks ID creation. Otherwise it joins the build serial (or
     * the literal "serial" when reflection fails), a 15-digit build string and ANDROID_ID, then
     * returns their MD5 as 32 uppercase hex digits. The value stays the same on a device until one
     * of these inputs changes, such as ANDROID_ID after a factory reset.
     */
    public static String getUUid() {
        if (PrivacyPolicyStatus.isInterceptUDIDCreate()) {
            return "";
        }
        String serial = null;
        // "35" followed by 13 single digits, each a field length mod 10. E.g. an 11-character
        // BRAND adds 1, and the third digit is always 1.
        String m_szDevIDShort = "35" +
                Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                ( "1" ).length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 +
                Build.HOST.length() % 10 +
                Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 +
                Build.TYPE.length() % 10 +
                Build.USER.length() % 10 ;

        String android_id = Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            serial = android.os.Build.class.getField("SERIAL").get(null).toString();
        } catch (Exception exception) {
            serial = "serial";
        }
        String uuid = new StringBuilder().append(serial).append(m_szDevIDShort).append(android_id).toString();
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        messageDigest.update(uuid.getBytes(), 0, uuid.length());
        byte[] md5Data = messageDigest.digest();
        StringBuilder resultString = new StringBuilder();
        for (int i = 0; i < md5Data.length; ++i) {
            int b = (0xFF & md5Data[i]);
            //if it is a single digit, make sure it have 0 in front (proper padding)
            if (b <= 0xF) resultString.append("0");
            //add number to string
            resultString.append(Integer.toHexString(b));
        }
        return resultString.toString().toUpperCase();
    }

    /**
     * Only the 15-digit build string, with CPU_ABI in the third position instead of the constant
     * 1, and no serial, ANDROID_ID or hashing. It does not match the string built inside getUUid.
     */
    public static String getOldUUid(){
        String m_szDevIDShort = "35" +
                Build.BOARD.length()%10 + Build.BRAND.length()%10 +

                Build.CPU_ABI.length()%10 + Build.DEVICE.length()%10 +
                Build.DISPLAY.length()%10 + Build.HOST.length()%10 +
                Build.ID.length()%10 + Build.MANUFACTURER.length()%10 +
                Build.MODEL.length()%10 + Build.PRODUCT.length()%10 +
                Build.TAGS.length()%10 + Build.TYPE.length()%10 +
                Build.USER.length()%10 ;

        return  m_szDevIDShort;
    }

    /**
     * Adds isShare as raw query text, after & if the path already has ?, else after ?. E.g.
     * ("/a?x=1", "share=1") gives "/a?x=1&share=1". A null or empty path is returned as it is.
     */
    public static String UrlJoinShare(String path, String isShare){
        if (TextUtils.isEmpty(path))
            return path;
        if (path.contains("?")){
            path = path + "&" + isShare;
        }else {
            path = path + "?" + isShare;
        }
        return path;
    }

    /**
     * 得到手机的型号
     */
    public static String getModel() {
        return android.os.Build.MODEL;
    }

    /**
     * Caps at "999+" and gives "" for zero or negative counts. agree99 does the same at 99, while
     * format9999 caps at "9999+" and shows "0" instead of a blank.
     */
    public static String affectNumConvert(int num) {
        return agree999(num);
    }
    public static String agree99(int num) {
        if (num > 99) {
            return "99+";
        } else if (num <= 0) {
            return "";
        }
        return String.valueOf(num);
    }

    private static String agree999(int num) {
        if (num > 999) {
            return "999+";
        } else if (num <= 0) {
            return "";
        }
        return String.valueOf(num);
    }

    public static String format9999(int num) {
        if (num > 9999) {
            return "9999+";
        } else if (num <= 0) {
            return "0";
        }
        return String.valueOf(num);
    }

    /**
     * Writes strInfo as UTF-8 to hxCache/<fileName>.txt, under external storage when it is mounted
     * and otherwise under the download cache directory. Parent directories are created first, and
     * existing content is overwritten. Errors, missing storage permission included, are only
     * logged; getCacheToBean reads the same path.
     */
    public static void saveFile(String strInfo, String fileName) {

        String fileUrl;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            fileUrl = Environment.getExternalStorageDirectory().toString()
                    + File.separator + "hxCache/" + fileName + ".txt";

        } else {
            fileUrl = Environment.getDownloadCacheDirectory().toString()
                    + File.separator + "hxCache/" + fileName + ".txt";

        }

        LogUtil.i("filedemo","filePath="+fileUrl);

        try {
            File saveFile = new File(fileUrl);
            if (!saveFile.exists()) {
                File dir = new File(saveFile.getParent());
                dir.mkdirs();
                saveFile.createNewFile();
            }

            OutputStreamWriter outStream = new OutputStreamWriter(new FileOutputStream(
                    saveFile), StandardCharsets.UTF_8);
            outStream.write(strInfo.toCharArray());
            outStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaced on every toBean call; the other JSON helpers create their own local Gson.
     */
    static Gson gson;

    /**
     * The cast to T is unchecked: the real type is clazz, so a mismatched T shows up as
     * ClassCastException where the caller uses the value.
     */
    public static <T> T toBean(String key, Class clazz) {
        gson = new Gson();
        T bean = (T) gson.fromJson(key, clazz);
        return bean;
    }

    /**
     * Serializes with a new default Gson, which omits null fields.
     */
    public static <T> String toJson(T t) {
        Gson gson = new Gson();
        String json = gson.toJson(t);
        return  json;
    }

    /**
     * Reads the file saveFile writes and joins lines without their line breaks, so multi-line text
     * comes back as one line. A missing file gives "". Each line is also printed to standard
     * output.
     */
    public static String getCacheToBean(String fileName) {

        StringBuffer sb = new StringBuffer("");
        String fileUrl;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            fileUrl = Environment.getExternalStorageDirectory().toString()
                    + File.separator + "hxCache/" + fileName + ".txt";
        } else {
            fileUrl = Environment.getDownloadCacheDirectory().toString()
                    + File.separator + "hxCache/" + fileName + ".txt";

        }
        try {
            File urlFile = new File(fileUrl);
            FileInputStream inputStream = new FileInputStream(fileUrl);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                System.out.println(line);
                sb.append(line);
            }

            reader.close();
            inputStreamReader.close();
            inputStream.close();
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设置字体颜色
     */
    public static void setTVColor(String content, int color, TextView tv, int l) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // Example "共12条", l = 0: the digits are "12", firstP is 1 and lastP is 2. Chars before
        // firstP go to firstPre ("共"), those up to lastP+1 to lastPre ("12条"), and the rest to
        // suffix (""). The shown text becomes "共 12条 ", colored over [1, 4 + l), here " 12". Text
        // with no digits is set unchanged. indexOf finds the first place each digit occurs.
        Pattern p = Pattern.compile("[^0-9]");
        String contetAll = "", firstPre = "", lastPre = "", first = "", last = "", suffix = "";
        Matcher m = p.matcher(content);
        contetAll = contetAll + m.replaceAll("").trim();// trim
        if (contetAll.length() < 1) {
            tv.setText(content);
        } else {
            last = String.valueOf(contetAll.charAt(contetAll.length() - 1));
            first = String.valueOf(contetAll.charAt(0));
            int lastP = content.indexOf(last);
            int firstP = content.indexOf(first);
            for (int i = 0; i < content.length(); i++) {
                if (i <= firstP - 1) {
                    firstPre = firstPre + content.charAt(i);
                } else if (i <= lastP + 1) {
                    lastPre = lastPre + content.charAt(i);
                } else {
                    suffix = suffix + content.charAt(i);
                }

            }
            String sta = firstPre + " " + lastPre + " " + suffix;

            SpannableStringBuilder style = new SpannableStringBuilder(sta);

            style.setSpan(new ForegroundColorSpan(color),

                    firstP, (firstPre + lastPre).length() + l,

                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(style);
        }

    }


    /**
     * Set by showDialogToSetting; that dialog's buttons dismiss through this field.
     */
    private static AlertDialog mqiangweiDialog;


    /**
     * Takes the text after the first ? (the whole string when there is none) and returns the first
     * &-separated pair that contains ges, with every "ges=" removed. E.g. ("a?id=5&x=1", "id")
     * gives "5". Matching is by substring, not exact key, and no match gives "".
     */
    public static String getUrlValueByName(String str,String ges){
        int S=str.indexOf("?")+1;
        String da=str.substring(S);
        String[] splitT=da.split("&");
        for (String s:splitT){
            if (s.contains(ges)){
                String g = ges + "=";
                return s.replace(g,"");
            }
        }
        return "";
    }

    /**
     * Builds the dialog only while the activity is neither finishing nor destroyed; otherwise it
     * returns silently. Back and outside touches can't close it, so the user must pick a button:
     * cancel only dismisses, and the positive one dismisses and opens notification settings
     * through NotificationSettingsUtils.jmp. The caller's listener runs on every dismiss,
     * whichever button caused it.
     */
    public static void showDialogToNotice(Activity context, String title, String content, DialogInterface.OnDismissListener onDismissListener) {
        if (context != null && !context.isFinishing() && !context.isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title).setMessage(content).setNegativeButton(
                    context.getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mNoticeDialog.dismiss();
                        }
                    }).setPositiveButton(
                    context.getString(R.string.notify_dialog_ok), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mNoticeDialog.dismiss();
                            NotificationSettingsUtils utils = new NotificationSettingsUtils();
                            utils.jmp(context);
                        }
                    });

            mNoticeDialog = builder.create();
            mNoticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialog.dismiss();
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(dialog);
                    }
                }
            });
            mNoticeDialog.setCanceledOnTouchOutside(false);
            mNoticeDialog.setCancelable(false);
            mNoticeDialog.show();
        }
    }

    /**
     * Does not check the activity's state; a failing show() is caught and logged instead. The
     * positive button opens this app's details page in system settings, using the application's
     * package name.
     */
    public static void showDialogToSetting(Activity context, String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(content).setNegativeButton(
                context.getString(R.string.cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mqiangweiDialog.dismiss();
                    }
                }).setPositiveButton(
                context.getString(R.string.notify_dialog_ok), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mqiangweiDialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package",App.getInstance().getPackageName(),null));
                        context.startActivity(intent);
                    }
                });

        mqiangweiDialog = builder.create();
        mqiangweiDialog.setCanceledOnTouchOutside(false);
        mqiangweiDialog.setCancelable(false);
        try {
            mqiangweiDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * One ClickableSpan covers the whole text: it hands the builder's entity to the listener and
     * then toasts moment_id and tousername. The first two parts are drawn in black_303030 and the
     * rest in gray_909090, all at 12 dip, with no underline. E.g. ("A", ": ", "hi") gives spans
     * [0,3) and [3,5). entity is set after the spans, which works because it is read only when a
     * click happens.
     */
    public static TestSpannableStringBuilder setToTheme(String contentfirst, String contentSecond, String content, final SpannableEntity spannableEntity,final FourCommentListner fourCommentListner ){
        final TestSpannableStringBuilder ssb = new TestSpannableStringBuilder(contentfirst + contentSecond + content);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                fourCommentListner.Click(ssb.entity);
                try {
                    Toast.makeText(App.getInstance(),spannableEntity.moment_id+"+"+spannableEntity.tousername,Toast.LENGTH_SHORT).show();
                }catch (WindowManager.BadTokenException e){}
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        },0,ssb.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(textsize,true),0,contentfirst.length() + contentSecond.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.black_303030)),0,contentfirst.length() + contentSecond.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new AbsoluteSizeSpan(textsize,true),contentfirst.length() + contentSecond.length(),ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.gray_909090)),contentfirst.length() + contentSecond.length(),ssb.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.entity = spannableEntity;
        return ssb;
    }

    /**
     * Same click and size handling as setToTheme over five parts: tv1 and tv4 in black, content1
     * in gray, and content2 plus content in gray. E.g. lengths 2, 3, 2, 1, 4 give black [0,2),
     * gray [2,5), black [5,7) and gray [7,12).
     */
    public static TestSpannableStringBuilder setToComment(String tv1, String content1, String tv4, String content2, String content,final SpannableEntity spannableEntity,final FourCommentListner fourCommentListner ) {

        final TestSpannableStringBuilder ssb= new TestSpannableStringBuilder(tv1+content1+tv4+content2+content);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                fourCommentListner.Click(ssb.entity);
                try {
                    Toast.makeText(App.getInstance(),spannableEntity.moment_id+"+"+spannableEntity.tousername,Toast.LENGTH_SHORT).show();
                }catch (WindowManager.BadTokenException e){}
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        },0,ssb.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ssb.setSpan(new AbsoluteSizeSpan(textsize,true),0,tv1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.black_303030)),0,tv1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new AbsoluteSizeSpan(textsize,true),tv1.length(),tv1.length()+content1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.gray_909090)),tv1.length(),tv1.length()+content1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new AbsoluteSizeSpan(textsize,true),tv1.length()+content1.length(),tv1.length()+content1.length()+tv4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.black_303030)),tv1.length()+content1.length(), tv1.length()+content1.length()+tv4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new AbsoluteSizeSpan(textsize,true),tv1.length()+content1.length()+tv4.length(),ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.gray_909090)),tv1.length()+content1.length()+tv4.length(),ssb.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.entity = spannableEntity;
        return ssb;
    }
    /**
     * Opens the general application settings list, not this app's page; the result comes back
     * through onActivityResult with requestCode.
     */
    public static void requestPermission(int requestCode, Activity context) {  //权限问题
        Intent intent = new Intent("android.settings.APPLICATION_SETTINGS");
        context.startActivityForResult(intent,requestCode);
    }


    /**
     * Maps U+3000 (12288) to an ASCII space, and moves full-width forms U+FF01–U+FF5E
     * (65281–65374) down by 65248 to ASCII 33–126. E.g. '１' (65297) becomes '1' (49). Null or
     * empty gives "".
     */
    public static String ToSBC(String input) {
        if (TextUtils.isEmpty(input)) return "";
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * Same mapping as ToSBC, but null input throws instead of returning "".
     */
    public static String fullToHalf(String fullString){
        char[] c = fullString.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * The tint is set on the wrapper, so callers must use the returned drawable, not the one they
     * passed in.
     */
    public static Drawable changeDrawableColor(Drawable drawc, ColorStateList blue) {
        Drawable wrapDrawableC = DrawableCompat.wrap(drawc);
        DrawableCompat.setTintList(wrapDrawableC,blue);
        return wrapDrawableC;
    }

    static SimplifySpanBuild tv1SpannableString = null;
    /**
     * Builds a bordered, rounded label in color 0xFFFF6060 with 10 sp text, 10 dp radius and 6 dp
     * padding, with one space on each side of the label text, and then appends the content. An
     * extra leading space goes before the content only when label is non-empty. The result is also
     * kept in the static tv1SpannableString.
     */
    public static SimplifySpanBuild setupContent(String content, String label) {
        String labelText = " " + label + " ";
        tv1SpannableString = new SimplifySpanBuild();
        tv1SpannableString.append(new SpecialLabelUnit(labelText, 0xFFFF6060, sp2px(10),0)
                .showBorder(0xFFFF6060, 1)
                .setLabelBgRadius(dip2px(10))
                .setPadding(dip2px(6))
                .setGravity(2)
        );
        if(TextUtils.isEmpty(label)) {
            tv1SpannableString.append(content);
        } else {
            tv1SpannableString.append(" " + content);
        }

        return tv1SpannableString;
    }

    /**
     * String to Int
     */
    public static Integer stringToInt(String str) {
        // Gives 0 for null, blank, non-numeric or out-of-range text, so a stored 0 and a failed
        // parse look the same.
        Integer integer = 0;
        try {
            integer = Integer.parseInt(str);
        } catch (NumberFormatException e) {
        }
        return integer;
    }

    public static boolean isDevPackage() {
        return false;
    }

    public static boolean isQaPackage() {
        return false;
    }

    public static void MoveToPosition(LinearLayoutManager manager, int n) {
        return;
    }

    /**
     * 字符串 MD5
     */
    public static String md5(String input) {
        // Hashes the UTF-8 bytes and returns 32 lowercase hex digits. getEncryptedPassword uses
        // the default charset instead, so the two agree only for ASCII input or when the default
        // is UTF-8.
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            digest = md.digest(input.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        }
        StringBuilder hexString = new StringBuilder(2 * digest.length);
        for (byte b : digest) {
            int value = (0xFF & b);
            if (value < 0x10) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(value));
        }
        return hexString.toString();
    }

    /**
     * True only when the system feature list contains the camera-flash feature; a null manager or
     * list gives false.
     */
    public static boolean isSupportCameraLedFlash(PackageManager pm) {
        if (pm != null) {
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            if (features != null) {
                for (FeatureInfo f : features) {
                    if (f != null && PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) { //判断设备是否支持闪光灯
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same value as getSystemBrightness, read through the activity's resolver; any failure gives
     * 0.
     */
    public static int getScreenBrightness(Activity activity) {
        int value = 0;
        ContentResolver cr = activity.getContentResolver();
        try {
            value = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Like makeCall, but returns silently on a null context or empty number, and an exception from
     * a missing dialer reaches the caller.
     */
    public static void callServicePhone(Context context,String phoneNumber){
        if (context == null){
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 附加页模糊背景图 > = Android 8.0
     */
    public static boolean isOpenExtraBlurImage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? true : false;
    }

    /**
     * 好故事详情页模糊背景图 >= Android 7.0
     */
    public static boolean isOpenHoleBlurImage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N  ? true : false;
    }

    /**
     * 直播页模糊背景图 >= Android 7.0
     */
    public static boolean isOpenLiveBlurImage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N  ? true : false;
    }

    /**
     * 让光标移动到末尾
     */
    public static void moveEditLightToEnd(EditText lightEditText) {
        // Puts the caret after the last character without selecting any text.
        if (lightEditText == null) {
            return;
        }
        Editable etext = lightEditText.getText();
        Selection.setSelection(etext, etext.length());
    }


    /**
     * Returns null, not an empty builder, for null or empty content. INCLUSIVE_INCLUSIVE means
     * text inserted at either edge also takes the fake-bold span.
     */
    public static SpannableStringBuilder setMediumBoldSpanText(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        FakeBoldSpan fakeBoldSpan;
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(content);
        fakeBoldSpan = new FakeBoldSpan();
        span.setSpan(fakeBoldSpan, 0, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    /**
     * Same as the one-argument version, with the stroke width set on the span before it is
     * attached.
     */
    public static SpannableStringBuilder setMediumBoldSpanText(String content, float strokeWidth) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        FakeBoldSpan fakeBoldSpan;
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(content);
        fakeBoldSpan = new FakeBoldSpan();
        fakeBoldSpan.setStrokeWidth(strokeWidth);
        span.setSpan(fakeBoldSpan, 0, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    /**
     * Only 13-character values are treated as milliseconds and divided by 1000, e.g. 1234567890123
     * gives 1234567890; any other length comes back unchanged. %010d only pads, so parsing it back
     * gives the same number.
     */
    public static long coverTimeLength13to10(long time) {
        String timeStr = String.valueOf(time);
        int length = timeStr.length();
        if (length == 13) {
            long parseTime = Long.parseLong(String.format("%010d", time / 1000));
            return parseTime;
        } else {
            return time;
        }
    }

    /**
     * Like the other isInSame* checks, this compares elapsed time only: a timestamp 59 minutes old
     * counts as the same hour even if the clock hour has changed, and any future time passes.
     */
    public static boolean isInSameHour(long tDate, long now) {
        if (now - tDate < HOUR_MILLI)
            return true;
        return false;
    }

    public static boolean isInSameDAY(long tDate, long now) {
        if (now - tDate < DAY_MILLI)
            return true;
        return false;
    }
    public static boolean isInSameWeek(long tDate, long now) {
        if (now - tDate < WEEK_MILLI)
            return true;
        return false;
    }

    public static boolean isInSameMinute(long tDate, long now) {
        if (now - tDate < MINUTE_MILLI)
            return true;
        return false;
    }

    /**
     * 将资源文件转换成uri
     */
    public static String resTranslateUri(Activity activity, int imageResource) {
        // Builds a resource URI from the package, type and entry names, e.g.
        // <package>/drawable/icon after the scheme. An unknown id throws
        // Resources.NotFoundException.
        if (activity == null) {
            return "";
        }
        Resources res = activity.getResources();
        if (res == null) {
            return "";
        }
        return (Uri.parse("android.resource://" + res.getResourcePackageName(imageResource) + '/'
                + res.getResourceTypeName(imageResource) + '/' + res.getResourceEntryName(imageResource))).toString();
    }

    /**
     * 获取当前进程名字
     */
    public static String getProcessName(Context context) {
        // Returns the name of the running-process entry whose pid matches this process, or null
        // when the manager or a matching entry is missing.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningApps = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningApps) {
            if (appProcess.pid == android.os.Process.myPid()) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * Package name plus ".fileProvider"; it has to match the authority the FileProvider is
     * registered under for URI lookups to work.
     */
    public static String getFileProviderName(Context context) {
        if (context == null) {
            return "";
        } else {
            return context.getPackageName() + ".fileProvider";
        }
    }

    public static String getOsString(){
        return Build.MANUFACTURER;
    }

    /**
     * Exact, case-sensitive comparisons of Build.MANUFACTURER with fixed names.
     */
    public static boolean isSamsungOs(){
        return "samsung".equals(getOsString());
    }

    public static boolean isViVoOs(){
        return "vivo".equals(getOsString());
    }

    /**
     * Acts only on one manufacturer's devices. Hiding is immediate, but showing waits 600 ms on a
     * new Handler bound to the calling thread's looper, so call it from the main thread. A hide
     * issued within those 600 ms does not cancel the pending show.
     */
    public static void setViVoWebVisibility(WebView webView ,boolean visibility){
        if (!isViVoOs()){
            return ;
        }
        if (webView == null){
            return ;
        }
        if (visibility){
            // 延迟 600ms 再显示
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.VISIBLE);
                }
            },600);
        }else {
            webView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same as setViVoWebVisibility, for com.tencent.smtt.sdk.WebView.
     */
    public static void setX5ViVoWebVisibility(com.tencent.smtt.sdk.WebView webView ,boolean visibility){
        if (!isViVoOs()){
            return ;
        }
        if (webView == null){
            return ;
        }
        if (visibility){
            // 延迟 600ms 再显示
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.VISIBLE);
                }
            },600);
        }else {
            webView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Pads one-character values with a leading zero: 5 gives "05" and 12 gives "12", while -5 is
     * already two characters and stays "-5".
     */
    public static String getStringPeriod(int num){
        String result = "";
        String str = String.valueOf(num);
        if(str.length() == 1){
            result = "0" + num;
        }else {
            result = "" + num;
        }

        return result;
    }

    /**
     * 判断url是否在白名单内
     */
    public static boolean isWebUrlWhiteList(String url){
        // Null, empty or host-less URLs give false; otherwise the host must end with the fixed
        // domain text.
        if (TextUtils.isEmpty(url)){
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        return host.endsWith("eastmoney.com");
    }

    /**
     * 美团 url 参数处理
     * */
    public static String handleMTUrl(Context context, String url){
        // Adds pre_page (the current page from HaUtils, or ""), t_safe_height (status-bar height
        // converted to dp) and b_safe_height fixed at 0 as query parameters. The context is cast
        // to Activity for the status-bar lookup; any failure returns the URL unchanged.
        try {
            String prePage = HaUtils.getCurrentPageByContext(context);
            int tSafeHeight = ConvertUtils.px2dp(AppUtils.getStatusBarHeight((Activity) context));
            int bSafeHeight = 0;
            Uri.Builder builder = Uri.parse(url).buildUpon();
            prePage = ObjectUtils.isEmpty(prePage) ? "" : prePage;
            builder.appendQueryParameter("pre_page", prePage);
            builder.appendQueryParameter("t_safe_height", String.valueOf(tSafeHeight));
            builder.appendQueryParameter("b_safe_height", String.valueOf(bSafeHeight));

            return builder.build().toString();
        }catch (Exception e){

        }
        return url;
    }

    // fromEnd 为 true 时去掉末尾空白，否则去掉开头空白
    public static String trim(String s, boolean fromEnd) {
        // Characters at or below ' ' count as blank, as in String.trim, but only one end is cut;
        // e.g. ("  a  ", true) gives "  a".
        char[] val = s.toCharArray();
        int len = val.length;
        int i = 0;
        if (fromEnd) {
            while ((len > 0) && (val[len - 1] <= ' ')) {
                len--;
            }
        } else {
            while ((i < len) && (val[i] <= ' ')) {
                i++;
            }
        }
        return s.substring(i, len);
    }

    /**
     * Counts only leading ASCII spaces, so a tab or full-width space ends the count, unlike trim,
     * which strips any char at or below ' '.
     */
    public static int getStartEmptyNumber(String s) {
        int count = 0;
        int len = s.length();
        char[] val = s.toCharArray();
        for (int i = 0; i < len; i++) {
            if (' ' == val[i]) {
                count++;
            } else {
                break;
            }
        }
        return count;
    }

    /**
     * matches() with * means a non-empty string passes only if every char is an ASCII letter:
     * "abC" passes, "ab1" fails.
     */
    public static boolean isEnglish(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        return s.matches("^[a-zA-Z]*");
    }

    /**
     * Same rule with ASCII digits: "007" passes, while "-1" and "1.5" fail.
     */
    public static boolean isNumber(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        return s.matches("^[0-9]*");
    }

    /**
     * 有OAID版本取OAID，无OAID版本取通用ID
     * */
    public static String getOAId(){
        // Prefers the stored OAID and falls back to getUUid when none is saved, so the result can
        // still be "" under the privacy block.
        if (ObjectUtils.isEmpty(PersistenceUtils.getOAId())) {
            return getUUid();
        }else {
            return PersistenceUtils.getOAId();
        }
    }

    /**
     * Matches header children by view id, then removes the passed view itself rather than the
     * matched child, and stops after the first match. Null adapter, view or header layout does
     * nothing.
     */
    public static void removeAdapterHeader(BaseQuickAdapter<?, ?> adapter , View view){
        if (adapter == null){
            return ;
        }
        if (view == null){
            return ;
        }
        LinearLayout headerLayout = adapter.getHeaderLayout();
        if (headerLayout == null){
            return ;
        }
        for (int i = 0; i < headerLayout.getChildCount(); i++) {
            View mView = headerLayout.getChildAt(i);
            if (mView != null) {
                int id = mView.getId();
                if (view.getId() == id) {
                    adapter.removeHeaderView(view);
                    return;
                }
            }
        }
    }

    /**
     * Returns null for malformed JSON as well as for null or empty input, so callers must check
     * for null.
     */
    public static <T> T getData(String data, Class<T> t) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(data, t);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Counts how many spaces, measured in tv2's paint, cover titleStr's width in tv's paint plus
     * wi pixels, rounding up. The loop runs while i < num, so num 4.2 gives 5 spaces.
     */
    public static StringBuilder getEmptyOfWidth(TextView tv, TextView tv2, String titleStr, int wi) {
        Paint.FontMetrics fm = new Paint.FontMetrics();
        TextPaint textPaint = tv.getPaint();
        textPaint.getFontMetrics(fm);
        float px = textPaint.measureText(titleStr);
        float size = tv2.getPaint().measureText(" ");
        float num = (px + wi) / size;
        StringBuilder emptyPrefix = new StringBuilder();
        for (int i = 0; i < num; i++) {
            emptyPrefix.append(" ");
        }
        return emptyPrefix;
    }

    /**
     * Vibration length in milliseconds.
     */
    static final private long times = 20;

    /**
     * 操作震动
     */
    static public void vibrator(Context mContext){
        // One 20 ms buzz. API 26 and above use a one-shot effect at the default amplitude (-1),
        // and older versions use the duration-only call. It requires the VIBRATE permission.
        Vibrator vib = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE); //震动马达
        if (vib == null)
            return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vib.vibrate(VibrationEffect.createOneShot(times, -1));
        } else {
            vib.vibrate(times);
        }
    }

    public static int getWidthOfText(TextView textView, int textViewWidth, String text, Context context) {
        TextPaint paint = textView.getPaint();
        StaticLayout mStaticLayout = new StaticLayout(text, paint, textViewWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        return mStaticLayout.getWidth();
    }

    /**
     * Adds each non-empty key whose value is a String, percent-encoded by Uri.Builder, in HashMap
     * iteration order, which is unspecified. Parameters already in the URL are kept, and repeated
     * names are appended, not replaced. An empty URL or empty map returns the URL unchanged, and
     * so does any parse failure.
     */
    public static String jointUrlOfMap(String url, HashMap<String,String> paramsMap){
        String result = url;
        if (ObjectUtils.isEmpty(url)){
            return result;
        }
        if (paramsMap.isEmpty()){
            return result;
        }
        try {
            Uri uri = Uri.parse(url);
            Uri.Builder mBuilder = uri.buildUpon();
            Set<String> keySet = paramsMap.keySet();
            for (String key :keySet){
                if (ObjectUtils.isEmpty(key)){
                    continue;
                }
                Object value = paramsMap.get(key);
                if (value instanceof String){
                    mBuilder.appendQueryParameter(key,(String) value);
                }
            }
            result =  mBuilder.build().toString();
        }catch (Exception e){
            return result;
        }
        return result;
    }

    public static void printMethodConsumingTime(String activityName, String methodName, long startTime, long endTime) {
    }
}
