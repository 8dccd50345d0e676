/*
 * Rewrites a URL that already carries a tg_code query parameter so that it ends with the given
 * code and platform=Android. Empty url or code arguments come back unchanged, as do URLs with no
 * query or no tg_code key.
 */
package com.galnera.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.Set;

public class PopularizeCodeHelper {

  private static final String QUESTION_MARK = "?";
  private static final String AND = "&";
  private static final String EQUAL_SIGN = "=";
  private static final String COLON = "://";
  private static final String TG_CODE = "tg_code";
  private static final String PLATFORM = "platform";
  private static final String ANDROID = "Android";

  /**
   * 地址中添加 推广码 邀请码 并过滤重复代码
   */
  public static String addPopularizeCode(String url, String code) {
    if (TextUtils.isEmpty(url) || TextUtils.isEmpty(code))
      return url;
    final Uri uri = Uri.parse(url);
    final Set<String> querySet = uri.getQueryParameterNames();
    if (ObjectUtils.isEmpty(querySet))
      return url;
    if (!querySet.contains(TG_CODE))
      return url;

    final String authority = uri.getAuthority();
    final String path = uri.getPath();
    final String scheme = uri.getScheme();

    final StringBuilder temp = new StringBuilder();
    // The URL is rebuilt from scheme, authority and path only, so any #fragment is not carried
    // over.
    temp.append(scheme)
        .append(COLON)
        .append(authority)
        .append(path)
        .append(QUESTION_MARK);
    for (String key : querySet) {
      if (ObjectUtils.isEmpty(key)) {
        continue;
      }
      // Existing tg_code and platform keys are skipped in any letter case, and other values are
      // re-encoded, so neither pair is repeated. Example: ?id=1&tg_code=old with code x ends as
      // ?id=1&tg_code=x&platform=Android.
      if (!TextUtils.equals(TG_CODE, key.toLowerCase()) && !TextUtils.equals(PLATFORM, key.toLowerCase())) {
        temp.append(key)
            .append(EQUAL_SIGN)
            .append(Uri.encode(uri.getQueryParameter(key)))
            .append(AND);
      }
    }

    // The code is appended as given, without Uri.encode.
    temp.append(TG_CODE)
        .append(EQUAL_SIGN)
        .append(code)
        .append(AND)
        .append(PLATFORM)
        .append(EQUAL_SIGN)
        .append(ANDROID);
    return temp.toString();
  }
}
