/*
 * Shows one comment in a list of a user's comments and handles the actions on it: praise and
 * oppose toggles, opening the commented object, sharing a card, and a long-press menu for copy,
 * delete or report. setData stores the CommentItem and draws it, and the listeners attached in the
 * constructor all read that stored item, so they act on the item bound last. Praise and oppose
 * change the item locally, redraw, then send the request, rolling back on error. Delete goes
 * through a confirmation AlertDialog kept in the dialog field, whose positive button is a
 * DeleteConfirmListener that reaches back into this holder. Other screens learn of changes through
 * EventBus events.
 */
package com.galnera.component.comment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.component.animation.ViewAnimator;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.module.article.ui.TimelineDetailActivity;
import com.galnera.module.choicev2.corporate.dynamic.detail.DynamicVerticalPageActivity;
import com.galnera.module.extra.bean.ExtraTitle;
import com.galnera.module.extrav3.ExtraActivity;
import com.galnera.module.moment.info.MomentSingleCommentInfo;
import com.galnera.module.share.HxShareInfo;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.ui.activity.MomentDetailActivity;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.UMEvent;
import com.galnera.utils.UMUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.AlertDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.event.Event;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import com.galnera.component.ActivityManager;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.rxextension.SubscriberExtension;

/**
 * "我的评论"/"他的评论"使用的 ViewHolder。
 */
public class MyCommentViewHolder extends BaseViewHolder implements ItemBinder<CommentItem> {

    /**
     * Injected by ButterKnife.bind in the constructor, so all view fields below are non-null from
     * then on until the generated binder's unbind clears them.
     */
    @Bind(R.id.comment_title)
    TextView mTitle;
    @Bind(R.id.comment_content)
    TextView mCommentContent;
    @Bind(R.id.comment_partant)
    TextView mCommentPartant;
    @Bind(R.id.tv_time)
    TextView mTime;
    @Bind(R.id.tv_from)
    TextView mFrom;
    @Bind(R.id.iv_share)
    ImageView mShareIv;
    @Bind(R.id.iv_praise)
    ImageView mIvPraise;
    @Bind(R.id.tv_praise_num)
    TextView mTvPraiseNumber;
    @Bind(R.id.iv_oppose)
    ImageView mIvOppose;
    @Bind(R.id.tv_oppose_num)
    TextView mTvOpposeNumber;
    @Bind(R.id.ll_praise_all)
    LinearLayout mPraiseAll;
    @Bind(R.id.ll_oppose_all)
    LinearLayout mOpposeAll;
    @Bind(R.id.ll_rootview)
    FrameLayout mRootView;
    @Bind(R.id.tv_no_pass_tips)
    TextView mNoPassTipsTv;

    /**
     * The hosting activity when ContextUtils finds one, otherwise the view's own context. Dialogs,
     * navigation and the casts to Activity, FragmentActivity and BaseActivity all go through it.
     */
    Context mContext;
    /**
     * The item from the last setData call. The praise and oppose paths change its flags and counts
     * in place.
     */
    CommentItem mCommentItem;
    /**
     * Author placed on share cards. setData creates an empty User if none was set, and each card
     * branch also falls back to a fresh User when this is null.
     */
    private User mUser;
    private String mPageTag = "";
    /**
     * Origin string copied into the praise and delete events and into share cards, where it is
     * parsed to an int.
     */
    String mOrigin = "";
    /**
     * Stays -1 until setPosition is called. showLongClickMenu offers delete for any other value
     * and report for -1.
     */
    private int mPosition = -1;

