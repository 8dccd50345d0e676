/*
 * Renders one video feed entry inside a list and reacts to the taps on it: a 16:9 cover, title and
 * body text, an author row with a follow button, tag chips, an agree/favorite/share/comment bar
 * and up to two hot comments. setData pulls the FeedItem out of the bound AudioVisual and
 * updateViews paints it, while the click streams wired once in the constructor read whatever
 * feedItem is current when the tap happens. Agree, favorite and follow changes are not painted
 * directly; they post EventBus events that this and other registered holders receive in
 * onMessageEvent, which updates the item and refreshes the row. Most tracking calls, menu entries
 * and layout tweaks branch on the inherited position code.
 */
package com.galnera.module.audiovisual.holder;

import static com.galnera.utils.viewclicks.ViewClick.clicks;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.commentv2.HXCommonCommentTrack;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ActivityTag;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.video.ArticleVideoModel;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.listener.WindowVisibilityListener;
import com.galnera.module.audiovisual.datarepo.VisualDataRepo;
import com.galnera.module.audiovisual.dialog.VisualCommentDialog;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.module.topic.TopicDetailActivity;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.helper.VideoHistoryHelper;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Check;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;

import com.galnera.component.event.Event;
import com.galnera.component.animation.ViewAnimator;
import com.galnera.component.fmaudio.utils.ShapeUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.component.umtrack.base.BaseUMTracker;

/**
 * activity, context, data and position are inherited. position is the code that selects tracking,
 * menu entries and layout tweaks, and 8500, 8502, 8508 and 8511 are the values tested against it.
 */
public class VisualVideoViewHolder extends AbstractViewHolder<AudioVisual> implements WindowVisibilityListener {

    /**
     * Debug logs in the tracking helpers use this TAG with the suffix track appended.
     */
    public static final String TAG = "VisualVideoViewHolder";
    /**
     * The row layout; every id that the holder and its binder look up has to exist in it.
     */
    @LayoutRes
    public static final int LAYOUT_ID = R.layout.item_visual_video;

