/*
 * Renders a user's profile header (name, tagline, contact, four content counts, avatar with an
 * optional mark, a UserMarkFrameLayout fed the user and a follow button) and lets the viewer
 * follow or unfollow and pick a content tab. onViewCreated binds the views, then onDataBinding
 * fills them from a User each time setData is called. A follow tap passes a login check, a
 * self-follow check and a block check, then either opens a confirmation dialog (when already
 * following) or goes straight to toggleFollow. On success toggleFollow flips user.is_follow,
 * rebinds and posts a subscribe event. Tab taps store tabType, recolor the counts, toggle the
 * divider and notify the listener, and the host can call checkShowGuide to post a one-time guide
 * event.
 */
package com.galnera.module.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.UserCenterTabType;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.utils.UMEvent;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.UserMarkFrameLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.umtrack.base.BaseUMTracker;
import cn.refactor.viewbinder.BaseViewBinder;
import com.lzy.okgo.model.Response;
import com.galnera.component.event.Event;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;

public class UserProfileViewBinder extends BaseViewBinder<User> {
    /**
     * Raw tab value. The click handler uses 1 to 4 and convertTabType also accepts 5. It drives
     * count highlighting and the divider, and refreshTab reapplies it.
     */
    @UserCenterTabType
    private int tabType;

