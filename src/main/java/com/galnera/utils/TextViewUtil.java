package com.galnera.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.galnera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated
public class TextViewUtil {
    public Context mContext;
    public Resources mResources;

    public TextViewUtil(Context context) {
        mContext = context;
        mResources = context.getResources();
    }

    /**
     * 查看字符串中是否包含结尾字符
     *
     * @param content       原文本
     * @param indextextview 结尾字符串
     * @return
     */
    public static boolean isIndexStr(String content, String indextextview) {
        // Only the last 10 characters are searched, so a key that starts earlier is not found;
        // content shorter than 10 characters is searched as a whole.
        String mStr = content.substring(Math.max(0, content.length() - 10));
        int index = mStr.indexOf(indextextview);
        if (index != -1) {
            return true;
        }
        return false;
    }

    /**
     * 查看字符串中是否包含结尾字符 并返回其索引值
     *
     * @param content       原文本
     * @param indextextview 结尾字符串
     * @return
     */
    public static int iIndexStr(String content, String indextextview) {
        int index = content.indexOf(indextextview);
        return index;
    }


    /**
     * 获取所搜索字
     *
     * @param oneExceptReplyTemp    字符串
     * @return 需要预搜索的字符/ null
     */
    public String getStringIndex(String oneExceptReplyTemp ) {
        //获取末尾关键字
        if (isIndexStr(oneExceptReplyTemp, mResources.getString(R.string.click_now_look))) {
            return mResources.getString(R.string.click_now_look);
        } else {
            return null;
        }
    }


    /**
     * @param content   字符串
     * @param searchKey 需要预搜索的字符/ null
     * @return 需要预搜索的字符/ null
     */
    public String getSearchKey(String content,
                               String searchKey) {

        if (isIndexStr(content, searchKey)) {
            return searchKey;

        } else {
            return null;
        }
    }

    /**
     * 去掉末尾的字符
     *
     * @param content 字符串
     * @param replace 需要预搜索的字符
     * @return
     */
    public String getContent(String content, String replace) {
        // This trusts that content ends with replace and only drops replace.length() characters;
        // if replace is longer than content the index is negative and substring throws.
        int index = content.length() - replace.length();
        String mString = content.substring(0, index);

        return mString;
    }

    /**
     * 判断第二条评论是否只是在第一条评论后面多出空白
     *
     * @param input1 评论
     * @param input2 评论
     * @return 第二条评论包含第一条且多出部分为空白则为true 否则false
     */
    public static boolean isReplyEntity(String input1, String input2) {
        if (!TextUtils.isEmpty(input1) && !TextUtils.isEmpty(input2)) {
            if (input2.length() > input1.length()) {
                if (isContain(input2, input1)) {
                    String replay_noInIt = input2.substring(input1.length(), input2.length());
                    // input2 starts with input1 only if input1 is also its prefix; contains() also
                    // accepts input1 in the middle, and the slice is then taken at input1.length()
                    // anyway.
                    return replay_noInIt == null || replay_noInIt.trim().length() == 0;
                } else {
                    // Both strings are already non-empty here, so this branch always returns
                    // false.
                    return (input2 == null || (input2.length() == 0));
                }
            } else {
                return (input2 == null || (input2.length() == 0));
            }
        } else {
            return false;
        }

    }

    /**
     * 判断一个字符串是否含有另一个字符串
     *
     * @param str      总字符串
     * @param fraction 判断是否含有的字符串
     * @return ture :含有 false 不含有
     */
    public static boolean isContain(String str, String fraction) {
        return str.contains(fraction);
    }

    /**
     * 关键字 展示  采用html标签
     *
     * @param content   content
     * @param searchKey searchKey
     * @return Spanned
     */
    public static Spanned SearchKey(String content,
                                    String searchKey) {

        if (content.contains(searchKey)) {
            int index = iIndexStr(content, searchKey);
            int indexL = index + searchKey.length();
            String content_pre = content.substring(0, index);
            String content_fro = content.substring(index, indexL);
            String content_after = content.substring(indexL, content.length());
            // Only the first occurrence is wrapped in a font tag, and the whole string goes
            // through Html.fromHtml, so any markup already in content is interpreted as well; for
            // example "abcKEYdef" with key "KEY" colors only "KEY".
            Spanned spanned = Html.fromHtml(content_pre + "<font color=#F63756 face=verdana size=14>" + content_fro + "</font>" + content_after);
            return spanned;
        } else {
            return null;
        }

    }

    /**
     * 返回关键字位置
     *
     * @param content   content
     * @param key       key
     * @return key的位置
     */
    public static List<Integer> searchKeyPosition(String content, String key) {
        if (!key.isEmpty() && content.contains(key)) {
            int i_ = 0;
            int i = 0;
            List<Integer> f_key = new ArrayList<>();
            while (i_ != -1) {
                i_ = content.indexOf(key, i);
                if (i_ != -1) {
                    f_key.add(i_);
                    // Searching resumes after the whole match, so overlapping hits are skipped;
                    // "aaaa" with key "aa" yields [0, 2]. An empty key is treated as not found.
                    i = i_ + key.length();
                } else {
                    break;
                }
            }
            return f_key;
        }
        return null;

    }

