/*
 * Fills the header of a timeline detail view from one Timeline. onViewCreated binds the annotated
 * views and resolves a Context. onDataBinding then sizes the title area to a 16:9 box across the
 * screen and sets each text view. Each optional view gets its visibility set in both branches, so
 * what a view shows depends only on the current data. getTitle gives callers the title view.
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
import com.galnera.module.article.info.Timeline;
import com.galnera.utils.Utils;
/**
 * @useNote :关键点时间轴详情头部
 */
public class TimelineDetailHeadBinder extends BaseViewBinder<Timeline> {

    public final static int LAYOUT_RES_ID = R.layout.list_item_all_landing_page;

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
     * Holds the Activity behind the view when ContextUtils finds one, otherwise the view's own
     * context; onDataBinding formats strings with it, so onViewCreated must run first.
     */
    private Context context;

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        // Set before the try so context has a value even if the Activity lookup throws.
        context = view.getContext();
        try {
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception ex) {
            ex.printStackTrace();
            context = view.getContext();
        }
    }

    /**
     * Makes the title container full screen width with height width × 9/16: for a 1080 px screen,
     * 1080 / 16f = 67.5, × 9 = 607.5, truncated to 607. The cast requires the container's parent
     * to be a FrameLayout.
     */
    public void adjustTitleHeight() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mTitleRl.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = (int) (lp.width / 16f * 9);
        mTitleRl.setLayoutParams(lp);
    }

    /**
     * adjustTitleHeight runs on every bind, so the size follows the current screen width.
     */
    @Override
    protected void onDataBinding(@NonNull View view, Timeline data) {
        adjustTitleHeight();
        mTitle.setText(data.name);

        if (TextUtils.isEmpty(data.label)) {
            mLabel.setVisibility(View.GONE);
        } else {
            mLabel.setVisibility(View.VISIBLE);
            mLabel.setText(data.label);
        }

        int joinNum = data.join_person_num;
        if (joinNum <= 0) {
            // INVISIBLE rather than GONE keeps the slot's space in the layout. The other branch
            // sets VISIBLE again, so a recycled view hidden here is shown once it has a count.
            mJoinPersonNum.setVisibility(View.INVISIBLE);
        } else {
            mJoinPersonNum.setVisibility(View.VISIBLE);
            // A positive count is passed as the format argument of extra_title_join_num.
            mJoinPersonNum.setText(context.getString(R.string.extra_title_join_num, joinNum));
        }

        if (TextUtils.isEmpty(data.introduce)) {
            mTvSummary.setVisibility(View.GONE);
        } else {
            mTvSummary.setVisibility(View.VISIBLE);
            mTvSummary.setText(data.introduce);
            // The long-press copy is only attached when there is a summary to copy; it reads the
            // summary of the Timeline bound at that time.
            mTvSummary.setOnLongClickListener((View v) -> {
                Utils.doCopy(data.introduce);
                Toasts.showShort(R.string.content_copy_toast);
                return false;
            });
        }

        long updateTime = data.update_time;
        // A time of 0 or below hides the line; a positive one is formatted by Utils.getDateString
        // into the_time_before_update.
        if (updateTime > 0) {
            mTime.setText(context.getString(R.string.the_time_before_update, Utils.getDateString(updateTime)));
            mTime.setVisibility(View.VISIBLE);
        } else {
            mTime.setVisibility(View.GONE);
        }

        //简介为空不显示
        mContentLayout.setVisibility(ObjectUtils.isEmpty(data.introduce) ? View.GONE : View.VISIBLE);
    }

    /**
     * Null until onViewCreated has bound the views.
     */
    public
    @Nullable
    TextView getTitle() {
        return mTitle;
    }


}
