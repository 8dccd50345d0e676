/*
 * Lists anthologies, one row per item. Each row shows a 16:9 cover scaled to the screen width, the
 * anthology name and the date of its last article. BaseQuickAdapter builds a ViewHolder for each
 * row from list_item_anthology, and convert passes the item to setData, which stores it for the
 * click handler. A throttled row click opens the author ranking URL when the item has one.
 * Otherwise it opens the anthology detail page and logs a click event. The adapter also supplies a
 * load-more module through addLoadMoreModule.
 */
package com.galnera.module.contentpage.anthology;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.article.ui.CorpusDetailNewActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class AnthologyListAdapter extends BaseQuickAdapter<Anthology, AnthologyListAdapter.ViewHolder> implements LoadMoreModule {

    public AnthologyListAdapter() {
        super(R.layout.list_item_anthology);
    }

    @Override
    protected void convert(ViewHolder helper, Anthology item) {
        helper.setData(item);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * The row click subscription is made once, in the constructor, and reads the anthology field
     * at click time. That way a recycled holder always acts on the item it shows now.
     */
    static class ViewHolder extends BaseViewHolder implements ItemBinder<Anthology> {

        @Bind(R.id.iv_image)
        ImageView mImageIv;
        @Bind(R.id.iv_mask)
        ImageView mMaskIv;
        @Bind(R.id.tv_title)
        TextView mTitleTv;
        @Bind(R.id.tv_time)
        TextView mTimeTv;
        @Bind(R.id.root)
        FrameLayout mRootLayout;

        private Activity activity;
        private int screenWidth;
        private int imageHeight;
        private Anthology anthology;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // If the lookup throws, the stack trace is printed and activity stays null.
            try {
                activity = ContextUtils.getActivity(itemView.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            screenWidth = ScreenUtils.getScreenWidth();
            // Height is 9/16 of the width. For example, a 1080-pixel-wide screen gives 9720 / 16 =
            // 607.5, which is truncated to 607.
            imageHeight = (int) (screenWidth * 9 / 16F);
            // throttleFirst lets one click through per second and drops the others.
            RxView.clicks(itemView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberExtension<Void>() {

                        @Override
                        public void onCall(Void aVoid) {
                            // A non-empty ranking URL takes priority, and this branch sends no
                            // click log.
                            if (ViewHolder.this.anthology != null
                                    && ViewHolder.this.anthology.author_rank_info != null
                                    && ObjectUtils.isNotEmpty(ViewHolder.this.anthology.author_rank_info.url)) {
                                Router.openUrl(activity, ViewHolder.this.anthology.author_rank_info.url);
                            } else {
                                // Otherwise the detail page opens with the anthology id as its
                                // objectId, and the click is reported after that.
                                HXLaunchPageParameter launchPageParameter = new HXLaunchPageParameter();
                                launchPageParameter.objectId = ViewHolder.this.anthology.id;
                                CorpusDetailNewActivity.start(activity, launchPageParameter);
                                reportClick(ViewHolder.this.anthology.id);
                            }
                        }
                    });
        }

        private void reportClick(String id) {
            // A null or empty id sends no log.
            if (TextUtils.isEmpty(id)) {
                return;
            }
            try {
                HaLog log = HaLogFactory.createClickLog(
                        HaUtils.getCurrentPageByContext(mImageIv.getContext()),
                        HaUtils.getPreviousPageByContext(mImageIv.getContext()),
                        Param.createClickParams(null, "点击各个文集卡片"));
                log.objectId = HaUtils.getParseIntSafety(id);
                log.objectType = 13;
                HaTracker.onEvent(log);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void setData(Anthology item) {
            this.anthology = item;
            mTitleTv.setText(item.name);
            long updateTime = item.getUpdateTime();
            // A time of 0 means the string was missing or not a number, so the text is cleared.
            // Otherwise the formatted date is followed by the R.string.update text.
            mTimeTv.setText(updateTime == 0 ? null : Utils.getDateString(item.getUpdateTime()) + activity.getString(R.string.update));
            ImageOptions options = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .cornerRadius(0);
            // Requests the cover from CDNImageArguments at screen width by the 16:9 height. The
            // theme placeholder shows while it loads and if it fails.
            ImageLoader.displayImage(activity, mImageIv, CDNImageArguments.getUrlBySpec(item.head_img, screenWidth, imageHeight), options);
        }
    }
}
