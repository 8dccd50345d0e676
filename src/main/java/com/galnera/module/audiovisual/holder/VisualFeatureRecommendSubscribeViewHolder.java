/*
 * Shows a feed card of recommended authors in a three-column grid and lets the user follow the
 * selected ones at once or skip the card. setData stamps a shared item height on the feature's
 * users and hands them to RecommendSubscribeAdapter. Each cell toggles the select flag on its own
 * user, and a listener recounts the selection to restyle the subscribe button. Exposure, skip and
 * successful subscribe each read, update and write back the same local action row keyed
 * recommend_subscribe. Skip and successful subscribe post an Event with the card's position.
 */
package com.galnera.module.audiovisual.holder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.db.action.HXUserAction;
import com.galnera.db.action.HXUserActionManger;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.audiovisual.PlayableViewHolder;
import com.galnera.module.audiovisual.model.RecommendUserActionInfo;
import com.galnera.module.audiovisual.model.VisualFeature;
import com.galnera.module.audiovisual.model.VisualRecommendSubscribeResponse;
import com.galnera.module.audiovisual.model.VisualRecommendUser;
import com.galnera.module.audiovisual.widget.GridSpacingItemDecoration;
import com.galnera.module.user.UserModel;
import com.galnera.utils.Utils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;
import com.galnera.component.fmaudio.utils.ShapeUtils;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Feed card showing recommended authors in a three-column grid. It records exposure, ignore and
 * subscribe actions in one local "recommend_subscribe" user action row, and it posts an
 * Event so the card can be dismissed.
 */
public class VisualFeatureRecommendSubscribeViewHolder extends AbstractViewHolder<VisualFeature> implements PlayableViewHolder {

