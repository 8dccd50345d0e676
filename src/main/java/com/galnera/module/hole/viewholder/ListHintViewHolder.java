/*
 * Shows a pageable rank-hint card: a ViewPager of images, a row of indicator dots, and rank,
 * works-name, text and fire-icon rows for the page in view, plus a share flow. setData hands a
 * non-empty ListHint to initOnce, which builds the pager, fills the rows for page 0 and builds the
 * indicator; after that, page changes move the indicator and call animateHeadPage, which refills
 * the rows and fades them in. openShareDialog opens a bottom sheet whose media choice runs
 * shareRankItem and whose dismissal restores the card layout. The inherited data field, together
 * with currentPage, indicatorAdapter, pageChangeListener, initialized and boundData, is the state
 * these methods share.
 */
package com.galnera.module.hole.viewholder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.Bind;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.R;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.hole.adapter.IndicatorAdapter;
import com.galnera.module.hole.bean.ListHint;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.Check;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 作嗅之星榜单实时榜提示
 */
public class ListHintViewHolder extends BaseListViewHolder {
    private static final String TAG = "ListHintViewHolder";

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.item_list_hint;

    @Bind(R.id.vp_head_figure)
    ViewPager mHeadFigureVp;
    @Bind(R.id.rv_indicator)
    RecyclerView mIndicatorRv;
    @Bind(R.id.tv_rank)
    TextView mRankTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_content)
    TextView mContentTv;
    @Bind(R.id.tv_current_hot)
    View mCurrentHotTv;
    @Bind(R.id.ll_fire_parent)
    ViewGroup mFireParentLl;

    /**
     * Kept so the same listener object can be removed on rebuild and in unbindViews; without that,
     * each rebuild would stack another listener on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Stays null when the list has one item, because setupIndicator returns before creating it,
     * and onPageSelected then does nothing.
     */
    private IndicatorAdapter indicatorAdapter;
    /**
     * Index of the page whose text is shown; animateHeadPage compares against it so reselecting
     * the same page neither refills nor fades.
     */
    private int currentPage;
    /**
     * Set on the first bind with a non-empty list; later binds rebuild the pager and indicator
     * only when a different item is bound.
     */
    private boolean initialized;
    /**
     * The item the pager and indicator were last built from.
     */
    private Object boundData;

    public ListHintViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Rebuilds the fire row with one icon per unit of num, each with a 4dp right margin, so num 3
     * gives three icons; num of zero or less hides both the label and the row. removeAllViews
     * keeps a rebind from stacking icons onto the previous ones.
     */
    private void updateFireIcons(int num) {
        if (Check.isNull(context, mCurrentHotTv, mFireParentLl)) {
            return;
        }
        if (num <= 0) {
            ViewUtils.setVisibility(View.GONE, mCurrentHotTv, mFireParentLl);
            return;
        }
        ViewUtils.setVisibility(View.VISIBLE, mCurrentHotTv, mFireParentLl);
        mFireParentLl.removeAllViews();
        for (int i = 0; i < num; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_fire_big));
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, Utils.dip2px(4), 0);
            imageView.setLayoutParams(params);
            mFireParentLl.addView(imageView);
        }
    }

    /**
     * Fills the rows for the new page, then animates their alpha from 0 to 1 over 600 ms so the
     * changed text fades in.
     */
    private void animateHeadPage(int position) {
        if (currentPage == position) {
            return;
        }
        currentPage = position;

        showItem(position);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(600);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                ViewUtils.setAlpha(alpha,
                        mTitleTv, mWorksNameTv, mContentTv,
                        mCurrentHotTv, mFireParentLl);
            }
        });
    }

    /**
     * Builds a 6dp square dot whose corner radius equals the side, so it draws as a round dot in
     * the given colour.
     */
    private GradientDrawable createDotDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(Utils.dip2px(6), Utils.dip2px(6));
        drawable.setCornerRadius(Utils.dip2px(6));
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Creates a fresh adapter over the bound hint and a fresh listener. initOnce removes the
     * previous listener before calling this, so only one is attached at a time.
     */
    private void setupHeadFigure() {
        if (!(data instanceof ListHint)) {
            return;
        }
        ListHint hint = (ListHint) data;
        HeadFigureAdapter headFigureAdapter = new HeadFigureAdapter(hint);
        mHeadFigureVp.setAdapter(headFigureAdapter);

        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorAdapter == null) {
                    return;
                }
                indicatorAdapter.setPosition(position);
                animateHeadPage(position);
            }
        };
        mHeadFigureVp.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * An empty list or missing view leaves things as they are; a single item hides the indicator.
     * Two or more items get a horizontal list of that many dots, built from one white and one
     * white_50 dot, spaced 4dp apart.
     */
    private void setupIndicator() {
        if (!(data instanceof ListHint)) {
            return;
        }
        ListHint hint = (ListHint) data;
        if (mIndicatorRv == null || ObjectUtils.isEmpty(hint.data)) {
            return;
        }
        if (hint.data.size() <= 1) {
            ViewUtils.setVisibility(View.GONE, mIndicatorRv);
            return;
        }
        ViewUtils.setVisibility(View.VISIBLE, mIndicatorRv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mIndicatorRv.setLayoutManager(layoutManager);
        indicatorAdapter = new IndicatorAdapter(context,
                hint.data.size(),
                createDotDrawable(ContextCompat.getColor(context, R.color.white)),
                createDotDrawable(ContextCompat.getColor(context, R.color.white_50)));
        indicatorAdapter.setIndicatorMargin(Utils.dip2px(4));
        mIndicatorRv.setAdapter(indicatorAdapter);
    }

    /**
     * Rebuilds only when nothing has been built yet or a different object is bound; the comparison
     * is by identity, so an equal but distinct ListHint still rebuilds. currentPage is reset to 0
     * to match the showItem(0) that follows. The indicator is built last, after the pager, so
     * onPageSelected skips it until it exists.
     */
    private void initOnce() {
        if (initialized && boundData == data) {
            return;
        }
        if (!Check.isNull(mHeadFigureVp, pageChangeListener)) {
            mHeadFigureVp.removeOnPageChangeListener(pageChangeListener);
        }
        indicatorAdapter = null;
        currentPage = 0;
        initialized = true;
        boundData = data;
        setupHeadFigure();
        showItem(0);
        setupIndicator();
    }

    /**
     * Accepts a null dialog; otherwise hides its progress and then dismisses it.
     */
    private void closeShareDialog(ShareBottomDialog dialog) {
        if (dialog != null) {
            dialog.hideProgress();
            dialog.dismissDialog();
        }
    }

    /**
     * Progress is shown here and hidden again by shareRankItem on each of its exits.
     */
    private void onShareMediaSelected(ShareBottomDialog dialog, SHARE_MEDIA share_media) {
        dialog.showProgress();
        shareRankItem(dialog, share_media);
    }

    /**
     * Wired as the share sheet's dismiss listener in openShareDialog; when isFromStarList() is
     * true the card is left as it is.
     */
    private void onShareDialogDismiss(DialogInterface dialog) {
        if (isFromStarList()) {
            return;
        }
        expandToFullHeight();
        showShareOnly();
        restoreOtherCards();
        showCloseButton();
    }

    /**
     * Reads the item at position from the same list HeadFigureAdapter pages through, so text and
     * image stay in step. The title and content strings are the same for every page, and position
     * must lie within hint.data.
     */
    private void showItem(int position) {
        if (!(data instanceof ListHint)) {
            return;
        }
        ListHint hint = (ListHint) data;
        ListHint.Item item = hint.data.get(position);
        updateFireIcons(item.hot_num);
        mRankTv.setText(item.rank);
        mTitleTv.setText(context.getString(R.string.list_hint_title));
        mWorksNameTv.setText(item.worksName);
        mContentTv.setText(context.getString(R.string.list_hint_desc));
    }

    /**
     * A non-ListHint or an empty list stops after the base setData, leaving any pager built
     * earlier untouched.
     */
    @Override
    public void setData(MultiItemEntity item) {
        super.setData(item);
        if (!(item instanceof ListHint)) {
            return;
        }
        ListHint hint = (ListHint) item;
        if (ObjectUtils.isEmpty(hint.data)) {
            return;
        }
        initOnce();
    }

    /**
     * Exits without sharing, hiding the dialog's progress and dismissing it, if the activity is
     * gone, no user is logged in or the current page has no share info.
     */
    public void shareRankItem(ShareBottomDialog dialog, SHARE_MEDIA platform) {
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (!ActivityUtils.isActivityAlive(activity)){
            closeShareDialog(dialog);
            return;
        }
        if (!(data instanceof ListHint)) {
            closeShareDialog(dialog);
            return;
        }
        ListHint hint = (ListHint) data;
        if (UserManager.get().getCurrentUser() == null) {
            closeShareDialog(dialog);
            return;
        }
        if (mHeadFigureVp == null) {
            closeShareDialog(dialog);
            return;
        }
        // Uses the pager's current page, so the link shared belongs to the image the user is
        // looking at.
        ListHint.Item item = hint.data.get(mHeadFigureVp.getCurrentItem());
        if (item == null || item.shareInfo == null) {
            closeShareDialog(dialog);
            return;
        }

        // The title carries the logged-in user's name and the image is their avatar; only the
        // target URL comes from the rank item.
        ShareHelper2 shareDialog = new ShareHelper2(activity);
        shareDialog.setTitle(context.getString(R.string.rank_share_title,
                UserManager.get().getCurrentUser().username));
        shareDialog.setContent(context.getString(R.string.rank_share_sub_title));
        shareDialog.setTargetUrl(item.shareInfo.share_url);
        shareDialog.setImage(UserManager.get().getCurrentUser().getAvatar());
        shareDialog.setMedia(platform);
        shareDialog.share();

        // After starting the share the sheet is closed as on the early exits.
        if (dialog != null) {
            dialog.hideProgress();
            dialog.dismissDialog();
        }
    }

    @Override
    public void unbindViews() {
        // The listener is detached so the pager stops calling into this holder; the field keeps
        // its value, and removing it again in initOnce has no effect.
        super.unbindViews();
        if (Check.isNull(mHeadFigureVp, pageChangeListener)) {
            return;
        }
        mHeadFigureVp.removeOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void updateWorksNameText() {
        if (Check.isNull(mWorksNameTv, mHeadFigureVp)) {
            return;
        }
        int position = mHeadFigureVp.getCurrentItem();
        if(!(data instanceof ListHint)){
            return;
        }
        ListHint hint = (ListHint) data;
        if (ObjectUtils.isEmpty(hint.data)) {
            return;
        }
        ListHint.Item item = hint.data.get(position);
        worksNameHeightBefore = mWorksNameTv.getMeasuredHeight();
        mWorksNameTv.setMaxLines(Integer.MAX_VALUE);
        mWorksNameTv.setText(item.worksName);
        mWorksNameTv.post(new Runnable() {
            @Override
            public void run() {
                worksNameHeightAfter = mWorksNameTv.getMeasuredHeight();
                int heightOffset = worksNameHeightAfter - worksNameHeightBefore;
                if (heightOffset <= 0) {
                    return;
                }
                growHeightBy(heightOffset);
            }
        });
    }

    @Override
    void openShareDialog() {
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        // 伸展dialog，点击外部不关闭
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(activity);
        // Choosing a platform goes to onShareMediaSelected, and closing the sheet goes to
        // onShareDialogDismiss.
        shareBottomDialog.expandSheet()
                .setCancelOnTouchOutside(false)
                .setShareListener((dialog, media) -> onShareMediaSelected(dialog, media))
                .show();
        shareBottomDialog.addDismissListener(dialog -> onShareDialogDismiss(dialog));
        // 统计点击我要拉票的次数
        BaseUMTracker.track("lele", "作嗅之星榜单，实时榜提示弹窗-点击我要拉票的次数");
    }

    /**
     * Pages one full-size, centre-cropped ImageView per hint item. Each page view is also its key
     * object, which is why isViewFromObject compares by identity.
     */
    static class HeadFigureAdapter extends PagerAdapter {

        private ListHint hint;

        HeadFigureAdapter(ListHint hint) {
            this.hint = hint;
        }

        @Override
        public int getCount() {
            // A null hint or an empty list gives zero pages instead of failing.
            return hint != null && !ObjectUtils.isEmpty(hint.data) ? hint.data.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only ImageViews are removed, and those are the only objects instantiateItem returns.
            if (!(object instanceof ImageView)) {
                return;
            }
            container.removeView((ImageView) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.displayImage(container.getContext(), imageView, hint.data.get(position).url);
            container.addView(imageView);
            return imageView;
        }
    }
}
