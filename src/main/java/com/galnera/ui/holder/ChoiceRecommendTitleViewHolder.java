/*
 * Shows the heading row of the recommendation list, whose "more" link opens PayColumnListActivity
 * and logs a UMEvent. The link is hidden when the bound title asks for it. The click subscription
 * is set up once in the constructor, after view binding, and lasts as long as the view. bindData
 * only toggles the link's visibility.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.viewholder.BaseViewHolder2;
import com.galnera.module.choice.bean.ChoiceRecommendTitle;
import com.galnera.ui.activity.PayColumnListActivity;
import com.galnera.utils.UMEvent;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ChoiceRecommendTitleViewHolder extends BaseViewHolder2<ChoiceRecommendTitle> {
    @Bind(R.id.ll_more)
    LinearLayout mMoreLl;

    private Context context;

    public ChoiceRecommendTitleViewHolder(View itemView) {
        super(itemView);
        // This must run before the click subscription below, because it is what fills mMoreLl.
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap opens the page once.
        RxView.clicks(mMoreLl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        context.startActivity(PayColumnListActivity.getStartIntent(context, 1));
                        UMEvent.eventMap(
                                context,
                                "app_choice_recommend",
                                "点击更多进入全部栏目页的数量"
                        );
                    }
                });
    }

    @Override
    public void bindData(ChoiceRecommendTitle data) {
        mMoreLl.setVisibility(data.isHideMoreBtn() ? View.GONE : View.VISIBLE);
    }
}