    @LayoutRes
    public final static int layoutId = R.layout.item_visual_feature_recommend_subscribe;
    @Bind(R.id.tv_one_key_subscribe)
    TextView mOneKeySubscribeTv;
    @Bind(R.id.tv_ignore)
    TextView mIgnoreTv;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.cl_content_all)
    ConstraintLayout mContentClAll;
    /**
     * Both insets are fixed when the holder is built: topInset becomes the item's top padding and,
     * with bottomBarHeight, is subtracted from the screen height in setupLayout;
     * computeItemHeights subtracts topInset too. The cast below requires the holder's context to
     * be an Activity.
     */
    private int bottomBarHeight = ConvertUtils.dp2px(49);
    // 顶部留白 50dp + 状态栏高度
    private int topInset = ConvertUtils.dp2px(50) + AppUtils.getStatusBarHeight((Activity) context);
    private RecommendSubscribeAdapter adapter;

    /**
     * The bound view fields are used right after super returns, so they must be populated by then.
     * setupLayout rewrites the layout params of mRecyclerView and mContentClAll and adds the
     * grid's only item decoration, so it runs once per holder.
     */
    public VisualFeatureRecommendSubscribeViewHolder(View itemView) {
        super(itemView);
        itemView.setPadding(0, topInset, 0, 0);
        ViewClick.clicks(mOneKeySubscribeTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                // Tracking is sent as soon as the request starts, before any response, and its
                // author_ids covers every user in the grid, not only the selected ones.
                subscribeSelectedUsers();
                trackButtonClick("一键关注");
            }
        });
        ViewClick.clicks(mIgnoreTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                try {
                    recordIgnore();
                } finally {
                    // 不管插入数据库是否失败，都将状态修改为已查看
                    postIgnoreEvent(false);
                }
                trackButtonClick("暂时跳过");
            }
        });
        // Starts in the enabled style; afterwards only cell taps, through the listener below,
        // change it, and subscribeSelectedUsers still returns early when nothing is selected.
        setSubscribeEnabled(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        setupLayout();
        adapter = new RecommendSubscribeAdapter();
        adapter.setOnSelectListener(new OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                List<VisualRecommendUser> data = adapter.getData();
                // 只保留选中的用户
                data = filterSelectedUsers(data);
                setSubscribeEnabled(!ObjectUtils.isEmpty(data));
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Uses a drawable with four 4dp corner radii in red or dark grey, dims to 0.76 alpha and
     * blocks clicks when disabled; onSubscribeStart, onSubscribeError and onSubscribeFinish change
     * only clickability, not this style.
     */
    private void setSubscribeEnabled(boolean subscribeEnabled) {
        Drawable drawable = ShapeUtils.createDrawable(context,
                new float[]{ConvertUtils.dp2px(4), ConvertUtils.dp2px(4), ConvertUtils.dp2px(4), ConvertUtils.dp2px(4)},
                subscribeEnabled ? R.color.color_ee2222 : R.color.black_27282D);
        mOneKeySubscribeTv.setBackground(drawable);
        mOneKeySubscribeTv.setAlpha(subscribeEnabled ? 1.0f : 0.76f);
        mOneKeySubscribeTv.setClickable(subscribeEnabled);
    }

    /**
     * One click event serves both buttons; page_position is the same constant for both and
     * button_name tells them apart. Any exception is printed and swallowed so tracking can't
     * interrupt click handling.
     */
    private void trackButtonClick(String buttonName) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "一键关注")
                    .addCustomParam("button_name", buttonName)
                    .addCustomParam("author_ids", buildUidStr(adapter.getData()))
                    .addCustomParam("tracking_id", "68a87d7c4a9a55010d16c1c5fbf8fcf6")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored row, adds one exposure and replaces the row with the reserialized info. The
     * feature's flag is set only after the write succeeds, so if anything throws, the next
     * onExposure retries.
     */
    private void recordExposure() {
        try {
            HXUserActionManger userActionDao = HXUserActionManger.newInstance(context);
            HXUserAction hxUserAction = getUserAction();
            RecommendUserActionInfo actionInfo = getActionInfo(hxUserAction);
            actionInfo.exposureNumPlus();
            String json = Utils.toJson(actionInfo);
            hxUserAction.setStr(json);
            userActionDao.insertOrReplace(hxUserAction);
            // 标记行为已插入
            data.isInertExposure = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same read, increment and replace cycle as recordExposure, counting a skip; no per-feature
     * flag guards it, so each tap on the skip button counts once.
     */
    private void recordIgnore() {
        try {
            HXUserActionManger userActionDao = HXUserActionManger.newInstance(context);
            HXUserAction userAction = getUserAction();
            RecommendUserActionInfo actionInfo = getActionInfo(userAction);
            actionInfo.ignoreNumPlus();
            String json = Utils.toJson(actionInfo);
            userAction.setStr(json);
            userActionDao.insertOrReplace(userAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Horizontal example at density 3 on a 1080px wide screen: 270dp is 810px, leaving 270px;
     * minus two 111px gaps leaves 48px, so each side margin is 24px. At 1000px the remainder is
     * 190 - 222 < 0, so the gap becomes 95px and both margins 0.
     */
    private void setupLayout() {
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        // —— 左右 margin 计算
        // recyclerView 左右边距应该保证 每个 item 之间的间距保持同为 37
        // dp 左右边距应保持相同
        int fixLeftMargin = ConvertUtils.dp2px(270);
        int horizontalDiff = ConvertUtils.dp2px(37);
        width -= fixLeftMargin;
        int horizontalMargin = width - horizontalDiff * 2;
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) mRecyclerView.getLayoutParams();
        // 如果空间不够，则间距取剩余宽度的一半，左右边距为 0
        if (horizontalMargin <= 0) {
            horizontalDiff = width / 2;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = layoutParams.leftMargin = horizontalMargin / 2;
        }
        mRecyclerView.setLayoutParams(layoutParams);

        // —— 上下 margin 间距计算
        // 每个 item 之间的间距保持同为 27
        int verticalDiff = ConvertUtils.dp2px(27);
        // 单个 item 的高度
        int itemHeight = ConvertUtils.dp2px(120);
        // 顶部 margin
        int topMargin = ConvertUtils.dp2px(18);
        // 底部 margin
        int bottomMargin = ConvertUtils.dp2px(32);
        // 去掉固定占用高度与三行 item 后剩余的高度
        int availableHeight = height - (ConvertUtils.dp2px(219) + topMargin + bottomMargin + itemHeight * 3);
        // Example at density 3, 2340px tall, 72px status bar, no navigation bar: availableHeight
        // is 2340 - (657 + 54 + 96 + 1080) = 453, and 453 - 162 - 147 - 222 = -78, so the fallback
        // sets verticalDiff to (453 - 147 - 222) / 2 = 42 and contentHeight to 0.
        int contentHeight = availableHeight - verticalDiff * 2 - bottomBarHeight - topInset - AppUtils.getNavigationBarHeight((Activity) context);
        // 如果空间不够，则间距平分剩余高度
        if (contentHeight <= 0) {
            verticalDiff = (availableHeight - bottomBarHeight - topInset - AppUtils.getNavigationBarHeight((Activity) context)) / 2;
            // With verticalDiff already half of the same remainder, this is only the
            // integer-division leftover (0, 1 or -1), which halves to 0 below, so the card keeps
            // just its base 18dp and 32dp margins.
            contentHeight = availableHeight - verticalDiff * 2 - bottomBarHeight - topInset - AppUtils.getNavigationBarHeight((Activity) context);
        }
        // 设置上下间距
        layoutParams = (ConstraintLayout.LayoutParams) mContentClAll.getLayoutParams();
        contentHeight = contentHeight / 2;
        layoutParams.topMargin = topMargin + contentHeight;
        layoutParams.bottomMargin = bottomMargin + contentHeight;
        mContentClAll.setLayoutParams(layoutParams);

        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(horizontalDiff, verticalDiff));
    }

    /**
     * Returns the argument itself when it is null or empty, so callers may receive null; otherwise
     * a new list holding only non-null items whose select flag is set.
     */
    private List<VisualRecommendUser> filterSelectedUsers(List<VisualRecommendUser> data) {
        if (ObjectUtils.isEmpty(data)) {
            return data;
        }
        List<VisualRecommendUser> result = new ArrayList<>();
        for (VisualRecommendUser item : data) {
            if (item != null && item.select) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public void onViewAttached() {
    }

    @Override
    public void onViewDetached() {
    }

    /**
     * Skipped while no feature is set; the feature's flag limits recording to one exposure per
     * VisualFeature object.
     */
    @Override
    public void onExposure() {
        if (data != null) {
            if (data.isInertExposure) {
                // 不能多次插入访问数据
                return;
            }
            recordExposure();
        }
    }

    /**
     * Returns the first stored row for the recommend_subscribe key, or a new unsaved row with that
     * key, so callers always get an object and insertOrReplace creates the row on first use.
     */
    @NonNull
    private HXUserAction getUserAction() {
        List<HXUserAction> userActions = HXUserActionManger.newInstance(context).queryOfUser("recommend_subscribe");
        if (!ObjectUtils.isEmpty(userActions) && userActions.get(0) != null) {
            return userActions.get(0);
        }
        return new HXUserAction("recommend_subscribe");
    }

    /**
     * Null for a null row; any exception while parsing the stored string is printed and also
     * turned into null.
     */
    private RecommendUserActionInfo parseActionInfo(HXUserAction hxUserAction) {
        if (hxUserAction == null) {
            return null;
        }
        try {
            return GsonUtils.fromJson(hxUserAction.getStr(), RecommendUserActionInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Never null: when the row is new or its string can't be parsed, a fresh info object is used,
     * and its serialized form overwrites the stored string on the next write.
     */
    @NonNull
    private RecommendUserActionInfo getActionInfo(@NonNull HXUserAction hxUserAction) {
        RecommendUserActionInfo info = parseActionInfo(hxUserAction);
        if (info == null) {
            info = new RecommendUserActionInfo();
        }
        return info;
    }

    /**
     * object must not be null, since its response is read unchecked. An empty response or list
     * clears the grid; otherwise the same item objects go to the adapter, so select flags set by
     * taps live on the feature's data.
     */
    @Override
    public void setData(VisualFeature object) {
        super.setData(object);
        if (!ObjectUtils.isEmpty(object.recommendSubscribeResponse)
                && !ObjectUtils.isEmpty(object.recommendSubscribeResponse.dataList)) {
            List<VisualRecommendUser> list = computeItemHeights(object.recommendSubscribeResponse.dataList);
            adapter.setList(list);
        } else {
            if (adapter != null) {
                adapter.setList(null);
            }
        }

    }

    /**
     * Changes the list in place and returns it. Example at density 3: 271dp is 813px, so a 2340px
     * screen with a 222px topInset gives (2340 - 813 - 222) / 3 = 435px for every item.
     */
    private List<VisualRecommendUser> computeItemHeights(@NonNull List<VisualRecommendUser> dataList) {
        // 每个 item 的高度固定为可用高度的三分之一
        int viewHeight = (ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(271) - topInset) / 3;
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).viewHeight = viewHeight;
        }
        return dataList;
    }

    /**
     * Runs when the request is subscribed and blocks further taps, so the batch call can't be sent
     * again while it is pending.
     */
    private void onSubscribeStart() {
        if (mOneKeySubscribeTv != null) {
            mOneKeySubscribeTv.setClickable(false);
        }
    }

    /**
     * Error and completion both make the button tappable again; the style set by
     * setSubscribeEnabled is left as it was.
     */
    private void onSubscribeError(Throwable throwable) {
        if (mOneKeySubscribeTv != null) {
            mOneKeySubscribeTv.setClickable(true);
        }
    }

    private void onSubscribeFinish() {
        if (mOneKeySubscribeTv != null) {
            mOneKeySubscribeTv.setClickable(true);
        }
    }

    /**
     * Called only after a successful subscribe response, with the subscribe time in epoch
     * milliseconds; any failure is printed and ignored, and the event and toast have already been
     * issued by then.
     */
    private void saveSubscribeRecord() {
        try {
            HXUserActionManger userActionDao = HXUserActionManger.newInstance(context);
            HXUserAction hxUserAction = getUserAction();
            RecommendUserActionInfo actionInfo = getActionInfo(hxUserAction);
            actionInfo.subscribeTime = System.currentTimeMillis();
            // 用户已经关注，重置 dataEmpty 标记
            actionInfo.dataEmpty = false;
            // 置空其他无用数据
            actionInfo.exposureTimeList = null;
            actionInfo.ignoreList = null;
            String json = Utils.toJson(actionInfo);
            hxUserAction.setStr(json);
            userActionDao.insertOrReplace(hxUserAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The position is read as the event is built; RecyclerView gives NO_POSITION (-1) if the
     * holder is not bound then. isSubscribe is true after a successful follow, false from the skip
     * button.
     */
    private void postIgnoreEvent(boolean isSubscribe) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_position", getAdapterPosition());
        bundle.putBoolean("com.galnera.arg_boolean", isSubscribe);
        EventBus.getDefault().post(new Event("com.galnera.actions_ignore_recommend_subscribe_user", bundle));
    }

    /**
     * Nothing is sent when no user is selected or the uid string is empty. The request runs on the
     * io scheduler and its callbacks on the main thread, where views and toasts are touched.
     */
    private void subscribeSelectedUsers() {
        List<VisualRecommendUser> data = adapter.getData();
        // 只保留选中的用户
        data = filterSelectedUsers(data);
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        String uid = buildUidStr(data);
        if (ObjectUtils.isEmpty(uid)) {
            return;
        }

        UserModel.newInstance().batchSubscribeUser(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> onSubscribeStart())
                .doOnError(throwable -> onSubscribeError(throwable))
                .doOnCompleted(() -> onSubscribeFinish())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommonEntity>> response) {
                        // Success posts the event, toasts and saves the subscribe record; a null
                        // response or body, or a false success flag, only shows the network error
                        // toast.
                        if (response != null && response.body() != null && response.body().success) {
                            postIgnoreEvent(true);
                            Toasts.showShort(R.string.subscribe_user_success);
                            saveSubscribeRecord();
                        } else {
                            Toasts.showShort(R.string.network_error);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Delegates to getUidStr on a new, empty VisualRecommendSubscribeResponse; the string's format
     * is defined there.
     */
    private String buildUidStr(List<VisualRecommendUser> itemList) {
        VisualRecommendSubscribeResponse response = new VisualRecommendSubscribeResponse();
        return response.getUidStr(itemList);

    }

    private interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * Every bind passes the adapter's current listener to the cell before filling it, so recycled
     * cells report to whichever listener was set last.
     */
    public static class RecommendSubscribeAdapter extends BaseAdvancedQuickAdapter<VisualRecommendUser, RecommendSubscribeViewHolder> {

        private OnItemSelectListener selectListener;

        public RecommendSubscribeAdapter() {
            super(RecommendSubscribeViewHolder.layoutId);
        }

        @Override
        protected void convert(@NonNull RecommendSubscribeViewHolder helper, VisualRecommendUser item) {
            super.convert(helper, item);
            helper.setOnSelectListener(selectListener);
            helper.setData(item);
        }

        public void setOnSelectListener(@Nullable OnItemSelectListener itemSelectListener) {
            this.selectListener = itemSelectListener;
        }
    }

    /**
     * One grid cell: a tap on its content toggles the user's select flag, refreshes the icon and
     * notifies the listener; users already followed ignore taps.
     */
    public static class RecommendSubscribeViewHolder extends BaseAdvancedViewHolder<VisualRecommendUser> {

        public final static int layoutId = R.layout.item_recommend_subscribe_user;
        @Bind(R.id.iv_team)
        ImageView mTeamIv;
        @Bind(R.id.tv_name)
        TextView mNameTv;
        @Bind(R.id.tv_desc)
        TextView mDescTv;
        @Bind(R.id.iv_avatar)
        ImageView mAvatarIv;
        @Bind(R.id.iv_select_status)
        ImageView mSelectIv;
        @Bind(R.id.tv_subscribe)
        TextView mSubscribeTv;
        @Bind(R.id.cl_content_all)
        ConstraintLayout mContentAll;
        private OnItemSelectListener selectListener;

        public RecommendSubscribeViewHolder(View itemView) {
            super(itemView);
            ViewClick.clicks(mContentAll, 0L).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void Void) {
                    VisualRecommendUser data = getData();
                    // 已经关注的用户不可操作
                    if (data != null && !data.is_follow) {
                        // The flag lives on the shared VisualRecommendUser, so it survives
                        // rebinding and is what filterSelectedUsers reads.
                        data.select = !data.select;
                        updateSelectIcon();
                        if (selectListener != null) {
                            selectListener.onItemSelected(getAdapterPosition());
                        }
                    }
                }
            });
        }

        private void updateSelectIcon() {
            VisualRecommendUser data = getData();
            if (data != null && mSelectIv != null) {
                mSelectIv.setBackgroundResource(data.select ? R.drawable.ic_recommend_user_select_true : R.drawable.ic_recommend_user_select_def);

            }
        }


        /**
         * object must not be null. A followed user shows the subscribed label and hides the select
         * icon, an unfollowed one the reverse; the avatar URL is sized for 61dp by 61dp.
         */
        @Override
        public void setData(VisualRecommendUser object) {
            super.setData(object);
            mDescTv.setText(object.yijuhua);
            mNameTv.setText(object.username);
            mTeamIv.setVisibility(object.isTeam() ? View.VISIBLE : View.GONE);

            ImageLoader.displayImage(getContext(), mAvatarIv, CDNImageArguments.getUrlBySpec(object.getAvatarNoCND(), Utils.dip2px(61), Utils.dip2px(61)));
            mSubscribeTv.setVisibility(object.is_follow ? View.VISIBLE : View.GONE);
            mSelectIv.setVisibility(object.is_follow ? View.GONE : View.VISIBLE);
            updateSelectIcon();
        }

        public void setOnSelectListener(@Nullable OnItemSelectListener itemSelectListener) {
            this.selectListener = itemSelectListener;
        }
    }
}
