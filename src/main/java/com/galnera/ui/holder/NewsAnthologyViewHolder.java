/*
 * Shows the first anthology of a feed item as a large card, with a 16:9 cover image, title, label,
 * update time and follower count. The constructor resolves the hosting activity and installs two
 * throttled click handlers: "more" opens the content page, and a tap on the card opens the
 * anthology detail page. setData and the card click share the anthology field, so a tap acts on
 * whatever was bound last and is ignored when nothing is bound. Optional parts are hidden rather
 * than left blank: the label goes INVISIBLE, while the update time and follower count go GONE.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.ui.CorpusDetailNewActivity;
import com.galnera.module.contentpage.ContentPageActivity;
import com.galnera.module.contentpage.anthology.Anthology;
import com.galnera.utils.Utils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;

public class NewsAnthologyViewHolder extends BaseViewHolder implements ItemBinder<FeedItem> {


    @Bind(R.id.tv_more)
    TextView          mMoreTv;
    @Bind(R.id.fl_image)
    FrameLayout       mImageFl;
    @Bind(R.id.root)
    LinearLayout      mContentFl;
    @Bind(R.id.iv_image)
    ImageView         mImageIv;
    @Bind(R.id.iv_mask)
    ImageView         mMaskIv;
    @Bind(R.id.tv_update_time)
    TextView          mUpdateTimeTv;
    @Bind(R.id.tv_followed_person_num)
    TextView          mFollowedNumTv;
    @Bind(R.id.tv_title)
    TextView          mTitleTv;


    /**
     * Resolved from the item view's context and used to launch pages, load the cover image and
     * read string resources.
     */
    private Activity activity;
    /**
     * Either the first entry of the bound item's collection_list or null; the card click handler
     * reads it at tap time.
     */
    private Anthology                anthology;


    @Bind(R.id.fl_label)
    FrameLayout mLabelFl;


    @Bind(R.id.tv_label)
    TextView mLabelTv;

    public NewsAnthologyViewHolder(View itemView) {
        super(itemView);
        activity = ContextUtils.getActivity(itemView.getContext());
        ButterKnife.bind(this, itemView);


        // Only the first click in each one-second window gets through, so a double tap opens the
        // content page once.
        RxView.clicks(mMoreTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        ContentPageActivity.startWithNumber(activity, 1);

                    }
                });
        RxView.clicks(mContentFl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Taps on a card whose anthology is missing or has an empty id do nothing,
                        // which covers cards cleared by an empty list.
                        if (anthology == null || TextUtils.isEmpty(anthology.id)) {
                            return;
                        }
                        HXLaunchPageParameter pageParameter = new HXLaunchPageParameter();
                        pageParameter.objectId = anthology.id;
                        CorpusDetailNewActivity.start(activity, pageParameter);
                    }
                });
    }

    @Override
    public void setData(FeedItem object) {
        // An empty collection list clears the views and the anthology, so a recycled card shows
        // no previous content and a tap opens nothing.
        if (ObjectUtils.isEmpty(object.collection_list)) {
            anthology = null;
            mImageIv.setImageDrawable(null);
            mTitleTv.setText("");
            mLabelTv.setVisibility(View.INVISIBLE);
            mUpdateTimeTv.setVisibility(View.GONE);
            mFollowedNumTv.setVisibility(View.GONE);
            return;
        }
        // Only the first anthology of the list is displayed, even when the list holds more.
        anthology = object.collection_list.get(0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageFl.getLayoutParams();
        // The width is the screen minus 16dp on each side, and the height is 9/16 of that width;
        // on a 1080px screen at 3x density, 16dp is 48px, so the width is 1080 - 96 = 984 and the
        // height is 553 after 553.5 is truncated.
        layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(16) * 2;
        layoutParams.height = (int) (layoutParams.width * 9 / 16f);
        mImageFl.setLayoutParams(layoutParams);

        String headImgUrl = anthology.head_img;
        // The CDN image is requested at full screen width and 9/16 of it (1080 gives 1080 x 607)
        // rather than at the frame size, and center-inside scaling fits it into the frame without
        // cropping.
        ImageLoader.displayImage(activity, mImageIv,
                CDNImageArguments.getUrlBySpec(headImgUrl, ScreenUtils.getScreenWidth(),
                        (int) (ScreenUtils.getScreenWidth() * 9 / 16f)),
                new ImageOptions()
                        .scaleType(ImageOptions.SCALE_CENTER_INSIDE));

        mTitleTv.setText(TextUtils.isEmpty(object.name) ? "" : object.name);
        mTitleTv.setText(anthology.name);
        // INVISIBLE, not GONE, keeps the label's space, so the layout around it does not shift
        // when an anthology has no label.
        mLabelTv.setVisibility(TextUtils.isEmpty(anthology.label) ? View.INVISIBLE : View.VISIBLE);
        mLabelTv.setText(anthology.label);
        // An update time of 0 means there is none; the text is cleared and the view removed,
        // otherwise a date string plus the "update" suffix is shown.
        mUpdateTimeTv.setText(anthology.getUpdateTime() == 0 ? null :
                Utils.getDateString(anthology.getUpdateTime())
                        + activity.getString(R.string.update));
        mUpdateTimeTv.setVisibility(anthology.getUpdateTime() == 0 ? View.GONE : View.VISIBLE);
        // The count is formatted even when it is 0, but the view is then GONE, so a zero count is
        // never displayed.
        mFollowedNumTv.setText(activity.getString(R.string.anthony_follow_num,
                anthology.focus_person_num));
        mFollowedNumTv.setVisibility(anthology.focus_person_num == 0 ? View.GONE : View.VISIBLE);
    }
}
