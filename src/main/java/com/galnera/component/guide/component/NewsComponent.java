/*
 * Steps the user through four guide groups on the news tab, showing one at a time. onViewCreated
 * binds the views, sizes the two top views from the screen width, subscribes the step handlers and
 * shows the first step. The first step advances on a click anywhere on mRecommendAll, and the next
 * two advance on their next images; each moves mCurrentProgress forward and calls switchUi. The
 * last step notifies mOnDialogDismissListener if one is set.
 */
package com.galnera.component.guide.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.guide.BaseHxGuideComponent;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.utils.viewclicks.ViewClick;

/**
 * 快讯tab的新手引导
 */
public class NewsComponent extends BaseHxGuideComponent {

    public final static int RES_ID = R.layout.layout_news_guide;

    RelativeLayout mRecommendAll;
    RelativeLayout mMomentAll;
    RelativeLayout mAiAll;
    RelativeLayout mSideAll;

    ImageView mRecommendNextIv;
    ImageView mMomentNextIv;
    ImageView mAiNextIv;
    ImageView mSideNextIv;

    View mMomentTopView;
    View mAiTopView;

    private final int RECOMMEND = 0;
    private final int MOMENT = 1;
    private final int FEED_AI = 2;
    private final int SILE = 3;

    private int mCurrentProgress = RECOMMEND;

    @Override
    protected void onViewCreated(View view) {
        ButterKnife.bind(this, view);
        // The height is that of a 16:9 area as wide as the screen, plus 44dp, truncated to int. On
        // a 1080px-wide screen where 44dp is 132px, that is 607.5 + 132 = 739.5, so 739px. The
        // params are changed in place, so requestLayout is needed for the new height to take
        // effect.
        mMomentTopView.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth() / 16F * 9F + ConvertUtils.dp2px(44));
        mMomentTopView.requestLayout();

        // Same sizing with 161dp added; on that screen, with 161dp at 483px, 607.5 + 483 = 1090.5,
        // so 1090px.
        mAiTopView.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth() / 16F * 9F + ConvertUtils.dp2px(161));
        mAiTopView.requestLayout();
        initListener();
        switchUi();
    }

    private void initListener() {
        ViewClick.clicks(mRecommendAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                mCurrentProgress = MOMENT;
                switchUi();
            }
        });

        ViewClick.clicks(mMomentNextIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                mCurrentProgress = FEED_AI;
                switchUi();
            }
        });
        ViewClick.clicks(mAiNextIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                mCurrentProgress = SILE;
                switchUi();
            }
        });
        ViewClick.clicks(mSideNextIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (mOnDialogDismissListener != null) {
                    mOnDialogDismissListener.onDismiss();
                }
            }
        });

    }

    /**
     * Hides every group except the one matching mCurrentProgress; for example, at FEED_AI (2) only
     * mAiAll stays VISIBLE.
     */
    private void switchUi() {
        mRecommendAll.setVisibility(mCurrentProgress == RECOMMEND ? View.VISIBLE : View.GONE);
        mMomentAll.setVisibility(mCurrentProgress == MOMENT ? View.VISIBLE : View.GONE);
        mAiAll.setVisibility(mCurrentProgress == FEED_AI ? View.VISIBLE : View.GONE);
        mSideAll.setVisibility(mCurrentProgress == SILE ? View.VISIBLE : View.GONE);

    }
}
