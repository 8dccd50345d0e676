package com.galnera.module.choicev2.mine.holder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.base.BaseInjectViewHolder;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.choicev2.mine.bean.MineSubscribeMore;
import com.galnera.utils.LogUtil;
import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的精选-订阅more
 */
public class MineSubscribeMoreHolder extends BaseInjectViewHolder implements ItemBinder<MineSubscribeMore> {
    @LayoutRes
    public static final int layoutId = R.layout.list_item_mine_choice_subscribe_more;

    @Bind(R.id.more_layout)
    FrameLayout mMoreLayout;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.pb)
    ProgressBar mProgressBar;

    private Activity activity;

    private int position;
    private int type;

    /**
     * Views must already be injected by the base constructor, since the click listener is set on
     * mMoreLayout straight after super.
     */
    public MineSubscribeMoreHolder(View itemView) {
        super(itemView);
        activity = ContextUtils.getActivity(itemView);

        mMoreLayout.setOnClickListener(this::onMoreClicked);
    }

    /**
     * Posts the type so the list owner can load more of that kind; the receiver is expected to
     * rebind this row, which restores its idle state.
     */
    private void onMoreClicked(View view) {
        LogUtil.d("MineSubscribeMoreHolder", "点击更多-->>type-->>" + type);
        Event actionEvent = new Event("com.galnera.actions_mine_choice_subscribe_more");
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_data", type);
        actionEvent.setBundle(bundle);
        EventBus.getDefault().post(actionEvent);

        // 加载中：隐藏文字，显示进度，禁止重复点击
        mTitleTv.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        // Disabling the layout blocks a second request while the first is loading.
        mMoreLayout.setEnabled(false);
    }

    @Override
    public void bind(MineSubscribeMore item) {
        mMoreLayout.setEnabled(true);
        if (mTitleTv.getVisibility() != View.VISIBLE) {
            mTitleTv.setVisibility(View.VISIBLE);
        }
        if (mProgressBar.getVisibility() != View.GONE) {
            mProgressBar.setVisibility(View.GONE);
        }
        type = item.type;
        // For example, a column row with number "12" reads as the column label, the holder_space
        // string, then "12".
        String msg = getMoreTitle(type) + activity.getString(R.string.holder_space) + item.number;
        mTitleTv.setText(msg);
    }

    private String getMoreTitle(int type) {
        // An unknown type leaves the label empty, so only the space and number show.
        String msg = "";
        switch (type) {
            case MineSubscribeMore.TYPE_ACTIVITY:
                msg = activity.getString(R.string.mine_subscribe_open_activity);
                break;
            case MineSubscribeMore.TYPE_COLUMN:
                msg = activity.getString(R.string.mine_subscribe_open_column);
                break;
            case MineSubscribeMore.TYPE_ARTICLE:
                msg = activity.getString(R.string.mine_subscribe_open_article);
                break;
        }
        return msg;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
