package com.galnera.module.moment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.module.moment.hottest.bean.MomentHottestTopic;
import com.galnera.utils.Utils;
/**
 * The header shows only when the topic header is taller than the screen; colors switch between a
 * white video style and white text on a transparent background.
 */
public class MomentHottestDetailFloatHeadBinder extends BaseViewBinder<MomentHottestTopic> {

    @Bind(R.id.tv_top_lab)
    TextView mTvTopLab;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_join_person_num)
    TextView mTvJoinPersonNumber;
    @Bind(R.id.rl_title)
    RelativeLayout mTitle;
    private Context context;
    private int scrollOffset;

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        try {
            // If unwrapping fails, the view's own context is used, so context is never left null
            // after onViewCreated.
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = view.getContext();
        }
    }

    @Override
    protected void bindData(@NonNull View itemView, MomentHottestTopic item) {
        // The header is shown only when the header height is greater than the screen height; equal
        // heights hide it.
        if (item.getHeaderHeight() > ScreenUtils.getScreenHeight()) {
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
        }
        int joinNum = item.join_num;
        // INVISIBLE rather than GONE keeps the row's layout space, and the text is only set for
        // counts above zero.
        if (joinNum <= 0) {
            mTvJoinPersonNumber.setVisibility(View.INVISIBLE);
        } else {
            mTvJoinPersonNumber.setText(context.getString(R.string.extra_title_join_num,
                    joinNum));
        }
        // Without the empty check below, a null or empty tag would show as "#" or "#null".
        String tag = "#" + item.tag;
        mTvTopLab.setText(TextUtils.isEmpty(item.tag) ? "" : tag);
        mTvTitle.setText(TextUtils.isEmpty(item.title) ? "" : item.title);
        long time = item.create_time;
        // A zero or negative create_time hides the time view instead of formatting it.
        if (time > 0) {
            mTvTime.setText(Utils.getDateString(time));
            mTvTime.setVisibility(View.VISIBLE);
        } else {
            mTvTime.setVisibility(View.GONE);
        }
        if (item.isVideo()) {
            mTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            mTvTopLab.setTextColor(ContextCompat.getColor(context, R.color.gray_909090));
            mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.black_303030));
            mTvTime.setTextColor(ContextCompat.getColor(context, R.color.color_c0c0c0));
            mTvJoinPersonNumber.setTextColor(ContextCompat.getColor(context, R.color.color_c0c0c0));
        } else {
            mTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.tranparnt));
            mTvTopLab.setTextColor(ContextCompat.getColor(context, R.color.white));
            mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
            mTvTime.setTextColor(ContextCompat.getColor(context, R.color.white));
            mTvJoinPersonNumber.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

    }

    /**
     * The offset is accumulated from dy only and is never reset, so adding this listener twice
     * doubles the count.
     */
    public void trackScroll(RecyclerView mRecyclerView) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
}