    @Override
    public void setData(CommentItem item) {
        // The item is stored before the null check, so a null item is kept and the views keep what
        // the previous item drew.
        mCommentItem = item;
        if (mCommentItem == null) {
            return;
        }

        if (mUser == null) {
            mUser = new User();
        }

        // The title is set only when the entity has a non-empty title; otherwise mTitle keeps its
        // previous text. Type 1 wraps the title in the book-name format string.
        if (mCommentItem.comment_entity != null && !TextUtils.isEmpty(mCommentItem.comment_entity.title)) {
            if (mCommentItem.object_type == 1) {
                mTitle.setText(mContext.getString(R.string.book_name_symbol, mCommentItem.comment_entity.title));
            } else {
                mTitle.setText(mCommentItem.comment_entity.title);
            }
        }

        // With a label the content is turned into built rich text by Utils.setupContent; without
        // one the plain content is shown.
        if (TextUtils.isEmpty(mCommentItem.label)) {
            mCommentContent.setText(mCommentItem.content);
        } else {
            mCommentContent.setText(Utils.setupContent(mCommentItem.content, mCommentItem.label).build());
        }
        // A flagged item is greyed and loses the praise, oppose and share controls. The reason
        // line is shown only when a reason exists. The else branch restores all four views, so a
        // recycled row does not keep the hidden state.
        if (mCommentItem.isShowNoPassTips) {
            mCommentContent.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_black40));
            mNoPassTipsTv.setText(mContext.getString(R.string.comment_no_pass_hide, ObjectUtils.isEmpty(mCommentItem.noPassReason) ? "" : mCommentItem.noPassReason));
            mNoPassTipsTv.setVisibility(ObjectUtils.isEmpty(mCommentItem.noPassReason) ? View.GONE : View.VISIBLE);
            mOpposeAll.setVisibility(View.GONE);
            mPraiseAll.setVisibility(View.GONE);
            mShareIv.setVisibility(View.GONE);
        } else {
            mCommentContent.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_content_1));
            mOpposeAll.setVisibility(View.VISIBLE);
            mPraiseAll.setVisibility(View.VISIBLE);
            mShareIv.setVisibility(View.VISIBLE);
            mNoPassTipsTv.setVisibility(View.GONE);
        }
        // The quoted parent comment appears only when it has content; otherwise its view is
        // hidden.
        if (mCommentItem.parent_comment != null && !TextUtils.isEmpty(mCommentItem.parent_comment.content)) {
            mCommentPartant.setVisibility(View.VISIBLE);
            mCommentPartant.setText(mCommentItem.parent_comment.content);
        } else {
            mCommentPartant.setVisibility(View.GONE);
        }

        // A server-supplied showTime wins; otherwise the raw time is formatted by
        // Utils.getDateString.
        if (ObjectUtils.isEmpty(mCommentItem.showTime)) {
            mTime.setText(Utils.getDateString(mCommentItem.time));
        } else {
            mTime.setText(mCommentItem.showTime);
        }
        // Starts empty, so a row without a type name clears the "from" text left by an earlier
        // item.
        String mFromString = "";
        if (!TextUtils.isEmpty(mCommentItem.object_type_name)) {
            mFromString = mContext.getString(R.string.from_xxx, mCommentItem.object_type_name);
        }
        mFrom.setText(mFromString);

        // The counters are drawn from the item's flags and counts by the same methods a toggle
        // uses.
        refreshPraiseView();
        refreshOpposeView();
    }

    public MyCommentViewHolder(View view) {
        super(view);
        // Binding must come first, because every listener below is attached to a bound field.
        ButterKnife.bind(this, view);
        // If the activity lookup throws, the exception is printed and the view's context is used
        // instead.
        try {
            mContext = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            mContext = view.getContext();
        }

        bindPraiseAndOpposeClicks();

        mRootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showLongClickMenu();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });

        // Opens the commented object. Types 44 and 43 do nothing. With a url, type 1 opens it
        // through Router with page set to detail and a visit source; other types open the url with
        // no title. Without a url the type picks a screen: 8 moment detail, 1 the same Router path
        // built from mCommentItem.url, 16 the extra page, 17 the timeline, 3 and 9 event detail by
        // two launch paths, and 25 the single dynamic page. Any other type opens nothing but is
        // still counted.
        ViewClick.clicks(mTitle).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                if (mCommentItem.object_type == 44 || mCommentItem.object_type == 43) {
                    return;
                }

                if (ObjectUtils.isNotEmpty(mCommentItem.url)) {
                    if (mCommentItem.object_type == 1) {
                        UrlParams params = UrlParams.create();
                        params.page = "detail";
                        Router.Args args = new Router.Args();
                        args.url = UrlBuilder.appendParams(mCommentItem.url, params);
                        args.getBundle().putString("visit_source", "评论原文引用");
                        Router.openWithArgs(mContext, args);
                    } else {
                        Router.openUrlWithTitle(mContext, mCommentItem.url, null);
                    }
                } else {
                    if (mCommentItem.object_type == 8) {
                        Intent intent = new Intent(mContext, MomentDetailActivity.class);
                        intent.putExtra("com.galnera.arg_id", mCommentItem.object_id);
                        mContext.startActivity(intent);
                    } else if (mCommentItem.object_type == 1) {
                        UrlParams params = UrlParams.create();
                        params.page = "detail";
                        Router.Args args = new Router.Args();
                        args.url = UrlBuilder.appendParams(mCommentItem.url, params);
                        args.getBundle().putString("visit_source", "评论原文引用");
                        Router.openWithArgs(mContext, args);
                    } else if (mCommentItem.object_type == 16) {
                        ExtraTitle extras = new ExtraTitle(true);
                        extras.event_id = mCommentItem.object_id;
                        ExtraActivity.start(mContext, extras);
                    } else if (mCommentItem.object_type == 17) {
                        TimelineDetailActivity.startWithId(mContext, mCommentItem.object_id);
                    } else if (mCommentItem.object_type == 3) {
                        Intent intent = new Intent(mContext, EventDetailActivity.class);
                        intent.putExtra("com.galnera.arg_id", mCommentItem.object_id);
                        mContext.startActivity(intent);
                    } else if (mCommentItem.object_type == 9) {
                        EventDetailActivity.launch(mContext, mCommentItem.object_id);
                    } else if (mCommentItem.object_type == 25) {
                        DynamicVerticalPageActivity.launchSingleMode(mContext, mCommentItem.object_id, true);
                    }

                    // The click is counted only on the no-url path, under the author or
                    // user-center category chosen by the static UMEvent.isAuthorComment flag.
                    if (UMEvent.isAuthorComment) {
                        UMEvent.eventMap(App.getAppContext(), "app_author", "评论-点击原文标题和24小时正文的数量");
                    } else {
                        UMEvent.eventMap(App.getAppContext(), "app_usercenter", "我的评论-点击原文标题和24小时正文");
                    }
                }
            }
        });

        // A card is built only when the item has an entity, because the card branches read
        // comment_entity fields. The share tap is counted either way.
        ViewClick.clicks(mShareIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                if (mCommentItem != null && mCommentItem.comment_entity != null) {
                    shareCommentCard();
                }
                if (UMEvent.isAuthorComment) {
                    UMEvent.eventMap(App.getAppContext(), "app_author", "评论-点击分享按钮的数量");
                } else {
                    UMEvent.eventMap(App.getAppContext(), "app_usercenter", "我的评论-点击分享按钮的数量");
                }
            }
        });
    }

    /**
     * Copies the raw content, not the labelled text on screen, then reports the copy with the code
     * from onMenuAction.
     */
    private void copyComment(CommentItem commentItem, int from) {
        Utils.doCopy(commentItem.content);
        Toasts.showShort(R.string.content_copy_to_clipboardm_success);
        UMUtils.longCopy(from);
    }

    /**
     * Called by DeleteResponseSubscriber after the server confirms. It records the delete and
     * posts the adapter's delcomment action with an empty bundle; this holder removes nothing
     * itself.
     */
    final void deleteComment(int from) {
        UMUtils.longDelete(from);

        Bundle args = new Bundle();
        Event event = new Event("com.galnera.ui.adapter.MyCommentAdapter.delcomment");
        event.setBundle(args);
        EventBus.getDefault().post(event);
    }

    /**
     * ShareBottomDialog needs a real Activity. When none is found nothing is shown, and an
     * exception from the lookup is printed and swallowed.
     */
    private void showShareDialog(@NonNull final CommentItem commentItem) {
        try {
            Activity activity = ContextUtils.getActivity(mContext);
            if (activity != null) {
                ShareBottomDialog shareDialog = new ShareBottomDialog(activity);
                shareDialog.setShareListener((dialog, media) -> shareComment(activity, commentItem, dialog, media));
                shareDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * throttleFirst passes the first click and drops further clicks for one second, so a quick
     * double tap sends one toggle request rather than two.
     */
    private void bindPraiseAndOpposeClicks() {
        RxView.clicks(mPraiseAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> onPraiseClicked(v), e -> onPraiseError(e));
        RxView.clicks(mOpposeAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> onOpposeClicked(v), e -> onOpposeError(e));
    }

    /**
     * The menu is shown through mContext as a FragmentActivity. Copy (601) is always offered; a
     * set position adds delete (602), otherwise report (603). onMenuAction switches on these same
     * ids.
     */
    private void showLongClickMenu() {
        FragmentActivity fragmentActivity = (FragmentActivity) mContext;
        if (fragmentActivity == null) return;

        final ArrayList<HxActionData> data = new ArrayList<>();
        data.add(new HxActionData(601, fragmentActivity.getString(R.string.copy_string)));
        if (mPosition != -1) { // 我的评论
            data.add(new HxActionData(602, fragmentActivity.getString(R.string.delet_sure)));
        } else { // 他人评论
            data.add(new HxActionData(603, fragmentActivity.getString(R.string.report_string)));
        }

        ActionDialog actionDialog = ActionDialog.newInstance(data);
        actionDialog.setOnItemClickListener(this::onMenuAction);
        actionDialog.setOnShowCallback(MyCommentViewHolder::trackMenuShown);

        actionDialog.show(fragmentActivity);
    }

    /**
     * Uses only its arguments and no holder state. It shortens title and description with
     * Utils.subString, shares the item's share_url and image to the chosen media, and closes the
     * sheet.
     */
    private static void shareComment(Activity activity, CommentItem item, ShareBottomDialog dialog, SHARE_MEDIA media) {
        ShareHelper2 shareHelper = new ShareHelper2(activity);
        shareHelper.setTitle(Utils.subString(item.shareTitle));
        shareHelper.setDesc(Utils.subString(item.shareDesc));
        shareHelper.setUrl(item.share_url);
        shareHelper.setImage(item.shareImg);
        shareHelper.setMedia(media);
        shareHelper.share();
        dialog.dismissDialog();
    }

    private void onMenuAction(int position, HxActionData data, DialogInterface dialogInterface) {
        // Code 7 for author comments and 6 otherwise, passed to the statistics calls of copy,
        // delete and report.
        final int from = UMEvent.isAuthorComment ? 7 : 6;
        switch (data.id) {
            case 601:
                // 复制评论
                copyComment(mCommentItem, from);
                break;
            case 602:
                confirmDelete(mCommentItem, from);
                break;
            case 603:
                reportComment(mCommentItem, from);
                break;
        }
        // The menu is dismissed after any id, including ones the switch does not handle.
        dialogInterface.dismiss();
    }

    /**
     * Passed as the menu's show callback; it counts the opening with the same 6 or 7 code.
     */
    private static void trackMenuShown() {
        final int from = UMEvent.isAuthorComment ? 7 : 6;
        UMUtils.clickCommentIcon(from);
    }

    private void refreshPraiseAndOppose() {
        refreshOpposeView();
        refreshPraiseView();
    }

    private void reportComment(final CommentItem commentItem, final int from) {
        // The tap is counted before the login check, so it is counted even when checkLogin fails
        // and no report dialog opens.
        UMUtils.longTipOff(from);
        if (!LoginManager.checkLogin(mContext)) {
            return;
        }
        // Report type 4 and the comment id go to the dialog; mContext must be an Activity for this
        // cast.
        new ReportDialogController((Activity) mContext).setType(4).setContentId(commentItem.comment_id).show();
    }

    private void submitOppose() {
        // 保存当前状态，请求失败时回滚
        mCommentItem.temporaryStorage();
        mCommentItem.setDisagreeStatus(!mCommentItem.is_disagree);
        refreshPraiseAndOppose();

        ViewAnimator animator = new ViewAnimator();
        animator.animate(mIvOppose);
        // The literal 21 is sent as a string along with the new flag and comment id. onNext does
        // nothing, because the item already shows the new state.
        DataRepository.getInstance()
                .disagree(mCommentItem.is_disagree, String.valueOf(mCommentItem.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // When the activity is gone, the rollback and redraw are skipped.
                        if (!ActivityUtils.isActivityAlive(mContext)) {
                            return;
                        }
                        if (mCommentItem != null) {
                            mCommentItem.rollback();
                            refreshPraiseAndOppose();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> rspData) {

                    }
                });
    }

    private void submitPraise() {
        // 保存当前状态，请求失败时回滚
        mCommentItem.temporaryStorage();
        mCommentItem.setPraiseStatus(!mCommentItem.is_agree);
        if (mCommentItem.is_agree) {
            UMUtils.agreeOk(7);
        } else {
            UMUtils.agreeNo(7);
        }
        ViewAnimator animator = new ViewAnimator();
        animator.animate(mIvPraise);
        refreshPraiseAndOppose();

        DataRepository.getInstance()
                .agree(mCommentItem.is_agree, String.valueOf(mCommentItem.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!ActivityUtils.isActivityAlive(mContext)) {
                            return;
                        }
                        if (mCommentItem != null) {
                            mCommentItem.rollback();
                            refreshPraiseAndOppose();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        // A null response or body ends here with no event, and the local toggle
                        // stays.
                        if (response == null || response.body() == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("com.galnera.arg_boolean", mCommentItem.is_agree);
                        bundle.putString("com.galnera.arg_id", mCommentItem.comment_id);
                        bundle.putInt("com.galnera.arg_id", mCommentItem.agree_num);
                        bundle.putString("com.galnera.arg_comment__id", mCommentItem.comment_id);
                        bundle.putString("com.galnera.arg_origin", mOrigin);
                        // The praise event carries the new flag, the comment id and the origin for
                        // listeners on other screens.
                        Event event = new Event("com.galnera.actions_comment_praise", bundle);
                        EventBus.getDefault().post(event);
                    }
                });

        // Only a new praise, not its removal, tries the subscribe guide, and it does so right
        // after sending, without waiting for the reply.
        if (mCommentItem.is_agree) {
            showSubscribeGuide();
        }
    }

    /**
     * Posts the guide event only when the top of the activity stack is a UserCenterActivity.
     */
    private void showSubscribeGuide() {
        Activity activity = ActivityManager.getInstance().getStackTopActivity();
        if (activity instanceof UserCenterActivity) {
            EventBus.getDefault().post(new Event("com.galnera.actions_user_center_try_show_guide_subscribe_float"));
        }
    }

    /**
     * Icon and number colour follow is_disagree and are resolved through ThemeUtils; the count is
     * formatted by Utils.affectNumConvert.
     */
    private void refreshOpposeView() {
        mIvOppose.setImageResource(ThemeUtils.getResId(mContext, mCommentItem.is_disagree ? R.drawable.ic_my_comment_oppose_true : R.drawable.ic_my_comment_oppose_false));
        mTvOpposeNumber.setText(Utils.affectNumConvert(mCommentItem.disagree_num));
        mTvOpposeNumber.setTextColor(ThemeUtils.getColor(mContext, mCommentItem.is_disagree ? R.color.dn_number_9 : R.color.dn_number_4));
    }

    /**
     * Mirrors refreshOpposeView for is_agree and agree_num, using its own highlight colour.
     */
    private void refreshPraiseView() {
        mIvPraise.setImageResource(ThemeUtils.getResId(mContext, mCommentItem.is_agree ? R.drawable.ic_my_comment_praise_true : R.drawable.ic_my_comment_praise_false));
        mTvPraiseNumber.setTextColor(ThemeUtils.getColor(mContext, mCommentItem.is_agree ? R.color.dn_number_2 : R.color.dn_number_4));
        mTvPraiseNumber.setText(Utils.affectNumConvert(mCommentItem.agree_num));
    }

    /**
     * Builds a share card by object type. Type 8 is a moment card, 25 opens the plain share sheet
     * instead, 16 is an event card with a header image, and any other type gets a card titled from
     * the entity. Each card branch fills an intermediate object, copies it into ShareCommentInfo,
     * and passes its own code to SharePreviewActivity.
     */
    private void shareCommentCard() {
        switch (mCommentItem.object_type) {
            case 8:
                MomentSingleCommentInfo info = new MomentSingleCommentInfo();
                info.content = mCommentItem.content;
                info.disagree_num = mCommentItem.disagree_num;
                info.is_disagree = mCommentItem.is_disagree;
                info.agree_num = mCommentItem.agree_num;
                info.is_agree = mCommentItem.is_agree;
                // The moment card's share url comes from url, while the other branches use
                // share_url.
                info.share_url = mCommentItem.url;
                info.show_time = mCommentItem.showTime;
                info.comment_id = mCommentItem.comment_id;
                info.origin = mOrigin;
                info.objectType = mCommentItem.object_type;
                info.share_pic = mCommentItem.comment_entity.share_pic;
                User momentBlankUser = new User();
                info.user_info = mUser != null ? mUser : momentBlankUser;
                ShareCommentInfo shareCommentInfo = new ShareCommentInfo();
                shareCommentInfo.user = info.user_info;
                shareCommentInfo.agreeNum = info.agree_num;
                shareCommentInfo.content = info.content;
                shareCommentInfo.disagreeNum = info.disagree_num;
                shareCommentInfo.showTime = info.show_time;
                shareCommentInfo.shareInfo = new HxShareInfo();
                shareCommentInfo.shareInfo.share_url = info.share_url;
                shareCommentInfo.objectType = info.objectType;
                // origin is kept as a string and parsed to an int for the card.
                shareCommentInfo.origin = ParseUtils.parseInt(info.origin);
                shareCommentInfo.commentId = info.comment_id;
                shareCommentInfo.showAgreeAndDisagree = true;
                SharePreviewActivity.startWithArgs(mContext, shareCommentInfo, 9);
                break;
            case 25:
                showShareDialog(mCommentItem);
                break;
            case 16:
                CommentShareParams eventParams = new CommentShareParams();
                eventParams.agree_num = mCommentItem.agree_num;
                eventParams.is_agree = mCommentItem.is_agree;
                eventParams.disagree_num = mCommentItem.disagree_num;
                eventParams.is_disagree = mCommentItem.is_disagree;
                eventParams.content = mCommentItem.content;
                eventParams.pic_path = mCommentItem.comment_entity.share_pic;
                eventParams.title = mCommentItem.comment_entity.title;
                eventParams.showTime = mCommentItem.showTime;
                eventParams.shareUrl = mCommentItem.share_url;
                eventParams.commentId = mCommentItem.comment_id;
                eventParams.id = mCommentItem.object_id;
                eventParams.origin = mOrigin;
                eventParams.objectType = mCommentItem.object_type;
                User eventBlankUser = new User();
                eventParams.user = mUser != null ? mUser : eventBlankUser;

                ShareCommentInfo eventShareCommentInfo = new ShareCommentInfo();
                eventShareCommentInfo.user = eventParams.user;
                eventShareCommentInfo.agreeNum = eventParams.agree_num;
                eventShareCommentInfo.content = eventParams.content;
                eventShareCommentInfo.disagreeNum = eventParams.disagree_num;
                eventShareCommentInfo.showTime = eventParams.showTime;
                eventShareCommentInfo.headerImageUrl = eventParams.pic_path;
                eventShareCommentInfo.shareInfo = new HxShareInfo();
                eventShareCommentInfo.shareInfo.share_url = eventParams.shareUrl;
                eventShareCommentInfo.objectType = eventParams.objectType;
                eventShareCommentInfo.origin = ParseUtils.parseInt(eventParams.origin);
                eventShareCommentInfo.commentId = eventParams.commentId;
                // Assigns object_id to eventParams.id again and to the card's objectId in one
                // statement.
                eventShareCommentInfo.objectId = eventParams.id = mCommentItem.object_id;
                eventShareCommentInfo.showAgreeAndDisagree = true;
                SharePreviewActivity.startWithArgs(mContext, eventShareCommentInfo, 10);
                break;
            default:
                // Starts from the item through the CommentShareParams constructor, then sets the
                // remaining fields one by one.
                CommentShareParams otherParams = new CommentShareParams(mCommentItem);
                otherParams.shareUrl = mCommentItem.share_url;
                User otherBlankUser = new User();
                otherParams.objectType = mCommentItem.object_type;
                otherParams.commentId = mCommentItem.comment_id;
                otherParams.user = mUser != null ? mUser : otherBlankUser;
                otherParams.id = mCommentItem.object_id;
                otherParams.origin = mOrigin;
                otherParams.is_agree = mCommentItem.is_agree;
                otherParams.agree_num = mCommentItem.agree_num;
                otherParams.is_disagree = mCommentItem.is_disagree;
                otherParams.disagree_num = mCommentItem.disagree_num;
                // This card's time comes from the entity's time, not from the comment's showTime
                // used by the other branches.
                otherParams.showTime = Utils.getDateString(mCommentItem.comment_entity.getTime());
                otherParams.picType = -1;
                otherParams.setTitle(mCommentItem.comment_entity.title).setImagePath(mCommentItem.comment_entity.share_pic);
                ShareCommentInfo otherShareCommentInfo = new ShareCommentInfo();
                otherShareCommentInfo.user = otherParams.user;
                otherShareCommentInfo.agreeNum = otherParams.agree_num;
                otherShareCommentInfo.content = otherParams.content;
                otherShareCommentInfo.disagreeNum = otherParams.disagree_num;
                otherShareCommentInfo.headerImageUrl = otherParams.pic_path;
                otherShareCommentInfo.title = otherParams.title;
                otherShareCommentInfo.showTime = otherParams.showTime;
                otherShareCommentInfo.shareInfo = new HxShareInfo();
                otherShareCommentInfo.shareInfo.share_url = otherParams.shareUrl;
                otherShareCommentInfo.objectType = otherParams.objectType;
                otherShareCommentInfo.objectId = otherParams.id;
                otherShareCommentInfo.origin = ParseUtils.parseInt(otherParams.origin);
                otherShareCommentInfo.commentId = otherParams.commentId;
                otherShareCommentInfo.headerImageUrl = otherParams.pic_path;
                otherShareCommentInfo.showAgreeAndDisagree = true;
                // Marks the card as having no header picture when the entity has no share_pic.
                otherShareCommentInfo.is_none_headpic = ObjectUtils.isEmpty(mCommentItem.comment_entity.share_pic);
                SharePreviewActivity.startWithArgs(mContext, otherShareCommentInfo, 8);
                break;
        }
    }

    /**
     * The dialog is stored in the dialog field before showing, because both buttons dismiss it
     * through the holder: the negative button directly and the positive one through
     * DeleteConfirmListener. It is shown only when mContext is a BaseActivity that is not
     * finishing; for any other context it is built but never shown.
     */
    private void confirmDelete(CommentItem commentItem, int from) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.remove_this_moment))
                .setMessage(mContext.getString(R.string.remove_no_recovery))
                .setPositiveButton(mContext.getString(R.string.delet_sure), new DeleteConfirmListener(this, commentItem, from))
                .setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MyCommentViewHolder.this.dialog.dismiss();
                    }
                });
        dialog = builder.create();
        if (mContext instanceof BaseActivity) {
            boolean activityIsDie = ((BaseActivity) mContext).isFinishing();
            if (!activityIsDie) {
                dialog.show();
            }
        }
    }

    /**
     * Last confirmation dialog built by confirmDelete; package-visible so DeleteConfirmListener
     * can dismiss it.
     */
    AlertDialog dialog;

    /**
     * Empty error handlers give the throttled click subscriptions an onError, so RxJava does not
     * raise OnErrorNotImplemented.
     */
    private static void onPraiseError(Throwable e) {
    }

    private void onPraiseClicked(Void v) {
        submitPraise();
    }

    private static void onOpposeError(Throwable e) {
    }

    private void onOpposeClicked(Void v) {
        submitOppose();
    }

    public void setOrigin(String origin) {
        this.mOrigin = origin;
    }

    public void setPageTag(String pageTag) {
        this.mPageTag = pageTag;
    }

    /**
     * Any value other than -1 makes the long-press menu offer delete instead of report.
     */
    public void setPosition(int position) {
        this.mPosition = position;
    }

    /**
     * A null passed here is replaced by a new User on the next setData call.
     */
    public void setUser(User user) {
        this.mUser = user;
    }
}
