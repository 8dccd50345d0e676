/*
 * Renders one reply under a comment in a list and handles what the user can do with it. setItem
 * copies list-wide state into the reply, sizes and loads the first attached image, and calls
 * renderContent. renderContent builds spanned text from the user name, author labels, an optional
 * reply target and the content, or a folded notice. It measures that text with a StaticLayout to
 * decide collapsing and lays out the fold hint and image margins. Praise and disagree taps update
 * the model and counters at once, call the server, roll back on error, and on success post an
 * EventBus event that every registered holder, this one included, receives in onEvent. The more
 * popup and long-press menu lead to reply, share, fold, delete and report flows, which read the
 * values given by setAdapterParams and setOrigin.
 */
package com.galnera.component.commentv2.holder;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;

import androidx.annotation.NonNull;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialImageUnit;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.commentv2.base.BaseHXCommentViewHolder;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.component.comment.CommentModel;
import com.galnera.utils.poputils.CommentPopupManager;
import com.galnera.component.comment.viewbinder.CommentMoreDialogViewBinder;
import com.galnera.component.comment.viewbinder.CommentMoreParams;
import com.galnera.component.commentv2.adapter.CommentListAdapterParams;
import com.galnera.component.commentv2.input.CommentInputLauncher;
import com.galnera.component.commentv2.input.CommentateType2;
import com.galnera.component.commentv2.input.model.CommentInput;
import com.galnera.component.commentv2.model.CommentItem;
import com.galnera.component.commentv2.model.event.DeleteCommentEvent;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HXResponseCode;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommentPramsEventInfo;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.video.SimpleResponse;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.comment.CommentDeleteHelper;
import com.galnera.module.comment.CommentMenuDialog;
import com.galnera.module.comment.CommentCommon;
import com.galnera.module.comment.CommentTrackHelper;
import com.galnera.module.moment.binder.widget.TempCollapseLayout;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureActivity;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.AlertDialog;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.widget.span.UserIdSpanHelper;
import com.galnera.component.commentv2.CommentImageSize;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.galnera.component.event.Event;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.module.moment.binder.widget.listener.IClickFoldListener;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.galnera.component.commentv2.CommentPermissions;
import com.galnera.component.animation.ViewAnimator;
import com.galnera.common.controller.BreakOffController;

/**
 * Desc: 回复的评论
 */
public class ChildCommentViewHolder extends BaseHXCommentViewHolder<CommentItem.ReplyComment> {

    public static final int layoutRes = R.layout.item_child_comment;

    /**
     * Collapsible container whose inner TextView receives the spanned text built in renderContent.
     * Taps open the reply input, and long presses open the copy/delete/report menu.
     */
    @Bind(R.id.tv_content)
    TempCollapseLayout mClContent;  // 评论内容
    @Bind(R.id.tv_releasetime)
    TextView mTvTime;   // 时间
    @Bind(R.id.iv_more)
    ImageView mIvMore; // 更多
    @Bind(R.id.iv_praise)
    ImageView mIvPraise;    // 赞
    @Bind(R.id.tv_praise_num)
    TextView mTvPraiseNumber;
    @Bind(R.id.iv_disagree)
    ImageView mIvDisagree;  // 踩
    @Bind(R.id.tv_disagree_text)
    TextView mTvDisagreeNumber;
    @Bind(R.id.ll_praise_all)
    LinearLayout mPraiseAll;
    @Bind(R.id.ll_disagree_all)
    LinearLayout mOpposeAll;
    /**
     * Hidden while the reply is folded or manually unfolded, shown otherwise.
     */
    @Bind(R.id.rl_bottom_bar)
    View mBottomBarRl;
    /**
     * Spacer shown only in the two fold states. renderContent sets its height from the why-fold
     * click count.
     */
    @Bind(R.id.view_holder)
    View mHolderView;
    @Bind(R.id.iv_excellent_comment)
    ImageView mExcellentCommentIv;
    @Bind(R.id.fl_pop_more)
    FrameLayout mPopMoreFl;
    @Bind(R.id.tv_author_praised)
    TextView mAuthorPraisedTv;
    /**
     * Hidden together with mIvMore when the reply is deleted or its functions are disabled.
     */
    @Bind(R.id.ll_bottom_menu)
    ViewGroup mBottomMenu;  // 底部点赞等
    @Bind(R.id.iv_image)
    ImageView mImageIv;
    /**
     * Shown in both fold states and hidden otherwise.
     */
    @Bind(R.id.tv_why_fold)
    TextView mWhyFoldTv;

    /**
     * Delete-confirm dialog kept in a field so its button listeners can dismiss it. Each
     * showDeleteDialog call replaces it.
     */
    private AlertDialog dialog;
    /**
     * Both colors are re-read from the theme by loadColors on each setItem, so a theme change is
     * picked up when the row is bound again.
     */
    private int        contentColor;
    private int        userNameColor;

    /**
     * Screen position of the more icon, filled just before replyToComment. Its y value becomes the
     * input's offset.
     */
    private int[]                 location = new int[2];
    /**
     * The bound model. The praise, disagree, fold and event handlers all change this same object,
     * so their changes persist on it when the same item is bound again.
     */
    private CommentItem.ReplyComment replyComment;
    private CommentListAdapterParams adapterParams;
    private String                   origin;
    /**
     * Measures the built text at a fixed width to get the line count that drives collapsing.
     */
    private StaticLayout contentLayout;
    /**
     * Rebuilt on every renderContent call. appendAuthorTag and appendToUserAuthorTag append to
     * whichever builder is current.
     */
    private SimplifySpanBuild spanBuilder;

