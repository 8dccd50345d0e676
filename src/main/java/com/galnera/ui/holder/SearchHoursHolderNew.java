/*
 * Shows one search result row in the 24-hour tab and opens the result when the row is tapped. The
 * constructor gets the hosting Activity from the item view and subscribes a click handler on the
 * content layout. setData stores the item in a field that the handler reads later, so a tap acts
 * on the item that was bound last. setData takes the cover or the image as the thumbnail, then
 * splits on object_type: "24" items show label, join count and start_time, and other items show
 * the author line and publish_time. A click starts the live or the detail page, then sends a
 * click-tracking entity built from the item and the holder's extras.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.model.MomentSearchResultItem;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.module.search.track.ClickContentEntity;
import com.galnera.ui.activity.MomentDetailActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.TextViewUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.module.search.track.TrackUtils;

import com.galnera.component.rxextension.SubscriberExtension;

public class SearchHoursHolderNew extends BaseAdvancedViewHolder<MomentSearchResultItem> {
    public static final int layoutRes = R.layout.item_search_list_new;

    @Bind(R.id.layout_content)
    LinearLayout mContentLayout;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_come_from)
    TextView mComeFrom;
    @Bind(R.id.cv_image)
    CardView mCardView;
    @Bind(R.id.iv_pic)
    ImageView mPicIv;
    @Bind(R.id.iv_video_play)
    ImageView mVideoIv;
    @Bind(R.id.tv_pic_num)
    TextView mPicNumTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.tv_num)
    TextView mNumTv;
    @Bind(R.id.user_info_layout)
    LinearLayout mUserInfoLayout;
    @Bind(R.id.view_line)
    View mViewLine;

    /**
     * Last item passed to setData, possibly null; the click handler reads it.
     */
    private MomentSearchResultItem item;
    /**
     * Resolved once at construction; setData skips all view updates when it is null.
     */
    private final Activity activity;

    public SearchHoursHolderNew(View itemView) {
        super(itemView);
        activity = ContextUtils.getActivity(itemView);
        ViewClick.clicks(mContentLayout).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void data) {
                // Nothing bound, or the last bind was null: the tap is ignored.
                if (item == null) {
                    return;
                }
                // Stops the handler from starting pages from a host that is finishing or
                // destroyed.
                if (!ActivityUtils.isActivityAlive(activity)) {
                    return;
                }
                // Live items open by numeric id, so a non-numeric id goes through
                // ParseUtils.parseInt; other items open the detail page by moment_id.
                if (String.valueOf(24).equals(item.object_type)) {
                    MomentLiveActivity.start(activity, ParseUtils.parseInt(item.id));
                } else {
                    // This analytics event is sent only on the detail branch, not for live items.
                    UMEvent.eventMap(activity, "app_home_search_article", "在24小时部分点击进入24小时详情页的数量");
                    Intent intent = new Intent(activity, MomentDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("com.galnera.arg_id", item.moment_id);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }

                //发送埋点
                ClickContentEntity entity = new ClickContentEntity();
                // moment_id wins when both ids are set; with neither set, the entity carries no
                // id.
                if (ObjectUtils.isNotEmpty(item.moment_id)) {
                    entity.setMomentId(item.moment_id);
                } else if (ObjectUtils.isNotEmpty(item.id)) {
                    entity.setLiveId(item.id);
                }
                // Keyword and result timestamp come from the holder's extras under these keys, so
                // the code that fills the list must put them there.
                entity.setKeyword(getExtras().getString("com.galnera.arg_string"));
                entity.setResultTimestamp(getExtras().getString("com.galnera.arg_time"));
                // The reported position is 1-based: adapter position 0 is sent as "1".
                entity.setSubscribe(String.valueOf(getAdapterPosition() + 1));
                entity.setTabName("24小时");
                TrackUtils.trackClickSearchResultContent(getContext(), entity);
            }
        });
    }

    @Override
    public void setData(MomentSearchResultItem item) {
        super.setData(item);
        this.item = item;
        // The item is stored before this check, so binding null also turns the tap handler off for
        // a recycled row.
        if (item == null) {
            return;
        }

        if(activity == null){
            return;
        }

        String picUrl = null;
        boolean isVideo = false;
        // A non-empty cover_path marks a video: it takes priority over img_path and turns on the
        // play icon. For example, cover_path "a" and img_path "b" give picUrl "a" and isVideo
        // true.
        if (!TextUtils.isEmpty(item.cover_path)) {
            picUrl = item.cover_path;
            isVideo = true;
        } else {
            picUrl = item.img_path;
        }

        if (!TextUtils.isEmpty(picUrl)) {
            // Asks the CDN for a variant sized 74dp by 74dp, converted to pixels.
            String url = CDNImageArguments.getUrlBySpec(picUrl, Utils.dip2px(74), Utils.dip2px(74));
            ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(activity, mPicIv, url, options);
            ViewUtils.setVisibility(View.VISIBLE, mCardView);
            // The count badge shows only for more than one image: img_num "3" shows it, "1" hides
            // it.
            ViewUtils.setVisibility(ParseUtils.parseInt(this.item.img_num) > 1 ? View.VISIBLE : View.GONE, mPicNumTv);
            ViewUtils.setText(activity.getString(R.string.str_search_moment_pic_num, this.item.img_num), mPicNumTv);
            ViewUtils.setVisibility(isVideo ? View.VISIBLE : View.GONE, mVideoIv);
            // Sets a 73dp minimum title height beside the thumbnail; the else branch resets it to
            // 0 so a recycled row does not keep it.
            mTitleTv.setMinHeight(ConvertUtils.dp2px(73f));
        } else {
            mTitleTv.setMinHeight(0);
            ViewUtils.setVisibility(View.GONE, mCardView, mPicNumTv);
        }

        String title = null;
        // Same "24" type test the click handler uses to open the live page.
        if (String.valueOf(24).equals(item.object_type)) {
            ViewUtils.setVisibility(View.GONE, mComeFrom);
            //根据是否有标签重新设置userinfo布局
            title = this.item.title;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mUserInfoLayout.getLayoutParams();
            // A 2dp top margin is used when a label shows; it is raised to 17dp when there is no
            // label.
            params.topMargin = Utils.dip2px(2);
            if (!TextUtils.isEmpty(item.talk_label)) {
                ViewUtils.setText(activity.getString(R.string.str_search_moment_label, item.talk_label), mLabelTv);
                ViewUtils.setVisibility(View.VISIBLE, mLabelTv);

            } else {
                ViewUtils.setText(null, mLabelTv);
                ViewUtils.setVisibility(View.GONE, mLabelTv);
                params.topMargin = Utils.dip2px(17);
            }

            // The join count shows only when the parsed join_num is positive, so "0" hides it.
            if (!TextUtils.isEmpty(this.item.join_num) && ParseUtils.parseInt(this.item.join_num) > 0) {
                ViewUtils.setText(activity.getString(R.string.str_search_moment_join_people, this.item.join_num), mNumTv);
                ViewUtils.setVisibility(View.VISIBLE, mNumTv);
            } else {
                ViewUtils.setText(null, mNumTv);
                ViewUtils.setVisibility(View.GONE, mNumTv);
            }

            ViewUtils.setText(this.item.start_time, mTimeTv);
            // The params object is changed in place, then set back so the layout applies the new
            // margin.
            mUserInfoLayout.setLayoutParams(params);
        } else {
            ViewUtils.setVisibility(View.GONE, mLabelTv, mNumTv);
            title = this.item.content;
            ViewUtils.setVisibility(View.VISIBLE, mComeFrom);
            String comeFrom = this.item.author;
            // Author text containing <em> goes through TextViewUtil.keyStyleShow with the
            // dn_number_2 color; other text is set unchanged.
            if (!TextUtils.isEmpty(comeFrom) && comeFrom.contains("<em>")) {
                ViewUtils.setText(TextViewUtil.keyStyleShow(comeFrom, activity, ThemeUtils.getResId(activity, R.color.dn_number_2)), mComeFrom);
            } else {
                ViewUtils.setText(comeFrom, mComeFrom);
            }

            ViewUtils.setText(this.item.publish_time, mTimeTv);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mUserInfoLayout.getLayoutParams();
            // Non-live rows always get a 20dp top margin above the user info.
            params.topMargin = Utils.dip2px(20);
            mUserInfoLayout.setLayoutParams(params);
        }

        // title is item.title for type "24" and item.content otherwise; an empty title hides the
        // title view.
        if (!TextUtils.isEmpty(title)) {
            if (title.contains("<em>")) {
                ViewUtils.setText(TextViewUtil.keyStyleShow(title, activity, ThemeUtils.getResId(activity, R.color.dn_number_2)), mTitleTv);
            } else {
                ViewUtils.setText(title, mTitleTv);
            }
            ViewUtils.setVisibility(View.VISIBLE, mTitleTv);
        } else {
            ViewUtils.setVisibility(View.GONE, mTitleTv);
        }
    }
}
