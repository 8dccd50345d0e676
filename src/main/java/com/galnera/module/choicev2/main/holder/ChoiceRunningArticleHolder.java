/*
 * Renders one running article card: cover image, title, date, and the author's circular avatar,
 * name and position. setData fills the views from the bound item. A click on the whole card opens
 * the article detail, logs an analytics click and sends a tracking event. The value stored by
 * setType only selects which tracking label that click sends.
 */
package com.galnera.module.choicev2.main.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.main.bean.ChoiceRunning;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.umtrack.base.BaseUMTracker;

public class ChoiceRunningArticleHolder extends AbstractViewHolder<ChoiceRunning.Item> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.list_item_choicev2_running_article;

    @Bind(R.id.iv_star_vip_speak)
    ImageView mStarVipSpeakIv;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.tv_name)
    TextView mNameTv;
    @Bind(R.id.tv_position)
    TextView mPositionTv;
    /**
     * Set from outside via setType; 9 selects the first tracking branch in the click handler, any
     * other value the second, and it starts at 0.
     */
    private int type; // 9: 明星会员说

    public ChoiceRunningArticleHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        Activity activity = ContextUtils.getActivity(context);
                        // Navigation and the click report need both bound data and a resolvable
                        // Activity; if either is missing, only the tracking call below runs.
                        if (null != data && null != activity) {
                            ArticleDetailActivity.startWithId(activity, data.aid);
                            reportClick();
                        }
                        if (type == 9) {
                            BaseUMTracker.track("star_member_interview", "点击明星会员说");
                        } else {
                            BaseUMTracker.track("hupaotuan_member_articler_recommend", "点击虎跑团员说文章 数量");
                        }
                    }
                });
    }

    private void reportClick() {
        // Any exception while building or sending the log is caught and printed, so it does not
        // propagate into the click handler after the detail screen was started.
        try {
            HaLog event = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context), HaUtils.getPreviousPageByContext(context),
                    Param.createClickParams("33", String.valueOf(data.aid)));
            // The article id goes out twice: as a string in the click params and as an int in
            // objectId via getParseIntSafety.
            event.objectType = 1;
            event.objectId = HaUtils.getParseIntSafety(data.aid);
            event.refer = 12;
            HaTracker.onEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(ChoiceRunning.Item data) {
        super.setData(data);
        mTimeTv.setText(Utils.getDateString(data.dateline));
        mTitleTv.setText(context.getString(R.string.string_line_break, data.title));
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(context, mStarVipSpeakIv, data.pic_path, options);
        // Both branches write every member view because holders are recycled; without the else
        // branch the previous item's avatar, name and position would stay visible.
        if (data.member != null) {
            // The avatar is requested at 40dp in pixels on both sides; on a density of 3 that is
            // 120 by 120, passed to getUrlBySpec.
            int size = ConvertUtils.dp2px(40);
            String imageUrl = CDNImageArguments.getUrlBySpec(data.member.avatar, size, size);
            ImageOptions avatarOptions = new ImageOptions()
                    .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL)
                    .circleCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            // Loads with the avatar view's own context, caches all disk variants and crops to a
            // circle.
            ImageLoader.displayImage(mAvatarIv.getContext(), mAvatarIv, imageUrl, avatarOptions);
            mNameTv.setText(data.member.name);
            // INVISIBLE rather than GONE keeps the row's layout space when the name or position is
            // empty or null.
            mNameTv.setVisibility(ObjectUtils.isEmpty(data.member.name) ? View.INVISIBLE : View.VISIBLE);
            mPositionTv.setText(data.member.position);
            mPositionTv.setVisibility(ObjectUtils.isEmpty(data.member.position) ? View.INVISIBLE : View.VISIBLE);
        } else {
            // Without a member, the avatar is reset and name and position are cleared and hidden
            // with INVISIBLE, following the same rule as above.
            mAvatarIv.setImageResource(R.drawable.ic_avatar_placeholder_150_150);
            mNameTv.setText(null);
            mNameTv.setVisibility(View.INVISIBLE);
            mPositionTv.setText(null);
            mPositionTv.setVisibility(View.INVISIBLE);
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