    /**
     * Registers with EventBus so praise and disagree events from any holder reach onEvent. The
     * isRegistered check avoids the exception EventBus throws on a second registration of the same
     * object. Click streams are bound once here rather than per item, so they read whichever
     * replyComment is bound when they fire.
     */
    public ChildCommentViewHolder(View itemView) {
        super(itemView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindClickEvents();
    }

    @Override
    public void setItem(CommentItem.ReplyComment replyComment) {
        super.setItem(replyComment);
        this.replyComment = replyComment;
        if (adapterParams != null) {
            // Overwrites the reply's defriend flag with the list-wide value on every bind when
            // adapterParams is set.
            this.replyComment.defriend_relation = adapterParams.getDefriendRelation();
        }

        // Colors must be loaded before renderContent, which applies them to the name and content
        // spans.
        loadColors();

        if (ObjectUtils.isNotEmpty(this.replyComment.imageList)) {
            // The float sizes are truncated to ints for the layout params. The same ints then size
            // the CDN request, so the fetched image matches the view's size.
            float[] sizes = CommentImageSize.imageSize(this.replyComment);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mImageIv.getLayoutParams();
            params.width = (int) sizes[0];
            params.height = (int) sizes[1];
            mImageIv.setLayoutParams(params);

            String url = replyComment.imageList.get(0).getTailored_pic();
            if (ObjectUtils.isNotEmpty(url)) {
                // Only a non-empty url gets size arguments. An empty one is passed to the loader
                // unchanged.
                url = CDNImageArguments.getUrlBySpec(url, params.width, params.height);
            }

            ImageOptions options = new ImageOptions().placeholder(0).cornerRadius(ConvertUtils.dp2px(4f));
            ImageLoader.displayImage(context, mImageIv, url, options);
            mImageIv.setVisibility(View.VISIBLE);
        } else {
            ImageOptions options = new ImageOptions().placeholder(0).cornerRadius(ConvertUtils.dp2px(4f));
            // With no images the view is given an empty url and hidden. renderContent later sets
            // the visibility again from the same imageList check.
            ImageLoader.displayImage(context, mImageIv, "", options);
            mImageIv.setVisibility(View.GONE);
        }

        // renderContent hides the image again when the reply is folded, so it must run after the
        // visibility set above.
        renderContent();

        mTvTime.setText(Utils.getDateString(replyComment.time));

        refreshPraiseState();
        refreshDisagreeState();

        // 打开评论展示更多菜单
        CommentItem.ReplyComment model = this.replyComment;
        // showMore is a one-shot request on the model. It is cleared before the menu opens, so
        // binding the same reply again does not reopen it.
        if (model.showMore) {
            model.showMore = false;
            showMoreMenu();
        }

        refreshExcellentIcon();

        // Deleted replies hide the excellent badge and the author-praised label even if
        // refreshExcellentIcon or renderContent just showed them, so this check must stay after
        // those calls.
        if (this.replyComment.isDel) {
            mExcellentCommentIv.setVisibility(View.GONE);
            mAuthorPraisedTv.setVisibility(View.GONE);
        }
        // Sets the view's default text color. Deleted replies get the muted color, and spans that
        // carry their own color keep it.
        mClContent.getTextView().setTextColor(ThemeUtils.getColor(context, this.replyComment.isDel ? R.color.dn_content_2 :
                R.color.dn_black65));
        // Deleted or function-disabled replies lose the more icon and the praise/disagree bar.
        boolean disableFunction = this.replyComment.isDel || this.replyComment.isDisableFunction();
        mIvMore.setVisibility(disableFunction ? View.GONE : View.VISIBLE);
        mBottomMenu.setVisibility(disableFunction ? View.GONE : View.VISIBLE);
    }

    /**
     * Optimistic toggle. temporaryStorage keeps the current state, the flag and counts change and
     * redraw at once, and the request runs on the io scheduler with results delivered on the main
     * thread. On error, rollback restores the saved state. On success, the new state is broadcast
     * to every holder.
     */
    private void onDisagreeClick() {
        replyComment.temporaryStorage();

        CommentItem.ReplyComment item = replyComment;
        item.setDisagreeStatus(!item.is_disagree);
        refreshCounters();
        new ViewAnimator().animate(mIvDisagree);
        // The flag is read after the toggle, so the server receives the new disagree state.
        DataRepository.getInstance()
                .disagree(replyComment.is_disagree, String.valueOf(replyComment.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // No rollback once the activity is no longer alive.
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        // The field is read when the callback runs, so it is null-checked before
                        // rollback.
                        if (replyComment != null) {
                            replyComment.rollback();
                            refreshCounters();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        // An empty response is ignored: the optimistic state stays and no event is
                        // posted.
                        if (response == null || response.body() == null) {
                            return;
                        }
                        if (replyComment == null) {
                            return;
                        }

                        // The bundle carries the comment id and all four counter values, so
                        // onEvent in each holder bound to the same comment can copy them without
                        // another request.
                        Bundle bundle = new Bundle();
                        // The object id comes from the holder extras, not from adapterParams.
                        bundle.putString("com.galnera.arg_id", getExtras().getString("com.galnera.arg_object_id"));
                        bundle.putBoolean("com.galnera.arg_boolean", replyComment.is_disagree);
                        bundle.putInt("com.galnera.arg_number", replyComment.disagree_num);
                        bundle.putString("com.galnera.arg_comment__id", replyComment.comment_id);
                        bundle.putString("com.galnera.arg_origin", origin);
                        CommentPramsEventInfo info = new CommentPramsEventInfo();
                        info.is_agree = replyComment.is_agree;
                        info.is_disagree = replyComment.is_disagree;
                        info.agree_num = replyComment.agree_num;
                        info.disagree_num = replyComment.disagree_num;
                        bundle.putSerializable("com.galnera.arg_data", info);
                        // This holder is registered too, so it receives its own event and redraws
                        // from the same values.
                        Event event = new Event("com.galnera.actions_comment_disagree", bundle);
                        EventBus.getDefault().post(event);
                    }
                });
    }

    /**
     * Same optimistic flow as onDisagreeClick, applied to praise: snapshot, toggle, redraw,
     * request, rollback on error, broadcast on success.
     */
    private void onPraiseClick() {
        replyComment.temporaryStorage();
        replyComment.setPraiseStatus(!replyComment.is_agree);
        // Redraws both the praise and disagree rows, not just praise.
        refreshCounters();
        new ViewAnimator().animate(mIvPraise);
        DataRepository.getInstance()
                .agree(replyComment.is_agree, String.valueOf(replyComment.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        if (replyComment != null) {
                            replyComment.rollback();
                            refreshCounters();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }
                        if (replyComment == null) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_id", getExtras().getString("com.galnera.arg_object_id"));
                        bundle.putBoolean("com.galnera.arg_boolean", replyComment.is_agree);
                        bundle.putString("com.galnera.arg_comment__id", replyComment.comment_id);
                        bundle.putInt("com.galnera.arg_number", replyComment.agree_num);
                        bundle.putString("com.galnera.arg_origin", origin);
                        CommentPramsEventInfo info = new CommentPramsEventInfo();
                        info.is_agree = replyComment.is_agree;
                        info.is_disagree = replyComment.is_disagree;
                        info.agree_num = replyComment.agree_num;
                        info.disagree_num = replyComment.disagree_num;
                        bundle.putSerializable("com.galnera.arg_data", info);
                        // Subscribers tell praise from disagree by this action string. onEvent
                        // also reads the bare boolean from this bundle to set the author-praised
                        // flag.
                        Event event = new Event("com.galnera.actions_comment_praise", bundle);
                        EventBus.getDefault().post(event);
                    }
                });
    }