    @Bind(R.id.root_layout)
    FrameLayout mRootLayout;
    @Bind(R.id.cv_layout)
    FrameLayout mContentCv;
    @Bind(R.id.tv_video_time)
    TextView mVideoTimeTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.user_info_layout)
    FrameLayout mUserLayout;
    @Bind(R.id.iv_user_image)
    CircleImageView mUserImageIv;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    @Bind(R.id.tv_user_name)
    TextView mUserNameTv;
    @Bind(R.id.tv_subscribe)
    TextView mSubscribeTv;
    @Bind(R.id.iv_more)
    ImageView mMoreIv;
    @Bind(R.id.fl_tag_layout)
    FlexboxLayout mTagFlexLayout;
    @Bind(R.id.rl_agree_all)
    View mAgreeAll;
    @Bind(R.id.tv_agree_num_text)
    TextView mAgreeNum;
    @Bind(R.id.iv_agree_icon)
    ImageView mAgreeIv;
    @Bind(R.id.rl_favorite_all)
    View mFavoriteAll;
    @Bind(R.id.iv_favorite)
    ImageView mFavoriteIv;
    @Bind(R.id.tv_favorite_num)
    TextView mFavoriteNumTv;
    @Bind(R.id.rl_share_all)
    View mShareAll;
    @Bind(R.id.iv_share)
    ImageView mIvShare;
    @Bind(R.id.ll_comment_list_all)
    LinearLayout mCommentListLlAll;
    @Bind(R.id.tv_comment1)
    TextView mComment1Tv;
    @Bind(R.id.tv_comment2)
    TextView mComment2Tv;
    @Bind(R.id.iv_comment_icon)
    ImageView mCommentIv;
    @Bind(R.id.tv_comment_num)
    TextView mCommentNumTv;
    @Bind(R.id.rel_comment_all)
    RelativeLayout mCommentRelAll;
    @Bind(R.id.tv_content)
    TextView mContentTv;
    @Bind(R.id.view_bottom_line)
    View mBottomLineView;
    @Bind(R.id.iv_video_iamge)
    ImageView mVideoImageIv;

    /**
     * The item currently shown. It is replaced on each setData and read by the click handlers and
     * event callbacks at the moment they run, so they always act on the item bound last.
     */
    private FeedItem feedItem;

    // 视频的宽高
    private final int screenWidth;
    /**
     * Cover height for the full screen width at 16:9. For example, a width of 1080 px gives 1080 /
     * 16 * 9 = 607.5, which truncates to 607.
     */
    private final int videoHeight;

    /**
     * Subscribes to EventBus here rather than on bind, so one holder listens until its activity is
     * destroyed. The screen width and the 16:9 height are computed once and reused for every item
     * this holder binds.
     */
    public VisualVideoViewHolder(View itemView) {
        // Must run before anything else here, because the bound views used below come from it.
        super(itemView);
        // Without this registration, onEvent and onMessageEvent never fire. Agree, favorite and
        // follow taps would then never show on the row, because those refreshes arrive only as
        // events.
        HXEventBusAutoManager.get().register(activity, this);

        screenWidth = ScreenUtils.getScreenWidth();
        // 16:9的高度
        videoHeight = (int) (screenWidth / 16f * 9);

        // clicks turns each view's taps into a stream. These subscriptions are made once per
        // holder, not per bind, so every handler must read feedItem when the tap happens rather
        // than capture it here.
        clicks(mContentTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                trackContentClick();
                openDetailPage();//点击内容文字打开详情页
            }
        });
        // A title tap goes through onTitleClick, which sends more tracking than a body-text tap
        // before both open the same detail page.
        clicks(mTitleTv).subscribe(this::onTitleClick);

        clicks(mUserImageIv).subscribe(this::onAvatarClick);
        clicks(mUserNameTv).subscribe(this::onUserNameClick);
        clicks(mSubscribeTv).subscribe(this::onFollowClick);
        // The more icon opens showMoreDialog. updateViews shows the icon only at code 8508, which
        // is the only code where the sheet gets an entry.
        clicks(mMoreIv).subscribe(this::onSubmitClick);

        // Agree, favorite and share each play an animation on their icon first; the actual action
        // runs when that animation ends.
        clicks(mAgreeAll).subscribe(this::onAgreeClick);
        clicks(mFavoriteAll).subscribe(this::onFavoriteClick);
        clicks(mShareAll).subscribe(this::onShareClick);

        // The comment icon opens the dialog with a null comment id, so no particular comment is
        // targeted.
        clicks(mCommentRelAll).subscribe(new SubscriberExtension<Void>() { //点击评论图标
            @Override
            public void onCall(Void aVoid) {
                trackCommentClick();
                showCommentDialog(null);
            }
        });
        clicks(mComment1Tv).subscribe(new SubscriberExtension<Void>() { //点击评论1
            @Override
            public void onCall(Void aVoid) {
                trackHotCommentClick();
                // Index 0 is the comment whose text updateViews put into mComment1Tv. That view is
                // only visible when the item has at least one comment.
                CommentItem commentItem = feedItem.comment.get(0);
                showCommentDialog(commentItem.comment_id);
            }
        });
        clicks(mComment2Tv).subscribe(new SubscriberExtension<Void>() { //点击评论2
            @Override
            public void onCall(Void aVoid) {
                trackHotCommentClick();
                // Index 1 matches mComment2Tv, which is visible only when the item has two or more
                // comments.
                CommentItem commentItem = feedItem.comment.get(1);
                showCommentDialog(commentItem.comment_id);
            }
        });
        // A tap on the cover opens the same detail page as a tap on the body text, but sends no
        // tracking.
        clicks(mVideoImageIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                openDetailPage();//点击视频图片打开详情页
            }
        });
    }

    /**
     * Sends the title/body-area moduleClick for the current code: 8500 and 8508 each get their own
     * page_position, 8502 sends with page_position null, and any other code sends nothing.
     * trackModuleClick also drops the event when the item has no video.
     */
    private void trackContentClick() {
        switch (position) {
            case 8500:
                LogUtil.d(TAG + "track", "视听推荐页 icon mOrigin " + position);
                trackModuleClick("推荐_最新列表-标题正文区域");
                break;
            case 8502:
                LogUtil.d(TAG + "track", "视频话题落地页 icon mOrigin " + position);
                // Passing null still sends the event, just with null as page_position.
                trackModuleClick(null);
                break;
            case 8508:
                LogUtil.d(TAG + "track", "个性推荐页 icon mOrigin " + position);
                trackModuleClick("视频个性推荐列表-标题正文区域");
                break;
        }
    }

    /**
     * Same mapping as trackContentClick, except that at 8502 this method only logs and sends no
     * event.
     */
    private void trackTitleClick() {
        switch (position) {
            case 8500:
                LogUtil.d(TAG + "track", "视听推荐页 icon mOrigin " + position);
                trackModuleClick("推荐_最新列表-标题正文区域");
                break;
            case 8502:
                LogUtil.d(TAG + "track", "视频话题落地页 icon mOrigin " + position);
                // Nothing is tracked for a title tap at 8502 here; onTitleClick still calls
                // trackArticleClick, which does handle 8502.
                break;
            case 8508:
                LogUtil.d(TAG + "track", "个性推荐页 icon mOrigin " + position);
                trackModuleClick("视频个性推荐列表-标题正文区域");
                break;
        }
    }

    /**
     * 通知其他页面同步点赞状态
     */
    private void sendPraiseSync(boolean isPlus) {
        if (feedItem == null) {
            return;
        }
        // Packs the aid and the new agree state into the event. Every registered holder whose item
        // has this aid, this one included, applies it in onMessageEvent and moves agree_num by
        // one.
        Bundle mBundle = new Bundle();
        mBundle.putString("com.galnera.arg_id", feedItem.getAid());
        mBundle.putBoolean("com.galnera.arg_boolean", isPlus);
        EventBus.getDefault().post(new Event("com.galnera.action.syncpraiseinvideo", mBundle));
    }


    /**
     * 刷新点赞的状态
     */
    private void refreshAgree() {
        if (Check.isNull(feedItem, activity, mAgreeIv, mAgreeNum)) {
            return;
        }
        // The icon and the count colour both follow is_agree, and each resource is resolved
        // through ThemeUtils so the current theme's variant is used.
        mAgreeIv.setImageResource(feedItem.is_agree ? ThemeUtils.getResId(activity, R.drawable.ic_visual_agree_true)
                : ThemeUtils.getResId(activity, R.drawable.ic_moment_list_agree_false));
        mAgreeNum.setTextColor(feedItem.is_agree ? ThemeUtils.getColor(activity, R.color.dn_assist_text_32) :
                ThemeUtils.getColor(activity, R.color.dn_number_3));
        mAgreeNum.setText(Utils.affectNumConvert(feedItem.agree_num));
        // At zero the count is INVISIBLE rather than GONE, so it keeps its space in the layout.
        mAgreeNum.setVisibility(feedItem.agree_num > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Mirrors refreshAgree for is_favorite and fav_num. It runs on bind and again when the
     * collection event arrives in onMessageEvent.
     */
    private void refreshFavorite() {
        if (Check.isNull(feedItem, activity, mFavoriteIv, mFavoriteNumTv)) {
            return;
        }
        mFavoriteIv.setImageResource(feedItem.is_favorite ? ThemeUtils.getResId(activity, R.drawable.ic_visual_favorite_selected)
                : ThemeUtils.getResId(activity, R.drawable.moment_favorite_normal));
        mFavoriteNumTv.setTextColor(feedItem.is_favorite ? ThemeUtils.getColor(activity, R.color.dn_assist_text_32) :
                ThemeUtils.getColor(activity, R.color.dn_number_3));
        mFavoriteNumTv.setText(Utils.affectNumConvert(feedItem.fav_num));
        mFavoriteNumTv.setVisibility(feedItem.fav_num > 0 ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Sends the article-title moduleClick for codes 8500 and 8502, including the aid, the video
     * id, the topic id and the item's order in the list.
     */
    private void trackArticleClick(FeedItem item) {
        if (item == null) return;
        try {
            String eventId = null;
            switch (position) {
                case 8500:
                    eventId = "推荐_最新_文章标题";
                    break;
                case 8502:
                    eventId = "视频文章位_文章标题";
                    break;
            }
            // For any other code eventId stays null, and the method returns without sending.
            if (TextUtils.isEmpty(eventId)) return;
            String content_id = item.getAid();
            String parent_content_id = item.topicId;
            // index is the 1-based row counted from data.visualVideoNewStartPosition. For example,
            // adapter position 5 with a start of 3 gives 5 + 1 - 3 = 3; at 8502 one more is
            // subtracted, giving 2.
            int index = getAdapterPosition() + 1 - data.visualVideoNewStartPosition;
            String module_index = String.valueOf(position == 8502 ? index - 1 : index);
            VideoInfo videoInfo = item.video;
            // An item without a video is sent with an empty video_id instead of null.
            String video_id = videoInfo != null ? videoInfo.object_id : "";
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", eventId)
                    .addParam("aid", content_id) // 文章id
                    .addParam("video_id", video_id)
                    .addParam("topic_id", parent_content_id) // 话题id
                    .addParam("subscribe", module_index) // 顺序
                    .build());
        } catch (Exception e) {
            // Tracking errors are only printed; the surrounding click handling carries on
            // regardless.
            e.printStackTrace();
        }
    }

    /**
     * The parameter position shadows the field, so the switch reads this.position for the code.
     * Only 8500 sends this event.
     */
    private void trackTopicArticleClick(FeedItem item, String parentContentId, int position) {
        if (item == null) return;
        try {
            String eventId = null;
            switch (this.position) {
                case 8500:
                    eventId = "推荐_最新_文章话题";
                    break;
            }
            if (TextUtils.isEmpty(eventId)) return;
            String content_id = item.getAid();
            // subscribe is the tag's 1-based index among the topic chips, so tag position 0 is
            // sent as 1. modular_index is the same row index as in trackArticleClick, without the
            // 8502 adjustment.
            String subscribe = String.valueOf(position + 1);
            String module_index = String.valueOf(getAdapterPosition() + 1 - data.visualVideoNewStartPosition);
            VideoInfo videoInfo = item.video;
            String video_id = videoInfo != null ? videoInfo.object_id : "";
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", eventId)
                    .addParam("aid", content_id) // 文章id
                    .addParam("video_id", video_id)
                    .addParam("topic_id", parentContentId) // 话题id
                    .addParam("subscribe", subscribe) // 顺序
                    .addParam("modular_index", module_index)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the item as disliked on the server. Errors only reach the base ResponseSubscriber,
     * and the row is left unchanged.
     */
    private void requestDislike() {
        if (feedItem == null) return;
        VisualDataRepo.newInstance().reqDisLike(feedItem.getAid(), String.valueOf(feedItem.object_type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommonEntity>> response) {
                        // Only a successful body counts as success. On success, the video id is
                        // recorded as uninterested, an event is posted, and the server's message
                        // is shown if one came back.
                        if (response != null && response.body() != null && response.body().success) {
                            if (feedItem != null && feedItem.video != null) {
                                VideoHistoryHelper.saveVideoHistoryUnInterested(feedItem.video.object_id);
                            }
                            Bundle bundle = new Bundle();
                            // getAdapterPosition is read when the response arrives, not when the
                            // tap happened. If the holder was detached in between, it returns
                            // RecyclerView.NO_POSITION.
                            bundle.putInt("com.galnera.arg_index", getAdapterPosition());
                            EventBus.getDefault().post(new Event("com.galnera.actions_recommendation_dis_like", bundle));
                            if (response.body().data != null && response.body().data.message != null) {
                                Toasts.showShort(response.body().data.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Asks the server for the opposite of the current is_follow. The holder's own button is
     * redrawn only through the notify event posted below, in onMessageEvent.
     */
    private void toggleFollow() {
        if (activity == null || feedItem == null || feedItem.user_info == null) {
            return;
        }
        // The button stays disabled until either callback re-enables it, so a second tap cannot
        // start another request while one is running.
        ViewUtils.setEnabled(false, mSubscribeTv);
        SubscribeModel subscribeModel = new SubscribeModel();
        subscribeModel.follow(!feedItem.user_info.is_follow, feedItem.user_info
                .uid, "8", activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ViewUtils.setEnabled(true, mSubscribeTv);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        ViewUtils.setEnabled(true, mSubscribeTv);
                        if (response != null && response.body() != null && response.body()
                                .success && feedItem != null && feedItem.user_info != null) {
                            // Flips is_follow locally. Only a new follow is tracked, with a
                            // different event for 8500 and for 8502; an unfollow is not tracked
                            // here.
                            if (feedItem.user_info.is_follow) {
                                feedItem.user_info.is_follow = false;
                            } else {
                                feedItem.user_info.is_follow = true;
                                if (8500 == position) {
                                    trackNewestFollow(feedItem);
                                    BaseUMTracker.track("media_index", "推荐页-点击关注最新内容作者的次数");
                                } else if (8502 == position) {
                                    trackAttentionFollow(feedItem);
                                }

                            }
                            // At 8502 the count is sent for both follow and unfollow.
                            if (8502 == position) {
                                BaseUMTracker.track("media_topic_list", "点击关注/取消关注内容作者的次数");
                            }
                            // The event carries the author uid, the new state and the code. Every
                            // registered holder showing this author, this one included, updates
                            // is_follow and calls refreshSubscribeButton.
                            Event actionEvent = new Event("com.galnera.actions_subscribe_notify");
                            Bundle bundle = new Bundle();
                            bundle.putString("com.galnera.arg_id", feedItem.user_info.uid);
                            bundle.putBoolean("com.galnera.arg_boolean", feedItem.user_info.is_follow);
                            bundle.putString("com.galnera.arg_origin", String.valueOf(position));
                            actionEvent.setBundle(bundle);
                            EventBus.getDefault().post(actionEvent);
                        }
                    }
                });
    }

    /**
     * GONE removes the duration label's space as well as hiding it. updateViews calls this with
     * false when the item has no video.
     */
    private void setDurationVisible(boolean visible) {
        if (visible) {
            ViewUtils.setVisibility(View.VISIBLE, mVideoTimeTv);
        } else {
            ViewUtils.setVisibility(View.GONE, mVideoTimeTv);
        }
    }

    /**
     * The sheet gets the not-interested entry, id 639, only at code 8508; onNotInterestedAction
     * matches that id. At other codes the list is empty, but updateViews also hides the more icon
     * there.
     */
    private void showMoreDialog() {
        if (activity == null) {
            return;
        }
        ArrayList<HxActionData> actionDatas = new ArrayList<>();
        // The code is read when the tap happens, so it reflects the current binding.
        if (position == 8508) {
            actionDatas.add(new HxActionData(639, activity.getString(R.string.not_interested)));
        }
        ActionDialog actionDialog = ActionDialog.newInstance(actionDatas);
        actionDialog.setOnItemClickListener((which, data, dialog) -> onNotInterestedAction(which, data, dialog));
        actionDialog.show(activity);
    }


    /**
     * 底部评论弹窗
     */
    private void showCommentDialog(@Nullable String comment_id) {
        // The guards run in order: no item, then comments closed (which shows a toast), then not
        // logged in. Only the closed case tells the user why nothing opens.
        if (feedItem == null) {
            return;
        }
        if (!feedItem.isAllowComment()) {
            Toasts.showShort(R.string.seem_not_open_comment);
            return;
        }
        if (!LoginManager.checkLogin(context)) {
            return;
        }
        //点击评论
        int[] location = new int[2];
        // A null videoId is passed on as is, both to the dialog arguments and to the final
        // tracking call.
        VideoInfo videoInfo = feedItem.video;
        String videoId = videoInfo == null ? null : videoInfo.object_id;
        // Only a BaseActivity context can host the dialog. In any other context, the tracking call
        // at the end is all that runs.
        if (context instanceof BaseActivity) {
            // location[1] becomes the card's top edge on screen in pixels, and it is posted in the
            // position event below.
            mContentCv.getLocationOnScreen(location);
            // dialogHeight is the screen height minus the status bar, a 50dp strip, the card's
            // height and the navigation bar. For example, at density 3: 2340 - 72 - 150 - 607 - 0
            // = 1511 px.
            int dialogHeight = ScreenUtils.getScreenHeight() - AppUtils.getStatusBarHeight(activity)
                    - ConvertUtils.dp2px(50)
                    - mContentCv.getHeight()
                    - AppUtils.getNavigationBarHeight(activity);
            // At code 8511 the 50dp is added back, 4dp is subtracted, and the activity's header
            // height is subtracted too. The cast requires that the hosting activity is a
            // TopicDetailActivity whenever the code is 8511.
            if (8511 == position) { //话题详情页调整高度
                TopicDetailActivity mActivity = (TopicDetailActivity) activity;
                if (mActivity != null) {
                    int headerHeight = mActivity.getHeaderHeight();
                    dialogHeight = dialogHeight
                            + ConvertUtils.dp2px(50) - ConvertUtils.dp2px(4) - headerHeight;
                }
            }

            // 通知评论弹层显示的位置
            Bundle posBundle = new Bundle();
            // The card's screen y, its adapter position and the code are posted before the dialog
            // is created, so listeners can react to the position first.
            posBundle.putInt("com.galnera.arg_position", location[1]);
            posBundle.putInt("com.galnera.arg_adapter_position", getAdapterPosition());
            posBundle.putInt("com.galnera.arg_origin", position);
            EventBus.getDefault().post(new Event("com.galnera.actions_visual_recommend_comment_show_position", posBundle));

            // The share url falls back to an empty string when share_info is absent. A null
            // comment_id opens the dialog without targeting a comment.
            VisualCommentDialog commentDialog = VisualCommentDialog.newInstance()
                    .setArgs(feedItem.getAid(), feedItem.share_info != null
                            ? feedItem.share_info.share_url : "", videoId, comment_id, position);
            // The comment count, object id, article details and height are written into the bundle
            // that getArgs returns, all before show is called.
            Bundle args = commentDialog.getArgs();
            args.putString("com.galnera.arg_number", String.valueOf(feedItem.getCommentNum()));
            // Only the related articles, aid, cover path and author are copied into the
            // ArticleContent. It travels inside CommentParams as a Serializable.
            ArticleContent articleContent = new ArticleContent();
            articleContent.related_articles = feedItem.related_articles;
            articleContent.aid = feedItem.aid;
            articleContent.pic_path = feedItem.pic_path;
            articleContent.user_info = feedItem.user_info;
            args.putString("com.galnera.arg_object_id", feedItem.getAid());
            CommentParams commentParams = new CommentParams();
            commentParams.articleContent = articleContent;
            args.putSerializable("com.galnera.arg_article_detail_entity", commentParams);
            args.putInt("com.galnera.height", dialogHeight);
            // The dialog is shown on the BaseActivity that was just checked, and exposure is
            // tracked only after that.
            commentDialog.show((BaseActivity) context);
            trackCommentExposure();
        }
        // This call runs whether or not the dialog was shown, as long as the three guards above
        // passed.
        HXCommonCommentTrack.trackBottomShowCommentDialog(context, position, videoId, feedItem.getAid(), comment_id);
    }

    /**
     * Entry point for following: it checks the item, the login and the author's permission, then
     * hands off to toggleFollow. onFollowClick calls it directly, and the unfollow sheet calls it
     * as well.
     */
    private void requestFollow() {
        if (feedItem == null) {
            return;
        }
        if (!LoginManager.checkLogin(activity)) {
            return;
        }
        // 作者不允许关注
        if (feedItem.isNotAllowFollow()) {
            // Authors flagged as not allowing follows get the NOT_ALLOW_FOLLOW dialog instead of a
            // request.
            BreakOffController.getInstance().setContext(activity).showDialog(HXResponseCode.NOT_ALLOW_FOLLOW);
            return;
        }
        // Reached only after all three checks pass; toggleFollow then sends the opposite of the
        // current is_follow.
        toggleFollow();
    }

    /**
     * Shared entry point for the body text, title and cover taps; it only delegates to openDetail.
     */
    private void openDetailPage() {
        openDetail();
    }

    /**
     * Builds the detail URL for the current item and opens it through Router.
     */
    private void openDetail() {
        if (Check.isNull(feedItem, activity)) {
            return;
        }
        // When the item has no url, one is built from the aid and stored back on feedItem, so
        // later opens reuse it.
        if (ObjectUtils.isEmpty(feedItem.url)) {
            feedItem.url = UrlBuilder.buildArticleUrl(feedItem.getAid());
        }
        UrlParams urlParams = UrlParams.create();
        // The topic id comes from the holder's extras when there are any; otherwise
        // urlParams.topicId is left unset.
        if (getExtras() != null) {
            urlParams.topicId = getExtras().getString("com.galnera.arg_topic_id");
        }
        urlParams.type = "6";
        urlParams.page = "detail";
        Router.Args args = new Router.Args();
        // Only code 8511 adds a visit_source value to the router arguments.
        if (8511 == position) {
            args.getBundle().putString("visit_source", "话题详情页");
        }
        args.url = UrlBuilder.appendParams(feedItem.url, urlParams);
        Router.openWithArgs(activity, args);
    }

    /**
     * Paints every part of the row from feedItem: the duration, the author row, the more icon, the
     * title, agree and favorite, the tag chips, the cover, the hot comments, the comment count and
     * the body text. It runs on every setData, so each part must set both its shown and its hidden
     * state.
     */
    private void updateViews() {
        if (feedItem == null) {
            return;
        }

        // The duration label is shown only for items that carry a video, and it shows an empty
        // string when the duration is missing.
        if (feedItem.video != null) {
            setDurationVisible(true);
            ViewUtils.setText(TextUtils.isEmpty(feedItem.video.duration) ? "" : feedItem.video.duration, mVideoTimeTv);
        } else {
            setDurationVisible(false);
        }

        // Theme placeholder shown while the avatar loads and when it fails.
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // Without user_info the whole author row is hidden, and the follow button is then not
        // refreshed at all.
        if (feedItem.user_info != null) {
            ViewUtils.setVisibility(View.VISIBLE, mUserLayout);
            // 用户名称
            ViewUtils.setText(feedItem.user_info.username, mUserNameTv);
            // 用户头像
            int width = Utils.dip2px(16);
            // The avatar is requested from the CDN at 16dp square, in pixels, to match the small
            // avatar view.
            String imagePath = CDNImageArguments.getUrlBySpec(feedItem.user_info.getAvatarNoCND(), width, width);
            ImageLoader.displayImage(context, mUserImageIv, imagePath, options);
            // 用户徽章
            mUmlLayout.setData(feedItem.user_info);
            // The follow button depends on both the author and the logged-in user, so it is
            // refreshed on every bind.
            refreshSubscribeButton();
        } else {
            ViewUtils.setVisibility(View.GONE, mUserLayout);
        }

        // Keeps the more icon in step with showMoreDialog, which adds its only entry at code 8508.
        if (position == 8508) {
            ViewUtils.setVisibility(View.VISIBLE, mMoreIv);
        } else {
            ViewUtils.setVisibility(View.GONE, mMoreIv);
        }

        // Agree and favorite are redrawn from the item's own flags and counts on each bind.
        ViewUtils.setText(feedItem.title, mTitleTv);
        // 点赞刷新
        refreshAgree();
        // 收藏刷新
        refreshFavorite();

        //话题上不显示标签
        if ((position == 8502 || position == 8511)
                && ObjectUtils.isNotEmpty(feedItem.tags)) {
            // This clears the item's own tag list, so topic chips stay gone for this item even if
            // it is later shown under a different code.
            feedItem.tags.clear();
        }

        // One listener is shared by the activity chips: it tracks the tap, opens the tag's url,
        // and at 8500 also sends the game-label event.
        ActivityTag.OnClickListener onClickListener = new ActivityTag.OnClickListener() {
            @Override
            public void onClick(ActivityTag activityTag) {
                trackTagClick();
                Router.openUrl(activity, activityTag.url);
                if (8500 == position) {
                    VisualVideoViewHolder.this.trackGameLabelClick(); //游戏标签下点击
                }
            }
        };

        ActivityTag.OnExposeListener onExposeListener = new ActivityTag.OnExposeListener() {
            @Override
            public void expose(ActivityTag activityTag) {

            }
        };

        //并行加了活动标签、话题标签
        List<ActivityTag> activityTagList = new ArrayList<>();
        // Chips are collected in a fixed order: the item's activity tags, then the ad label, then
        // the topic tags.
        if (ObjectUtils.isNotEmpty(feedItem.activityTag)) {
            for (int i = 0; i < feedItem.activityTag.size(); i++) {
                ActivityTag activityTag = feedItem.activityTag.get(i);
                // The activity tags are the item's own objects and are restyled in place: 10dp
                // text, 9dp side padding, 2dp top and bottom padding, and a 10dp gap to the next
                // chip.
                activityTag.textSize = 10;
                activityTag.paddingLeft = ConvertUtils.dp2px(9f);
                activityTag.paddingRight = ConvertUtils.dp2px(9f);
                activityTag.paddingTop = ConvertUtils.dp2px(2f);
                activityTag.rightMargin = ConvertUtils.dp2px(10f);
                activityTag.paddingBottom = ConvertUtils.dp2px(2f);
                activityTag.listener = onClickListener;
                activityTag.paddingLeft = ConvertUtils.dp2px(9f);
                activityTag.exposeListener = onExposeListener;
                activityTagList.add(activityTag);
            }
        }
        //广告标签
        if (ObjectUtils.isNotEmpty(feedItem.label)) {
            // The ad label becomes a chip with a left icon and 13dp text. It has no listener, so
            // onTagClick does nothing when it is tapped.
            ActivityTag activityTag = new ActivityTag();
            activityTag.leftDrawable = ContextCompat.getDrawable(activity, ThemeUtils.getResId
                    (activity, R.drawable.ic_visual_ad_label_left));
            activityTag.textColor = ThemeUtils.getColor(context, R.color.dn_assist_text_3);
            activityTag.textSize = 13;
            activityTag.rightMargin = ConvertUtils.dp2px(10f);
            activityTag.name = feedItem.label;
            activityTagList.add(activityTag);
        }

        // Each topic becomes a new ActivityTag with the topic click listener and fixed day and
        // night colour strings.
        List<HXTopic> activityTopicList = feedItem.tags;
        if (ObjectUtils.isNotEmpty(activityTopicList)) {
            for (int i = 0; i < activityTopicList.size(); i++) {
                HXTopic hxTopic = activityTopicList.get(i);
                ActivityTag activityTag = new ActivityTag();
                // position keeps the topic's index in the list; trackTopicArticleClick later sends
                // it as a 1-based order.
                activityTag.position = i;
                activityTag.tag_id = hxTopic.tag_id;
                activityTag.name = hxTopic.tag_name;
                activityTag.url = hxTopic.url;
                activityTag.rightMargin = ConvertUtils.dp2px(10f);
                activityTag.textSize = 13;
                activityTag.listener = onTopicTagClickListener;
                activityTag.text_color = "777799";
                activityTag.text_night_color = "5A5A77";
                activityTag.leftDrawable = ContextCompat.getDrawable(activity, ThemeUtils.getResId
                        (context, R.drawable.icon_topic_label_mini));
                activityTagList.add(activityTag);
            }
        }

        // Rebuilds the chips from scratch on each bind. Without removeAllViews, chips from a
        // previously bound item would remain alongside the new ones.
        if (ObjectUtils.isNotEmpty(activityTagList)) {
            mTagFlexLayout.setVisibility(View.VISIBLE);
            mTagFlexLayout.removeAllViews();
            for (int i = 0; i < activityTagList.size(); i++) {
                final ActivityTag activityTag = activityTagList.get(i);
                TextView textView = new TextView(context);
                textView.setText(activityTag.name);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, activityTag.textSize);
                // The code treats -1 as no colour set and then leaves the TextView's default text
                // colour, or for the background below, no background.
                if (activityTag.getTextColor() != -1) {
                    textView.setTextColor(activityTag.getTextColor());
                }
                // A non-default background is drawn as a shape with an 11dp radius on all four
                // corners.
                int cornerRadius = ConvertUtils.dp2px(11f);
                if (activityTag.getBackColor() != -1) {
                    textView.setBackground(ShapeUtils.createDrawable(context,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            activityTag.getBackColor()));
                }
                textView.setCompoundDrawablesWithIntrinsicBounds(activityTag.leftDrawable,
                        activityTag.topDrawable, activityTag.rightDrawable, activityTag.bottomDrawable);
                textView.setPadding(activityTag.paddingLeft, activityTag.paddingTop, activityTag.paddingRight, activityTag
                        .paddingBottom);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams
                        .WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = activityTag.rightMargin;
                params.topMargin = activityTag.topMargin;
                textView.setLayoutParams(params);
                mTagFlexLayout.addView(textView);
                // The expose call is wrapped in its own try, so a failing listener does not stop
                // the remaining chips from being added.
                try {
                    if (activityTag.exposeListener != null) {
                        activityTag.exposeListener.expose(activityTag);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each chip's click passes its own final activityTag to onTagClick.
                textView.setOnClickListener(view -> onTagClick(activityTag, view));
            }
        } else {
            // With no chips at all, the whole tag area is hidden.
            mTagFlexLayout.setVisibility(View.GONE);
        }
        //封面图
        ImageOptions coverOptions = new ImageOptions()
                .placeholder(R.color.balack)
                .error(R.color.balack)
                .scaleType(ImageOptions.SCALE_FIT_CENTER);
        // The cover is requested at screenWidth by videoHeight, the same size setData gives the
        // card, with black placeholder and error images and fit-centre scaling.
        ImageLoader.displayImage(activity, mVideoImageIv, CDNImageArguments.getUrlBySpec(feedItem.pic_path,
                screenWidth, videoHeight), coverOptions);
        //评论列表
        if (!feedItem.isShowComment()) {
            // When the item says comments should not be shown, the whole hot-comment block is
            // hidden.
            mCommentListLlAll.setVisibility(View.GONE);
        } else {
            // Up to two comments are shown, and any beyond the second are ignored. With zero
            // comments the old texts stay in place but both lines are hidden.
            int commentSize = feedItem.comment.size();
            if (commentSize == 1) {
                mComment1Tv.setText(buildCommentSpan(feedItem.comment.get(0)));
            } else if (commentSize > 1) {
                mComment1Tv.setText(buildCommentSpan(feedItem.comment.get(0)));
                mComment2Tv.setText(buildCommentSpan(feedItem.comment.get(1)));
            }
            mComment1Tv.setVisibility(commentSize > 0 ? View.VISIBLE : View.GONE);
            mComment2Tv.setVisibility(commentSize > 1 ? View.VISIBLE : View.GONE);
            mCommentListLlAll.setVisibility(View.VISIBLE);
        }
        // Switches the comment icon and the count's visibility according to whether commenting is
        // allowed.
        refreshCommentState();
        // A null text clears any count left from a previously bound item when this item has no
        // comments.
        mCommentNumTv.setText(feedItem.getCommentNum() > 0 ? String.valueOf(feedItem.getCommentNum()) : null);
        mContentTv.setText(feedItem.content);
        // The body text is hidden when it is empty, so it takes no space in the row.
        mContentTv.setVisibility(ObjectUtils.isEmpty(feedItem.content) ? View.GONE : View.VISIBLE);

    }


    /**
     * Sends a bare click event with no item data. The chip listener calls it only at code 8500.
     */
    private void trackGameLabelClick() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("video_game_label_times_click")//游戏标签下点击
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //构建评论文字拼装
    private CharSequence buildCommentSpan(CommentItem item) {
        // The author name plus ": " forms the prefix, so item.user_info must be non-null.
        String preName = item.user_info.username + ": ";//前缀名字
        String commentContent = preName + item.content;
        SpannableString spanStr = new SpannableString(commentContent);
        // The name colour covers [0, preName.length()), and the content colour starts one
        // character earlier. For example, the name Li gives the prefix "Li: " of length 4, so the
        // name span is [0,4) and the content span starts at 3, which is the space.
        spanStr.setSpan(new ForegroundColorSpan(ThemeUtils.getColor(context, R.color.dn_user_name_2)), 0, preName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(ThemeUtils.getColor(context, R.color.dn_content_17)), preName.length() - 1, commentContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Sent from onNotInterestedAction after the dislike request starts. A missing video makes the
     * builder throw, and the catch drops the event.
     */
    private void trackNotInterested() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "视频个性推荐列表-不感兴趣")
                    .addParam("video_id", feedItem.video.object_id)
                    .addParam("aid", feedItem.getAid())
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation sheet shown when the user already follows the author. Its single entry, id 604,
     * reaches requestFollow through onDislikeAction.
     */
    private void showUnfollowDialog() {
        // The cast requires that the inherited activity is a FragmentActivity.
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        if (fragmentActivity == null) {
            return;
        }
        ArrayList<HxActionData> actionDatas = new ArrayList<>();
        actionDatas.add(new HxActionData(604, fragmentActivity.getString(R.string
                .subscribe_cancel)));
        ActionDialog actionDialog = ActionDialog.newInstance(actionDatas);
        actionDialog.setOnItemClickListener((which, data, dialog) -> onDislikeAction(which, data, dialog));
        actionDialog.show(fragmentActivity);
    }

    /**
     * Common sender for moduleClick with a given page_position. Nothing is sent when there is no
     * item or the item has no video.
     */
    private void trackModuleClick(String eventId) {
        try {
            if (feedItem == null || feedItem.video == null) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", eventId)
                    .addParam("video_id", feedItem.video.object_id)
                    .addParam("aid", feedItem.getAid())
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点赞/取消点赞
     */
    private void toggleAgree(boolean isPlus) {
        // An item without an aid cannot be agreed on, so the method does nothing.
        if (feedItem == null || TextUtils.isEmpty(feedItem.getAid())) {
            return;
        }
        // is_agree still holds the old state here, so the tracked label describes the action about
        // to happen. For example, false is tracked as an agree.
        if (8500 == position) {
            if (feedItem.is_agree) {
                trackNewestAgree(feedItem, "取消点赞");
            } else {
                trackNewestAgree(feedItem, "点赞");
            }

            BaseUMTracker.track("media_index", "推荐页-点赞/取消点赞内容的次数");
        } else if (8502 == position) {
            if (feedItem.is_agree) {
                trackAgreeSimple(feedItem, "取消点赞");
            } else {
                trackAgreeSimple(feedItem, "点赞");
            }

            BaseUMTracker.track("media_topic_list", "点赞/取消点赞内容的次数");
        }
        // Disabled until either response callback re-enables it, so taps cannot overlap while a
        // request is running.
        ViewUtils.setEnabled(false, mAgreeAll);
        // 先同步点赞状态
        sendPraiseSync(isPlus);
        // The row has already changed through the sync event posted above, before the server
        // answers. On an error or an unsuccessful body the opposite event is posted and undoes it;
        // for example, agree_num 10 becomes 11 at once and drops back to 10 on failure.
        DataRepository.getInstance().agree(isPlus, feedItem.getAid(), String.valueOf(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ViewUtils.setEnabled(true, mAgreeAll);
                        // 状态重置
                        sendPraiseSync(!isPlus);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        ViewUtils.setEnabled(true, mAgreeAll);
                        // A null response, a null body or success false all count as failure and
                        // trigger the reset.
                        if (response == null || response.body() == null || !response.body().success) {
                            // 状态重置
                            sendPraiseSync(!isPlus);
                        }
                    }
                });
    }


    /**
     * Tracks a title tap on a topic page. It is called only at code 8511.
     */
    private void trackTopicVideoTitle(FeedItem item) {
        try {
            if (item == null || activity == null) {
                return;
            }
            String parent_content_id = "";
            if (activity instanceof TopicDetailActivity) {
                parent_content_id = ((TopicDetailActivity) activity).getObjectId(); //话题id
            }
            String video_id = "";
            VideoInfo videoInfo = item.video; //视频id
            if (videoInfo != null) {
                video_id = videoInfo.object_id;
            }
            // Sent only when the activity is a TopicDetailActivity with an object id and the item
            // has a video id; otherwise the method returns quietly.
            if (TextUtils.isEmpty(video_id) || TextUtils.isEmpty(parent_content_id))
                return;
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "视频tab_视频标题")
                    .addParam("video_id", video_id)
                    .addParam("topic_id", parent_content_id) // 话题id
                    .addParam("tracking_id", "9a97452529b43aee071c67ad57c2efab") // 视频标题
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike agree, nothing changes on screen until the server succeeds. The change then arrives
     * through the collection event in onMessageEvent.
     */
    private void toggleFavorite() {
        if (!LoginManager.checkLogin(activity)) {
            return;
        }
        if (feedItem == null || TextUtils.isEmpty(feedItem.getAid())) {
            return;
        }

        // is_favorite still holds the old state here, so the tracked label describes the action
        // about to happen.
        if (8500 == position) {
            if (feedItem.is_favorite) { //已经收藏，再次点击
                trackNewestFavorite(feedItem, "取消收藏");
            } else {
                trackNewestFavorite(feedItem, "收藏");
            }
            BaseUMTracker.track("media_index", "推荐页-收藏/取消收藏内容的次数");
        } else if (8502 == position) {
            if (feedItem.is_favorite) {
                trackFavoriteSimple(feedItem, "取消收藏");
            } else {
                trackFavoriteSimple(feedItem, "收藏");
            }
            BaseUMTracker.track("media_topic_list", "收藏/取消收藏内容的次数");
        }
        // Disabled until a callback re-enables it, which blocks a second request while one is
        // running.
        ViewUtils.setEnabled(false, mFavoriteAll);
        ArticleVideoModel favoriteRequest = ArticleVideoModel.newInstance();
        // Requests the opposite of the current is_favorite for this aid.
        favoriteRequest.requestCollection(feedItem.getAid(), 1, !feedItem.is_favorite)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ViewUtils.setEnabled(true, mFavoriteAll);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        ViewUtils.setEnabled(true, mFavoriteAll);
                        // Success here also requires a non-null data object in the body.
                        if (response != null && response.body() != null && response.body().data != null && response.body().success) {
                            if (feedItem == null) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("com.galnera.arg_id", feedItem.getAid());
                            bundle.putBoolean("com.galnera.arg_boolean", !feedItem.is_favorite);
                            // Posts the flipped state. Each holder with this aid, this one
                            // included, sets is_favorite, moves fav_num by one and redraws in
                            // onMessageEvent.
                            EventBus.getDefault().post(new Event("com.galnera.actions_collection_article", bundle));
                        }
                    }
                });
    }


    /**
     * Same checks as trackTopicVideoTitle but with the play page_position, and the body is wrapped
     * in try.
     */
    private void trackTopicVideoPlay(FeedItem item) {
        if (item == null || activity == null) {
            return;
        }
        try {
            String parent_content_id = "";
            if (activity instanceof TopicDetailActivity) {
                parent_content_id = ((TopicDetailActivity) activity).getObjectId();
            }
            String video_id = "";
            VideoInfo videoInfo = item.video;
            if (videoInfo != null) {
                video_id = videoInfo.object_id;
            }
            if (TextUtils.isEmpty(video_id) || TextUtils.isEmpty(parent_content_id))
                return;
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "视频tab_视频播放")//视频播放
                    .addParam("video_id", video_id)
                    .addParam("topic_id", parent_content_id) // 话题id
                    .addParam("tracking_id", "592c809d3f77ec0f835924e952d07442") // 视频播放
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The share sheet opens at every code, but only 8502 tracks it here; the share icon's own
     * tracking happens in trackShareClick.
     */
    private void share() {
        showShareDialog();
        if (8502 == position) {
            trackShare();
            BaseUMTracker.track("media_topic_list", "点击分享的次数");
        }
    }

    /**
     * Counts each platform only for codes 8500 and 8502, and shares only when the item has
     * share_info. The sheet is dismissed in every case.
     */
    private void onShareMedia(ShareBottomDialog dialog, SHARE_MEDIA share_media) {
        switch (share_media) {
            case SINA:
                if (8500 == position) {
                    BaseUMTracker.track("media_index", "分享到微博的次数");
                } else if (8502 == position) {
                    BaseUMTracker.track("media_topic_list", "分享到微博的次数");
                }
                break;
            case WEIXIN:
                if (8500 == position) {
                    BaseUMTracker.track("media_index", "分享到微信好友的次数");
                } else if (8502 == position) {
                    BaseUMTracker.track("media_topic_list", "分享到微信好友的次数");
                }
                break;
            case WEIXIN_CIRCLE:
                if (8500 == position) {
                    BaseUMTracker.track("media_index", "分享到朋友圈的次数");
                } else if (8502 == position) {
                    BaseUMTracker.track("media_topic_list", "分享到朋友圈的次数");
                }
                break;
            case QQ:
                if (8500 == position) {
                    BaseUMTracker.track("media_index", "分享到QQ好友的次数");
                } else if (8502 == position) {
                    BaseUMTracker.track("media_topic_list", "分享到QQ好友的次数");
                }
                break;
            case MORE:
                if (8500 == position) {
                    BaseUMTracker.track("media_index", "分享到更多的次数");
                } else if (8502 == position) {
                    BaseUMTracker.track("media_topic_list", "分享到更多的次数");
                }
                break;
        }

        // The helper is filled from share_info for the chosen platform, and share runs only when
        // share_info is present.
        ShareHelper2 shareHelper = new ShareHelper2(activity);
        if (feedItem != null && feedItem.share_info != null) {
            shareHelper.setTitle(feedItem.share_info.share_title);
            shareHelper.setDescription(feedItem.share_info.share_desc);
            shareHelper.setUrl(feedItem.share_info.share_url);
            shareHelper.setImageUrl(feedItem.share_info.share_img);
            shareHelper.setMedia(share_media);
            shareHelper.share();
        }
        // Dismissed whether or not a share was started.
        dialog.dismissDialog();
    }

    /**
     * Registered in showShareDialog only when share_info is present, then copies its url and
     * confirms with a toast.
     */
    private void copyShareUrl() {
        Utils.doCopy(feedItem.share_info.share_url);
        Toasts.showShort(R.string.copy_url_success);
    }

    /**
     * The author id is sent as a string and stays empty when the item has no user_info.
     */
    private void trackNewestFollow(FeedItem item) {
        String contentId = "";
        if (item == null) {
            return;
        }
        try {
            if (item.user_info != null) {
                contentId = String.valueOf(item.user_info.uid);
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("newest_follow_author_click")
                    .addParam("author_id", contentId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackAttentionFollow(FeedItem item) {
        String contentId = "";
        if (item == null) {
            return;
        }
        try {
            if (item.user_info != null) {
                contentId = String.valueOf(item.user_info.uid);
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("attention_author_click")
                    .addParam("author_id", contentId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackNewestFavorite(FeedItem item, String desc) {
        if (item == null) {
            return;
        }
        try {
            String contentId = String.valueOf(item.getAid());
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("newest_favorite_or_cancel_click")
                    .addParam("content_id", contentId)
                    .addParam("desc", desc)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike trackNewestFavorite, this sends no content id, only the desc label.
     */
    private void trackFavoriteSimple(FeedItem item, String desc) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("favorite_or_cancel_click")
                    .addParam("desc", desc)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackNewestAgree(FeedItem item, String desc) {
        if (item == null) {
            return;
        }
        try {
            String contentId = String.valueOf(item.getAid());
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("newest_agree_or_cancel_click")
                    .addParam("content_id", contentId)
                    .addParam("desc", desc)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like trackFavoriteSimple, this sends only the desc label.
     */
    private void trackAgreeSimple(FeedItem item, String desc) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("agree_or_cancel_click")
                    .addParam("desc", desc)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bare share event, sent from share at code 8502.
     */
    private void trackShare() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("share_click")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads feedItem without a null check, so callers must already hold a bound item; updateViews
     * and onEvent both do.
     */
    private void refreshCommentState() {
        if (feedItem.isAllowComment()) {
            mCommentIv.setImageResource(ThemeUtils.getResId(context, R.drawable.ic_visual_comment));
        } else {
            mCommentIv.setImageResource(ThemeUtils.getResId(context, R.drawable.ic_visual_comment_close));
        }
        mCommentNumTv.setVisibility(feedItem.isAllowComment() ? View.VISIBLE : View.GONE);
    }

    /**
     * Decides whether the follow button shows and how it looks. It runs on bind and again after
     * the follow notify event.
     */
    private void refreshSubscribeButton() {
        if (feedItem == null || feedItem.user_info == null) {
            ViewUtils.setVisibility(View.INVISIBLE, mSubscribeTv);
            return;
        }
        String uid = UserManager.get().getUid();
        // Authors without a valid uid get no follow button. INVISIBLE keeps its space in the row.
        if (!feedItem.user_info.uidIsValid()) {
            ViewUtils.setVisibility(View.INVISIBLE, mSubscribeTv);
        } else {
            // The logged-in user never sees a follow button on their own item. A null uid, meaning
            // nobody logged in, never matches.
            if (uid != null && uid.equals(feedItem.user_info.uid)) {
                ViewUtils.setVisibility(View.INVISIBLE, mSubscribeTv);
            } else {
                ViewUtils.setVisibility(View.VISIBLE, mSubscribeTv);

                // Following shows the followed text on a transparent background; not following
                // shows the follow text on a grey rounded shape.
                if (feedItem.user_info.is_follow) {
                    mSubscribeTv.setText(R.string.already_follow);
                    mSubscribeTv.setBackgroundColor(ContextCompat.getColor(context, R.color.tranparnt));
                    mSubscribeTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_black40));
                } else {
                    mSubscribeTv.setText(R.string.follow);
                    mSubscribeTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.shape_bg_corner_gray_radius_12dp));
                    mSubscribeTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_32));
                }
            }
        }
    }

    /**
     * Shared by every topic chip. It reads feedItem at click time and passes the tag id and index
     * on to trackTopicArticleClick.
     */
    ActivityTag.OnClickListener onTopicTagClickListener = new ActivityTag.OnClickListener() {
        @Override
        public void onClick(ActivityTag activityTag) {
            trackTagClick();
            trackTopicArticleClick(feedItem, activityTag.tag_id, activityTag.position);
            Router.openUrl(activity, activityTag.url);
        }
    };

    /**
     * 8502 returns without sending. A code that is not listed leaves eventId null and still sends
     * the event with page_position null.
     */
    private void trackTagClick() {
        try {
            if (feedItem == null || feedItem.video == null) {
                return;
            }
            String eventId = null;
            // Unlike trackAgreeClick, there is no default branch, so an unlisted code falls
            // through to the send below.
            switch (position) {
                case 8500:
                    LogUtil.d(TAG + "track", "视听推荐页 icon mOrigin " + position);
                    eventId = "推荐_最新列表-活动话题标签区域";
                    break;
                case 8502:
                    LogUtil.d(TAG + "track", "视频话题落地页 icon mOrigin " + position);
                    return;
                case 8508:
                    LogUtil.d(TAG + "track", "个性推荐页 icon mOrigin " + position);
                    eventId = "视频个性推荐列表-活动话题标签区域";
                    break;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", eventId)
                    .addParam("video_id", feedItem.video.object_id)
                    .addParam("aid", feedItem.getAid())
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only 8500 and 8508 send. content labels the action about to happen, because this runs before
     * toggleAgree flips is_agree.
     */
    private void trackAgreeClick() {
        try {
            if (feedItem == null || feedItem.video == null) {
                return;
            }
            // Read before toggleAgree runs, so it holds the state the tap is about to change.
            boolean isAgree = feedItem.is_agree;
            String eventId;
            switch (position) {
                case 8500:
                    LogUtil.d(TAG + "track", "视听推荐页 点击点赞 mOrigin " + position);
                    eventId = "推荐_最新列表-点赞icon";
                    break;
                case 8502:
                    LogUtil.d(TAG + "track", "视频话题落地页 点击点赞 mOrigin " + position);
                    return;
                case 8508:
                    LogUtil.d(TAG + "track", "个性推荐页 点击点赞 mOrigin " + position);
                    eventId = "视频个性推荐列表-点赞icon";
                    break;
                default:
                    return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", eventId)
                    .addParam("video_id", feedItem.video.object_id)
                    .addParam("content", !isAgree ? "点赞" : "取消")
                    .addParam("aid", feedItem.getAid())
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only 8500 and 8508 send; 8502 and any other code return after logging or at once.
     */
    private void trackCommentClick() {
        try {
            if (feedItem == null || feedItem.video == null) {
                return;
            }
            String eventId;
            switch (position) {
                case 8500:
                    LogUtil.d(TAG + "track", "视听推荐页 icon mOrigin " + position);
                    eventId = "推荐_最新列表-评论icon";
                    break;
                case 8502:
                    LogUtil.d(TAG + "track", "视频话题落地页 icon mOrigin " + position);
                    return;
                case 8508:
                    LogUtil.d(TAG + "track", "个性推荐页 icon mOrigin " + position);
                    eventId = "视频个性推荐列表-评论icon";
                    break;
                default:
                    return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", eventId)
                    .addParam("video_id", feedItem.video.object_id)
                    .addParam("aid", feedItem.getAid())
                    .build());
            LogUtil.d(TAG + "track", "点击评论 icon mOrigin " + position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no up-front null check. A missing item or video makes the builder throw, and the
     * catch drops the event.
     */
    private void trackHotCommentClick() {
        try {

            String eventId;
            switch (position) {
                case 8500:
                    LogUtil.d(TAG + "track", "视听推荐页 icon mOrigin " + position);
                    eventId = "推荐_最新列表-热门评论区域";
                    break;
                case 8502:
                    LogUtil.d(TAG + "track", "视频话题落地页 icon mOrigin " + position);
                    return;
                case 8508:
                    LogUtil.d(TAG + "track", "个性推荐页 icon mOrigin " + position);
                    eventId = "视频个性推荐列表-热门评论区域";
                    break;
                default:
                    return;
            }
            // Reached only for 8500 and 8508, the two codes that set an eventId.
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", eventId)
                    .addParam("video_id", feedItem.video.object_id)
                    .addParam("aid", feedItem.getAid())
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackFavoriteClick() {
        try {
            if (feedItem == null || feedItem.video == null) {
                return;
            }
            boolean isFavorite = feedItem.is_favorite;
            String eventId;
            switch (position) {
                case 8500:
                    LogUtil.d(TAG + "track", "视听推荐页 mOrigin " + position);
                    eventId = "推荐_最新列表-收藏icon";
                    break;
                case 8502:
                    LogUtil.d(TAG + "track", "视频话题落地页 mOrigin " + position);
                    return;
                case 8508:
                    LogUtil.d(TAG + "track", "个性推荐页 mOrigin " + position);
                    eventId = "视频个性推荐列表-收藏icon";
                    break;
                default:
                    return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", eventId)
                    .addParam("video_id", feedItem.video.object_id)
                    .addParam("content", !isFavorite ? "收藏" : "取消")
                    .addParam("aid", feedItem.getAid())
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only 8500 and 8508 send. Reading feedItem.video inside the try means an item without a video
     * sends nothing.
     */
    private void trackShareClick() {
        try {
            String eventId;
            switch (position) {
                case 8500:
                    eventId = "推荐_最新列表-分享icon";
                    break;
                case 8508:
                    eventId = "视频个性推荐列表-分享icon";
                    break;
                default:
                    return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", eventId)
                    .addParam("video_id", feedItem.video.object_id)
                    .addParam("aid", feedItem.getAid())
                    .build());
            LogUtil.d(TAG + "track", "点击分享 icon mOrigin " + position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only 8500 sets bussinessName, so only 8500 sends. It uses moduleExposure with action type 8,
     * unlike the click events' type 1.
     */
    private void trackCommentExposure() {
        try {
            String eventId = null;
            String bussinessName = null;
            switch (position) {
                case 8500:
                    LogUtil.d(TAG + "track", "视听推荐页 最新列表评论弹层 mOrigin " + position);
                    eventId = "推荐_最新列表评论弹层";
                    bussinessName = "recommend_latest_comment_bomb_layer";
                    break;
                case 8502:
                    LogUtil.d(TAG + "track", "视频话题落地页 最新列表评论弹层 mOrigin " + position);
                    break;
                case 8508:
                    LogUtil.d(TAG + "track", "个性推荐页 最新列表评论弹层 mOrigin " + position);
                    break;

            }
            // 8502 and 8508 leave bussinessName null and stop here, after logging.
            if (TextUtils.isEmpty(bussinessName)) return;

            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName(bussinessName)
                    .addParam("page_position", eventId)
                    .addParam("aid", feedItem.getAid())
                    .addParam("video_id", feedItem.video.object_id)
                    .build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called for each bind. It must leave the row fully repainted for the new item, because the
     * holder is reused.
     */
    @Override
    public void setData(AudioVisual audioVisual) {
        // super.setData stores the AudioVisual into data, which is checked and read right after.
        super.setData(audioVisual);
        if (data == null) {
            return;
        }
        // Every click and event handler reads this field from now on.
        feedItem = data.feedItem;
        // The cast requires the card's parent to be a LinearLayout. The card is sized to screen
        // width by 16:9 height before any content is drawn.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentCv.getLayoutParams();
        params.width = screenWidth;
        params.height = videoHeight;
        mContentCv.setLayoutParams(params);

        // The bottom divider follows the AudioVisual's own flag, not the feed item.
        mBottomLineView.setVisibility(audioVisual.showBottomLine ? View.VISIBLE : View.GONE);
        updateViews();

        // videoStatus is written back onto data: 1 when tryPlaying is set, otherwise 2.
        if (data.tryPlaying) {
            data.videoStatus = 1;
        } else {
            data.videoStatus = 2;
        }
    }

    /**
     * Has an empty body, so selection changes do nothing here.
     */
    public void onItemSelected(int newSelectIndex) {
    }

    /**
     * Builds and shows the share sheet. Any exception, including one from show, is printed and the
     * sheet is skipped.
     */
    public void showShareDialog() {
        try {
            if (this.activity == null) {
                return;
            }
            ShareBottomDialog shareBottomDialog = new ShareBottomDialog(activity);
            shareBottomDialog.setShareListener((dialog, share_media) -> onShareMedia(dialog, share_media));
            // The copy-url entry is wired only when share_info is present, and shown only when its
            // url is non-empty.
            if (feedItem != null && feedItem.share_info != null) {
                shareBottomDialog.setCopyUrlVisible(ObjectUtils.isNotEmpty(feedItem.share_info.share_url));
                shareBottomDialog.setCopyUrlListener(this::copyShareUrl);
            }
            shareBottomDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread. Both subscriber
     * methods take Event, so each posted Event reaches both of them.
     */
    @Subscribe
    public void onEvent(Event actionEvent) {
        if ("com.galnera.actions_comment_switch_change".equals(actionEvent.getAction())) {
            String objectId = actionEvent.getBundle().getString("com.galnera.arg_object_id");
            // Acts only on the event for this holder's aid.
            if (ObjectUtils.isNotEmpty(objectId) && objectId.equals(feedItem.getAid())) {
                // Inverts the stored permission: "0" when comments were allowed, "1" otherwise.
                // The icon and count are then redrawn.
                feedItem.allowcomment = feedItem.isAllowComment() ? "0" : "1";
                refreshCommentState();
                // Repeats updateViews' hot-comment logic so the block appears or disappears
                // without a full rebind.
                if (feedItem.isShowComment()) {
                    int commentSize = feedItem.comment.size();
                    if (commentSize > 0) {
                        mComment1Tv.setText(buildCommentSpan(feedItem.comment.get(0)));
                    }
                    if (commentSize > 1) {
                        mComment2Tv.setText(buildCommentSpan(feedItem.comment.get(1)));
                    }
                    mComment1Tv.setVisibility(commentSize > 0 ? View.VISIBLE : View.GONE);
                    mComment2Tv.setVisibility(commentSize > 1 ? View.VISIBLE : View.GONE);
                    mCommentListLlAll.setVisibility(View.VISIBLE);
                } else {
                    mCommentListLlAll.setVisibility(View.GONE);

                }
            }

        }
    }

    /**
     * Runs on the main thread, because every branch touches views. Each branch ignores holders
     * that are not currently in the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event actionEvent) {
        if (actionEvent == null) {
            return;
        }
        if ("com.galnera.actions_subscribe_notify".equals(actionEvent.getAction())) {
            // NO_POSITION means the holder is not bound to a row, so the event is dropped.
            int index = getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            String uid = actionEvent.getBundle().getString("com.galnera.arg_id");
            boolean isSubscribed = actionEvent.getBundle().getBoolean("com.galnera.arg_boolean");
            if (feedItem != null && feedItem.user_info != null && uid != null && uid.equals(String.valueOf
                    (feedItem.user_info.uid))) {
                // Takes the state from the event even when toggleFollow has already set it, so
                // every holder for this author ends up the same.
                feedItem.user_info.is_follow = isSubscribed;

                refreshSubscribeButton();
            }
        } else if ("com.galnera.actions_collection_article".equals(actionEvent.getAction())) {
            int index = getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            Bundle bundle = actionEvent.getBundle();
            String id = bundle.getString("com.galnera.arg_id");
            boolean isFavorite = bundle.getBoolean("com.galnera.arg_boolean");
            if (feedItem != null && id != null && id.equals(feedItem.getAid())) {
                // Applies the new state and moves fav_num by one. For example, 3 with a favorite
                // becomes 4, and with an unfavorite becomes 2.
                feedItem.is_favorite = isFavorite;
                if (feedItem.is_favorite) {
                    feedItem.fav_num += 1;
                } else {
                    feedItem.fav_num -= 1;

                }
                refreshFavorite();
            }
        } else if ("com.galnera.action.syncpraiseinvideo".equals(actionEvent.getAction())) {
            int index = getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            String objectId = actionEvent.getBundle().getString("com.galnera.arg_id");
            boolean isAgree = actionEvent.getBundle().getBoolean("com.galnera.arg_boolean");
            if (feedItem != null && objectId != null && objectId.equals(feedItem.getAid())) {
                // Same pattern for agree. A failed request from toggleAgree posts two events that
                // cancel out: +1 and then -1.
                feedItem.is_agree = isAgree;
                if (feedItem.is_agree) {
                    feedItem.agree_num += 1;
                } else {
                    feedItem.agree_num -= 1;

                }
                refreshAgree();
            }

        } else if ("com.galnera.actions_dark_mode_change".equals(actionEvent.getAction())) {

            // On a theme change, every chip gets one text colour, background and topic icon,
            // whatever kind of chip it is.
            if (mTagFlexLayout != null && mTagFlexLayout.getChildCount() != 0
                    && activity != null) {
                for (int i = 0; i < mTagFlexLayout.getChildCount(); i++) {
                    // The cast holds because updateViews adds only TextViews to this layout.
                    TextView textView = (TextView) mTagFlexLayout.getChildAt(i);
                    if (textView != null) {
                        ((TextView) mTagFlexLayout.getChildAt(i)).setTextColor(ThemeUtils.getColor(activity,
                                R.color.dn_content_17));
                        ((TextView) mTagFlexLayout.getChildAt(i)).setBackgroundResource(ThemeUtils
                                .getResId(activity, R.drawable.shape_visual_live_label_bg));
                        ((TextView) mTagFlexLayout.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(activity
                                        .getDrawable
                                                (ThemeUtils.getResId
                                                        (activity, R.drawable.icon_topic_label_mini
                                                        )),
                                null, null, null);

                    }
                }
            }
        }
    }

    /**
     * Static, so it only sees the tag it is given. A tag with no listener, such as the ad label,
     * does nothing, and listener errors are printed.
     */
    private static void onTagClick(ActivityTag activityTag, View view) {
        try {
            if (activityTag.listener != null) {
                activityTag.listener.onClick(activityTag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles the unfollow sheet. Only id 604 acts, by calling requestFollow; the dialog is
     * dismissed for any choice.
     */
    private void onDislikeAction(int which, HxActionData data, DialogInterface dialog) {
        switch (data.id) {
            case 604:
                requestFollow();
                break;

            default:
                break;
        }
        dialog.dismiss();
    }

    /**
     * Handles the more sheet. Only id 639 acts, by starting the dislike request and then tracking;
     * the dialog is dismissed for any choice.
     */
    private void onNotInterestedAction(int which, HxActionData data, DialogInterface dialog) {
        switch (data.id) {
            case 639:
                requestDislike();
                trackNotInterested();
                break;
            default:
                break;
        }
        dialog.dismiss();
    }

    /**
     * The order is: title tracking, then topic-title tracking at 8511, then opening the detail
     * page, then article-title tracking.
     */
    private void onTitleClick(Void aVoid) {
        trackTitleClick();
        if (8511 == position) {
            trackTopicVideoTitle(feedItem);
        }
        openDetailPage(); //点击标题打开详情页
        // 视频文章位_文章标题
        trackArticleClick(feedItem);
    }

    /**
     * Opens the author's page only when the item has an author with a non-empty uid.
     */
    private void onAvatarClick(Void aVoid) {
        if (feedItem != null && feedItem.user_info != null &&
                !TextUtils.isEmpty(feedItem.user_info.uid)) {
            openAuthorPage(feedItem.user_info.uid);
        }
    }

    /**
     * show user page
     */
    private void openAuthorPage(String authorId) {
        String userId = UserManager.get().getUid();
        // The user's own uid opens MyCreationActivity; any other uid opens UserCenterActivity with
        // type 2.
        if (ObjectUtils.isNotEmpty(authorId) && authorId.equals(userId)) {
            Intent intent = MyCreationActivity.createIntent(activity, 1);
            activity.startActivity(intent);
        } else {
            UserCenterActivity.startWithType(activity, 2, authorId);
        }
        if (feedItem != null) {
            // Opening the author also marks the item as read, and for video items stores a read
            // record.
            feedItem.read = true;
            VideoInfo info = feedItem.video;
            if (info != null) {
                HxReadRecord readRecord = HxReadRecord.newInstance(feedItem.getAid(), 1, feedItem.title);
                // Always true here, because this branch already requires a video.
                readRecord.isVideoArticle = feedItem.video != null;
                HxReadRecorder.newInstance(context).insertOrReplaceTx(readRecord);
            }
        }
    }

    private void onUserNameClick(Void aVoid) {
        if (feedItem != null && feedItem.user_info != null &&
                !TextUtils.isEmpty(feedItem.user_info.uid)) {
            openAuthorPage(feedItem.user_info.uid);
        }
    }

    /**
     * Checks login here, and requestFollow checks it again. Already following asks for
     * confirmation first; otherwise the follow is requested directly.
     */
    private void onFollowClick(Void aVoid) {
        if (!LoginManager.checkLogin(activity)) {
            return;
        }
        if (feedItem != null && feedItem.user_info != null) {
            if (feedItem.user_info.is_follow) {
                showUnfollowDialog();
            } else {
                requestFollow();
            }
        }
    }

    /**
     * The animation plays first, and the toggle uses is_agree as it stands when the animation
     * ends.
     */
    private void onAgreeClick(Void aVoid) {
        new ViewAnimator().animate(mAgreeIv, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                if (feedItem == null) {
                    return;
                }
                trackAgreeClick();
                // !is_agree is the target state, which sendPraiseSync posts before the request.
                toggleAgree(!feedItem.is_agree);
            }
        });
    }

    /**
     * There is no item check here; toggleFavorite does the login and item checks after the
     * animation.
     */
    private void onFavoriteClick(Void aVoid) {
        new ViewAnimator().animate(mFavoriteIv, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                trackFavoriteClick();
                toggleFavorite();
            }
        });
    }

    /**
     * The animation plays on the whole share area, not just its icon.
     */
    private void onShareClick(Void aVoid) {
        new ViewAnimator().animate(mShareAll, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                trackShareClick();
                share();
            }
        });
    }

    /**
     * Opens the more sheet.
     */
    private void onSubmitClick(Void aVoid) {
        showMoreDialog();
    }

}
