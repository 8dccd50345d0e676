/*
 * Shows a corpus author's avatar, name, introduction line and marks, plus a follow control that
 * turns into a "more" icon once the author is followed. setData stores the author and renders all
 * views, and a click on the row opens the creation page for the logged-in user's own uid or the
 * user center for anyone else. Following goes through requestFollow, which disables the follow
 * area and calls toggleFollow. The response re-enables it, flips is_follow on success, renders
 * again through setData and posts a subscribe-notify Event. The more menu's single action, id 604,
 * sends the same request to unfollow.
 */
package com.galnera.module.article;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.info.CorpusAuthorInfo;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.UserMarkFrameLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;

import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CorpusDetailAuthorItemViewHolder extends BaseViewHolder implements ItemBinder<CorpusAuthorInfo> {
    public static final int layoutRes = R.layout.item_corpus_author;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUserMarkFrameLayout;
    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;
    @Bind(R.id.iv_avatar)
    ImageView mIvAvatar;
    @Bind(R.id.tv_username)
    TextView mTvUserName;
    @Bind(R.id.tv_yijuhua)
    TextView mTvYijuhua;
    @Bind(R.id.follow_root_view)
    LinearLayout mSubscribeAll;
    @Bind(R.id.iv_more)
    ImageView mMoreIv;
    @Bind(R.id.text_subscribe)
    TextView mSubscribe;
    @Bind(R.id.tv_title)
    TextView mTitle;
    @Bind(R.id.ll_author_root_view)
    LinearLayout mRootView;
    /**
     * Cast directly from the view's context. showActionMenu and toggleFollow rely on it.
     */
    private Activity activity;
    private CorpusAuthorInfo authorInfo;
    /**
     * The activity resolved from the view's context, or the view's context itself if that lookup
     * throws. Used for navigation, strings and image loading.
     */
    private Context context;

    public CorpusDetailAuthorItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        activity = (Activity) view.getContext();
        try {
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = view.getContext();
        }
        // Clicks on the more icon go through ViewClick rather than ButterKnife and open the action
        // menu.
        ViewClick.clicks(mMoreIv).subscribe(aVoid -> onMoreClick(aVoid));
    }

    private void onActionSelected(int position, HxActionData data, DialogInterface dialogInterface) {
        // 604 is the id of the only entry showActionMenu adds. Any selection dismisses the dialog.
        if (data.id == 604) {
            requestFollow();
        }
        dialogInterface.dismiss();
    }

    /**
     * Followed authors show the more icon in place of the subscribe text, and unfollowed authors
     * the reverse. Does nothing before setData.
     */
    private void updateFollowState() {
        if (authorInfo == null) {
            return;
        }
        if (authorInfo.is_follow) {
            mSubscribe.setVisibility(View.GONE);
            mMoreIv.setVisibility(View.VISIBLE);
        } else {
            mSubscribe.setVisibility(View.VISIBLE);
            mMoreIv.setVisibility(View.GONE);
        }
    }

    private void toggleFollow() {
        // Requests the opposite of the current state. is_follow itself changes only after a
        // successful response.
        boolean desiredFollow = !authorInfo.is_follow;
        new SubscribeModel().follow(desiredFollow, authorInfo.uid, "5", activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<com.lzy.okgo.model.Response<HttpResponse<FourDeleteMessageEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure re-enables the follow area so the user can retry. The field is
                        // null after unbind, hence the check.
                        if (mSubscribeAll == null) {
                            return;
                        }
                        mSubscribeAll.setEnabled(true);
                    }

                    @Override
                    public void onNext(com.lzy.okgo.model.Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        // Re-enabled on every response, successful or not, before the body is
                        // checked.
                        if (mSubscribeAll != null) {
                            mSubscribeAll.setEnabled(true);
                        }

                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        if (authorInfo == null) {
                            return;
                        }
                        // Flips the stored state and counts the action under "app_24hours".
                        // Example: is_follow true becomes false with the cancel-subscribe count.
                        if (authorInfo.is_follow) {
                            UMEvent.eventMap(App.getInstance(), "app_24hours", "点击取消订阅的数量");
                            authorInfo.is_follow = false;
                        } else {
                            UMEvent.eventMap(App.getInstance(), "app_24hours", "点击订阅TA的数量");
                            authorInfo.is_follow = true;
                        }
                        // Rendering through setData refreshes the follow control for the new
                        // state.
                        setData(authorInfo);

                        // The posted bundle carries the author uid, the new follow state and
                        // origin 6013 for subscribers of this action.
                        Event actionEvent = new Event("com.galnera.actions_subscribe_notify");
                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_id", authorInfo.uid);
                        bundle.putBoolean("com.galnera.arg_boolean", authorInfo.is_follow);
                        bundle.putString("com.galnera.arg_origin", String.valueOf(6013));
                        actionEvent.setBundle(bundle);
                        EventBus.getDefault().post(actionEvent);
                    }
                });
    }

    /**
     * Builds a one-entry menu and passes selections to onActionSelected. Nothing is shown when
     * activity is null.
     */
    private void showActionMenu() {
        if (activity == null) {
            return;
        }
        ArrayList<HxActionData> rawList = new ArrayList<>();
        rawList.add(new HxActionData(604, activity.getString(R.string.subscribe_cancel)));

        ActionDialog dialog = ActionDialog.newInstance(rawList);
        dialog.setOnItemClickListener((position, data, dialogInterface) -> {
            onActionSelected(position, data, dialogInterface);
        });
        dialog.show(activity);
    }

    /**
     * Disabling first blocks repeat taps until toggleFollow's response arrives.
     */
    private void requestFollow() {
        mSubscribeAll.setEnabled(false);
        toggleFollow();
    }

    @OnClick({R.id.ll_author_root_view, R.id.ll_follow})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_author_root_view) {
            // An empty or invalid uid stops navigation.
            if (TextUtils.isEmpty(authorInfo.uid)) {
                return;
            }

            if (!authorInfo.uidIsValid()) {
                return;
            }

            if (!TextUtils.isEmpty(UserManager.get().getUid()) && UserManager.get().getUid().equals(authorInfo.uid)) {
                // 作者是当前登录用户时，打开我的创作页
                Intent intent = MyCreationActivity.createIntent(context, 1);
                context.startActivity(intent);
            } else {
                UserCenterActivity.startWithType(context, 1, authorInfo.uid);
            }
        } else if (view.getId() == R.id.ll_follow) {
            // The login check runs first, so a click without a login ends here.
            if (!LoginManager.checkLogin(context)) {
                return;
            }
            if (authorInfo == null) {
                return;
            }
            if (authorInfo.isAllowFollow() == false && authorInfo.is_follow == false) {
                // 作者不允许被关注时交给路由处理
                BreakOffController.getInstance().setContext(context).showDialog(HXResponseCode.NOT_ALLOW_FOLLOW);
                return;
            }
            // Unfollowing stays possible even when following is not allowed, because the guard
            // above applies only while not following.
            requestFollow();
        }
    }

    @Override
    public void setData(CorpusAuthorInfo corpusAuthorInfo) {
        authorInfo = corpusAuthorInfo;
        // Falls back to the default introduction string when yijuhua is empty.
        mTvYijuhua.setText(TextUtils.isEmpty(corpusAuthorInfo.yijuhua) ? context.getString(R.string.default_introduction) : corpusAuthorInfo.yijuhua);
        ImageOptions imageOptions = new ImageOptions()
                .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        // Loads the small-size CDN avatar with a circle crop. The placeholder is also shown on
        // error.
        ImageLoader.displayImage(context, mIvAvatar,
                CDNImageArguments.getSmallAvatarUrl(authorInfo.avatar),
                imageOptions);
        mAvatarMarkIv.setVisibility(authorInfo.isExcellentAuthor() ? View.VISIBLE : View.GONE);
        mUserMarkFrameLayout.setData(authorInfo);
        // The follow area appears only for a valid uid, matching the uid check in onClick.
        if (authorInfo.uidIsValid()) {
            mSubscribeAll.setVisibility(View.VISIBLE);
        } else {
            mSubscribeAll.setVisibility(View.GONE);
        }
        mTvUserName.setText(authorInfo.username);
        updateFollowState();

        // The title row is shown only when the info asks for it.
        if (corpusAuthorInfo.showTitle) {
            mTitle.setVisibility(View.VISIBLE);
        } else {
            mTitle.setVisibility(View.GONE);
        }
    }

    private void onMoreClick(Void aVoid) {
        showActionMenu();
    }
}