    // 刷新点赞
    private void refreshPraiseState() {
        // Icon and color are resolved through ThemeUtils so they follow the current theme. The
        // count is formatted by affectNumConvert.
        mIvPraise.setImageResource(ThemeUtils.getResId(context,
                replyComment.is_agree ?
                        R.drawable.bg_comment_reply_praise_true :
                        R.drawable.bg_comment_reply_praise_false));
        mTvPraiseNumber.setTextColor(ThemeUtils.getColor(context,
                replyComment.is_agree ?
                        R.color.dn_number_6 :
                        R.color.dn_number_4));
        mTvPraiseNumber.setText(Utils.affectNumConvert(replyComment.agree_num));
    }

    // 刷新踩
    private void refreshDisagreeState() {
        // Disagree uses its own active color and the same inactive color as praise.
        mIvDisagree.setImageResource(ThemeUtils.getResId(context,
                this.replyComment.is_disagree ?
                        R.drawable.bg_comment_reply_oppose_true :
                        R.drawable.bg_comment_reply_oppose_false));
        mTvDisagreeNumber.setText(Utils.affectNumConvert(replyComment.disagree_num));
        mTvDisagreeNumber.setTextColor(ThemeUtils.getColor(context,
                this.replyComment.is_disagree ? R.color.dn_number_9 : R.color.dn_number_4));
    }

    /**
     * Handles clicks on the folded notice. A click whose span text equals the why-fold string
     * records the click and opens the explanation. Any other click unfolds the reply: isFold is
     * cleared, isManualUnfold is set so the row keeps the fold hint and menu limits, and the text
     * is rebuilt.
     */
    private final OnClickableSpanListener foldClickListener = new OnClickableSpanListener() {

        @Override
        public void onClick(TextView view, String clickableText) {
            if (context.getString(R.string.why_fold).equals(clickableText)) {
                PersistenceUtils.setWhyFoldClickCount();
                CommentTrackHelper.with(context).showWhyFold();
            } else {
                replyComment.isFold = false;
                replyComment.isManualUnfold = true;
                renderContent();
            }
        }

        @Override
        public void onLongClick(TextView view, String clickableText) {

        }
    };

    /**
     * Gives the trailing space after the fold notice a clickable unit with no action.
     */
    private final OnClickableSpanListener emptyClickListener = new OnClickableSpanListener() {
        @Override
        public void onLongClick(TextView view, String clickableText) {

        }

        @Override
        public void onClick(TextView view, String clickableText) {

        }
    };

