/*
 * Fills a list header with the period title and date from a HoleXiuStarRequestResponse's rank
 * info, plus a shortened introduction text. Tapping the title asks the hosting
 * ArticleStarListV2Activity for its period list. The read-more marker on the description opens the
 * introduction dialog.
 */
package com.galnera.module.hole;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.widget.foldtextview.OnReadMoreClickListener;

import cn.refactor.viewbinder.BaseViewBinder;

import com.galnera.R;
import com.galnera.module.hole.dialog.XiuStarRankIntroductionDialog;
import com.galnera.module.hole.response.HoleXiuStarRequestResponse;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class ArticleStarHeaderViewBinder extends BaseViewBinder<HoleXiuStarRequestResponse> {


    @Bind(R.id.tv_date)
    TextView mDataTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_desc)
    TextView mDescTv;

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
        ViewClick.clicks(mTitleTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Does nothing when the context is of any other type.
                if (getContext() instanceof ArticleStarListV2Activity) {
                    ((ArticleStarListV2Activity)getContext()).requestPeriodList();
                }
            }
        });
        // The regex removes each pair of consecutive newlines from the intro string before it is
        // shown; for example, "a\n\nb" becomes "ab".
        mDescTv.setText(getContext().getString(R.string.rank_dialog_introduce_desc).replaceAll("\\n\\n", ""));
        mDescTv.setMaxLines(3);
        // Posted to the view's message queue so the three-line cut runs after this setup, when the
        // text has been laid out. The cut appends the more-text marker, whose action opens the
        // dialog.
        mDescTv.post(new Runnable() {
            @Override
            public void run() {
                ThemeUtils.setEllipsizeText(mDescTv, 3, getContext().getString(R.string.str_content_more_text_dot), new Runnable() {
                    @Override
                    public void run() {
                        XiuStarRankIntroductionDialog periodDialog = XiuStarRankIntroductionDialog.newInstance(null, false);
                        // Requires the context to be an Activity, or the cast throws.
                        periodDialog.showDialog((Activity) getContext(), periodDialog);
                    }
                });
            }
        });
    }

    @Override
    protected void onDataBinding(@NonNull View rootView, HoleXiuStarRequestResponse holeXiuStarRequestResponse) {
        // A null response or missing rank info leaves the previous title and date unchanged.
        if (holeXiuStarRequestResponse == null || holeXiuStarRequestResponse.getRankInfo() == null) {
            return;
        }
        // period_num fills the format argument of xiu_star_period_title.
        mTitleTv.setText(getContext().getString(R.string.xiu_star_period_title, holeXiuStarRequestResponse.getRankInfo().period_num));
        mDataTv.setText(holeXiuStarRequestResponse.getRankInfo().rank_date);
    }
}
