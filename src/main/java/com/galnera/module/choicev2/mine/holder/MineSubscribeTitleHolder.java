package com.galnera.module.choicev2.mine.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseInjectViewHolder;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.choicev2.column.ColumnListActivity;
import com.galnera.module.choicev2.mine.bean.MineSubscribeTitle;
import com.galnera.utils.Utils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

/**
 * 我的精选-订阅title
 */
public class MineSubscribeTitleHolder extends BaseInjectViewHolder implements ItemBinder<MineSubscribeTitle> {
    @LayoutRes
    public static final int layoutId = R.layout.list_item_mine_choice_subscribe_title;

    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_see_all)
    TextView mMoreTv;

    private Activity activity;

    private int position;
    private MineSubscribeTitle item;

    public MineSubscribeTitleHolder(View itemView) {
        super(itemView);
        activity = ContextUtils.getActivity(itemView);
        // Opens the column list no matter which title row was tapped; the item is not consulted.
        ViewClick.clicks(mMoreTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void result) {
                        ColumnListActivity.start(activity);

                    }
                });
    }

    @Override
    public void bind(MineSubscribeTitle item) {
        this.item = item;
        // The title passes through formatTitle before it is shown.
        mTitleTv.setText(Utils.setMediumBoldSpanText(item.title));
        mMoreTv.setText(item.moreText);
        // An empty or null moreText hides the "see all" view, so rows without it take no space for
        // it.
        mMoreTv.setVisibility(ObjectUtils.isEmpty(item.moreText) ? View.GONE : View.VISIBLE);
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