    /**
     * Rebuilds the whole content text from scratch each time. Folded replies show names, labels
     * and a clickable fold notice in place of the text and image. Otherwise the names are
     * clickable and the content follows. The built text is then measured, the line count is stored
     * on the model, and the fold state and collapse flag decide how mClContent shows it. It runs
     * from setItem, from unfolding and from foldComment.
     */
    private void renderContent() {
        spanBuilder = new SimplifySpanBuild();
        String space = context.getString(R.string.holder_space);
        String break_line = context.getString(R.string.line_break);
        TextView textView = mClContent.getTextView();

        if (replyComment.isFold) {
            mImageIv.setVisibility(View.GONE);
            // The icon is decoded on each folded render, and its pixel size becomes the image
            // span's size.
            Bitmap foldIcon = BitmapFactory.decodeResource(context.getResources(), ThemeUtils.getResId(context, R.drawable.icon_fold_gray_article));
            if (replyComment.to_user_info == null) {
                // With no reply target, a non-author's name is followed by a line break right
                // away. An author's name gets the break after the author label instead, so the
                // label stays on the name's line.
                spanBuilder.append(new SpecialTextUnit(replyComment.isAuthor ? replyComment.user_info.username : replyComment.user_info.username + break_line)
                        .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                UserIdSpanHelper.appendUserId(context, spanBuilder, replyComment.user_info);
                spanBuilder.append(new SpecialTextUnit(space));
                appendAuthorTag();
                if (replyComment.isAuthor) {
                    spanBuilder.append(new SpecialTextUnit(break_line));
                }
            } else {
                spanBuilder.append(new SpecialTextUnit(replyComment.user_info.username)
                        .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                UserIdSpanHelper.appendUserId(context, spanBuilder, replyComment.user_info);
                spanBuilder.append(new SpecialTextUnit(space));
                appendAuthorTag();
                // An extra leading space separates the reply word from the commenter's author
                // label when one was appended.
                spanBuilder.append(new SpecialTextUnit((replyComment.isAuthor ? space : "") + context.getString(R.string.space_reply_space))
                        .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                spanBuilder.append(new SpecialTextUnit(space + replyComment.to_user_info.username)
                        .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                UserIdSpanHelper.appendUserId(context, spanBuilder, replyComment.to_user_info);
                spanBuilder.append(new SpecialTextUnit(space));
                appendToUserAuthorTag();
                spanBuilder.append(new SpecialTextUnit(break_line));
            }
            // The fold text and icon form one clickable run handled by foldClickListener.
            spanBuilder.appendMultiClickable(
                    new SpecialClickableUnit(textView, foldClickListener).setNormalTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)),
                    new SpecialTextUnit(context.getString(R.string.comment_already_fold) + space),
                    new SpecialImageUnit(context, foldIcon, foldIcon.getWidth(), foldIcon.getHeight()).setGravity(1)
            ).append(new SpecialTextUnit(space).setClickableUnit(new SpecialClickableUnit(textView, emptyClickListener)));
        } else {
            // 设置图片的显示
            if (ObjectUtils.isNotEmpty(replyComment.imageList)) {
                mImageIv.setVisibility(View.VISIBLE);
            } else {
                mImageIv.setVisibility(View.GONE);
            }

            if (replyComment.to_user_info == null) {
                spanBuilder
                        .append(new SpecialTextUnit(replyComment.user_info.username)
                                .setClickableUnit(new SpecialClickableUnit(textView, new OnClickableSpanListener() {
                                    @Override
                                    public void onClick(TextView view, String clickableText) {
                                        CommentCommon.nicknameRoute(context, origin, replyComment.user_info);
                                    }

                                    @Override
                                    public void onLongClick(TextView view, String clickableText) {

                                    }
                                }).setPressBgColor(ContextCompat.getColor(context, R.color.tranparnt)).setNormalBgColor(ContextCompat.getColor(context, R.color.tranparnt)))
                                .setTextColor(userNameColor));
                UserIdSpanHelper.appendUserId(context, spanBuilder, replyComment.user_info);
                spanBuilder.append(new SpecialTextUnit(space));
                appendAuthorTag();
                // After a manual unfold the content starts on a new line. Otherwise it follows the
                // names after one space.
                spanBuilder.append(new SpecialTextUnit(replyComment.isManualUnfold ? space + break_line : space)
                        .setTextColor(userNameColor));
                // A deleted reply gets a further line break before its content.
                if (replyComment.isDel) {
                    spanBuilder.append("\n");
                }
                spanBuilder.append(new SpecialTextUnit(replyComment.content).setTextColor(contentColor));
            } else {
                spanBuilder
                        .append(new SpecialTextUnit(replyComment.user_info.username)
                                .setClickableUnit(new SpecialClickableUnit(textView, new OnClickableSpanListener() {
                                    @Override
                                    public void onClick(TextView view, String clickableText) {
                                        CommentCommon.nicknameRoute(context, origin, replyComment.user_info);
                                    }

                                    @Override
                                    public void onLongClick(TextView view, String clickableText) {

                                    }
                                }).setPressBgColor(ContextCompat.getColor(context, R.color.tranparnt)).setNormalBgColor(ContextCompat.getColor(context, R.color.tranparnt)))
                                .setTextColor(userNameColor));
                UserIdSpanHelper.appendUserId(context, spanBuilder, replyComment.user_info);
                spanBuilder.append(new SpecialTextUnit(space));
                appendAuthorTag();
                spanBuilder.append(new SpecialTextUnit(space + context.getString(R.string.space_reply_space) + space)
                        .setTextColor(contentColor));
                // A reply target who is the object author gets a trailing space after the name,
                // before the label.
                spanBuilder.append(new SpecialTextUnit(replyComment.to_user_info.is_object_author ? replyComment.to_user_info.username + space : replyComment.to_user_info.username)
                        .setClickableUnit(new SpecialClickableUnit(textView, new OnClickableSpanListener() {

                            @Override
                            public void onClick(TextView view, String clickableText) {
                                CommentCommon.nicknameRoute(context, origin, replyComment.to_user_info);
                            }

                            @Override
                            public void onLongClick(TextView view, String clickableText) {

                            }
                        }).setPressBgColor(ContextCompat.getColor(context, R.color.tranparnt)).setNormalBgColor(ContextCompat.getColor(context, R.color.tranparnt)))
                        .setTextColor(userNameColor));
                UserIdSpanHelper.appendUserId(context, spanBuilder, replyComment.to_user_info);
                spanBuilder.append(new SpecialTextUnit(space));
                appendToUserAuthorTag();
                spanBuilder.append(new SpecialTextUnit(replyComment.isManualUnfold ? space + break_line : space)
                        .setTextColor(userNameColor));
                if (replyComment.isDel) {
                    spanBuilder.append("\n");
                }
                spanBuilder.append(new SpecialTextUnit(replyComment.content).setTextColor(contentColor));
            }
        }

        // hasFold covers both folded and manually unfolded replies. Both get the why-fold hint,
        // the spacer, a hidden bottom bar and full, uncollapsed text.
        boolean hasFold = replyComment.isFold || replyComment.isManualUnfold;
        if (hasFold && PersistenceUtils.getWhyFoldClickCount() < 3) {
            mWhyFoldTv.setVisibility(View.VISIBLE);
        } else if (hasFold) {
            mWhyFoldTv.setVisibility(View.VISIBLE);
        } else {
            mWhyFoldTv.setVisibility(View.GONE);
        }

        mClContent.setDefaultLine(10);
        if (textView != null) {
            textView.setText(spanBuilder.build());
            TextPaint paint = textView.getPaint();
            // Measuring width is the screen width minus 54dp of surrounding space. For example, a
            // 1080px screen at density 3 gives 1080 − 162 = 918px.
            int screenWidth = ScreenUtils.getScreenWidth();
            int borderPadding = ConvertUtils.dp2px(54f);
            int contentWidth = screenWidth - borderPadding;
            // Measured with the text view's paint and no extra line spacing. The stored line count
            // feeds the collapse check below and showFullText.
            contentLayout = new StaticLayout(spanBuilder.build(), paint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            replyComment.lineCount = contentLayout.getLineCount();
        }
        mHolderView.setVisibility(hasFold ? View.VISIBLE : View.GONE);
        if (hasFold) {
            ViewGroup.LayoutParams layoutParams = mHolderView.getLayoutParams();
            // The spacer is 8dp while the why-fold click count is below 3, and 10dp from then on.
            int height = ConvertUtils.dp2px(PersistenceUtils.getWhyFoldClickCount() < 3 ? 8f : 10f);
            if (height != layoutParams.width) {
                layoutParams.height = height;
                mHolderView.setLayoutParams(layoutParams);
            }
        }
        LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) mImageIv.getLayoutParams();
        LinearLayout.LayoutParams foldLayoutParams = (LinearLayout.LayoutParams) mWhyFoldTv.getLayoutParams();
        if (hasFold) {
            // 如果折叠
            // 设置图片的距离
            if (mImageIv.getVisibility() == View.VISIBLE) {
                imageLayoutParams.topMargin = ConvertUtils.dp2px(12f);
                foldLayoutParams.topMargin = ConvertUtils.dp2px(12f);
            } else {
                foldLayoutParams.topMargin = 0;
                imageLayoutParams.topMargin = 0;
            }
            mBottomBarRl.setVisibility(View.GONE);
            // In the fold states the full text is always shown, with no collapse.
            mClContent.showFullText(replyComment.lineCount);
        } else {
            if (mImageIv.getVisibility()==View.VISIBLE) {
                imageLayoutParams.topMargin = ConvertUtils.dp2px(12f);
            } else {
                imageLayoutParams.topMargin = 0;
            }
            mBottomBarRl.setVisibility(View.VISIBLE);
            LogUtil.d("testCollapse", "mItem.collapse= " + replyComment.collapse + " ,mItem.lineCount= " + replyComment.lineCount);
            // 如果展开
            if (replyComment.collapse) {
                if (replyComment.lineCount >= 12) {
                    mClContent.setFolded(true);
                } else {
                    mClContent.showFullTextNoMore();
                }
            } else {
                mClContent.showFullTextNoMore();
            }
        }
        mImageIv.setLayoutParams(imageLayoutParams);
        mWhyFoldTv.setLayoutParams(foldLayoutParams);
        // Any toggle by the user clears collapse on the model, so binding this reply again shows
        // it fully instead of collapsing it.
        mClContent.setFoldListener(new IClickFoldListener() {
            @Override
            public void call(boolean isCurrentFold) {
                replyComment.collapse = false;
            }
        });

        // Refreshed here because renderContent also runs on its own after fold and unfold, not
        // only from setItem.
        refreshAuthorPraised();
    }

    /**
     * Handles the clicks wired by the binder. The more icon opens the popup, and the content or
     * fold text opens the reply input. Content taps are ignored for folded, manually unfolded,
     * deleted or disabled replies. A logged-out user is stopped by checkLogin, and when
     * isAllowinteraction is true a blocking dialog shows instead.
     */
    @OnClick({R.id.fold_text, R.id.iv_more, R.id.tv_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                showMoreMenu();
                break;
            case R.id.fold_text:
            case R.id.tv_content:
                if (replyComment.isFold || replyComment.isManualUnfold || replyComment.isDel || replyComment.isDisableFunction()) {
                    return;
                }
                if (!LoginManager.checkLogin(context)) {
                    return;
                }
                if (replyComment.isAllowinteraction()) {
                    BreakOffController.getInstance()
                        .setContext(context)
                        .showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
                    return;
                }
                // 跳转到评论进行回复
                location = new int[2];
                mIvMore.getLocationOnScreen(location);
                replyToComment();
                // Tracking runs even when replyToComment returned early.
                trackClickEvent();
                break;
        }
    }
    @OnLongClick({R.id.fold_text, R.id.tv_content})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.fold_text:
            case R.id.tv_content:
                // Deleted replies get no menu, but the press is still consumed.
                if (!replyComment.isDel) {
                    showLongPressMenu(replyComment.content);
                }
                break;
            default:
                break;
        }
        // Returning true consumes the long press so the click handler does not also run.
        return true;
    }


