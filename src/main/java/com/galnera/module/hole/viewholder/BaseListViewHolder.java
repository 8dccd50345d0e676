/*
 * Abstract base for card holders that sets each item to a fixed 267 by 405 dp size and wires the
 * share and close taps. performShare runs a fixed order: subclass title expansion, subclass
 * certificate layout, an event that hides the other cards, the subclass share dialog, then hiding
 * the close button. Closing either slides the card off and removes it, or removes it at once and
 * hides the list dialog, depending on the extras. worksNameHeightBefore and worksNameHeightAfter,
 * set by subclasses, decide whether the height animations run.
 */
package com.galnera.module.hole.viewholder;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.listener.AnimationEndListener;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseListViewHolder extends AbstractViewHolder<MultiItemEntity> {

    /**
     * expandToFullHeight and growHeightBy both use CARD_HEIGHT_DP as the base height.
     */
    private static final int CARD_WIDTH_DP = 267;
    private static final int CARD_HEIGHT_DP = 405;
    @Bind(R.id.tv_works_name)
    TextView                        mWorksNameTv;
    @Bind(R.id.iv_close)
    View                            mCloseIv;
    @Bind(R.id.tv_share)
    View                            mShareTv;
    /**
     * Written by subclasses in updateWorksNameText. expandToFullHeight animates only when the
     * After value is larger.
     */
    protected int worksNameHeightBefore;
    protected int worksNameHeightAfter;

    public BaseListViewHolder(View itemView) {
        super(itemView);

        // The cast needs itemView to already carry RecyclerView.LayoutParams when the holder is
        // built.
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.width = ConvertUtils.dp2px(CARD_WIDTH_DP);
        lp.height = ConvertUtils.dp2px(CARD_HEIGHT_DP);
        itemView.requestLayout();

        ViewClick.clicks(mShareTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // 晒一下
                        performShare();
                    }
                });

        ViewClick.clicks(mCloseIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // 关闭
                        if (getExtras() == null || getExtras().getBoolean("com.galnera.arg_flag")) {
                            slideOutAndRemove();
                        } else {
                            adapter.remove(getAdapterPosition());
                            EventBus.getDefault().post(new Event("com.galnera.actions_hide_list_dialog"));
                        }
                    }
                });
    }

    /**
     * Clears the item animator first, so the already hidden card is removed without RecyclerView's
     * own item animation.
     */
    private void removeItemAt(int position) {
        if (adapter == null || recyclerView == null) return;
        recyclerView.setItemAnimator(null);
        adapter.remove(position);
    }

    /**
     * Hides the card and scrolls to a neighbour: position 1 when this card is first, otherwise 0.
     * The position captured beforehand is removed 500 ms later. Example: closing card 0 scrolls to
     * card 1, then removes 0.
     */
    private void hideAndScrollToRemove() {
        ViewUtils.setVisibility(View.INVISIBLE, itemView);
        int pos = getAdapterPosition();
        int targetPos = pos == 0 ? 1 : 0;
        recyclerView.smoothScrollToPosition(targetPos);
        recyclerView.postDelayed(() -> removeItemAt(pos), 500L);
    }

    /**
     * Slides the card up by one screen height over 500 ms. With one item left, fillAfter keeps the
     * card off screen while it is removed and the list dialog is hidden. With more items,
     * hideAndScrollToRemove takes over.
     */
    void slideOutAndRemove() {
        if (adapter == null || ObjectUtils.isEmpty(adapter.getData())) return;
        Animation translateAnimation = new TranslateAnimation(0, 0, 0, -ScreenUtils.getScreenHeight());
        translateAnimation.setDuration(500L);
        translateAnimation.setFillAfter(adapter.getData().size() == 1);
        translateAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (adapter == null || recyclerView == null) return;
                if (adapter.getData().size() > 1) {
                    hideAndScrollToRemove();
                } else {
                    adapter.remove(getAdapterPosition());
                    EventBus.getDefault().post(new Event("com.galnera.actions_hide_list_dialog"));
                }
            }
        });
        itemView.startAnimation(translateAnimation);
    }

    /**
     * Restores the two-line title. Only if the title had grown, the item height is animated from
     * its measured value back to 405dp over 100 ms.
     */
    void expandToFullHeight() {
        mWorksNameTv.setMaxLines(2);
        if (worksNameHeightAfter <= worksNameHeightBefore) return;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(itemView.getMeasuredHeight(), ConvertUtils.dp2px(CARD_HEIGHT_DP));
        valueAnimator.setDuration(100);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (ObjectUtils.isEmpty(itemView)) return;
                lp.height = (int) animation.getAnimatedValue();
                itemView.requestLayout();
            }
        });
    }

    /**
     * Animates the height upward from the fixed card height over 100 ms. Example: at 3x density,
     * 405dp is 1215px, and a pxDelta of 60 ends at 1275px.
     */
    protected void growHeightBy(int pxDelta) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        int baseHeight = ConvertUtils.dp2px(CARD_HEIGHT_DP);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(baseHeight, baseHeight + pxDelta);
        valueAnimator.setDuration(100);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (ObjectUtils.isEmpty(itemView)) return;
                lp.height = (int) animation.getAnimatedValue();
                itemView.requestLayout();
            }
        });
    }

    /**
     * The card is fully prepared before the dialog opens, so a target picked from the dialog
     * captures the final layout.
     */
    protected void performShare() {
        updateWorksNameText(); // 作品标题文字超过一行时显示全
        showCertificateLayout(); // 将证书布局设到 item 部分
        hideOtherCards();
        openShareDialog();

        hideCloseButton();
    }

    private void hideOtherCards() {
        EventBus.getDefault().post(new Event("com.galnera.actions_hide_other_card"));
    }

    private static void showOtherCards() {
        EventBus.getDefault().post(new Event("com.galnera.actions_show_other_card"));
    }

    void hideCloseButton() {
        ViewUtils.setVisibility(View.GONE, mCloseIv);
    }

    /**
     * True only when the extras carry origin 8024. Subclasses use it for the automatic share and
     * for dismiss handling.
     */
    protected boolean isFromStarList() {
        return getExtras() != null && getExtras().getInt("com.galnera.arg_origin") == 8024;
    }

    void showCloseButton() {
        ViewUtils.setVisibility(View.VISIBLE, mCloseIv);
    }

    /**
     * Subclasses expand the title here and set both worksNameHeight fields.
     */
    abstract void updateWorksNameText();

    /**
     * Empty by default. Subclasses switch the card back to showing only the share button.
     */
    protected void showShareOnly() {

    }

    /**
     * Posts the show-other-cards event to the main handler 100 ms later.
     */
    protected void restoreOtherCards() {
        App.getMainHandler().postDelayed((Runnable) () -> showOtherCards(), 100);
    }

    /**
     * Empty by default. Subclasses apply their certificate layout before the share dialog opens.
     */
    protected void showCertificateLayout() {

    }

    /**
     * performShare calls this only after the card has been prepared.
     */
    abstract void openShareDialog();
}