    @Bind(R.id.tv_follow)
    TextView mFollowTv;
    @Bind(R.id.ll_follow)
    LinearLayout mFollowLl;
    @Bind(R.id.tv_username)
    TextView mUsernameTv;
    @Bind(R.id.iv_more)
    ImageView mMoreIv;
    @Bind(R.id.tv_description)
    TextView mDescriptionTv;
    @Bind(R.id.tv_article_num)
    TextView mArticleNumTv;
    @Bind(R.id.tv_contact)
    TextView mContactTv;
    @Bind(R.id.tv_moment_num)
    TextView mMomentNumTv;
    @Bind(R.id.tv_comment_num)
    TextView mCommentNumTv;
    @Bind(R.id.divider)
    View mBottomDivider;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    @Bind(R.id.iv_user_mark)
    ImageView mUserMarkIv;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.iv_default_bg)
    ImageView mAvatarDefaultBgIv;
    @Bind(R.id.tv_video_article_num)
    TextView mVideoArticleNumTv;
    @Bind(R.id.ll_user_content_num)
    LinearLayout mTabAll;

    /**
     * Optional: tab changes notify nobody until setOnTabChangeListener is called.
     */
    private OnTabChangeListener tabChangeListener;

    /**
     * Set by each onDataBinding and changed in place by toggleFollow. The follow tap checks it for
     * null before any data has been bound.
     */
    private User user;
    /**
     * Cast from the item view's context in onViewCreated, so that view must be inflated with an
     * Activity context or the cast fails.
     */
    private Activity activity;

    // stays true until the guide event has been posted once
    private boolean guideShown = true;

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        activity = (Activity) itemView.getContext();
        // Must run before the mUmlLayout calls below, which use a bound field.
        ButterKnife.bind(this, itemView);
        // Starts on tab 1 without notifying the listener or recoloring the counts.
        tabType = 1;
        mUmlLayout.setFilterType(1, 3, 4);
        mUmlLayout.setIconSize(48, 48);
        mUmlLayout.setMaxShowIconNumber(2);
        // Taps on the mark layout are reported through reportAwardClick.
        mUmlLayout.setOnClickTrackListener(this::reportAwardClick);

    }

    /**
     * Posts the guide event at most once, and only after the tab row's bottom edge is at or above
     * 55dp plus the status bar height. For example, at density 3 with a 72px status bar the
     * threshold is 165 + 72 = 237px. A row at screen y 300 with height 100 ends at 400, so nothing
     * happens. At y -200 it ends at -100, which is at or above the threshold, so guideShown turns
     * false and the event is posted.
     */
    public void checkShowGuide() {
        // Returns early when called before onViewCreated has bound the views.
        if (mTabAll == null) {
            return;
        }
        if (!guideShown) {
            return;
        }

        int[] visibleRegion = new int[2];
        mTabAll.getLocationOnScreen(visibleRegion);
        int visibleBottom = visibleRegion[1] + mTabAll.getHeight();
        if (visibleBottom <= ConvertUtils.dp2px(55) + ImmersionBar.getStatusBarHeight(activity)) {
            guideShown = false;
            EventBus.getDefault().post(new Event("com.galnera.actions_user_center_try_show_guide_subscribe_float"));
        }
    }

    /**
     * Reapplies the stored tab through setTabType, which also notifies any listener. It then
     * rebinds the current data so the counts and follow state are redrawn.
     */
    public void refreshTab() {
        setTabType(tabType);
        if (getData() != null) {
            setData(getData());
        }
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, User user) {
        // Caches the user for the click and follow handlers. The contact line shows only when
        // contact is non-empty; a null or empty value hides it with GONE so it takes no space.
        this.user = user;
        mUsernameTv.setText(user.username);
        mDescriptionTv.setText(user.yijuhua);
        if (!TextUtils.isEmpty(user.contact)) {
            mContactTv.setText(user.contact);
            mContactTv.setVisibility(View.VISIBLE);
        } else {
            mContactTv.setVisibility(View.GONE);
        }
        // Counts are shown as plain integers with no abbreviation.
        mArticleNumTv.setText(String.valueOf(user.article_num));
        mMomentNumTv.setText(String.valueOf(user.moment_num));
        mCommentNumTv.setText(String.valueOf(user.comment_num));
        mVideoArticleNumTv.setText(String.valueOf(user.videoArticleNum));
        // The divider hides only on tab 1 or 2 with a nonzero article count. Tab 3, or article_num
        // 0, shows it. selectTab and applyTab apply the same rule.
        mBottomDivider.setVisibility((tabType == 1 || tabType == 2) && user.article_num != 0 ? View.GONE : View.VISIBLE);
        //判断是否关注
        mFollowTv.setText(user.is_follow ? R.string.already_follow : R.string.follow);
        // Following shows a transparent background with muted text. Not following shows the themed
        // red rounded button.
        if (user.is_follow) {
            mFollowTv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tranparnt));
            mFollowTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_black40));
        } else {
            mFollowTv.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.shape_bg_corner_red_radius_22dp));
            mFollowTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_white_pair));
        }

        // Excellent authors get the mark overlay in place of the default avatar background.
        // Exactly one of the two is visible.
        if (this.user.isExcellentAuthor()) {
            mUserMarkIv.setVisibility(View.VISIBLE);
            mUserMarkIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_user_center_avatar_mark_bg));
            mAvatarDefaultBgIv.setVisibility(View.GONE);
        } else {
            mUserMarkIv.setVisibility(View.GONE);
            mAvatarDefaultBgIv.setVisibility(View.VISIBLE);
        }

        // The avatar loads circle-cropped, with the same placeholder shown while loading and on
        // failure.
        ImageOptions options = new ImageOptions().circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150)
                .scaleType(ImageOptions.SCALE_CENTER_CROP);
        String avatar = user.getAvatarNoCND();
        ImageLoader.displayImage(getContext(), mAvatarIv, avatar, options);
        mUmlLayout.setOrigin(6019);
        mUmlLayout.setData(user);
    }

    /**
     * 604 is the id given to the only item in showUnfollowDialog, so picking it starts the
     * unfollow request. The dialog is dismissed either way.
     */
    private void onUnfollowDialogClick(int position, HxActionData hxActionData, DialogInterface dialog) {
        if (hxActionData.id == 604) {
            startFollowRequest();
        }
        dialog.dismiss();
    }

    /**
     * Disables the follow row until the request ends, so a second tap cannot start an overlapping
     * request. Both onNext and onError re-enable it.
     */
    private void startFollowRequest() {
        mFollowLl.setClickable(false);
        toggleFollow();
    }

    /**
     * Requests the opposite of the current user.is_follow, so user must already be bound. Public
     * callers skip the row disabling done by startFollowRequest.
     */
    public void toggleFollow() {
        SubscribeModel subscribeModel = new SubscribeModel();
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the views can be touched.
        subscribeModel.follow(!user.is_follow, String.valueOf(user.uid), "1", activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mFollowLl.setClickable(true);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        mFollowLl.setClickable(true);
                        // A null response, a null body or success false leaves is_follow and the
                        // view unchanged.
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        // is_follow still holds the value from before the request, so this branch
                        // decides which way the state flips. Unfollowing stores a time for this
                        // uid; following enables push for it.
                        if (user.is_follow) {
                            UMEvent.eventMap(App.getContext(), "app_24hours", "点击取消订阅的数量");
                            user.is_follow = false;
                            PersistenceUtils.setCurrentUserLastInUserCenterUnSubscribeTime(user.uid);
                        } else {
                            UMEvent.eventMap(App.getContext(), "app_24hours", "点击订阅TA的数量");
                            user.is_follow = true;
                            PushSettingManager pushSettingManager = new PushSettingManager(activity);
                            pushSettingManager.setPushEnabled(user.uid, true);
                        }
                        // setData rebinds so the button text and colors follow the new state. The
                        // bus event then carries the uid and the new follow state.
                        setData(user);
                        Event joinSubscribeAction = new Event("com.galnera.actions_subscribe_notify");
                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_id", String.valueOf(user.uid));
                        bundle.putBoolean("com.galnera.arg_boolean", user.is_follow);
                        joinSubscribeAction.setBundle(bundle);
                        EventBus.getDefault().post(joinSubscribeAction);
                    }
                });
    }

    @OnClick({R.id.ll_follow, R.id.ll_article, R.id.ll_moment, R.id.ll_comment, R.id.ll_video_article})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_follow:
                // Everything below runs only when checkLogin returns true.
                if (LoginManager.checkLogin(getContext())) {
                    if (user == null) {
                        return;
                    }
                    //自己的不能关注自己
                    if (UserManager.get().isLogin() && ObjectUtils.isNotEmpty(user.uid) && user.uid.equals(UserManager.get().getUid())) {
                        Toasts.showShort(getContext().getString(R.string.not_selflove));
                        return;
                    }

                    // A relation with is_not_allow_follow set shows the break-off dialog instead
                    // of following.
                    if (user.defriendRelation != null && user.defriendRelation.is_not_allow_follow) {
                        BreakOffController.getInstance().setContext(activity).showDialog(HXResponseCode.NOT_ALLOW_FOLLOW);
                        return;
                    }

                    if (user.is_follow) {
                        showUnfollowDialog();
                    } else {
                        startFollowRequest();
                    }

                    // The request is asynchronous and the dialog only opens, so is_follow still
                    // holds the state from before the tap. true logs an unfollow tap and false
                    // logs a follow tap, each split by UMEvent.IS_FROM_MYSUBSRCIBE.
                    if (user.is_follow) {
                        //取消关注事件统计
                        if (UMEvent.IS_FROM_MYSUBSRCIBE) {
                            UMEvent.eventMap(App.getContext(), "app_usercenter",
                                    "我的订阅-点击作者详情取消订阅的次数");
                        } else {
                            UMEvent.eventMap(App.getContext(), "app_author",
                                    "作者详情页-点击取消订阅按钮的次数");
                        }
                    } else {
                        //关注事件统计
                        if (UMEvent.IS_FROM_MYSUBSRCIBE) {
                            UMEvent.eventMap(App.getContext(), "app_usercenter", "我的订阅-点击作者详情订阅的次数");
                        } else {
                            UMEvent.eventMap(App.getContext(), "app_author", "作者详情页-点击订阅按钮的次数");
                        }
                    }
                }

                break;
            // Rows map to raw tab values: article 1, video article 2, moment 3, comment 4.
            case R.id.ll_article:
                selectTab(1);
                break;
            case R.id.ll_moment:
                selectTab(3);
                break;
            case R.id.ll_comment:
                selectTab(4);
                break;
            case R.id.ll_video_article:
                selectTab(2);
                break;
            default:
                break;
        }
    }

    private void showUnfollowDialog() {
        // Without an activity no dialog is shown. The single action carries id 604, which
        // onUnfollowDialogClick matches.
        if (activity == null) {
            return;
        }
        ArrayList<HxActionData> dataArray = new ArrayList<>();
        dataArray.add(new HxActionData(604, activity.getString(R.string.subscribe_cancel)));
        ActionDialog dialog = ActionDialog.newInstance(dataArray);
        dialog.setOnItemClickListener(this::onUnfollowDialogClick);
        dialog.show(activity);
    }

    /**
     * Stores tabType and passes the raw value to the listener, then highlights the matching count
     * and sets the divider. If no data is bound yet, the article count is taken as zero, so the
     * divider shows.
     */
    private void selectTab(@UserCenterTabType int tabType) {
        this.tabType = tabType;
        if (tabChangeListener != null) {
            tabChangeListener.onTabChanged(this.tabType);
        }
        mArticleNumTv.setTextColor(ThemeUtils.getColor(getContext(), tabType == 1 ? R.color.dn_number_11 : R.color.dn_number_7));
        mMomentNumTv.setTextColor(ThemeUtils.getColor(getContext(), tabType == 3 ? R.color.dn_number_11 : R.color.dn_number_7));
        mCommentNumTv.setTextColor(ThemeUtils.getColor(getContext(), tabType == 4 ? R.color.dn_number_11 : R.color.dn_number_7));
        mVideoArticleNumTv.setTextColor(ThemeUtils.getColor(getContext(), tabType == 2 ? R.color.dn_number_11 : R.color.dn_number_7));
        int articleNum = getData() == null ? 0 : getData().article_num;
        mBottomDivider.setVisibility((tabType == 1 || tabType == 2) && articleNum != 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Maps raw tab values to indexes: 2 to 1, 3 to 2, 4 to 3, 5 to 4, and any other value, 1
     * included, to 0.
     */
    private int convertTabType(@UserCenterTabType int tabType) {
        int type = 0;
        switch (tabType) {
            case 2:
                type = 1;
                break;
            case 3:
                type = 2;
                break;
            case 4:
                type = 3;
                break;
            case 5:
                type = 4;
                break;
            default:
        }
        return type;
    }

    private void reportAwardClick() {
        BaseUMTracker.track("article_award", "在作者落地页，点击作者上榜标识的次数");
    }

    /**
     * The listener gets the converted index, while the stored tabType, the highlighting and the
     * divider use the raw tabType argument. Setting notify to false updates the view without
     * calling the listener.
     */
    private void applyTab(@UserCenterTabType int tabType, boolean notify) {
        // For example, tab 2 stores 2 and highlights the video count, but the listener receives 1.
        int categoryIndex = convertTabType(tabType);
        this.tabType = tabType;
        if (tabChangeListener != null) {
            if (notify) {
                tabChangeListener.onTabChanged(categoryIndex);
            }
        }
        mArticleNumTv.setTextColor(ThemeUtils.getColor(getContext(), tabType == 1 ? R.color.dn_number_11 : R.color.dn_number_7));
        mMomentNumTv.setTextColor(ThemeUtils.getColor(getContext(), tabType == 3 ? R.color.dn_number_11 : R.color.dn_number_7));
        mCommentNumTv.setTextColor(ThemeUtils.getColor(getContext(), tabType == 4 ? R.color.dn_number_11 : R.color.dn_number_7));
        mVideoArticleNumTv.setTextColor(ThemeUtils.getColor(getContext(), tabType == 2 ? R.color.dn_number_11 : R.color.dn_number_7));
        int articleNum = getData() == null ? 0 : getData().article_num;
        mBottomDivider.setVisibility((tabType == 1 || tabType == 2) && articleNum != 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Public entry through selectTab, so any listener receives the raw value.
     */
    public void setTabType(@UserCenterTabType int tabType) {
        selectTab(tabType);
    }

    /**
     * Public entry through applyTab, so the listener receives the converted index, and only when
     * notify is true.
     */
    public void setTabWithNotify(@UserCenterTabType int tabType, boolean notify) {
        applyTab(tabType, notify);
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnTabChangeListener(@NonNull OnTabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    /**
     * Receives a raw tab value from selectTab or a converted index from applyTab, depending on
     * which setter was used.
     */
    public interface OnTabChangeListener {
        void onTabChanged(@UserCenterTabType int tabType);
    }
}
