/*
 * Shows the header above the event list: tapping the see-more view opens TigerGroupActivity, and
 * setData sets the header's padding from the title data.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;

import androidx.annotation.LayoutRes;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.choicev2.main.bean.ChoiceEventTitle;
import com.galnera.module.choicev2.tigergroup.TigerGroupActivity;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class ChoiceEventTitleHolder extends AbstractViewHolder<ChoiceEventTitle> {

    @LayoutRes
    public static final int layoutId = R.layout.list_item_choicev2_event_title;

    @Bind(R.id.tv_more)
    View mSeeMoreTv;

    public ChoiceEventTitleHolder(View itemView) {
        super(itemView);
        // Registered in the constructor, so the listener is set once per holder rather than on
        // every setData.
        ViewClick.clicks(mSeeMoreTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        TigerGroupActivity.start(context);
                    }
                });
    }

    @Override
    public void setData(ChoiceEventTitle choiceEventTitle) {
        super.setData(choiceEventTitle);
        int paddingHorizontal = ConvertUtils.dp2px(16F);
        int paddingTop = ConvertUtils.dp2px(14F);
        int paddingBottom = ConvertUtils.dp2px(12F);
        // Right padding is always 0 and the top drops to 0 when noMarginTop is set; e.g. if dp2px
        // gives 3 px per dp, padding is left 48, top 42 or 0, bottom 36.
        itemView.setPadding(paddingHorizontal, choiceEventTitle.noMarginTop ? 0 : paddingTop, 0, paddingBottom);
    }
}
