/*
 * Renders a moment row that holds a nested RecyclerView of subscribed users with updates, and
 * hides the row when there are none. The outer holder trims the Moment's update list and hands it
 * to a nested adapter. That adapter picks a user-row or "more" holder by item type and forwards
 * each item to that holder's setData. Clicking a user row opens that user's page, marks the entry
 * read locally, sends a read request and logs an analytics event. Clicking the "more" entry opens
 * the followed-users list. setData replaces and extends the Moment's subscribeUserUpdates list in
 * place.
 */
package com.galnera.module.moment.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.component.viewholder.BaseSubscribeAdapter;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentSubscribeUserUpdate;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.module.profile.subscribe.MyFollowLaunchParameter;
import com.galnera.module.profile.subscribe.MyFollowActivity;
import com.galnera.module.profile.subscribe.FollowType;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.utils.eventbus.MessageEvent;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.umtrack.base.BaseUMTracker;

public class MomentSubscribeHolder extends BaseAdvancedViewHolder<Moment> {

    /**
     * Layout resource for this outer row; it must contain the rv_list view bound below.
     */
    public static int layoutId = R.layout.layout_moment_subscribe_update;

    /**
     * Kept so setData can show or hide the whole row, not just the nested list.
     */
    private View rootView;

    @Bind(R.id.rv_list)
    RecyclerView mListRv;

    /**
     * One adapter per holder, reused across binds so only its data changes.
     */
    private MomentSubscribeUpdateAdapter adapter;

