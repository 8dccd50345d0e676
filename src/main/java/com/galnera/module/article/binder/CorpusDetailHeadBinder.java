/*
 * Fills the header of a corpus detail screen from a CorpusTitleInfo. It shows the title, an
 * optional label and summary, the subscriber count and the last update time, and sizes the title
 * area to the screen width at 16:9. onViewCreated binds the view fields and resolves a Context
 * first, and onDataBinding then stores the info and renders it. updateFocusPersonNum edits the
 * stored info in place and calls notifyDataSetChanged, but only after a first binding has stored
 * an info.
 */
package com.galnera.module.article.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.module.article.info.CorpusTitleInfo;
import com.galnera.utils.Utils;
public class CorpusDetailHeadBinder extends BaseViewBinder<CorpusTitleInfo> {
    @Bind(R.id.tv_title)
    TextView mTitle;
    @Bind(R.id.tv_join_person_num)
    TextView mJoinPersonNum;
    @Bind(R.id.top_ad_label)
    TextView mLabel;
    @Bind(R.id.tv_summary)
    TextView mTvSummary;
    @Bind(R.id.rl_title)
    RelativeLayout mTitleRl;
    @Bind(R.id.tv_time)
    TextView mTime;
    @Bind(R.id.fl_content)
    FrameLayout mContentLayout;


    /**
     * The info from the latest onDataBinding, or null before the first one.
     */
    private CorpusTitleInfo titleInfo;
    /**
     * The host Activity when ContextUtils can resolve it, otherwise the view's own context.
     * onDataBinding uses it for getString.
     */
    private Context context;

    public static final int LAYOUT_RES = R.layout.header_anthology;

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        try {
            // If resolving the Activity throws, the catch falls back to the view's context.
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = view.getContext();
        }
    }


    public void updateFocusPersonNum(int focusPersonNum) {
        if (titleInfo != null) {
            titleInfo.focus_person_num = focusPersonNum;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void onDataBinding(@NonNull View view, CorpusTitleInfo info) {
        titleInfo = info;
        // 标题区域按16：9显示
        updateTitleLayoutHeight();
        // 设置标题名称
        mTitle.setText(info.name);
        // The label uses INVISIBLE so it keeps its space. The summary below uses GONE so its row
        // collapses.
        if (TextUtils.isEmpty(info.label)) {
            mLabel.setVisibility(View.INVISIBLE);
        } else {
            mLabel.setVisibility(View.VISIBLE);
            mLabel.setText(info.label);
        }
        if (TextUtils.isEmpty(info.summary)) {
            mTvSummary.setVisibility(View.GONE);
        } else {
            mTvSummary.setVisibility(View.VISIBLE);
            mTvSummary.setText(info.summary);
            // A long press copies the summary and shows a toast. Returning false reports the long
            // click as not consumed.
            mTvSummary.setOnLongClickListener(view1 -> {
                Utils.doCopy(info.summary);
                Toasts.showShort(R.string.content_copy_toast);
                return false;
            });
        }
        // 订阅人数
        int focusPersonNum = info.focus_person_num;
        // A count of 0 or less hides the text but keeps its space. A count of 25, for example, is
        // formatted into corpus_detail_flow_number.
        if (focusPersonNum <= 0) {
            mJoinPersonNum.setVisibility(View.INVISIBLE);
        } else {
            mJoinPersonNum.setText(context.getString(R.string.corpus_detail_flow_number, focusPersonNum));
            mJoinPersonNum.setVisibility(View.VISIBLE);
        }
        // 最后更新时间
        long lastArticleTime = info.last_article_time;
        // A timestamp of 0 or less means there is no known update, so the row collapses.
        if (lastArticleTime > 0) {
            mTime.setText(context.getString(R.string.the_time_before_update, Utils.getDateString(lastArticleTime)));
            mTime.setVisibility(View.VISIBLE);
        } else {
            mTime.setVisibility(View.GONE);
        }

        // The content frame follows the summary: a null or empty summary hides it, the same case
        // that hides mTvSummary above.
        mContentLayout.setVisibility(ObjectUtils.isEmpty(info.summary) ? View.GONE : View.VISIBLE);
    }

    /**
     * The cast assumes that the parent of mTitleRl is a FrameLayout. Any other parent throws a
     * ClassCastException.
     */
    public void updateTitleLayoutHeight() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTitleRl.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        layoutParams.width = screenWidth;
        // For a screen width of 1080, 1080 / 16f * 9 = 607.5, which truncates to a height of 607.
        layoutParams.height = (int) (screenWidth / 16f * 9);
        mTitleRl.setLayoutParams(layoutParams);
    }

    /**
     * This is null before bind and after unbind clears the field.
     */
    @Nullable
    public TextView getTitleView() {
        return mTitle;
    }
}
