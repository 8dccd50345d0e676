/*
 * Shows one card of a list from an ExtraTitle and opens ExtraActivity with a shared-element
 * transition when the card is tapped. The constructor binds the views, resolves the hosting
 * Activity and subscribes to clicks on the root layout once for the life of the holder. setData
 * runs for each item shown: it stores the bean in extraTitle, loads the cover, sizes the image and
 * mask, and sets texts and visibilities. The click handler reads extraTitle and the current view
 * visibilities, so it acts on whatever the last setData call left, and then records a click event.
 */
package com.galnera.module.extra.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.extra.bean.ExtraTitle;
import com.galnera.module.extrav3.ExtraActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;

public class ExtraViewHolder extends BaseViewHolder implements ItemBinder<ExtraTitle> {
    @Bind(R.id.iv_image)
    ImageView mImageView;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_introduce)
    TextView mIntroduceTv;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.tv_join_person_num)
    TextView mJoinPersonNum;
    @Bind(R.id.rl_root)
    RelativeLayout mRootLayout;
    @Bind(R.id.top_mask)
    ImageView mMaskIv;
    /**
     * Resolved once from the item view's context and used to start the next screen, read strings
     * and load the cover image.
     */
    private final Activity activity;
    /**
     * Last bean passed to setData and null until then; the click handler dereferences it, so a
     * card must be bound before it can be tapped.
     */
    private ExtraTitle extraTitle;

    public ExtraViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        activity = ContextUtils.getActivity(itemView.getContext());

        // throttleFirst lets through only the first click in each one-second window, so a quick
        // double tap starts one transition rather than two.
        RxView.clicks(mRootLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // findViewById returns null when the decor view has no navigation bar
                        // background, and the check below then leaves it out of the transition.
                        View navBar = activity.getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);

                        // shared elements for the transition into ExtraActivity
                        List<Pair<View, String>> pairs = new ArrayList<>();

                        if (navBar != null) {
                            pairs.add(Pair.create(navBar, activity.getString(R.string.transition_nav_bar)));
                        }

                        pairs.add(Pair.create(mImageView, activity.getString(R.string.transition_extra_image)));
                        pairs.add(Pair.create(mTitleTv, activity.getString(R.string.transition_extra_title)));
                        pairs.add(Pair.create(mTimeTv, activity.getString(R.string.transition_extra_time)));
                        // The mask's transition name is one of two strings, chosen by
                        // isNormalStyle of the bean currently bound.
                        pairs.add(Pair.create(mMaskIv, activity.getString(extraTitle.isNormalStyle() ? R.string.transition_extra_mask_normal : R.string.transition_extra_mask_sponsor)));
                        // The introduce and join-count views are shared only while visible, which
                        // setData decides; a hidden view is left out of the transition.
                        if (mIntroduceTv.getVisibility() == View.VISIBLE) {
                            pairs.add(Pair.create(mIntroduceTv, activity.getString(R.string.transition_extra_introduce)));
                        }
                        if (mJoinPersonNum.getVisibility() == View.VISIBLE) {
                            pairs.add(Pair.create(mJoinPersonNum, activity.getString(R.string.transition_extra_join_number)));
                        }

                        ExtraActivity.startWithTransition(activity, extraTitle, pairs);
                        reportClickLog();
                    }
                });
    }

    @Override
    public void setData(ExtraTitle bean) {
        this.extraTitle = bean;
        String url = CDNImageArguments.getFormatWebpUrl(bean.cover_path);
        ImageOptions op = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes()).scaleType(ImageOptions.SCALE_CENTER_CROP);
        ImageLoader.displayImage(activity, mImageView, url, op);

        // height is the screen width less 32dp, and gap is four thirds of it. Example: a 1080px
        // screen at density 3 gives height 1080 - 96 = 984 and gap 984 / 3 * 4 = 1312.
        int height = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
        int gap = (int) (height / 3f * 4);
        // style_type "1" gives both the image and the mask the height value and hides the
        // introduce text.
        if (String.valueOf(1).equals(bean.style_type)) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mImageView.getLayoutParams();
            lp.height = height;
            mImageView.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) mMaskIv.getLayoutParams();
            lp.height = height;
            mMaskIv.setLayoutParams(lp);
            mMaskIv.setBackgroundResource(R.drawable.bg_extra_masking);

            mIntroduceTv.setVisibility(View.GONE);
        } else {
            // In every other case image_type "1" selects height and any other value selects gap,
            // for the image and the mask alike.
            boolean is4to3 = String.valueOf(1).equals(bean.image_type);

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mImageView.getLayoutParams();
            lp.height = is4to3 ? height : gap;
            mImageView.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) mMaskIv.getLayoutParams();
            lp.height = !is4to3 ? gap : height;
            mMaskIv.setLayoutParams(lp);
            mMaskIv.setBackgroundResource(R.drawable.bg_extra_masking);

            // Visibility is set on every path because holders are reused for other items.
            // Introduce is shown only when it is non-empty and image_type is "2".
            if (TextUtils.isEmpty(bean.introduce)) {
                mIntroduceTv.setVisibility(View.GONE);
            } else if (String.valueOf(2).equals(bean.image_type)) {
                mIntroduceTv.setVisibility(View.VISIBLE);
                mIntroduceTv.setText(bean.introduce);
            } else {
                mIntroduceTv.setVisibility(View.GONE);
            }
        }

        mTitleTv.setText(Utils.setMediumBoldSpanText(bean.name));
        mTimeTv.setText(extraTitle.show_time);
        // Time is hidden when empty and the join count when zero; the click handler reads these
        // visibilities to choose its shared elements.
        mTimeTv.setVisibility(ObjectUtils.isEmpty(extraTitle.show_time) ? View.GONE : View.VISIBLE);
        mJoinPersonNum.setText(activity.getString(R.string.extra_title_join_num, bean.join_person_num));
        mJoinPersonNum.setVisibility(bean.join_person_num == 0 ? View.GONE : View.VISIBLE);
    }

    private void reportClickLog() {
        // Nothing is logged without an event_id. Otherwise the click log carries the current and
        // previous page from the view's context, with the parsed event_id as object id.
        if (extraTitle != null && !TextUtils.isEmpty(extraTitle.event_id)) {
            try {
                Context context = mImageView.getContext();
                String page = HaUtils.getCurrentPageByContext(context);
                String pageId = HaUtils.getPreviousPageByContext(context);
                HaLog log = HaLogFactory.createClickLog(page, pageId, Param.createClickParams("点击各个号外卡片"));
                log.objectId = HaUtils.getParseIntSafety(extraTitle.event_id);
                log.objectType = 16;
                HaTracker.onEvent(log);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