    /**
     * mListRv is dereferenced right after super returns, so it must already be bound by then, or
     * setAdapter would throw a NullPointerException.
     */
    public MomentSubscribeHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        adapter = new MomentSubscribeUpdateAdapter();
        mListRv.setAdapter(adapter);
    }

    @Override
    public void setData(Moment data) {
        super.setData(data);
        // A null or empty update list collapses the row to GONE and returns before touching the
        // adapter, so the adapter keeps whatever list it last had.
        if (ObjectUtils.isEmpty(data.subscribeUserUpdates)) {
            rootView.setVisibility(View.GONE);
            return;
        }
        // Visibility is reset on every bind because a recycled holder may have been hidden by an
        // earlier empty Moment.
        rootView.setVisibility(View.VISIBLE);
        // notifyItemChanged is a one-shot flag: clearing it sends the next bind down the normal
        // path. This branch only redraws the adapter's current contents and does not call
        // adapter.setData.
        if (data.notifyItemChanged) {
            data.notifyItemChanged = false;
            adapter.notifyDataSetChanged();
        } else {
            // Show at most 20 users, followed by a "more" item
            if (data.subscribeUserUpdates.size() > 20) {
                // Worked example: 25 updates become the first 20 plus one MORE entry, 21 items in
                // all. The trimmed list replaces the field, so rebinding the same Moment sees 21 >
                // 20. subList(0, 20) then drops the old MORE entry and a new one is appended, so
                // the count stays 21.
                data.subscribeUserUpdates = data.subscribeUserUpdates.subList(0, 20);
                MomentSubscribeUserUpdate updateItem = new MomentSubscribeUserUpdate();
                updateItem.setItemType(MomentSubscribeUserUpdate.MORE);
                data.subscribeUserUpdates.add(updateItem);
            }
            adapter.setData(data.subscribeUserUpdates);
        }
    }

    @Subscribe
    public void onEvent(MessageEvent msg) {

    }

    /**
     * Nested adapter for the user list; each item is a MomentSubscribeUserUpdate whose itemType
     * selects the row layout.
     */
    public static class MomentSubscribeUpdateAdapter extends BaseSubscribeAdapter<MomentSubscribeUserUpdate, BaseViewHolder> {


        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType carries the item's getItemType value: DEFAULT (1) builds a user row, MORE
            // (2) builds the "more" entry, and any other value falls back to the base adapter.
            switch (viewType) {
                case MomentSubscribeUserUpdate.DEFAULT:
                    return new MomentSubscribeUpdateViewHolder(LayoutInflater.from(parent.getContext()).inflate(MomentSubscribeUpdateViewHolder.layoutId, parent, false));
                case MomentSubscribeUserUpdate.MORE:
                    return new MomentSubscribeUpdateMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(MomentSubscribeUpdateMoreViewHolder.layoutId, parent, false));
                default:
                    return super.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        protected void convertItem(@NonNull BaseViewHolder helper, MomentSubscribeUserUpdate item) {
            // The instanceof checks keep an item from being bound into a holder of the wrong kind,
            // such as one built by the base adapter's fallback. An unmatched item type binds
            // nothing.
            switch (item.getItemType()) {
                case MomentSubscribeUserUpdate.DEFAULT:
                    if (helper instanceof MomentSubscribeUpdateViewHolder) {
                        ((MomentSubscribeUpdateViewHolder) helper).setData(item);
                    }
                    break;
                case MomentSubscribeUserUpdate.MORE:
                    if (helper instanceof MomentSubscribeUpdateMoreViewHolder) {
                        ((MomentSubscribeUpdateMoreViewHolder) helper).setData(item);
                    }
                    break;
            }
        }

        public MomentSubscribeUpdateAdapter() {
            // Starts from an empty mutable list; data arrives later through setData from the outer
            // holder.
            super(new ArrayList<>());
        }
    }

    /**
     * User row showing a name, a circular avatar and a read/unread mark; clicking it opens the
     * user page and marks the update read.
     */
    public static class MomentSubscribeUpdateViewHolder extends BaseAdvancedViewHolder<MomentSubscribeUserUpdate> {
        @Bind(R.id.iv_avatar)
        ImageView mAvatarIv;
        @Bind(R.id.tv_username)
        TextView mUserNameTv;
        @Bind(R.id.iv_mark)
        ImageView mMarkIv;
        @Bind(R.id.iv_point)
        ImageView mUpdatePointIv;

        public static final int layoutId = R.layout.item_moment_subscribe_update;

        public MomentSubscribeUpdateViewHolder(View itemView) {
            super(itemView);
            ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    // Without bound data nothing is opened or marked, but the click is still
                    // logged below.
                    if (getData() != null) {
                        MomentSubscribeUserUpdate user = getData();
                        UserCenterActivity.startWithType(getContext(), user.getUpdateType(), getData().uid);
                        // The flag is set locally before rebinding so setData switches the mark to
                        // the read icon at once. markRead sends its request on every click,
                        // whether or not the entry was already read.
                        if (!user.isRead) {
                            user.isRead = true;
                        }
                        setData(user);

                        markRead(user);
                    }

                    trackClick();
                    BaseUMTracker.track("", "");
                }
            });
        }

        /**
         * Logs a moduleClick event with the clicked user's uid as author_id, or an empty string
         * when unbound. Any exception while building or sending the event is caught and printed,
         * so logging cannot break the click.
         */
        private void trackClick() {
            try {
                String pos = "";
                String touid = "";
                if (getData() != null) {
                    touid = getData().uid;
                }
                HaTracker.onEvent(HaEventBuilder.newBuilder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addParam("author_id", touid)
                        .addParam("page_position", pos)
                        .addParam("tracking_id", "")
                        .build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void markRead(@NonNull MomentSubscribeUserUpdate user) {
            // Builds the read request from the literal 1, the uid parsed to a long, and the
            // entry's objectType and objectId. The request runs on an IO thread and results arrive
            // on the main thread.
            Observable observable = MomentModel.newInstance()
                    .reqReadUpdate(1, ParseUtils.parseLong(user.uid), user.objectType, user.objectId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // Only when the context is a BaseActivity is the request tied to that activity's
            // lifecycle, ending the subscription on DESTROY. In any other context it runs until it
            // completes.
            if (getContext() instanceof BaseActivity) {
                observable = observable.compose(((BaseActivity) getContext()).bindUntilEvent(ActivityEvent.DESTROY));
            }
            // The response body is ignored because isRead was already set locally; errors go to
            // ResponseSubscriber's default handling.
            observable.subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>(true) {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(Response<HttpResponse<CommonEntity>> response) {

                }
            });
        }

        @Override
        public void setData(MomentSubscribeUserUpdate data) {
            super.setData(data);
            mUserNameTv.setText(data.username);
            // The mark is chosen from isRead on each bind, so a recycled row shows the icon for
            // its current entry.
            if (data.isRead) {
                mMarkIv.setImageResource(R.drawable.ic_moment_subscribe_update_touch);
            } else {
                mMarkIv.setImageResource(R.drawable.ic_moment_subscribe_update_no_touch);
            }
            ImageOptions options = new ImageOptions()
                    .cornerRadius(0)
                    .circleCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);

            // The avatar URL is requested at 48dp square, converted to pixels for the device
            // density. It is shown circle-cropped, with the same placeholder while loading and on
            // error.
            ImageLoader.displayImage(getContext(), mAvatarIv, CDNImageArguments.getUrlBySpec(data.getAvatarNoCND(), ConvertUtils.dp2px(48), ConvertUtils.dp2px(48))
                    , options);
        }
    }

    /**
     * Trailing "more" entry, appended when a Moment has more than 20 updates; clicking it opens
     * the followed-users list.
     */
    public static class MomentSubscribeUpdateMoreViewHolder extends BaseAdvancedViewHolder<MomentSubscribeUserUpdate> {

        public static final int layoutId = R.layout.item_moment_subscribe_update_more;

        public MomentSubscribeUpdateMoreViewHolder(View rootView) {
            super(rootView);
            ViewClick.clicks(rootView).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    // The follow list is opened with type USER only once the holder has been
                    // bound; the click event is logged either way.
                    if (getData() != null) {
                        MyFollowLaunchParameter parameter = new MyFollowLaunchParameter();
                        parameter.setType(FollowType.USER);
                        MyFollowActivity.Companion.start(getContext(), parameter);
                    }
                    trackMoreClick();
                    BaseUMTracker.track("", "");
                }
            });
        }

        private void trackMoreClick() {
            try {
                HaTracker.onEvent(HaEventBuilder.newBuilder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName("follower_user_more_click")
                        .build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Only stores the entry, since this row draws nothing specific to the item.
         */
        @Override
        public void setData(MomentSubscribeUserUpdate data) {
            super.setData(data);
        }
    }
}
