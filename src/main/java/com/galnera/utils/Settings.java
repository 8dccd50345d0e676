/*
 * Persists the app's settings and small caches in one SharedPreferences file reached through
 * getPrefs, and keeps local records of likes, read articles and the downloaded article template in
 * content provider tables under Galnera. Most preference accessors are paired setters and getters
 * whose defaults apply until a value is written. Lists are stored either as one JSON string or as
 * a count key plus indexed keys such as biaoqian_select0, biaoqian_select1. The provider helpers
 * that record likes act only while isLoggedIn is false, whereas updata_LoginAcitcle_Parise acts
 * only while it is true. The readArticles list and the auto-play flag live only in memory, and
 * logOut wipes the whole preferences file.
 */
package com.galnera.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnera.base.App;
import com.galnera.component.net.model.Label;
import com.galnera.component.net.model.RecentReading;
import com.galnera.module.providers.Galnera;

import java.util.ArrayList;
import java.util.List;

public class Settings
{
  /**
   * Key names for the preferences file; the methods below pass the same text as string literals
   * rather than these constants, so renaming a key means changing both the constant and the
   * literal.
   */
  private static final String ARTICLE_REPLY_ID_KEY = "article_reply_id_key";
  private static final String ARTICLE_REVIEW_KEY = "article_review_key";
  public static final String BIAOQIAN_INTSELECT = "biaoqian_intselect";
  public static final String BIAOQIAN_SELECT = "biaoqian_select";
  public static final String CACHE_AID_LIST = "cache_aid_list";
  public static final String CACHE_MY_BALANCE = "CACHE_MY_BALANCE";
  public static final String CACHE_MY_XB = "CACHE_MY_XB";
  public static final String CACHE_NEWLY_LARGESS = "cache_newly_largess";
  private static final String COMMENTS_KEY = "comments";
  public static final String CORPUS_UPDATE_SWITCH_MIND_THAT = "corpus_update_switch_mind_that";
  public static final String DIA_GUIDE_SHARE = "dia_guide_share";
  private static final String FIRST_LAUNCH_KEY = "first_launch";
  public static final String FIRST_SUBSCRIBE = "first_subscribe";
  public static final String HISKEYWORDS = "his_keywords";
  public static final String HOTKEYWORDS = "hot_keywords";
  public static final String HX_TOKEN = "hx_token";
  public static final String HX_USER_ID = "hx_user_id";
  public static final String LABEL_MY = "label_my";
  public static final String LABEL_SYS = "label_sys";
  private static final String MI_ID = "mi_push_id";
  public static final String NOTIFICATION_AUDIO = "notification_audio";
  public static final String NOTIFICATION_CORPUS = "notification_corpus";
  public static final String NOTIFICATION_REPLY_NOTIFY = "notification_reply_notify";
  public static final String NOTIFICATION_SET_24HOURS = "notification_set_24hours";
  public static final String NOTIFICATION_SET_ADVICE = "notification_set_advice";
  public static final String NOTIFICATION_SET_ALL = "notification_set_all";
  public static final String NOTIFICATION_SET_ARTICLE_PUBLISH = "notification_set_article_publish";
  public static final String NOTIFICATION_SET_BRIEF = "notification_set_brief";
  public static final String NOTIFICATION_SET_COMMENT = "notification_set_comment";
  public static final String NOTIFICATION_SET_DISTURB = "notification_set_disturb";
  public static final String NOTIFICATION_SET_DISTURB_END = "notification_set_disturb_end";
  public static final String NOTIFICATION_SET_DISTURB_START = "notification_set_disturb_start";
  public static final String NOTIFICATION_SET_FOLLOW = "notification_set_follow";
  public static final String NOTIFICATION_SET_LARGESS = "notification_set_largess";
  public static final String NOTIFICATION_SET_MOMENT = "notification_set_moment";
  public static final String NOTIFICATION_SET_NEWS = "notification_set_news";
  public static final String NOTIFICATION_SET_NEWS_USER = "notification_set_news_user";
  public static final String NOTIFICATION_SET_OTHER24HOURS = "notification_set_other24hours";
  public static final String NOTIFICATION_SET_PRAISE = "notification_set_praise";
  public static final String NOTIFICATION_SET_STOCK = "notification_set_stock";
  public static final String NOTIFICATION_SET_VIP = "notification_set_vip";
  public static final String NOTIFICATION_TIME_LINE = "notification_time_Line";
  public static final String NOTIFICATION_TOPIC = "notification_topic";
  /**
   * Name of the single preferences file; getPrefs opens it by the same literal text.
   */
  public static final String PREF_NAME = "preferences";
  public static final String PROFILE = "profile";
  public static final String PUBLISH24_BUTTON = "publish24_button";
  private static final String QQ_DISPLAY_NAME = "qq_display_name";
  private static final String QQ_KEY = "qq";
  private static final String QQ_NICKNAME = "qq_nickname";
  private static final String QQ_TOKEN = "qq_token";
  private static final String QQ_UID_KEY = "qq_uid";
  public static final String READ_NUM = "read_num";
  public static final String RECENTREADINGKEY = "recentreadingkey";
  private static final String RECOMMEND_KEY = "recommend";
  public static final String RECORD_APP_START_TIME = "record_app_start_time";
  public static final String RECORD_SPLASH_START_TIME = "record_splash_start_time";
  private static final String REPLY_ID_KEY = "replytoid";
  private static final String REPLY_KEY = "reply";
  private static final String REVIEW_KEY = "review";
  private static final String SINA_WEIBO_EXPIRE_TIME = "sina_weibo_expire_time";
  private static final String SINA_WEIBO_TOKEN = "sina_weibo_token";
  public static final String SKIN = "skin";
  public static final String SWITCH_SET_LARGESS = "switch_set_largess";
  private static final String TOKEN_KEY = "token";
  private static final String UID_KEY = "uid";
  private static final String UNIQUE_DEVICE_ID = "unique_device_id";
  public static final String UPDATA_DATAS = "updata_datas";
  public static final String USER_TICKET_INFO = "user_ticket_info";
  private static final String VIEW_CHEKCED = "view_checked";
  public static final String VIP_TEQUAN = "vip_tequan";
  private static final String WEIBO_DISPLAY_NAME = "weibo_display_name";
  private static final String WEIBO_UID_KEY = "weibo_uid";
  public static final String WEIXIN_TOKEN = "weixin_token";
  public static final String WEIXIN_UID = "weixin_uid";
  /**
   * Context used to open the preferences; getPrefs fills it from App.getInstance() on first use
   * when nothing has set it.
   */
  static Context gContext = null;
  /**
   * Held only in this static field and never written to preferences, so it reverts to false
   * whenever the process starts again.
   */
  private static boolean mAutoPlayerVideo;
  /**
   * In-memory ids of read articles, filled by getArticleReaded; insertArticle writes only to the
   * provider and does not add here.
   */
  public static final List<String> readArticles = new ArrayList();
  