    /**
     * 关键字 设置 颜色
     * 只取em样式 其他的原样输出
     *
     * @param content content
     * @param context context
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder matcherSearchText(String content, Context context, int color) {

        try {
            // The positions are match ends in the tagged text, so each one points just past its
            // "<em>" or "</em>".
            List<Integer> start = matcherText(content, "<em>");
            List<Integer> end = matcherText(content, "</em>");
            content = content.replaceAll("<em>", "");
            content = content.replaceAll("</em>", "");

            SpannableStringBuilder style = new SpannableStringBuilder(content);

            int startSize = start.size();
            int endSize = end.size();

            // The lists are cut to one fewer than the shorter count; if that count is 0,
            // subList(0, -1) throws and the catch below returns the plain text.
            if (startSize > endSize)
                start = start.subList(0, endSize - 1);

            if (endSize > startSize)
                end = end.subList(0, startSize - 1);

            for (int i = 0; i < start.size(); i++) {
                int q_start = 0;
                int q_end = 0;
                if (i == 0) {
                    q_start = start.get(i) - 4;
                    q_end = end.get(i) - 9;
                } else {
                    // Each earlier <em></em> pair removes 9 characters from the stripped text and
                    // the current "<em>" removes 4 more. For "a<em>b</em>c<em>d</em>", start holds
                    // [5, 15] and end holds [11, 21], which gives spans [1,2) and [3,4) in "abcd".
                    q_start = start.get(i) - 9 * i - 4;
                    q_end = end.get(i) - 9 * (i + 1);
                }
                // getColor(color) treats color as a resource id, so keyStyleShow's two-argument
                // overload passes whatever ThemeUtils.getResId returns straight into it.
                style.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), q_start, q_end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }


            return style;
        } catch (Exception e) {
            e.printStackTrace();

            content = content.replaceAll("<em>", "");
            content = content.replaceAll("</em>", "");
            return new SpannableStringBuilder(content);
        }

    }

    /**
     * 获取标签的结束位置 使用正则匹配
     *
     * @param content content
     * @param xm      标签
     * @return List<Integer>
     */
    static List<Integer> matcherText(String content, String xm) {

        List<Integer> comilePs = new ArrayList<>();

        // xm is compiled as a regex, so tag text containing regex metacharacters would match
        // differently from a literal search.
        Pattern pattern = Pattern.compile(xm);
        Matcher matcher = pattern.matcher(content);

        while (matcher.find()) {
            comilePs.add(matcher.end());
        }
        return comilePs;
    }


    /**
     * 关键字 设置 颜色
     * 只取em样式 其他的原样输出
     *
     * @param content content
     * @param context context
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder keyStyleShow(String content, Context context) {

        return matcherSearchText(content, context, ThemeUtils.getResId(context, R.color.dn_content_12));

    }

    /**
     * 关键字 设置 颜色
     * 只取em样式 其他的原样输出
     *
     * @param content content
     * @param context context
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder keyStyleShow(String content, Context context, int color) {

        return matcherSearchText(content, context, color);

    }

    /**
     * @param content content
     * @param s_keys  s_keys
     * @param f_keys  f_keys
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder keyStyle(String content, List<Integer> s_keys, List<Integer> f_keys, Context context, int color) {
        content = content.replaceAll("<em>", "");
        content = content.replaceAll("</em>", "");
        SpannableStringBuilder style_content = new SpannableStringBuilder(content);

        Log.e("SpannableStringBuilder", "f_keys" + s_keys.size());
        for (int i = 0; i < s_keys.size(); i++) {
            Log.e("SpannableStringBuilder", "SpannableStringBuilder" + i);
            if (i == 0) {
                // The offsets here use 4 and 13, unlike the 9-per-pair step in matcherSearchText,
                // so s_keys and f_keys have to follow the caller's own offset convention.
                if (content.length() >= f_keys.get(i) - 4)
                    style_content.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), s_keys.get(i), f_keys.get(i) - 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                if (content.length() >= f_keys.get(i) - 13)
                    if ((s_keys.get(i) - i * 9) < (f_keys.get(i) - i * 13))
                        style_content.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), s_keys.get(i) - i * 9, f_keys.get(i) - i * 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return style_content;
    }

    /**
     * @param content content
     * @param s_keys  s_keys
     * @param f_keys  f_keys
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder keyStyle(String content, List<Integer> s_keys, List<Integer> f_keys, Context context) {
        content = content.replaceAll("<em>", "");
        content = content.replaceAll("</em>", "");
        SpannableStringBuilder style_content = new SpannableStringBuilder(content);

        Log.e("SpannableStringBuilder", "f_keys" + s_keys.size());
        for (int i = 0; i < s_keys.size(); i++) {
            Log.e("SpannableStringBuilder", "SpannableStringBuilder" + i);
            if (i == 0) {
                // The same offset rules as the overload above apply, with the color fixed to
                // R.color.color_ff6060.
                if (content.length() >= f_keys.get(i) - 4)
                    style_content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff6060)), s_keys.get(i), f_keys.get(i) - 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                if (content.length() >= f_keys.get(i) - 13)
                    if ((s_keys.get(i) - i * 9) < (f_keys.get(i) - i * 13))
                        style_content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff6060)), s_keys.get(i) - i * 9, f_keys.get(i) - i * 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return style_content;
    }

    /**
     * 点击非输入框
     *
     * @param v     v
     * @param event event
     * @return boolean
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Hit-testing is strict, so a touch exactly on the EditText's edge counts as outside
            // and asks for the keyboard to be hidden.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    /**
     * 隐藏输入法
     *
     * @param token   token
     * @param context context
     */
    public static void hideKeyboard(IBinder token, Context context) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
