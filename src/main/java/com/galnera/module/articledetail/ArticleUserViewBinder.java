/*
 * Renders the author header of an article detail screen from an ArticleContent (avatar, name,
 * one-line intro, rank badge and a follow button) and reports clicks and exposures to analytics.
 * onViewCreated binds the views and resolves the host activity, which later calls need for dialogs
 * and for tying Rx subscriptions to the activity's DESTROY event. onDataBinding paints the state.
 * A follow tap goes through onClick to requestFollowChange, whose success flips the user's
 * is_follow, re-binds and posts an Event on the EventBus. A separate path,
 * setupTitleScrollListener then updateStickyTitle, shows or hides this binder's view as a sticky
 * bar depending on how far the list's first item has scrolled.
 */
package com.galnera.module.articledetail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.module.user.PushSettingManager;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.utils.UserManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.UMEvent;
import com.galnera.utils.AppUtils;
import com.galnera.widget.AlertDialog;
import com.galnera.widget.UserMarkFrameLayout;

import com.lzy.okgo.model.Response;

import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ArticleUserViewBinder extends BaseViewBinder<ArticleContent> implements IChangeSkin {

    public static final int layoutRes = R.layout.layout_header_fake_article;

    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;
    @Bind(R.id.ll_text_content)
    LinearLayout mContentLl;
    @Bind(R.id.ll_follow)
    LinearLayout mFollowLl;
    @Bind(R.id.tv_follow)
    TextView mFollowTv;
    @Bind(R.id.tv_introduce)
    TextView mIntroduceTv;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    @Bind(R.id.tv_username)
    TextView mUsernameTv;

    /**
     * Set in onViewCreated; the Rx lifecycle binding and both dialogs use it, so those paths need
     * onViewCreated to have run first.
     */
    private BaseActivity host;
    /**
     * Latches after the first rank-badge exposure event, so a rebind (for example after a follow
     * change) does not report it again for this binder instance.
     */
    private boolean excellentShown;
    /**
     * Holds the last dialog from showSubscribeSuccessDialog; the button handler and the 2-second
     * timer both dismiss through this field.
     */
    private AlertDialog dialog;
    /**
     * Holds the last non-null article passed to onDataBinding; onClick reads its video field to
     * choose which page tab to open.
     */
    private ArticleContent content;
    private boolean compact;

    public ArticleUserViewBinder() {
        this(false);
    }

    public ArticleUserViewBinder(boolean compact) {
        this.compact = compact;
    }

    @Override
    protected void onViewCreated(@NonNull final View view) {
        // Binding must come first, because the next line and every later method touch the bound
        // fields.
        ButterKnife.bind(this, view);

        // The cast assumes the context resolves to a BaseActivity, whose bindUntilEvent ties
        // subscriptions to the activity's lifecycle.
        this.host = (BaseActivity) ContextUtils.getActivity(getContext());
        // Clicks on the rank mark layout only report analytics; no navigation is attached here.
        mUmlLayout.setOnClickTrackListener(this::onAuthorRankClick);
    }

    private void showSubscribeSuccessDialog(String content) {

        // Stores 1 under the subscribe_pop key before showing, so the flag is set even if the
        // dialog is closed at once.
        CacheUtils.putInt(getContext(), "subscribe_pop", 1);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getContext().getString(R.string.subscribe_success));
        builder.setMessage(content).setPositiveButton(getContext().getString(R.string.my_balance_alert_i_know_string), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ArticleUserViewBinder.this.dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();
        // Auto-dismisses after 2 seconds. bindUntilEvent ends the subscription if the activity is
        // destroyed first, the isShowing check skips a dialog the user already closed, and errors
        // are ignored.
        Observable.timer(2, TimeUnit.SECONDS).compose(host.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Hides the binder's whole root view; before the view exists this does nothing.
     */
    public void hideTitleBar() {
        if (getView() != null) {
            getView().setVisibility(View.GONE);
        }
    }

    /**
     * Counterpart of hideTitleBar, called from updateStickyTitle once the list's header has
     * scrolled up to the offset.
     */
    public void showTitleBar() {
        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDataBinding(@NonNull View view, ArticleContent article) {

        // A null article leaves the views and the content field as they were.
        if (article == null) {
            return;
        }

        this.content = article;

        // Text colors are restored to the theme values on each bind, before the skin hooks run, so
        // the black-skin step always starts from the same baseline.
        mUsernameTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_user_name_3));
        mIntroduceTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_3));

        resetSkinState();

        if (article.shouldApplyBlackSkin()) {
            changeToBlackSkin();
        }
        if (article.user_info != null) {
            mUsernameTv.setText(article.user_info.username);
            mIntroduceTv.setText(article.user_info.yijuhua);

            // The follow state picks label, background and text color. Followed shows the
            // already-follow text on a transparent background, in white60 under the black skin and
            // black40 otherwise. Not followed shows the follow label on the red rounded drawable
            // with white text.
            mFollowTv.setText(article.user_info.is_follow ? R.string.already_follow : R.string.follow);
            if (article.user_info.is_follow) {
                mFollowTv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tranparnt));
                if (article.shouldApplyBlackSkin()) {
                    mFollowTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_white60));
                } else {
                    mFollowTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_black40));
                }
            } else {
                mFollowTv.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.shape_bg_corner_red_radius_22dp));
                mFollowTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_white_pair));
            }
            // The follow button appears only for a user whose uid passes uidIsValid; without
            // user_info it is hidden in the else branch below.
            mFollowLl.setVisibility(article.user_info.uidIsValid() ? View.VISIBLE : View.GONE);

            ImageOptions options = new ImageOptions()
                    .scaleType(ImageOptions.SCALE_CENTER_CROP)
                    .diskCacheStrategy(ImageOptions.DISK_CACHE_DATA)
                    .circleCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            // The avatar URL is rewritten through getSmallAvatarUrl before loading, and the
            // placeholder also stands in when loading fails.
            String avatar = CDNImageArguments.getSmallAvatarUrl(article.user_info.avatar);
            ImageLoader.displayImage(mAvatarIv.getContext(), mAvatarIv, avatar, options);
            mAvatarMarkIv.setVisibility(article.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);
            // Exposure is reported once per binder instance, because excellentShown stays true
            // after the first bind where the author is excellent.
            if (article.user_info.isExcellentAuthor() && !excellentShown) {
                trackRankBadgeExposure();
                excellentShown = true;
            }
            mUmlLayout.setData(article.user_info);
        } else {
            mFollowLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeToBlackSkin() {
    }

    public void resetSkinState() {
    }

    private void requestFollowChange() {
        // Its only caller, followAuthor, has already checked getData() and user_info for null. The
        // request asks for the inverse of the current is_follow: true sends an unfollow and false
        // sends a follow, and the local flag changes only after a successful response.
        final User user = this.getData().user_info;
        final boolean isFollow = !user.is_follow;
        new SubscribeModel().follow(isFollow,
                String.valueOf(user.uid), "3", host).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(host.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mFollowLl.setClickable(true);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        mFollowLl.setClickable(true);
                        // A response with no body, or with success false, only re-enables the
                        // button; is_follow stays as it was.
                        if (response != null && response.body() != null && response.body().success) {
                            if (user.is_follow) {
                                UMEvent.eventMap(App.getInstance(),
                                        "app_24hours",
                                        "点击取消订阅的数量");
                                user.is_follow = false;
                            } else {
                                UMEvent.eventMap(App.getInstance(),
                                        "app_24hours",
                                        "点击订阅TA的数量");
                                user.is_follow = true;
                                // Following also turns on push for that author through
                                // PushSettingManager.
                                new PushSettingManager(host)
                                        .setPushEnabled(user.uid, true);
                            }
                            // Re-binding with the same data repaints the label and colors from the
                            // flipped is_follow; the posted Event carries the uid and the new
                            // follow state for EventBus subscribers.
                            setData(getData());
                            Event event = new Event("com.galnera.actions_subscribe_notify");
                            Bundle bundle = new Bundle();
                            bundle.putString("com.galnera.arg_id", String.valueOf(user.uid));
                            bundle.putBoolean("com.galnera.arg_boolean"
                                    , user.is_follow);
                            event.setBundle(bundle);
                            EventBus.getDefault().post(event);
                        }
                    }
                });
    }

    private void followAuthor() {
        // The button stays unclickable until the request's onNext or onError restores it, which
        // blocks a second submission while one is in flight.
        this.mFollowLl.setClickable(false);
        ArticleContent content = this.getData();
        if (content != null && content.user_info != null) {
            requestFollowChange();
        }
    }

    /**
     * Unfollowing is confirmed through an action sheet with a single item, id 604. Picking it
     * calls followAuthor, which sends an unfollow because is_follow is still true.
     */
    private void showUnsubscribeMenu() {
        if (host == null) {
            return;
        }
        ArrayList<HxActionData> datas = new ArrayList<>();
        datas.add(new HxActionData(604, host.getString(R.string.subscribe_cancel)));

        ActionDialog dialog = ActionDialog.newInstance(datas);
        dialog.setOnItemClickListener((index, item, actionDialog) -> onUnsubscribeConfirmed(index, item, actionDialog));
        dialog.show(host);
    }

    private void onUnsubscribeConfirmed(int index, HxActionData item, DialogInterface dialogInterface) {
        // Only the 604 item triggers the request; the sheet is dismissed either way.
        if (item.id == 604) {
            followAuthor();
        }
        dialogInterface.dismiss();
    }

    /**
     * Sends analytics only: an unfollow click event when the author is currently followed, else a
     * follow click event.
     */
    private void refreshFollowState() {
        if (this.getData() != null && this.getData().user_info != null) {
            if (this.getData().user_info.is_follow) {
                trackUnfollowClick();
            } else {
                trackFollowClick();
            }
        }
    }

    public void updateStickyTitle(@NonNull RecyclerView rv) {
        try {
            // The cast throws for a layout manager that isn't linear; that, or a missing ll_user
            // view, is caught below and only printed.
            LinearLayoutManager llm = (LinearLayoutManager) rv.getLayoutManager();
            if (llm == null) {
                return;
            }

            // Acts only while the header item at position 0 is on screen; once it scrolls past,
            // the bar keeps whatever visibility it last had.
            int firstPos = llm.findFirstVisibleItemPosition();
            if (firstPos == 0) {
                View topItemView = llm.findViewByPosition(firstPos);
                if (topItemView == null) {
                    return;
                }

                // with the black skin the status bar height is used as offset
                int yOffset = 0;
                if (getData() != null && getData().shouldApplyBlackSkin()) {
                    yOffset = AppUtils.getStatusBarHeight((Activity) rv.getContext());
                }

                LinearLayout stickyContainer = topItemView.findViewById(R.id.ll_user);
                LinearLayout layout = (LinearLayout) stickyContainer.getParent();
                // The bar shows once the ll_user parent's top, measured relative to the list,
                // reaches the offset. Item y of -120 with parent top 100 gives -20 <= 0, so the
                // bar shows. With a 60 px status bar offset, y -30 and top 80 give 50 <= 60, also
                // shown, while y 0 and top 100 give 100, so it is hidden.
                boolean show = (topItemView.getY() + layout.getTop()) <= yOffset;
                if (show) {
                    showTitleBar();
                } else {
                    hideTitleBar();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the rank mark layout in onViewCreated; sends the HA click event and then a
     * BaseUMTracker event.
     */
    private void onAuthorRankClick() {
        trackRankBadgeClick();
        BaseUMTracker.track("article_award", "在文章详情页，点击作者上榜标识的次数");
    }

    /**
     * Defers adding the scroll listener until the title has pre-drawn, then the sticky container,
     * then 100 ms more, so updateStickyTitle first runs with laid-out positions. A null argument
     * or either view missing adds no listener.
     */
    public void setupTitleScrollListener(@Nullable RecyclerView rv, @Nullable View contentView) {
        if (rv == null || contentView == null) {
            return;
        }
        final TextView shadowTitle = contentView.findViewById(R.id.tv_title);
        final LinearLayout stickyContainer = contentView.findViewById(R.id.ll_user);
        if (stickyContainer == null || shadowTitle == null) {
            return;
        }

        shadowTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Each pre-draw listener removes itself first, so the chain runs once; returning
                // true lets the frame draw.
                shadowTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                stickyContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        stickyContainer.getViewTreeObserver().removeOnPreDrawListener(this);

                        rv.postDelayed(() -> {
                            addScrollListener(rv);
                        }, 100);

                        return true;
                    }
                });
                return true;
            }
        });
    }

    private void addScrollListener(@NonNull RecyclerView rv) {
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step re-evaluates the bar's visibility, with no throttling.
                updateStickyTitle(recyclerView);
            }
        });
    }

    @OnClick({R.id.iv_avatar, R.id.tv_username, R.id.tv_introduce, R.id.ll_follow})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_username:
            case R.id.tv_introduce:
                // Avatar, name and intro share the profile path, checked in this order: a
                // non-empty ip_url opens that link; the user's own uid opens MyCreationActivity;
                // an invalid uid stops; otherwise the user center opens.
                if (getData() == null || getData().user_info == null) {
                    return;
                }
                // ARTICLE_TYPE is static shared state. When it is 6 or 7 it is reset to 0, so only
                // the first profile visit counts toward the app_news event and later ones go to
                // app_author.
                if (UMEvent.ARTICLE_TYPE == 6 || UMEvent.ARTICLE_TYPE == 7) {
                    UMEvent.ARTICLE_TYPE = 0;
                    UMEvent.eventMap(App.getInstance(),
                            "app_news",
                            "早晚报-从文章详情页进入作者详情页的次数");
                } else {
                    UMEvent.eventMap(App.getInstance(),
                            "app_author",
                            "作者详情页-从文章详情页进入作者详情页的次数");
                }
                String ip_url = getData().user_info.ip_url;
                if (ObjectUtils.isNotEmpty(ip_url)) {
                    Router.openUrl(getContext(), ip_url);
                    return;
                }
                String ownId = UserManager.get().getUid();
                boolean isOwnUid = !TextUtils.isEmpty(ownId) && getData().user_info != null && ownId.equals(getData().user_info.uid);
                if (isOwnUid) {
                    // Tab 1 when the article has a video, else 0; the user center below uses 2 and
                    // 1 for the same test.
                    int tabType = content != null && content.video != null ? 1 : 0;
                    Intent intent = MyCreationActivity.createIntent(getContext(), tabType);
                    getContext().startActivity(intent);
                    return;
                }
                if (!UserManager.get().isValidUser(getData().user_info.uid)) {
                    return;
                }
                int type = content != null && content.video != null ? 2 : 1;
                UserCenterActivity.startWithType(getContext(), type, getData().user_info.uid);
                break;
            case R.id.ll_follow:
                final ArticleContent article = getData();
                // A uid of "0" is treated as no author and the tap is ignored.
                if (article == null || article.user_info == null || "0".equals(article.user_info.uid)) {
                    return;
                }
                // Analytics fire before the login check, so taps are counted even when checkLogin
                // stops the action.
                refreshFollowState();
                if (!LoginManager.checkLogin(getContext())) {
                    return;
                }
                // Following yourself is refused with a toast before any request is sent.
                if (UserManager.get().isLogin()
                        && article.user_info.uid.equals(UserManager.get().getUid())) {
                    Toasts.showShort(getContext().getString(R.string.not_selflove));
                    return;
                }
                // Followed authors go through the confirmation sheet; authors not yet followed are
                // followed at once.
                if (article.user_info.is_follow) {
                    showUnsubscribeMenu();
                } else {
                    followAuthor();
                }

                // is_follow still holds the pre-tap value here, since the request's result is
                // delivered later on the main thread, so these events record the action the tap
                // asked for. IS_FROM_MYSUBSRCIBE selects the app_usercenter bucket over
                // app_author.
                if (article.user_info.is_follow) {
                    if (UMEvent.IS_FROM_MYSUBSRCIBE) {
                        UMEvent.eventMap(App.getInstance(),
                                "app_usercenter",
                                "我的订阅-点击作者详情取消订阅的次数");
                    } else {
                        UMEvent.eventMap(App.getInstance(),
                                "app_author",
                                "作者详情页-点击取消订阅按钮的次数");
                    }
                } else {
                    if (UMEvent.IS_FROM_MYSUBSRCIBE) {
                        UMEvent.eventMap(App.getInstance(),
                                "app_usercenter",
                                "我的订阅-点击作者详情订阅的次数");
                    } else {
                        UMEvent.eventMap(App.getInstance(),
                                "app_author",
                                "作者详情页-点击订阅按钮的次数");
                    }
                }

                break;
        }
    }

    private void trackFollowClick() {
        // Nothing is sent without a non-empty aid, and any exception from building or sending the
        // event is swallowed.
        if (getData() == null || ObjectUtils.isEmpty(getData().aid)) {
            return;
        }
        try {
            String aid = getData().aid;
            String authorId = getData() == null || getData().user_info == null ? "" : getData().user_info.uid;
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "关注作者")
                    .addCustomParam("tracking_id", "a95044c166655607a492a03f088460c1")
                    .addCustomParam("aid", aid)
                    .addCustomParam("author_id", authorId)
                    .addCustomParam("content", "关注")
                    .build());
        } catch (Exception e) {
        }
    }

    /**
     * Re-runs onDataBinding with the current data, repainting follow state and colors.
     */
    public void refresh() {
        setData(getData());
    }

    /**
     * The aid is parsed through getParseIntSafety and used as both the object and the refer, with
     * type codes 1 and 2.
     */
    private void trackUnfollowClick() {
        if (getData() == null || ObjectUtils.isEmpty(getData().aid)) {
            return;
        }
        HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                .setObject(1, HaUtils.getParseIntSafety(getData().aid))
                .setRefer(2, HaUtils.getParseIntSafety(getData().aid))
                .setEventName("点击取消关注作者")
                .build());
    }

    private void trackRankBadgeExposure() {
        // Unlike the click trackers, this sends even with no data, using empty strings for the aid
        // and author id.
        String aid = getData() == null ? "" : getData().aid;
        try {
            String authorId = getData() == null || getData().user_info == null ? "" : getData().user_info.uid;
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("page_position", "作者上榜标识")
                    .addCustomParam("tracking_id", "535f468531e4613d3748ca71ef68de2c")
                    .addCustomParam("aid", aid)
                    .addCustomParam("author_id", authorId)
                    .build());
        } catch (Exception e) {
        }
    }

    private void trackRankBadgeClick() {
        // ObjectUtils.isEmpty is true for null, so with no data no event is sent; the author id
        // falls back to an empty string when user_info is null.
        if (ObjectUtils.isEmpty(getData())) {
            return;
        }
        String aid = getData().aid;
        try {
            String authorId = getData() == null || getData().user_info == null ? "" : getData().user_info.uid;
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "作者上榜标识")
                    .addCustomParam("tracking_id", "17bf30599a8383235a97e5d64666d704")
                    .addCustomParam("aid", aid)
                    .addCustomParam("author_id", authorId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