  public static final String[] MESSAGE_COLUMNS = { "_id", "template_id", "top", "moment_id", "content", "comment", "avatar", "uid", "dateline" };
  /**
   * Projection for DownLoadNewModel queries; ARTICLE_VERSION through ARTICLE_TEXT are positions in
   * this array, so reordering it must be matched in those indexes.
   */
  private static final String[] NEWS_COLUMNS = { "article_version", "article_url", "channel", "article_text" };
  /**
   * Projection and insert keys for the Parise table, where is_acticle 1 marks a liked article
   * stored under aid and 0 a liked comment stored under pid, as BulkInsert and the delete helpers
   * write them.
   */
  private static final String[] IDS_COLUMNS = { "aid", "pid", "status", "is_acticle" };
  /**
   * Cursor column positions within NEWS_COLUMNS: 0 article_version, 1 article_url, 2 channel, 3
   * article_text.
   */
  private static int ARTICLE_VERSION = 0;
  private static int ARTICLE_URL = 1;
  private static int CHANNEL = 2;
  private static int ARTICLE_TEXT = 3;
  /**
   * Cursor column positions within IDS_COLUMNS, so PID 1 reads pid and AID 0 reads aid.
   */
  private static int AID = 0;
  private static int PID = 1;
  private static int STATUS = 2;
  private static int IS_ACTICLE = 3;
  /**
   * Single-column projection shared by the comment like and unlike tables; Comment_PID 0 reads
   * that pid column.
   */
  private static final String[] COMMENTPARISE_COLUMNS = { "pid" };
  private static int Comment_PID = 0;
  /**
   * Projection for the ArticleReaded table; ARICLEID 0 reads its aid column.
   */
  private static final String[] ARTICLE_COLUMNS = { "aid" };
  private static int ARICLEID = 0;
  
  /**
   * Records a like locally only while logged out: type 0 stores the id under pid, type 1 under
   * aid, and is_acticle is set to type in every case, so BulkInsert(ctx, "42", 1) adds a row with
   * aid 42 and is_acticle 1. Any other type stores only is_acticle. The single row is passed to
   * bulkInsert as a one-element array.
   */
  public static void BulkInsert(Context context, String commentId, int type)
  {
    if ((!isLoggedIn()) && (context != null))
    {
      List<ContentValues> contentValuesList = new ArrayList();
      ContentValues contentValues = new ContentValues();
      if (type == 0) {
        contentValues.put(IDS_COLUMNS[1], commentId);
      } else if (type == 1) {
        contentValues.put(IDS_COLUMNS[0], commentId);
      }
      contentValues.put(IDS_COLUMNS[3], Integer.valueOf(type));
      contentValuesList.add(contentValues);
      context.getContentResolver().bulkInsert(Galnera.Parise.CONTENT_URI, contentValuesList.toArray(new ContentValues[contentValuesList.size()]));
    }
  }
  
  /**
   * Stores the comment id in the like table when likeStatus equals "agree" and in the unlike table
   * for any other value, null included; DelCommentLike picks its table by the same test. Nothing
   * is written while logged in or with a null context.
   */
  public static void BulkInsertCommitLikeorUnLike(Context context, String commentId, String likeStatus)
  {
    if ((!isLoggedIn()) && (context != null))
    {
      List<ContentValues> contentValues = new ArrayList();
      ContentValues values = new ContentValues();
      if ("agree".equals(likeStatus))
      {
        values.put(COMMENTPARISE_COLUMNS[0], commentId);
        contentValues.add(values);
        context.getContentResolver().bulkInsert(Galnera.CommentParise_Like.CONTENT_URI, contentValues.toArray(new ContentValues[contentValues.size()]));
      }
      else
      {
        values.put(COMMENTPARISE_COLUMNS[0], commentId);
        contentValues.add(values);
        context.getContentResolver().bulkInsert(Galnera.CommentParise_UnLike.CONTENT_URI, contentValues.toArray(new ContentValues[contentValues.size()]));
      }
    }
  }
  
