/*
 * Draws one recently updated item in the recent-updates list and handles taps on it. setData
 * builds the title as a span: an optional free tag, then an optional audio icon, then the title
 * text. It also sets the read colour, the date, the column label and the thumbnail. A row tap
 * records the click time, marks the item read, greys the title and posts the hide action that
 * ChoiceRecentHolder listens for, then opens a page chosen by object_type. A tap on the column
 * label opens that column's introduction. Both handlers read the `data` field stored by setData,
 * so they depend on a bind having run first.
 */
package com.galnera.module.choicev2.main.holder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;
import cn.iwgang.simplifyspan.unit.SpecialImageUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.main.bean.ChoiceItem;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.activity.ColumnIntroduceActivity;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class ChoiceRecentChildHolder extends AbstractViewHolder<ChoiceItem> {

    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;

    @Bind(R.id.tv_column_label)
    TextView mColumnLabelTv;
    @Bind(R.id.iv_image)
    ImageView mImageIv;

    /**
     * The layout inflated for this holder; its ids must match the ones bound in the ViewBinder.
     */
    public static final int layoutId = R.layout.item_choice_recent;

    public ChoiceRecentChildHolder(View itemView) {
        super(itemView);

        // The subscriptions are made once in the constructor while the holder is reused across
        // binds, so each handler reads whichever `data` is current at click time.
        ViewClick.clicks(itemView)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        PersistenceUtils.setRecentUpdateClickTime(System.currentTimeMillis());
                        // This flag is set on the model itself, so a later setData on the same
                        // item picks the read colour again.
                        data.read = true;
                        mTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_2));
                        // ChoiceRecentHolder.onMessageEvent compares the action against this exact
                        // string to hide its red point, so the two strings must stay identical.
                        EventBus.getDefault().post(new Event("com.galnera.actions_choice_recent_update_hide"));
                        // Values other than 1 and 9 still record the time, mark the item read and
                        // post the hide event, but open no page.
                        if (data.object_type == 1) {
                            Activity activity = ContextUtils.getActivity(context);
                            // When the context does not resolve to an Activity, no article opens,
                            // and neither the tracking call nor the click log runs.
                            if (null != activity) {
                                ArticleDetailActivity.startWithId(activity, String.valueOf(data.object_id));
                                BaseUMTracker.track("featured_recent_updates", "\u70b9\u51fb\u6700\u8fd1\u4e0a\u65b0-\u6587\u7ae0");
                                logArticleClick();
                            }
                        } else if (data.object_type == 9) {
                            // This branch launches with the plain context and has no activity
                            // check.
                            EventDetailActivity.launch(context, String.valueOf(data.object_id));
                            onTigerRunClicked();
                        }
                    }
                });

        ViewClick.clicks(mColumnLabelTv)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        PersistenceUtils.setRecentUpdateClickTime(System.currentTimeMillis());
                        Intent intent = ColumnIntroduceActivity.createIntent(context,
                                data.vip_column_info.id, 0, null);
                        context.startActivity(intent);
                        BaseUMTracker.track("zuijinshangxin_column",
                                "\u70b9\u51fb\u6700\u8fd1\u4e0a\u65b0\u4e2d\u7684\u4e13\u680f\u540d\u79f0");
                    }
                });
    }

    private void logArticleClick() {
        try {
            // Builds a click log from the current and previous pages of the context. Any exception
            // in building or sending it is caught and printed, so a logging failure does not break
            // the click.
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context),
                    HaUtils.getPreviousPageByContext(context), Param.createClickParams("29", String.valueOf(data.object_id)));
            log.objectType = 1;
            log.objectId = data.object_id;
            log.refer = 12;
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTigerRunClicked() {
    }

    /**
     * Runs on every bind of a reused view, so every visibility and colour below is set explicitly
     * in both branches.
     */
    @Override
    public void setData(ChoiceItem data) {
        super.setData(data);
        String holderSpace = context.getString(R.string.holder_space);
        SimplifySpanBuilder spanBuilder = new SimplifySpanBuilder();

        boolean isVip = UserManager.get().isVip();
        // The flag is true only for a free item seen by a non-VIP user who has not bought the
        // column and where isZeroColumn is false. For example, a free item with the user not VIP
        // and is_buy_vip_column false gets the tag prefix.
        boolean isFirstRow = data.isFree() && !isVip && !data.is_buy_vip_column && !data.isZeroColumn;

        if (isFirstRow) {
            // External articles take a different free-string resource from other articles.
            String text = data.isExternalArticle() ? context.getString(R.string.free_string) : context.getString(R.string.free);
            // The two holder spaces separate the tag from the icon or title that follows it.
            spanBuilder.append(new SpecialTextUnit(text)
                    .setTextSize(12).setGravity(mTitleTv, 2)
                    .setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_13))
            ).append(holderSpace).append(holderSpace);
        }

        // For an external article the time always shows; for any other article it is hidden only
        // when the free tag is shown.
        if (data.isExternalArticle()) {
            mTimeTv.setVisibility(View.VISIBLE);
        } else {
            mTimeTv.setVisibility(isFirstRow ? View.GONE : View.VISIBLE);
        }

        if ("1".equals(data.is_audio)) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_audio_default_v3);
            // The icon is shrunk by the title's extra line spacing, truncated to int. For example,
            // a 48×48 bitmap with 6.0 extra spacing is drawn at 42×42.
            int padding = (int) mTitleTv.getLineSpacingExtra();
            spanBuilder.append(new SpecialImageUnit(context, bitmap,
                    bitmap.getWidth() - padding, bitmap.getHeight() - padding).setGravity(2)
            ).append(holderSpace);
        }

        // The title is appended last, so the tag and the icon always precede it.
        spanBuilder.append(data.title);

        mTitleTv.setText(spanBuilder.build());
        // The colour is chosen from data.read on every bind; without this, a recycled row would
        // keep the previous item's colour.
        mTitleTv.setTextColor(ThemeUtils.getColor(context, data.read ? R.color.dn_small_pic_title_2 : R.color.dn_small_pic_title_1));
        mTimeTv.setText(Utils.getDateString(data.dateline));

        // short_name takes priority over name. If both are empty, or vip_column_info is null, the
        // label is hidden, which also keeps it from being clicked.
        if (null != data.vip_column_info && ObjectUtils.isNotEmpty(data.vip_column_info.short_name)) {
            mColumnLabelTv.setVisibility(View.VISIBLE);
            mColumnLabelTv.setText(data.vip_column_info.short_name);
        } else if (null != data.vip_column_info && ObjectUtils.isNotEmpty(data.vip_column_info.name)) {
            mColumnLabelTv.setVisibility(View.VISIBLE);
            mColumnLabelTv.setText(data.vip_column_info.name);
        } else {
            mColumnLabelTv.setVisibility(View.GONE);
        }

        // The short side is 74dp and the long side is 1.5 times that, with the halving done first
        // in integer division. For example, 185px gives 92 × 3 = 276, not 277.5.
        int shortSide = ConvertUtils.dp2px(74);
        int longSide = (shortSide / 2) * 3;
        // The same placeholder is shown while the image loads and when it fails to load.
        ImageOptions options = new ImageOptions().
                placeholder(ThemeUtils.getPlaceholderRes()).
                error(ThemeUtils.getPlaceholderRes());
        // The CDN URL asks for an image sized longSide by shortSide, in that order, for pic_path.
        ImageLoader.displayImage(activity, mImageIv,
                CDNImageArguments.getUrlBySpec(this.data.pic_path, longSide, shortSide),
                options);
    }
}
