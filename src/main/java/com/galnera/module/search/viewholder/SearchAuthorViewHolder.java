/*
 * Shows one author from search results in a list row and handles two click targets: opening the
 * author's user page and following or unfollowing. setData stores the item's User in a field,
 * fills the avatar, mark, name, introduction and follow button, and highlights the parts of the
 * name marked with em tags. Both click handlers read that stored user and return early or do
 * nothing until setData has stored one. A follow click is tracked, passes a login check, sends a
 * request and flips is_follow locally right away. The flip is undone if the request fails, and an
 * event is posted on EventBus if the request succeeds.
 */
package com.galnera.module.search.viewholder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.module.search.entity2.SearchResultAuthor;
import com.galnera.module.search.track.ClickContentEntity;
import com.galnera.module.user.SubscribeManage;
import com.galnera.utils.UMEvent;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.UserMarkFrameLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;

import java.util.concurrent.TimeUnit;

import com.galnera.component.event.Event;
import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;
import com.galnera.module.search.track.TrackUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchAuthorViewHolder extends BaseAdvancedViewHolder<SearchResultAuthor> {
    @Bind(R.id.ll_rootview)
    LinearLayout mRootView;
    @Bind(R.id.iv_avatar_mark)
    ImageView    mAvatarMarkIv;
    @Bind(R.id.iv_avatar)
    ImageView    mAvatarIv;
    @Bind(R.id.tv_name)
    TextView     mTvName;
    @Bind(R.id.tv_introduction)
    TextView     mTvIntroduction;
    @Bind(R.id.follow_root_view)
    LinearLayout mFollowRootView;
    @Bind(R.id.text_subscribe)
    TextView     mTvSubscribe;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    /**
     * The author shown by this row. Only setData sets it, and only when the item has a user. The
     * follow toggle and the name cleanup in setData change it in place.
     */
    private User user;
    /**
     * resultTimestamp and keyword are read from the holder's extras in setData. Only
     * trackFollowClick uses them.
     */
    private String resultTimestamp;
    private String keyword;
    private Context context;

    public SearchAuthorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        // Both click streams are throttled, so only the first click in each one-second window
        // reaches its handler. Each subscription also gets an error handler, which receives the
        // error and ignores it.
        RxView.clicks(mRootView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAuthorClick, SearchAuthorViewHolder::onAuthorClickError);
        RxView.clicks(mFollowRootView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFollowClick, SearchAuthorViewHolder::onFollowClickError);
    }

    private static void onAuthorClickError(Throwable throwable) {

    }

    private static void onFollowClickError(Throwable throwable) {

    }

    /**
     * Draws the button from user.is_follow. Followed shows the already-followed text with no
     * background; not followed shows the subscribe text on the themed subscribe background. It
     * needs a non-null user and runs after setData, after the local flip and after a rollback.
     */
    private void updateFollowButton() {
        if (user.is_follow) {
            mTvSubscribe.setText(context.getString(R.string.already_follow));
            mFollowRootView.setBackgroundResource(0);
            mTvSubscribe.setTextColor(ThemeUtils.getColor(context, R.color.dn_btn_2));
        } else {
            mTvSubscribe.setText(context.getString(R.string.subscribe));
            mFollowRootView.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.subscribe_bg));
            mTvSubscribe.setTextColor(ThemeUtils.getColor(context, R.color.dn_btn_1));
        }
    }

    /**
     * Opens the user center only when the user is non-null and its uid passes UserManager's check.
     * It then logs a counting event and sends a click-track record.
     */
    private void onAuthorClick(Void aVoid) {
        if (user == null) {
            return;
        }
        if (!UserManager.get().isValidUser(user.uid)) {
            return;
        }
        UserCenterActivity.startWithIdAndOrigin(context, user.uid, 6027);
        UMEvent.eventMap(App.getInstance(), "app_home_search_article", "在搜索结果中点击作者的数量");
        // The tab name comes from the extras, but keyword, timestamp and position come from the
        // bound item. When getData() is null, those three stay unset on the record.
        String tabName = getExtras().getString("com.galnera.arg_tab_name");
        ClickContentEntity track = new ClickContentEntity();
        track.setAuthorId(user.uid);
        track.setSecTabName("作者");
        if (getData() != null) {
            track.setKeyword(getData().getSearchWords());
            track.setResultTimestamp(getData().getResultTimestamp());
            track.setSubscribe(String.valueOf(getData().getPosition()));
        }
        track.setTabName(tabName);
        TrackUtils.trackClickSearchResultContent(context, track);
    }

    /**
     * Tracking runs before the login check, so a click is recorded even when the viewer is not
     * logged in.
     */
    private void onFollowClick(Void aVoid) {
        trackFollowClick();
        if (!LoginManager.checkLogin(this.context)) {
            return;
        }
        checkAndFollow();
    }

    /**
     * Asks for the opposite of the current is_follow. The request is subscribed first, then the
     * local flag is flipped and the button redrawn. This runs on the main thread and results are
     * observed on the main thread, so the callbacks see the flipped value. Example: is_follow
     * false leads to a follow=true request and a local true. On success the dialog is shown and
     * the event carries true; on error the flag goes back to false.
     */
    private void toggleFollow() {
        final SubscribeModel model = new SubscribeModel();
        // context is cast to Activity here, so the cast throws if the view's context is not an
        // Activity.
        model.follow(!user.is_follow, user.uid, "6", (Activity) context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Makes the button clickable again after checkAndFollow disabled it, and
                        // undoes the local flip.
                        mFollowRootView.setClickable(true);
                        user.is_follow = !user.is_follow;
                        updateFollowButton();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        // The button is made clickable again before the null checks, so a response
                        // without a body still releases the button.
                        mFollowRootView.setClickable(true);
                        if (response == null || response.body() == null) {
                            return;
                        }
                        if (response.body().success) {
                            // is_follow was already flipped when the request was sent, so true
                            // here means this request was a follow.
                            if (user.is_follow) {
                                new SubscribeManage((Activity) context).showSubscribeMessageDialog(user.uid, 4);
                            }
                            // Tells listeners the new follow state for this uid. The id, the
                            // boolean and the origin travel in the event's bundle.
                            Event actionEvent = new Event("com.galnera.actions_subscribe_notify");
                            Bundle bundle = new Bundle();
                            bundle.putString("com.galnera.arg_id", user.uid);
                            bundle.putBoolean("com.galnera.arg_boolean", user.is_follow);
                            bundle.putString("com.galnera.arg_origin", String.valueOf(6027));
                            actionEvent.setBundle(bundle);
                            EventBus.getDefault().post(actionEvent);
                        }
                    }
                });
        // optimistic toggle; reverted in onError
        user.is_follow = !user.is_follow;
        updateFollowButton();
    }


    /**
     * Login is checked again here as well as in onFollowClick. A request is sent when the author
     * allows being followed or is already followed, so unfollowing is not blocked. Otherwise the
     * dialog for the not-allowed code is shown. The button stays unclickable until a callback
     * makes it clickable again, which blocks a second request.
     */
    private void checkAndFollow() {
        if (!LoginManager.checkLogin(this.context)) {
            return;
        }
        if (user == null) {
            return;
        }
        if (user.isAllowFollow() || user.is_follow) {
            mFollowRootView.setClickable(false);
            toggleFollow();
        } else {
            BreakOffController.getInstance()
                    .setContext(context)
                    .showDialog(HXResponseCode.NOT_ALLOW_FOLLOW);
        }
    }

    /**
     * The position is sent one-based: adapter position 0 is sent as "1". Any exception, including
     * one from a null user, is caught, so tracking never stops the follow flow that comes after
     * it.
     */
    private void trackFollowClick() {
        try {
            if (getData() == null) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("author_id", user.uid)
                    .addParam("subscribe", String.valueOf(getAdapterPosition() + 1))
                    .addParam("page_position", "关注icon")
                    .addParam("tab_name", "综合")
                    .addParam("result_timestamp", resultTimestamp)
                    .addParam("keyword", keyword)
                    .addParam("sec_tab_name", "作者")
                    .addParam("tracking_id", "a11fba4e20cceacc4bbc02d54d86bc95")
                    .build());
        } catch (Exception exception) {
            // tracking failures are ignored
        }
    }

    /**
     * Items without a user change nothing, so a reused holder keeps the user and views from its
     * previous bind.
     */
    @Override
    public void setData(SearchResultAuthor item) {
        super.setData(item);
        if (item != null && item.getUser() != null) {
            user = item.getUser();
            resultTimestamp = getExtras().getString("com.galnera.arg_time");
            keyword = getExtras().getString("com.galnera.arg_string");
            ImageOptions options = new ImageOptions().withDefaults().error(0).placeholder(R.drawable.ic_avatar_placeholder_150_150);
            ImageLoader.displayImage(context, mAvatarIv, user.avatar, options);
            mAvatarMarkIv.setVisibility(user.isExcellentAuthor() ? View.VISIBLE : View.GONE);
            String username = null;
            // Highlighting runs only when both tags are present. Each em tag becomes a font tag
            // whose color depends on Global.DAY_MODE, and each closing em tag closes the font tag.
            // The result is then rendered as HTML. Example: "a<em>b</em>" shows b in the highlight
            // color.
            if (!TextUtils.isEmpty(user.username) && user.username.contains("<em>") && user.username.contains("</em>")) {
                username = user.username.replaceAll("<em>", Global.DAY_MODE ? "<font color='#ff6060'>" : "<font color='#BC3535'>").replaceAll("</em>", "</font>");
                mTvName.setText(HtmlCompat.fromHtml(username, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                mTvName.setText(user.username);
            }

            // username is non-null only when the highlight branch ran. Only then are the tags
            // stripped from the stored User before mUmlLayout receives it. Because the User is
            // changed in place, a later bind of the same item shows the plain name.
            if (ObjectUtils.isNotEmpty(username) && user.username.contains("<em>")) {
                user.username = user.username.replaceAll("<em>", "");
                user.username = user.username.replaceAll("</em>", "");
            }
            mUmlLayout.setData(user);

            // An empty or null one-line introduction falls back to the default introduction
            // string.
            String yijuhua = user.yijuhua;
            if (TextUtils.isEmpty(yijuhua)) {
                mTvIntroduction.setText(R.string.default_introduction);
            } else {
                mTvIntroduction.setText(yijuhua);
            }
            updateFollowButton();
        }
    }
}