  /**
   * Reads the first channel-1 row the DownLoadNewModel query returns and gives true only when its
   * article_version equals type; for a stored version 3, type 3 gives true and type 4 false. A
   * null context, null cursor or empty result all give false.
   */
  public static boolean IsVerisonUpdate(Context context, int type)
  {
    if (context != null)
    {
      LogUtil.e("HomeFragment", "IsVerisonUpdate");
      Cursor cursor = context.getContentResolver().query(Galnera.DownLoadNewModel.CONTENT_URI, NEWS_COLUMNS, "channel=?", new String[] { Integer.toString(1) }, null);
      LogUtil.e("HomeFragment", "IsVerisonUpdate1111");
      if ((cursor != null) && (cursor.moveToFirst()))
      {
        int articleVersion = cursor.getInt(ARTICLE_VERSION);
        cursor.getString(ARTICLE_TEXT);
        if (articleVersion == type) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Lists ids from Parise rows whose is_acticle equals type, reading pid for type 0 and aid for
   * type 1. Returns null, not an empty list, when the context is null or no row matches, so
   * callers must check for null; any other type with matching rows comes back as an empty list.
   */
  public static List<String> QuerydList(Context context, int type)
  {
    if (context != null)
    {
      List<String> articleId = new ArrayList();
      Cursor cursor = context.getContentResolver().query(Galnera.Parise.CONTENT_URI, IDS_COLUMNS, "is_acticle=?", new String[] { Integer.toString(type) }, null);
      if ((cursor != null) && (cursor.getCount() > 0))
      {
        while(cursor.moveToNext()) {
          if (type == 0) {
            articleId.add(cursor.getString(PID));
          } else if (type == 1) {
            articleId.add(cursor.getString(AID));
          }
        }
        return articleId;
      }
    }
     return null;
  }

  
  /**
   * Deletes HoursMessage rows with channel 1003 and is_header 0, leaving other channels and header
   * rows in place; the context is used without a null check, so it must not be null.
   */
  public static void del24HoursMessageList(Context context)
  {
    context.getContentResolver().delete(Galnera.HoursMessage.CONTENT_URI, "channel=? AND is_header=?", new String[] { Integer.toString(1003), Integer.toString(0) });
  }
  
  /**
   * Removes the pid row from the like table for "agree" and from the unlike table otherwise,
   * mirroring BulkInsertCommitLikeorUnLike; it runs only while logged out.
   */
  public static void DelCommentLike(Context context, String commentId, String likeUnLike)
  {
    if ((!isLoggedIn()) && (context != null)) {
      context.getContentResolver().delete("agree".equals(likeUnLike) ? Galnera.CommentParise_Like.CONTENT_URI : Galnera.CommentParise_UnLike.CONTENT_URI, "pid=?  ", new String[] { commentId });
    }
  }
  
  /**
   * Deletes the article row written by BulkInsert type 1, matching aid together with is_acticle 1,
   * and only while logged out.
   */
  public static void DelParisActicleId(Context context, String articleId)
  {
    if ((context != null) && (!isLoggedIn())) {
      context.getContentResolver().delete(Galnera.Parise.CONTENT_URI, "aid=? AND is_acticle=?", new String[] { articleId, Integer.toString(1) });
    }
  }
  
  /**
   * Deletes the comment row written by BulkInsert type 0, matching pid together with is_acticle 0,
   * and only while logged out.
   */
  public static void DelParisCommentId(Context context, String commentId)
  {
    if ((!isLoggedIn()) && (context != null)) {
      context.getContentResolver().delete(Galnera.Parise.CONTENT_URI, "pid=? AND is_acticle=?", new String[] { commentId, Integer.toString(0) });
    }
  }

  
  /**
   * Rebuilds the list from the count stored at biaoqian_select and the entries biaoqian_select0 up
   * to count-1, parsing each as a JSON Label; a count of 2 reads biaoqian_select0 and
   * biaoqian_select1. Returns null when no count is stored, and an empty entry becomes a null
   * element rather than being skipped.
   */
  public static List<Label> getBiaoqianSelect()
  {
    List<Label> labelList = new ArrayList();
    String LabelStr = "";
    Label label = null;
    int num = getPrefs().getInt("biaoqian_select", 0);
    if (num == 0) {
      return null;
    }
    for (int i = 0; i < num; i++)
    {
      LabelStr = getPrefs().getString("biaoqian_select" + i, "");
      label = Utils.isEmpty(LabelStr) ? null : new Gson().fromJson(LabelStr, Label.class);
      labelList.add(label);
    }
    return labelList;
  }
  
  
  /**
   * Stores the whole list as one JSON string under label_sys, unlike the indexed layout of
   * biaoqian_select; a serialisation error is printed and nothing is saved.
   */
  public static void saveBiaoqiansys(List<Label> labels)
  {
    try
    {
      getPrefs().edit().putString("label_sys", new Gson().toJson(labels)).apply();
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Parses label_sys back into a list; with no stored value the default "[]" yields an empty list,
   * and a parse error also yields a new empty list.
   */
  public static List<Label> getBiaoqiansys()
  {
    try
    {
      String str = getPrefs().getString("label_sys", "[]");
      List labels = (List)new Gson().fromJson(str, new TypeToken<List<Label>>() {}.getType());
      return labels;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return new ArrayList();
  }
  
  /**
   * With the key removed, getBiaoqiansys falls back to an empty list.
   */
  public static void removeBiaqiansys()
  {
    try
    {
      getPrefs().edit().remove("label_sys").apply();
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Same single-JSON-string layout as saveBiaoqiansys, under label_my instead.
   */
  public static void saveBiaoqianmy(List<Label> labels)
  {
    try
    {
      getPrefs().edit().putString("label_my", new Gson().toJson(labels)).apply();
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Gives an empty list when label_my is absent or cannot be parsed.
   */
  public static List<Label> getBiaoqianmy()
  {
    try
    {
      String str = getPrefs().getString("label_my", "[]");
      return (List)new Gson().fromJson(str, new TypeToken<List<Label>>() {}.getType());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return new ArrayList();
  }
  
  public static void removeBiaqianMy()
  {
    try
    {
      getPrefs().edit().remove("label_my").apply();
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Writes the count under recentreadingkey and each entry's toString under recentreadingkey0,
   * recentreadingkey1 and so on in one apply; getReadAricle parses those strings as RecentReading
   * JSON, so toString must produce that JSON. A null or empty list writes nothing and leaves the
   * old entries. A shorter list leaves higher-indexed keys behind, but the new count keeps them
   * from being read.
   */
  public static void setReadAricle(List<RecentReading> stringList)
  {
    SharedPreferences.Editor editor = getPrefs().edit();
    if ((stringList != null) && (stringList.size() > 0))
    {
      editor.putInt("recentreadingkey", stringList.size());
      for (int i = 0; i < stringList.size(); i++) {
        editor.putString("recentreadingkey" + i, stringList.get(i).toString());
      }
      editor.apply();
    }
  }
  
  /**
   * Reads count entries back from the indexed keys; a missing count returns null and an empty
   * entry becomes a null element.
   */
  public static List<RecentReading> getReadAricle()
  {
    List<RecentReading> listStringList = new ArrayList();
    List<RecentReading> stringList = new ArrayList();
    String str = "";
    int num = getPrefs().getInt("recentreadingkey", 0);
    if (num == 0) {
      return null;
    }
    for (int i = 0; i < num; i++)
    {
      str = getPrefs().getString("recentreadingkey" + i, "");
      RecentReading recentReading = !Utils.isEmpty(str) ? new Gson().fromJson(str, RecentReading.class) : null;
      stringList.add(recentReading);
    }
    // keep only the last 10 entries
    if (stringList.size() > 10)
    {
      // Because stringList holds exactly num elements, this keeps indices num-10 up to num-1: with
      // 13 stored entries it returns entries 3 to 12. The result is a subList view backed by
      // stringList.
      listStringList = stringList.subList(num - 10, num);
    } else {
      listStringList = stringList;
    }
    return listStringList;
  }
  
  /**
   * Same count-plus-indexed layout as setReadAricle, with int entries under biaoqian_intselect0
   * onward; a null or empty list leaves the stored values unchanged.
   */
  public static void saveBiaoqianIntSelect(List<Integer> selectedList)
  {
    SharedPreferences.Editor editor = getPrefs().edit();
    if ((selectedList != null) && (selectedList.size() > 0))
    {
      editor.putInt("biaoqian_intselect", selectedList.size());
      for (int i = 0; i < selectedList.size(); i++) {
        editor.putInt("biaoqian_intselect" + i, selectedList.get(i).intValue());
      }
      editor.apply();
    }
  }
  
  /**
   * Reads the stored count first because it is the only record of how many indexed keys exist;
   * with count 0 nothing is removed. All removals go into one editor and a single apply.
   */
  public static void removeBiaqianIntSelect()
  {
    int num = getPrefs().getInt("biaoqian_intselect", 0);
    if (num == 0) {
      return;
    }
    SharedPreferences.Editor editor = getPrefs().edit();
    editor.remove("biaoqian_intselect");
    for (int i = 0; i < num; i++) {
      editor.remove("biaoqian_intselect" + i);
    }
    editor.apply();
  }
  
  /**
   * Returns null when no count is stored; a missing indexed entry reads as 0.
   */
  public static List<Integer> getBiaoqianIntSelect()
  {
    List<Integer> intList = new ArrayList();
    int num = getPrefs().getInt("biaoqian_intselect", 0);
    if (num == 0) {
      return null;
    }
    for (int i = 0; i < num; i++) {
      intList.add(Integer.valueOf(getPrefs().getInt("biaoqian_intselect" + i, 0)));
    }
    return intList;
  }
  
  /**
   * Stores each Label's toString, which getBiaoqianSelect parses as JSON; a null or empty list
   * writes nothing, so clearing the selection needs removeBiaqianSelect.
   */
  public static void saveBiaoqianSelect(List<Label> labelList)
  {
    SharedPreferences.Editor editor = getPrefs().edit();
    if ((labelList != null) && (labelList.size() > 0))
    {
      editor.putInt("biaoqian_select", labelList.size());
      for (int i = 0; i < labelList.size(); i++) {
        editor.putString("biaoqian_select" + i, labelList.get(i).toString());
      }
      editor.apply();
    }
  }
  
  /**
   * Uses the stored count to find which indexed keys to remove, in one editor and one apply.
   */
  public static void removeBiaqianSelect()
  {
    int num = getPrefs().getInt("biaoqian_select", 0);
    if (num == 0) {
      return;
    }
    SharedPreferences.Editor editor = getPrefs().edit();
    editor.remove("biaoqian_select");
    for (int i = 0; i < num; i++) {
      editor.remove("biaoqian_select" + i);
    }
    editor.apply();
  }
  
  public static void saveUserInfo(String userInfo)
  {
    getPrefs().edit().putString("user_ticket_info", userInfo).apply();
  }
  
  public static String getUserInfo()
  {
    return getPrefs().getString("user_ticket_info", "");
  }
  
  public static void setAppStartTime(long time)
  {
    getPrefs().edit().putLong("record_app_start_time", time).apply();
  }
  
  /**
   * An unset value reads as the current time, so elapsed time measured from it comes out near
   * zero; the splash time below defaults to 0 instead.
   */
  public static long getAppStartTime()
  {
    return getPrefs().getLong("record_app_start_time", System.currentTimeMillis());
  }
  
  public static void setSplashStartTime(long time)
  {
    getPrefs().edit().putLong("record_splash_start_time", time).apply();
  }
  
  public static long getSplashStartTime()
  {
    return getPrefs().getLong("record_splash_start_time", 0L);
  }
  
  public static void saveUpdatas(String datas)
  {
    getPrefs().edit().putString("updata_datas", datas).apply();
  }
  
  public static String getUpdatas()
  {
    return getPrefs().getString("updata_datas", "");
  }
  
  public static void savePublishCounts(String counts)
  {
    getPrefs().edit().putString("publish24_button", counts).apply();
  }
  
  public static String getPublishCounts()
  {
    return getPrefs().getString("publish24_button", "");
  }
  
  public static void saveDiaGuideShare(boolean shown)
  {
    getPrefs().edit().putBoolean("dia_guide_share", shown).apply();
  }
  
  public static boolean getDiaGuideShare()
  {
    return getPrefs().getBoolean("dia_guide_share", false);
  }
  
  /**
   * Removes only the profile key, leaving tokens and the other accounts' keys in place.
   */
  public static void clearLogInInfo()
  {
    SharedPreferences.Editor editor = getPrefs().edit();
    editor.remove("profile");
    editor.apply();
  }
  
  /**
   * Clears the profile, the QQ uid and the Sina keys, then clears the whole preferences file, so
   * every key reverts to its default, including notification switches, unique_device_id and
   * first_launch, which makes isFirstLaunch true again. Provider tables, readArticles and the
   * auto-play flag are not touched.
   */
  public static void logOut()
  {
     clearLogInInfo();
    clearQQLogInInfo();
    clearSinaLogInInfo();
    getPrefs().edit().clear().apply();
  }

  public static void setDisturbStartTime(String startTime)
  {
    getPrefs().edit().putString("notification_set_disturb_start", startTime).apply();
  }
  
  /**
   * Default start of the quiet period when none is saved, as an HH:mm string.
   */
  public static String getDisturbStartTime()
  {
    return getPrefs().getString("notification_set_disturb_start", "22:00");
  }

  public static void setDisturbEndTime(String endTime)
  {
    getPrefs().edit().putString("notification_set_disturb_end", endTime).apply();
  }
  
  /**
   * Default end of the quiet period when none is saved, in the same HH:mm form.
   */
  public static String getDisturbEndTime()
  {
    return getPrefs().getString("notification_set_disturb_end", "07:00");
  }
  
  /**
   * Uses commit, a synchronous write, unlike most setters here, which use apply; the switch reads
   * as on until first set.
   */
  public static void switchSetlargess(boolean isOn)
  {
    getPrefs().edit().putBoolean("switch_set_largess", isOn).commit();
  }
  
  public static boolean switchGetlargess()
  {
    return getPrefs().getBoolean("switch_set_largess", true);
  }
  
  public static void setCacheNewlyLargess(Context context, String value)
  {
    getPrefs().edit().putString("cache_newly_largess", value).commit();
  }
  
  /**
   * An unset value reads back as null rather than an empty string.
   */
  public static String getCacheNewlyLargess(Context context)
  {
    return getPrefs().getString("cache_newly_largess", null);
  }
  
  public static void setCacheMyBalance(Context context, String balance)
  {
    getPrefs().edit().putString("CACHE_MY_BALANCE", balance).commit();
  }
  
  /**
   * The balance and the value cached by setCacheMyXb both read as the string "0" until first
   * stored.
   */
  public static String getCacheMyBalance(Context context)
  {
    return getPrefs().getString("CACHE_MY_BALANCE", "0");
  }
  
  public static void setCacheMyXb(Context context, String xb)
  {
    getPrefs().edit().putString("CACHE_MY_XB", xb).commit();
  }
  
  public static String getCacheMyXb(Context context)
  {
    return getPrefs().getString("CACHE_MY_XB", "0");
  }
  
  public static void setHisKeywords(Context context, String keywords)
  {
    getPrefs().edit().putString("his_keywords", keywords).commit();
  }
  
  public static String geHisKeywords(Context context)
  {
    return getPrefs().getString("his_keywords", "");
  }
  
  /**
   * After removal geHisKeywords returns the empty string.
   */
  public static void removeHisKeyWords()
  {
    SharedPreferences.Editor editor = getPrefs().edit();
    editor.remove("his_keywords");
    editor.apply();
  }
  
  public static void setFirstSubscribe()
  {
    getPrefs().edit().putBoolean("first_subscribe", true).apply();
  }
  
  /**
   * False until setFirstSubscribe runs, then true; only logOut clearing the file turns it back to
   * false.
   */
  public static boolean isFirstSubscribe()
  {
    return getPrefs().getBoolean("first_subscribe", false);
  }
  
  /**
   * Kept only in memory, so the setting must be applied again after each process start.
   */
  public static void setAutoVideoPlayerStatus(boolean autoPlayerVideo)
  {
    mAutoPlayerVideo = autoPlayerVideo;
  }
  
  public static boolean isAllowAutoPlayer()
  {
    return mAutoPlayerVideo;
  }
  
  /**
   * Reply, review and comment drafts each sit under their own key and read back as empty strings
   * when unset.
   */
  public static void saveReplyStr(String reply)
  {
    SharedPreferences.Editor editor = getPrefs().edit();
    editor.putString("reply", reply);
    editor.apply();
  }
  
  public static String getReplyStr()
  {
    return getPrefs().getString("reply", "");
  }
  
  public static void saveReviewStr(String review)
  {
    SharedPreferences.Editor editor = getPrefs().edit();
    editor.putString("review", review);
    editor.apply();
  }
  
  public static String getReviewStr()
  {
    return getPrefs().getString("review", "");
  }
  
  /**
   * Returns false only when the first channel-1 row of DownLoadNewModel has non-empty
   * article_text; a null context, no rows or empty text all count as empty. getHtmlTemplate
   * returns that same text.
   */
  public static boolean isHtmlEmpty(Context context)
  {
    if (context != null)
    {
      Cursor cursor = context.getContentResolver().query(Galnera.DownLoadNewModel.CONTENT_URI, NEWS_COLUMNS, "channel=?", new String[] { Integer.toString(1) }, null);
      if ((cursor != null) && (cursor.moveToFirst()))
      {
        String articleText = cursor.getString(ARTICLE_TEXT);
        if ((articleText != null) && (!TextUtils.isEmpty(articleText))) {
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * Returns false only when Parise holds an article row with this aid and is_acticle 1, that is a
   * like recorded by BulkInsert type 1. The finally block closes the cursor on every path,
   * including the early return.
   */
  public static boolean isActicleIDEmpty(Context context, String aid)
  { 
    Cursor cursor = null;
    try{
	    if (context != null)
	    { 
	    	cursor = context.getContentResolver().query(Galnera.Parise.CONTENT_URI, IDS_COLUMNS, "aid=? AND is_acticle=?", new String[] {aid, Integer.toString(1)}, null);
	    	if ((cursor != null) && (cursor.moveToFirst()))
	    	{
	          String articleId = cursor.getString(AID);
	          if ((articleId != null) && (!TextUtils.isEmpty(articleId)))
	          	return false; 
	    	}
	    }
    }catch(Exception e){
    	// a failed lookup counts as empty
    }finally{
    	if(cursor!=null)
    		cursor.close();
    }
     return true;
  }
  
  /**
   * Comment counterpart of isActicleIDEmpty, matching pid with is_acticle 0; there is no try block
   * here, so a failing query propagates to the caller.
   */
  public static boolean isCommnetIDEmpty(Context context, String cid)
  {
	  Cursor cursor = null;
    if (context != null)
    {
      cursor = context.getContentResolver().query(Galnera.Parise.CONTENT_URI, IDS_COLUMNS, "pid=? AND is_acticle=?", new String[] { cid, Integer.toString(0) }, null);
      if ((cursor != null) && (cursor.moveToFirst()))
      {
    	String commentId = cursor.getString(PID);
        if ((commentId != null) && (!TextUtils.isEmpty(commentId))) 
        	return false; 
      }
    } 
    return true;
  }
  
  /**
   * Collects every pid in the like table; returns null rather than an empty list when the table is
   * empty or the context is null.
   */
  public static List<String> getCommentLikes(Context context)
  {
    List<String> comments = new ArrayList();
    Cursor cursor ;
    if (context != null)
    {
      cursor = context.getContentResolver().query(Galnera.CommentParise_Like.CONTENT_URI, COMMENTPARISE_COLUMNS, null, null, null);
      if ((cursor != null) && (cursor.getCount() > 0))
      {
        while(cursor.moveToNext()) 
        	comments.add(cursor.getString(Comment_PID));
        return comments;
      }
    }
    return null;
  }
  
  /**
   * Same as getCommentLikes, but reads the unlike table.
   */
  public static List<String> getCommentUnLikes(Context context)
  {
    List<String> listCache = new ArrayList();
    if (context != null)
    {
      Cursor cursor = context.getContentResolver().query(Galnera.CommentParise_UnLike.CONTENT_URI, COMMENTPARISE_COLUMNS, null, null, null);
      if ((cursor != null) && (cursor.getCount() > 0))
      {
    	  while(cursor.moveToNext()) 
        	listCache.add(cursor.getString(Comment_PID));
        return listCache;
      }
    }
    return null;
  }
  
  /**
   * Appends every aid in ArticleReaded to readArticles without clearing it first, so a second call
   * lists each id twice; an error is printed and keeps whatever was appended before it.
   */
  public static void getArticleReaded(Context context)
  {
    if (context != null)
    {
      try
      {
        Cursor cursor = context.getContentResolver().query(Galnera.ArticleReaded.CONTENT_URI, ARTICLE_COLUMNS, null, null, null);
        if ((cursor != null) && (cursor.getCount() > 0)) {
          while (cursor.moveToNext())
          {
            String articleId = cursor.getString(ARICLEID);
            readArticles.add(articleId);
          }
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Adds one aid row to ArticleReaded; readArticles sees it only after the next getArticleReaded.
   */
  public static void insertArticle(Context context, String articleId)
  {
	  if(context!=null){
		  List<ContentValues> contentValuesList = new ArrayList();
		  ContentValues contentValues = new ContentValues();
		  contentValues.put(ARTICLE_COLUMNS[0], articleId);
		  contentValuesList.add(contentValues);
		  context.getContentResolver().bulkInsert(Galnera.ArticleReaded.CONTENT_URI, contentValuesList.toArray(new ContentValues[contentValuesList.size()]));
	  }
  }
  
  /**
   * Unlike the local like helpers, this runs only while logged in, writing the like state into
   * liked and the count into agree_num of each News row whose news_id matches; failures are
   * printed.
   */
  public static void updata_LoginAcitcle_Parise(Context context, String articleId, int articleLikeState, int parisedCount)
  {
	  if(context!=null){
		try {
			if (!isLoggedIn())
				return;
			ContentValues contentValues = new ContentValues();
			contentValues.put("liked", Integer.valueOf(articleLikeState));
			contentValues.put("agree_num", Integer.valueOf(parisedCount));
			context.getContentResolver().update(Galnera.News.CONTENT_URI, contentValues, "news_id=?", new String[] { articleId });
		} catch (Exception e) {
			e.printStackTrace();
		}
	  }
  }
  
  /**
   * True when any News row matches both news_id and channel, false for no match or a null context;
   * the finally block closes the cursor even when returning from inside the try.
   */
  public static boolean alreadyInDb(int newsId, int channel, Context context)
  {   
	Cursor cursor = null;
   try{
	if (context != null)
    {
      cursor = context.getContentResolver().query(Galnera.News.CONTENT_URI, new String[] { "_id" }, "news_id=? AND channel = ?", new String[] { Integer.toString(newsId), Integer.toString(channel) }, null);
      if (cursor != null) {
          if (cursor.getCount() > 0)
          	 return true;
      }
    }
     return false;
   }finally{
   		if(cursor!=null) cursor.close();
   }
  }
  
  /**
   * Writes page_count into the favorite column of News rows with this news_id; a null context does
   * nothing and errors are printed.
   */
  public static void updataAcitcle(Context context, String newsId, int page_count)
  {
	  if(context!=null){
		  try {
			ContentValues values =new ContentValues();
			values.put("favorite", page_count);
			context.getContentResolver().update(Galnera.News.CONTENT_URI, values, "news_id=?", new String[] { newsId });
		} catch (Exception e) {
			e.printStackTrace();
		}
	  }
  }
   
  /**
   * Each notification switch read in this group defaults to true when unset, except the disturb
   * switch, which defaults to false.
   */
  public static boolean isAllNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_all", true);
  }
  
  public static boolean isArticlePublishNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_article_publish", true);
  }
  
  public static boolean isAudioNotificationEnable()
  {
    return getPrefs().getBoolean("notification_audio", true);
  }
  
  public static boolean isAdviceNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_advice", true);
  }
  
  public static boolean isBriefNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_brief", true);
  }
  
  public static boolean isCommentNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_comment", true);
  }
  
  public static boolean isCorpusNotificationEnable()
  {
    return getPrefs().getBoolean("notification_corpus", true);
  }
  
  /**
   * Off by default; the window it governs comes from getDisturbStartTime and getDisturbEndTime.
   */
  public static boolean isDisturbNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_disturb", false);
  }
  
  public static boolean isFollowNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_follow", true);
  }
  
  public static boolean isLargessNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_largess", true);
  }
  
  public static boolean isMomentContentNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_moment", true);
  }
  
  public static boolean isMomentNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_24hours", true);
  }
  
  public static boolean isMomentSubscribeNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_other24hours", true);
  }
  
  public static boolean isNewsNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_news", true);
  }
  
  public static boolean isNewsUserNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_news_user", true);
  }
  
  public static boolean isPraiseNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_praise", true);
  }
  
  public static boolean isReplyNotificationEnable()
  {
    return getPrefs().getBoolean("notification_reply_notify", true);
  }
  
  public static boolean isStockNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_stock", true);
  }
  
  public static boolean isTimeLineNotificationEnable()
  {
    return getPrefs().getBoolean("notification_time_Line", true);
  }
  
  public static boolean isTopicNotificationEnable()
  {
    return getPrefs().getBoolean("notification_topic", true);
  }
  
  public static boolean isVipNotificationEnable()
  {
    return getPrefs().getBoolean("notification_set_vip", true);
  }
  
  /**
   * Every preference read and write in this class goes through here, so all keys share the file
   * named preferences. The mode is MODE_APPEND plus MODE_MULTI_PROCESS where the version check
   * allows it, and each call looks the file up again, so callers need not hold the result.
   */
  public static SharedPreferences getPrefs()
  {
    // Falls back to the application instance so static callers work without first passing a
    // context.
    if (gContext == null) {
      gContext = App.getInstance();
    }
    int mode = 0;
    // multi-process mode is only available from API 11
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      mode |= Context.MODE_MULTI_PROCESS;
    }
    mode |= Context.MODE_APPEND;
    return gContext.getSharedPreferences("preferences", mode);
  }
  
  public static String getQQName()
  {
    return getPrefs().getString("qq_display_name", null);
  }
  
  public static String getQQNickname()
  {
    return getPrefs().getString("qq_nickname", "");
  }
  
  public static String getQQToken()
  {
    return getPrefs().getString("qq_token", "");
  }
  
  public static String getQQUid()
  {
    return getPrefs().getString("qq_uid", "");
  }
  
  public static String getToken()
  {
    return getPrefs().getString("token", "");
  }
  
  public static String getUid()
  {
    return getPrefs().getString("uid", "");
  }
  
  /**
   * Null, not empty, when no device id is stored; the QQ name, Weibo name and push id getters also
   * default to null.
   */
  public static String getUniqueDeviceId()
  {
    return getPrefs().getString("unique_device_id", null);
  }
  
  public static String getWeiboName()
  {
    return getPrefs().getString("weibo_display_name", null);
  }
  
  public static String getWeiboUid()
  {
    return getPrefs().getString("weibo_uid", "");
  }
  

  /**
   * Has a side effect: the first call returns true and at once stores false, so later calls return
   * false until logOut clears the file. Call it once and keep the result if the answer is needed
   * in several places.
   */
  public static boolean isFirstLaunch()
  {
    SharedPreferences prefs = getPrefs();
    
    boolean bool = prefs.getBoolean("first_launch", true);
    if (bool)
    {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("first_launch", false);
      editor.apply();
    }
    return bool;
  }
  
  /**
   * The result comes from Global.user having a non-empty token, not from the token key stored
   * here; the local like helpers run only when this is false.
   */
  public static boolean isLoggedIn()
  {
	  getProfile();
	 return (Global.user != null) && (!TextUtils.isEmpty(Global.user.token));
  }
  
  /**
   * The QQ, Weibo and Weixin checks count a login as present when the uid key is non-empty,
   * whatever the token holds.
   */
  public static boolean isWeiboLoggedIn()
  {
    return !TextUtils.isEmpty(getWeiboUid());
  }
  
  public static boolean isQQLoggedIn()
  {
    return !TextUtils.isEmpty(getQQUid());
  }
  

  public static void saveProfile(String userinfo)
  {
    getPrefs().edit().putString("profile", userinfo).apply();
  }
    
  public static String getProfile()
  {
    return getPrefs().getString("profile", "");
  }
  
  /**
   * The final put decides the stored value, so qq_uid ends up holding exactly the uid passed in.
   */
  public static void saveQQUid(String uid)
  {
    SharedPreferences.Editor editer = getPrefs().edit();
    if (!TextUtils.isEmpty(uid)) {
      editer.putString("qq_uid", "");
    }
    editer.putString("qq_uid", uid);
    editer.apply();
  }
  
  /**
   * Removes only qq_uid, so the QQ token, nickname and display name remain.
   */
  public static void clearQQLogInInfo()
  {
    SharedPreferences.Editor editer = getPrefs().edit();
    editer.remove("qq_uid");
    editer.apply();
  }
  
  public static void saveQQLogInfo(String info)
  {
    SharedPreferences.Editor editer = getPrefs().edit();
    editer.putString("qq", info);
    editer.apply();
  }
  
  public static String getQQLogInfo()
  {
    return getPrefs().getString("qq", "");
  }
  
  public static void saveQQNickname(String nickname)
  {
    SharedPreferences.Editor editer = getPrefs().edit();
    if (!TextUtils.isEmpty(nickname)) {
      editer.putString("qq_nickname", "");
    }
    editer.putString("qq_nickname", nickname);
    editer.apply();
  }
  
  public static void saveQQToken(String token)
  {
    SharedPreferences.Editor editer = getPrefs().edit();
    if (!TextUtils.isEmpty(token)) {
      editer.putString("qq_token", "");
    }
    editer.putString("qq_token", token);
    editer.apply();
  }
  
  public static void saveWeiboUid(String uid)
  {
    SharedPreferences.Editor editer = getPrefs().edit();
    editer.putString("weibo_uid", uid);
    editer.apply();
  }
  
  public static void saveToken(String token)
  {
    getPrefs().edit().putString("token", token).apply();
  }
  
  public static void saveSkin(String skin){
    getPrefs().edit().putString("skin", skin).apply();
  }
  
  public static String getSkin(){
    return getPrefs().getString("skin", "");
  }
  
  public static void setQQName(String name)
  {
    SharedPreferences.Editor editer = getPrefs().edit();
    editer.putString("qq_display_name", name);
    editer.apply();
  }
  
  /**
   * Removes the Weibo uid and name along with the Sina token and expiry keys, so isWeiboLoggedIn
   * turns false.
   */
  public static void clearSinaLogInInfo()
  {
    SharedPreferences.Editor editer = getPrefs().edit();
    editer.remove("sina_weibo_expire_time");
    editer.remove("sina_weibo_token");
    editer.remove("weibo_display_name");
    editer.remove("weibo_uid");
    editer.apply();
  }
  
  public static void setWeiboName(String name)
  {
    SharedPreferences.Editor editer = getPrefs().edit();
    editer.putString("weibo_display_name", name);
    editer.apply();
  }
  
  public static void setUniqueDeviceId(String deviceId)
  {
    getPrefs().edit().putString("unique_device_id", deviceId).apply();
  }
  
  public static void setVipNotificationEnable(boolean isVipEnable)
  {
    getPrefs().edit().putBoolean("notification_set_vip", isVipEnable).apply();
  }
  
  public static void setStockNotificationEnable(boolean isStockEnable)
  {
    getPrefs().edit().putBoolean("notification_set_stock", isStockEnable).apply();
  }

  
  public static void setMomentContentNotificationEnable(boolean isMomentContentEnable)
  {
    getPrefs().edit().putBoolean("notification_set_moment", isMomentContentEnable).apply();
  }
  
  public static void setArticlePublishNotificationEnable(boolean isArticlePublish)
  {
    getPrefs().edit().putBoolean("notification_set_article_publish", isArticlePublish).apply();
  }
  
  public static void setFollowNotificationEnable(boolean isFollowEnable)
  {
    getPrefs().edit().putBoolean("notification_set_follow", isFollowEnable).apply();
  }
  
  public static void setMomentSubscribeNotificationEnable(boolean isMomentSubscribeEnable)
  {
    getPrefs().edit().putBoolean("notification_set_other24hours", isMomentSubscribeEnable).apply();
  }
  
  public static void setMomentNotificationEnable(boolean isMomentEnable)
  {
    getPrefs().edit().putBoolean("notification_set_24hours", isMomentEnable).apply();
  }
  
  public static void setLargessNotificationEnable(boolean isLargessEnable)
  {
    getPrefs().edit().putBoolean("notification_set_largess", isLargessEnable).apply();
  }
  
  public static void setReplyNotificationEnable(boolean isReplyEnable)
  {
    getPrefs().edit().putBoolean("notification_reply_notify", isReplyEnable).apply();
  }
  
  public static void setTimeLineNotificationEnable(boolean isTimeLineEnable)
  {
    getPrefs().edit().putBoolean("notification_time_Line", isTimeLineEnable).apply();
  }
  
  public static void setCorpusNotificationEnable(boolean isCorpusEnable)
  {
    getPrefs().edit().putBoolean("notification_corpus", isCorpusEnable).apply();
  }
  
  public static void setAudioNotificationEnable(boolean isAudioEnable)
  {
    getPrefs().edit().putBoolean("notification_audio", isAudioEnable).apply();
  }
  
  public static void setTopicNotificationEnable(boolean isTopicEnable)
  {
    getPrefs().edit().putBoolean("notification_topic", isTopicEnable).apply();
  }
  
  public static void setAllNotificationEnable(boolean isAllEnable)
  {
    getPrefs().edit().putBoolean("notification_set_all", isAllEnable).apply();
  }
  
  public static void setNewsNotificationEnable(boolean isNewsEnable)
  {
    getPrefs().edit().putBoolean("notification_set_news", isNewsEnable).apply();
  }
  
  public static void setNewsUserNotificationEnable(boolean isNewsUserEnable)
  {
    getPrefs().edit().putBoolean("notification_set_news_user", isNewsUserEnable).apply();
  }
  
  public static void setCommentNotificationEnable(boolean isCommentEnable)
  {
    getPrefs().edit().putBoolean("notification_set_comment", isCommentEnable).apply();
  }
  
  public static void setPraiseNotificationEnable(boolean isPraiseEnable)
  {
    getPrefs().edit().putBoolean("notification_set_praise", isPraiseEnable).apply();
  }
  
  public static void setAdviceNotificationEnable(boolean isAdviceEnable)
  {
    getPrefs().edit().putBoolean("notification_set_advice", isAdviceEnable).apply();
  }
  
  public static void setBriefNotificationEnable(boolean isBriefEnable)
  {
    getPrefs().edit().putBoolean("notification_set_brief", isBriefEnable).apply();
  }
  
  public static void setDisturbNotificationEnable(boolean isDisturbEnable)
  {
    getPrefs().edit().putBoolean("notification_set_disturb", isDisturbEnable).apply();
  }
  
  /**
   * Uses commit, a synchronous write; the signature key has no named constant above.
   */
  public static void saveSignature(String signature)
  {
    getPrefs().edit().putString("signature", signature).commit();
  }
  
  public static String getSignature()
  {
    return getPrefs().getString("signature", "");
  }
  
  public static void saveWeixinUid(String uid)
  {
    getPrefs().edit().putString("weixin_uid", uid).commit();
  }
  
  public static String getWeixinUid()
  {
    return getPrefs().getString("weixin_uid", "");
  }
  
  public static void saveWeixinToken(String token)
  {
    getPrefs().edit().putString("weixin_token", token).commit();
  }
  
  public static String getWeixinToken()
  {
    return getPrefs().getString("weixin_token", "");
  }
  
  /**
   * Logged in here means only that weixin_uid is non-empty.
   */
  public static boolean isWeixinLoggedIn()
  {
    return !TextUtils.isEmpty(getWeixinUid());
  }
  
  public static String getHxToken()
  {
    return getPrefs().getString("hx_token", "");
  }
  
  public static void setHxToken(String token)
  {
    getPrefs().edit().putString("hx_token", token).apply();
  }
  
  public static void setHxUserId(String userId)
  {
    getPrefs().edit().putString("hx_user_id", userId).apply();
  }
  
  public static String getHxUserId()
  {
    return getPrefs().getString("hx_user_id", "");
  }
  
  /**
   * Requires both the hx token and the hx user id to be non-empty; either one alone gives false.
   */
  public static boolean isGalneraLoggedIn()
  {
    return (!TextUtils.isEmpty(getHxToken())) && (!TextUtils.isEmpty(getHxUserId()));
  }
  
  public static void setMiId(String miToken)
  {
    getPrefs().edit().putString("mi_push_id", miToken).apply();
  }
  
  public static String getMiId()
  {
    return getPrefs().getString("mi_push_id", null);
  }
  
  public static boolean getViewNotify()
  {
    return getPrefs().getBoolean("view_checked", false);
  }
  
  public static void setViewNotify(boolean isView)
  {
    getPrefs().edit().putBoolean("view_checked", isView).apply();
  }
  
  public static void setHotKeywords(Context context, String patch)
  {
    getPrefs().edit().putString("hot_keywords", patch).commit();
  }
  
  public static String geHotKeywords(Context context)
  {
    return getPrefs().getString("hot_keywords", "");
  }
  
  // keyed by the current app version
  public static void setNewVersionHtmlDel(Context context, boolean isDeleted)
  {
    // The preference key is the text of Global.version itself, so each version has its own flag
    // and a version never flagged reads false.
    getPrefs().edit().putBoolean(Global.version, isDeleted).commit();
  }
  
  public static Boolean getNewVersionHtmlDel(Context context)
  {
    return getPrefs().getBoolean(Global.version, false);
  }
  
  public static void saveArticeReviewStr(String review)
  {
    SharedPreferences.Editor editor = getPrefs().edit();
    editor.putString("article_review_key", review);
    editor.apply();
  }
  
  public static String getArticleReviewStr()
  {
    return getPrefs().getString("article_review_key", "");
  }
  
  public static void saveArticeReplyId(String replyId)
  {
    SharedPreferences.Editor editor = getPrefs().edit();
    editor.putString("article_reply_id_key", replyId);
    editor.apply();
  }
  
  public static String getArticeReplyId()
  {
    return getPrefs().getString("article_reply_id_key", "");
  }
  
  /**
   * Deletes every DownLoadNewModel row through the application instance, after which isHtmlEmpty
   * returns true and getHtmlTemplate null until a template is stored again.
   */
  public static void clearHistoryArticleTemplate() {
	 try {
		App.getInstance().getContentResolver().delete(Galnera.DownLoadNewModel.CONTENT_URI, null, null);
	} catch (Exception e) {
		e.printStackTrace();
	}
  }
  
  /**
   * Returns the article_text of the first channel-1 row, or null for a null context, a missing
   * row, empty text or any exception.
   */
  public static String getHtmlTemplate(Context context) {
	if(context!=null){
	try {
		String htmlTemplate = null;
		Cursor cursor = context.getContentResolver().query(Galnera.DownLoadNewModel.CONTENT_URI, NEWS_COLUMNS, "channel=?  ",
				new String[] { Integer.toString(1) }, null);
		if ((cursor != null) && (cursor.moveToFirst())) {
			htmlTemplate = cursor.getString(ARTICLE_TEXT);
			if ((htmlTemplate != null) && (!TextUtils.isEmpty(htmlTemplate)))
				return htmlTemplate;
		}
	} catch (Exception e) {
		e.printStackTrace();
	} 
	}
	  return null;
  }
  
  public static void saveCommentStr(String comment)
  {
    SharedPreferences.Editor editor = getPrefs().edit();
    editor.putString("comments", comment);
    editor.apply();
  }
  
  public static String getCommentStr()
  {
    return getPrefs().getString("comments", "");
  }
  
  public static void saveReplyId(int replyId)
  {
    getPrefs().edit().putInt("replytoid", replyId).apply();
  }
  
  /**
   * Gives -1 when no reply id has been saved.
   */
  public static int getReplyId()
  {
    return getPrefs().getInt("replytoid", -1);
  }
  
  public static void setCorpusUpdateSwitchMindThat(boolean status)
  {
    getPrefs().edit().putBoolean("corpus_update_switch_mind_that", status).apply();
  }
  
  public static boolean isCorpusUpdateSwitchMindThat()
  {
    return getPrefs().getBoolean("corpus_update_switch_mind_that", true);
  }
  
  /**
   * Null or empty input is stored as "{}", so this method never writes an empty string and
   * getVipTeQuanInfo returns "{}" when unset too.
   */
  public static void saveVipTeQuanInfo(String infoJson)
  {
    if(ObjectUtils.isEmpty(infoJson)){
    	infoJson = "{}";
    }
    getPrefs().edit().putString("vip_tequan",infoJson).apply();
  }
    
  public static String getVipTeQuanInfo()
  {
    return getPrefs().getString("vip_tequan", "{}");
  }
  
  public static void saveReadNum(int counts)
  {
    getPrefs().edit().putInt("read_num", counts).apply();
  }
  
  public static int getReadNum()
  {
    return getPrefs().getInt("read_num", 0);
  }
  
  /**
   * The whole list is stored as one JSON array string under cache_aid_list.
   */
  public static void setCacheAidList(List<String> list)
  {
    getPrefs().edit().putString("cache_aid_list", new Gson().toJson(list)).apply();
  }
  
  /**
   * An unset key yields the default "[]" and so an empty list; there is no try block, so malformed
   * stored JSON makes Gson throw to the caller.
   */
  public static List<String> getCacheAidList()
  {
    String json = getPrefs().getString("cache_aid_list", "[]");
    return (List)new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
  }
}