    /**
     * Forwards the reason picked in the delete-reason dialog to deleteComment.
     */
    private void deleteCommentCallback(FragmentActivity activity, String reason) {
        deleteComment(activity, reason);
    }

    /**
     * Asks for confirmation before removing the user's own reply. Only the positive button sends
     * the request, passing reason through; both callers pass null. The dialog shows when context
     * is non-null and, if it is a BaseActivity, not finishing.
     */
    private void showDeleteDialog(final FragmentActivity activity, final String reason) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.remove_this_moment))
                .setMessage(context.getString(R.string.remove_no_recovery))
                .setPositiveButton(context.getString(R.string.delet_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses through the stored field, which create() has already set by
                        // the time any button can be tapped.
                        ChildCommentViewHolder.this.dialog.dismiss();
                        deleteComment(activity, reason);
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ChildCommentViewHolder.this.dialog.dismiss();
                    }
                });
        dialog = builder.create();
        if (context != null && (!(context instanceof BaseActivity) || !(((BaseActivity) context).isFinishing()))) {
            dialog.show();
        }
    }

    /**
     * Opens the reply input aimed at this reply. It does nothing without a reply author uid or
     * adapterParams, or when the object id is empty or the object type is -1. The input carries
     * the parent comment id and this reply's id, the COMMENTATE_TO_REPLY type, and location[1] as
     * its offset.
     */
    private void replyToComment() {
        if (replyComment == null || replyComment.user_info == null || TextUtils.isEmpty(replyComment.user_info.uid)) {
            return;
        }
        if (adapterParams == null) {
            return;
        }
        String objectId = adapterParams.getObjectId();
        int objectType = adapterParams.getObjectType();
        // This local int origin comes from the adapter and hides the String origin field inside
        // this method.
        int origin = adapterParams.getOrigin();
        if (ObjectUtils.isEmpty(objectId) || objectType == -1) {
            return;
        }

        CommentInput mCommentInputInfo = new CommentInput();
        mCommentInputInfo.setObjectId(objectId);
        mCommentInputInfo.setToUser(replyComment.user_info);
        mCommentInputInfo.setParentCommentId(replyComment.parent_comment_id);
        mCommentInputInfo.setToCommentId(replyComment.comment_id);
        mCommentInputInfo.setObjectType(String.valueOf(objectType));
        mCommentInputInfo.setOrigin(origin);
        mCommentInputInfo.setCommentateType(CommentateType2.COMMENTATE_TO_REPLY);
        mCommentInputInfo.setOffset(location[1]);
        new CommentInputLauncher().launch(context, mCommentInputInfo);
    }

    /**
     * 发送 回复评论行为
     */
    private void trackClickEvent() {
        // Sends a module-click event only for the origins listed. Two of them take the empty case
        // and still send, with null page and module values. Any other origin returns without
        // sending. Exceptions are caught and printed, so tracking does not interrupt the click.
        try {
            if (replyComment == null || context == null) {
                return;
            }
            // Read from the holder extras as an int, separate from the String origin field.
            int origin = getExtras().getInt("com.galnera.arg_origin");
            String page = null;
            String moduleId = null;
            switch (origin) {
                case 6009:
                case 8502:
                    break;
                case 8500:
                    page = "推荐_最新列表评论弹层-评论回复部分";
                    moduleId = "media_index";
                    break;
                case 8508:
                    page = "视频个性推荐评论弹层-评论回复部分";
                    moduleId = "video_personal_recommend";
                    break;
                default:
                    return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setModuleName(moduleId)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", page)
                    .addParam("video_id", getExtras().getString("com.galnera.video_id"))
                    .addParam("aid", getExtras().getString("com.galnera.arg_object_id"))
                    .addParam("comment_id", replyComment.comment_id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 评论者是作者时追加作者标签
     */
    private void appendAuthorTag() {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        if (spanBuilder != null && replyComment != null && replyComment.isAuthor) {
            String authorLabel = "";
            if (adapterParams != null && ObjectUtils.isNotEmpty(adapterParams.getAuthorLabel())) {
                authorLabel = adapterParams.getAuthorLabel();
            }
            if (!ObjectUtils.isNotEmpty(authorLabel)) {
                authorLabel = context.getText(R.string.search_author_title).toString();
            }
            int textSize = ConvertUtils.dp2px(9f);
            int textColor = ThemeUtils.getColor(context, R.color.dn_bg_2);
            // White label text at 9dp on the themed background, with a 2dp corner radius and 1.5dp
            // padding widened to 3dp left and right. Its gravity value differs from the one used
            // in appendToUserAuthorTag.
            spanBuilder.append(new SpecialLabelUnit(authorLabel, Color.WHITE, textSize,
                    textColor).setLabelBgRadius(ConvertUtils.dp2px(2f)).setPadding(ConvertUtils.dp2px(1.5f))
                    .setPaddingLeft(ConvertUtils.dp2px(3f)).setPaddingRight(ConvertUtils.dp2px(3f)).setGravity(2));
        }
    }


    /**
     * 被回复者是作者时追加作者标签
     */
    private void appendToUserAuthorTag() {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        if (spanBuilder != null && replyComment != null && replyComment.to_user_info != null && replyComment.to_user_info.is_object_author) {
            String authorLabel = "";
            if (adapterParams != null && ObjectUtils.isNotEmpty(adapterParams.getAuthorLabel())) {
                authorLabel = adapterParams.getAuthorLabel();
            }
            if (!ObjectUtils.isNotEmpty(authorLabel)) {
                authorLabel = context.getText(R.string.search_author_title).toString();
            }
            int textSize = ConvertUtils.dp2px(9f);
            int textColor = ThemeUtils.getColor(context, R.color.dn_bg_2);
            spanBuilder.append(new SpecialLabelUnit(authorLabel, Color.WHITE, textSize,
                    textColor).setLabelBgRadius(ConvertUtils.dp2px(2f)).setPadding(ConvertUtils.dp2px(1.5f))
                    .setPaddingLeft(ConvertUtils.dp2px(3f)).setPaddingRight(ConvertUtils.dp2px(3f)).setGravity(1));
        }
    }

    private void loadColors() {
        contentColor = ThemeUtils.getColor(context, R.color.dn_content_2);
        userNameColor = ThemeUtils.getColor(context, R.color.dn_user_name_2);
    }

    /**
     * 显示删除原因
     */
    private void showDeleteReasonDialog(FragmentActivity activity, boolean allowDeleteComment, boolean showDeleteReason) {
        CommentDeleteHelper dialog = CommentDeleteHelper.newInstance(activity, allowDeleteComment, showDeleteReason, 25);
        dialog.setOnDeleteListener(reason -> deleteCommentCallback(activity, reason));
        dialog.show();
    }

    /**
     * Requests removal on the io scheduler and handles the result on the main thread. A failure is
     * only logged, and the row is left as is. On success a DeleteCommentEvent is posted on
     * EventBus with this reply's id, the parent as main comment id and, when adapterParams is set,
     * the object id and type; a toast then confirms.
     */
    private void deleteComment(FragmentActivity activity, String reason) {
        CommentModel.newInstance().reqRemoveComment(replyComment.comment_id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.d("comment_debug", "删除评论失败嘞");
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        // A body with success false is treated like no response: no event and no
                        // toast.
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        DeleteCommentEvent event = new DeleteCommentEvent();
                        event.setCommentId(replyComment.comment_id);
                        event.setCommentateType(CommentateType2.COMMENTATE_COMMENT);
                        if (adapterParams != null) {
                            event.setObjectId(adapterParams.getObjectId());
                            event.setObjectType(String.valueOf(adapterParams.getObjectType()));
                        }
                        // Sets the parent comment this reply belongs to on the event.
                        event.setMainCommentId(replyComment.parent_comment_id);
                        bundle.putSerializable("com.galnera.arg_data", event);
                        Event actionEvent = new Event("com.galnera.actions_delete_comment", bundle);
                        EventBus.getDefault().post(actionEvent);
                        Toasts.showShort(context.getString(R.string.del_comment_success));
                    }
                });
    }


    /**
     * Builds the long-press menu from login state and adapter permissions. Folded or manually
     * unfolded replies get the simple menu only when the user may delete, by permission or
     * ownership; otherwise no menu opens. Unfolded replies get the full menu, built from
     * ownership, delete permission and whether the user is the object's author. The flags are
     * computed once here and captured by the item listener, and exceptions are caught and printed.
     */
    private void showLongPressMenu(@NonNull String copyContent) {
        try {
            if (adapterParams == null) {
                return;
            }
            if (!(context instanceof FragmentActivity)) {
                return;
            }
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            boolean isMyComment = UserManager.get().isLogin() && replyComment.isMyComment();
            boolean isAllowDeleteComment = UserManager.get().isLogin() && adapterParams.isAllowDeleteComment();
            boolean isShowDeleteReason = UserManager.get().isLogin() && adapterParams.isShowDeleteReason();
            // author is the object's author uid from adapterParams. isAuthor is true only when the
            // current uid is non-empty and equal to it.
            String author = adapterParams.getUserInfo() != null ? adapterParams.getUserInfo().uid : "";
            boolean isAuthor = !TextUtils.isEmpty(UserManager.get().getUid())
                    && TextUtils.equals(UserManager.get().getUid(), author);
            boolean isFolded = replyComment.isFold || replyComment.isManualUnfold;
            CommentMenuDialog menuDialog;
            // 如果是折叠：
            if (isFolded) {
                if (isAllowDeleteComment || isMyComment) {
                    menuDialog = CommentMenuDialog.createSimpleMenu(fragmentActivity, true);
                } else {
                    menuDialog = null;
                }
            } else {
                menuDialog = CommentMenuDialog.createMenu(fragmentActivity, isMyComment, isAllowDeleteComment, isAuthor);
            }
            if (menuDialog == null) {
                return;
            }
            menuDialog.getDialog().setOnItemClickListener((position, data, dialog) -> onMenuItemSelected(copyContent, fragmentActivity,
                    isAllowDeleteComment, isAuthor, isShowDeleteReason, position, data, dialog));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts on the chosen menu id and dismisses the dialog in every case. Deleting one's own reply
     * asks for confirmation without a reason. Deleting another's opens the reason picker only when
     * deletion is allowed or the user is the object's author; otherwise the delete item does
     * nothing.
     */
    private void onMenuItemSelected(String copyContent,
                                    FragmentActivity fragmentActivity,
                                    boolean isAllowDeleteComment,
                                    boolean isAuthor,
                                    boolean isShowDeleteReason,
                                    int position,
                                    HxActionData data,
                                    DialogInterface dialog) {
        switch (data.id) {
            case 601:       // 复制
                Utils.doCopy(copyContent);
                Toasts.showShort(R.string.copy_success);
                break;
            case 602:     // 删除
                if (replyComment.isMyComment()) {
                    showDeleteDialog(fragmentActivity, null);
                } else if (isAllowDeleteComment || isAuthor) {
                    showDeleteReasonDialog(fragmentActivity, isAllowDeleteComment, isShowDeleteReason);
                }
                break;
            case 603:     // 举报
                reportComment();
                break;
            default:
                break;

        }
        dialog.dismiss();
    }

    /**
     * Shows the more popup anchored to mIvMore. CommentPermissions works from a temporary
     * CommentItem holding only the reply's user and fold flags, together with adapterParams. Each
     * action closes the popup when done, except the early returns for a failed login check or a
     * context that is not a FragmentActivity, which leave it open.
     */
    private void showMoreMenu() {
        CommentItem commentItem = new CommentItem();
        commentItem.user_info = replyComment.user_info;
        commentItem.isFold = replyComment.isFold;
        commentItem.isManualUnfold = replyComment.isManualUnfold;
        CommentPermissions permissions = new CommentPermissions(commentItem, adapterParams);
        CommentMoreParams mParam = new CommentMoreParams();
        mParam.set_allow_delete_comment(permissions.allowDeleteComment());
        mParam.setShowReport(permissions.showReport());
        CommentMoreDialogViewBinder viewBinder = CommentMoreDialogViewBinder.newInstance(context, mParam);
        CommentPopupManager morePopup = CommentPopupManager.getInstance();
        morePopup.show(context, viewBinder.getView(), mIvMore);
        viewBinder.setArgs(new Bundle());

        viewBinder.setOnActionListener((binder, action) -> {
            switch (action) {
                case 1:     // 回复
                    if (!LoginManager.checkLogin(context)) {
                        return;
                    }
                    if (replyComment.isAllowinteraction()) {
                        BreakOffController.getInstance()
                                .setContext(context)
                                .showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
                        break;
                    }
                    // 跳转到评论进行回复
                    location = new int[2];
                    if (mIvMore != null) {
                        mIvMore.getLocationOnScreen(location);
                    }
                    replyToComment();
                    break;
                case 2:     // 分享
                    // Share needs shareInfo from the adapter; without it the action only closes
                    // the popup. The card combines this reply's user, counts, text and time with
                    // the shared object's title and image.
                    if (adapterParams != null && adapterParams.getShareInfo() != null) {
                        HxShareInfo shareInfo = adapterParams.getShareInfo();
                        ShareCommentInfo commentInfo = new ShareCommentInfo();
                        commentInfo.user = replyComment.user_info;
                        commentInfo.agreeNum = replyComment.agree_num;
                        commentInfo.content = replyComment.content;
                        commentInfo.disagreeNum = replyComment.disagree_num;
                        commentInfo.headerImageUrl = shareInfo.share_img;
                        commentInfo.title = shareInfo.share_title;
                        commentInfo.shareInfo = shareInfo;
                        commentInfo.time = replyComment.time;
                        commentInfo.objectType = adapterParams.getObjectType();
                        commentInfo.origin = adapterParams.getOrigin();
                        commentInfo.commentId = replyComment.comment_id;
                        commentInfo.showAgreeAndDisagree = true;
                        SharePreviewActivity.startWithArgs(context, commentInfo, 8);
                    }
                    break;
                case 3:     // 折叠
                    foldComment();
                    break;
                case 4:     // 删除
                    if (!(context instanceof FragmentActivity)) {
                        return;
                    }
                    FragmentActivity fragmentActivity = (FragmentActivity) context;
                    // Own replies go to the confirm dialog. Others need delete or report
                    // permission and then open the reason picker, which is told whether deletion
                    // is allowed and whether to show a reason.
                    if (replyComment.isMyComment()) {
                        // 提示是否删除
                        showDeleteDialog(fragmentActivity, null);
                    } else if (permissions.canDelete() || permissions.canReport()) {
                        // 删除他人的评论，需展示删除原因
                        showDeleteReasonDialog(fragmentActivity, permissions.canDelete(), permissions.showDeleteReason());
                    }
                    break;
                case 5:     // 举报
                    reportComment();
                    break;
                default:
                    break;
            }
            morePopup.dismiss();
        });
    }

    /**
     * Sends the fold request and folds locally at once, without waiting. The response is only
     * logged, so the row stays folded whatever the server returns.
     */
    private void foldComment() {
        sendFoldRequest();
        replyComment.isFold = true;
        replyComment.isManualUnfold = false;
        renderContent();
    }

    private void sendFoldRequest() {
        CommentModel.newInstance().foldComment(replyComment.comment_id)
                .subscribe(new SubscriberExtension<Response<HttpResponse<String>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<String>> stringResponse) {
                        LogUtil.d("comment_debug", "response : " + stringResponse);
                    }
                });
    }

    private void reportComment() {
        int mCurrentType = 4;
        // The cast requires context to be an Activity.
        new ReportDialogController((Activity) context).setType(mCurrentType).setContentId(replyComment.comment_id).show();
    }

    /**
     * Receives praise and disagree broadcasts on the main thread, including those this holder
     * posted. Only an event whose comment id equals the bound reply's id is applied: all four
     * counter values are copied and redrawn. If adapterParams marks the current user as the object
     * author, praise sets isAuthorPraised to the event's boolean and disagree clears it, and the
     * label is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event actionEvent) {
        if (actionEvent == null) {
            return;
        }
        if ("com.galnera.actions_comment_praise".equals(actionEvent.getAction())) {
            String commentId = actionEvent.getBundle().getString("com.galnera.arg_comment__id");
            boolean isPraise = actionEvent.getBundle().getBoolean("com.galnera.arg_boolean");
            // Guards against a holder with no item bound yet and against events without an id.
            if (replyComment == null || commentId == null) {
                return;
            }
            // 判断是否是当前对象
            if (commentId.equals(replyComment.comment_id)) {
                CommentPramsEventInfo info = (CommentPramsEventInfo) actionEvent.getBundle().getSerializable("com.galnera.arg_data");
                if (null != info) {
                    replyComment.is_agree = info.is_agree;
                    replyComment.is_disagree = info.is_disagree;
                    replyComment.agree_num = info.agree_num;
                    replyComment.disagree_num = info.disagree_num;
                    refreshAfterEvent();
                }
                String uid = UserManager.get() != null ? UserManager.get().getUid() : null;
                if (adapterParams == null) {
                    return;
                }
                if (adapterParams.isAuthor(uid)) {
                    replyComment.isAuthorPraised = isPraise;
                    refreshAuthorPraised();
                }
            }
        } else if ("com.galnera.actions_comment_disagree".equals(actionEvent.getAction())) {
            String commentId = actionEvent.getBundle().getString("com.galnera.arg_comment__id");
            if (replyComment == null || commentId == null) {
                return;
            }
            // 判断是否是当前对象
            if (commentId.equals(replyComment.comment_id)) {
                CommentPramsEventInfo info = (CommentPramsEventInfo) actionEvent.getBundle().getSerializable("com.galnera.arg_data");
                if (null != info) {
                    replyComment.is_agree = info.is_agree;
                    replyComment.is_disagree = info.is_disagree;
                    replyComment.agree_num = info.agree_num;
                    replyComment.disagree_num = info.disagree_num;
                    refreshAfterEvent();
                }
                String uid = UserManager.get() != null ? UserManager.get().getUid() : null;
                if (adapterParams == null) {
                    return;
                }
                if (adapterParams.isAuthor(uid)) {
                    replyComment.isAuthorPraised = false;
                    refreshAuthorPraised();
                }
            }
        }
    }

    private void refreshExcellentIcon() {
        // is_rank decides the excellent badge. setItem hides it again for deleted replies.
        mExcellentCommentIv.setVisibility(replyComment.is_rank ? View.VISIBLE : View.GONE);
    }

    /**
     * The label text prefers the adapter's custom text and falls back to the resource string. It
     * is shown only when the commenter is not the author and the author praised the reply.
     */
    private void refreshAuthorPraised() {
        if (replyComment == null) {
            return;
        }
        CharSequence text = "";
        if (adapterParams != null && ObjectUtils.isNotEmpty(adapterParams.getAuthorPraisedText())) {
            text = adapterParams.getAuthorPraisedText();
        }
        ViewUtils.setText(ObjectUtils.isNotEmpty(text) ? text : context.getText(R.string.author_praised), mAuthorPraisedTv);
        ViewUtils.setVisibility(!replyComment.isAuthor && replyComment.isAuthorPraised ? View.VISIBLE : View.GONE, mAuthorPraisedTv);
    }

    /**
     * Both rows are redrawn together, since praise and disagree results and rollbacks can change
     * all four values.
     */
    private void refreshCounters() {
        refreshDisagreeState();
        refreshPraiseState();
    }

    private void refreshAfterEvent() {
        refreshCounters();
    }

    /**
     * Subscribed once per holder, from the constructor. Praise and disagree taps are throttled to
     * the first in each second, so a double tap sends one request, and errors on those streams are
     * swallowed. An image tap opens the first image's original picture, with its tailored version
     * as thumbnail.
     */
    private void bindClickEvents() {
        RxView.clicks(mPraiseAll).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                this::onPraiseClicked,
                ChildCommentViewHolder::onPraiseError
        );
        RxView.clicks(mOpposeAll).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onDisagreeClick();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        ViewClick.clicks(mImageIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // The image view is visible only when imageList is non-empty, which these get(0)
                // calls rely on.
                String openUrl = replyComment.imageList.get(0).getOrigin_pic();
                String thumbUrl = replyComment.imageList.get(0).getTailored_pic();
                Picture picture = new Picture(openUrl, thumbUrl);
                PictureActivity.startWithSharedView(context, picture, null);
            }
        });
    }

    private void onPraiseClicked(Void aVoid) {
        onPraiseClick();
    }

    /**
     * Errors from the praise click stream are dropped.
     */
    private static void onPraiseError(Throwable throwable) {
    }

    /**
     * setItem and renderContent read these params when they run, so a value set after binding
     * affects rendering only from the next bind. Menus, reply and delete read it when they are
     * used.
     */
    public void setAdapterParams(CommentListAdapterParams adapterParams) {
        this.adapterParams = adapterParams;
    }

    /**
     * String origin passed to nickname routing and to praise and disagree events. It is separate
     * from the int origin in the extras and in adapterParams.
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
