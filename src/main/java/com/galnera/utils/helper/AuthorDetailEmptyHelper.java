/*
 * Inflates the empty-list header layout once, in the constructor and with no parent, and
 * getEmptyView returns that same View every time so the caller can attach it wherever needed.
 */
package com.galnera.utils.helper;

import android.app.Activity;
import android.view.View;

import com.galnera.R;

/**
 * 作者收藏详情页-空列表辅助类
 *
 */
public class AuthorDetailEmptyHelper {
    private Activity activity;
    /*空布局自定义头部view*/
    private View emptyHeadView;//内容空时的headView
    private final int resid = R.layout.head_author_detail_empty;

    public AuthorDetailEmptyHelper(Activity activity) {
        this.activity = activity;
        emptyHeadView = View.inflate(activity, resid, null);
    }

    public View getEmptyView() {
        return emptyHeadView;
    }
}
