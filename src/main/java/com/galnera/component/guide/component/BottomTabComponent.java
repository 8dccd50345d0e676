/*
 * Steps the user through five guide groups over the bottom tabs, showing one group at a time.
 * onViewCreated binds the views, subscribes a click handler to each step's next image and shows
 * the first step. Each of the first four handlers moves mCurrentProgress one step forward, in the
 * order news, moment, choice, profile, hole, and calls switchUi. The last handler hands off to
 * mOnDialogDismissListener, and steps never go back.
 */
package com.galnera.component.guide.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.guide.BaseHxGuideComponent;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.utils.viewclicks.ViewClick;

/**
 * 底部tab的新手引导
 */
public class BottomTabComponent extends BaseHxGuideComponent {

    /**
     * Layout for this guide; it must hold the ten ids that BottomTabComponent$$ViewBinder
     * requires.
     */
    public final static int RES_ID = R.layout.layout_bottom_tab_guide;

    RelativeLayout mGuideNewsAll;
    RelativeLayout mGuideMomentAll;
    RelativeLayout mGuideChoiceAll;
    RelativeLayout mGuideProfileAll;
    RelativeLayout mGuideHoleAll;

    ImageView mNewsNext;
    ImageView mMomentNext;
    ImageView mChoiceNext;
    ImageView mProfileNext;
    ImageView mHoleNext;

    private final int NEWS = 0;
    private final int MOMENT = 1;
    private final int CHOICE = 2;
    private final int PROFILE = 3;
    private final int HOLE = 4;


    /**
     * Starts at NEWS (0), so the first switchUi call shows only the news group.
     */
    private int mCurrentProgress = NEWS;

    @Override
    protected void onViewCreated(View view) {
        // Binding has to come first, because initListener and switchUi both dereference the view
        // fields, which are null until then.
        ButterKnife.bind(this, view);
        initListener();
        switchUi();
    }

    private void initListener() {
        ViewClick.clicks(mNewsNext).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                mCurrentProgress = MOMENT;
                switchUi();
            }
        });

        ViewClick.clicks(mMomentNext).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                mCurrentProgress = CHOICE;
                switchUi();
            }
        });
        ViewClick.clicks(mChoiceNext).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                mCurrentProgress = PROFILE;
                switchUi();
            }
        });
        ViewClick.clicks(mProfileNext).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                mCurrentProgress = HOLE;
                switchUi();
            }
        });
        // The hole step has no following step, so its click only asks the listener to dismiss.
        // With no listener set, the click does nothing and the hole group stays shown.
        ViewClick.clicks(mHoleNext).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (mOnDialogDismissListener != null) {
                    mOnDialogDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * Exactly one group is visible at a time. For example, with mCurrentProgress at CHOICE (2)
     * only mGuideChoiceAll is VISIBLE, and the other four are GONE and take no layout space.
     */
    private void switchUi() {
        mGuideNewsAll.setVisibility(mCurrentProgress == NEWS ? View.VISIBLE : View.GONE);
        mGuideMomentAll.setVisibility(mCurrentProgress == MOMENT ? View.VISIBLE : View.GONE);
        mGuideChoiceAll.setVisibility(mCurrentProgress == CHOICE ? View.VISIBLE : View.GONE);
        mGuideProfileAll.setVisibility(mCurrentProgress == PROFILE ? View.VISIBLE : View.GONE);
        mGuideHoleAll.setVisibility(mCurrentProgress == HOLE ? View.VISIBLE : View.GONE);
    }
}
