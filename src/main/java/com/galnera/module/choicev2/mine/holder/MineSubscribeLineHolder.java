package com.galnera.module.choicev2.mine.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.base.BaseInjectViewHolder;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.choicev2.mine.bean.MineSubscribeLine;

/**
 * 我的精选-订阅line
 */
public class MineSubscribeLineHolder extends BaseInjectViewHolder implements ItemBinder<MineSubscribeLine> {
    @LayoutRes
    public static final int layoutId = R.layout.list_item_mine_choice_subscribe_line;

    @Bind(R.id.tv_title)
    TextView mTitleTv;

    private Activity activity;

    private MineSubscribeLine line;
    private int position;

    public MineSubscribeLineHolder(View itemView) {
        super(itemView);
        // asActivity may throw for a context that is not an activity; the holder is still built,
        // with activity left null.
        try {
            activity = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bind(MineSubscribeLine item) {
        // Only the item is kept; mTitleTv is not filled, so the layout text is what shows.
        line = item;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
