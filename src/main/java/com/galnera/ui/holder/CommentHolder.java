/*
 * Renders one comment row in a comment list and handles the user actions on it. setData copies a
 * CommentItem into the bound views: foldable or collapsible span text, avatar, name, time, praise
 * and oppose counts, badges and a nested list of replies. Praise and oppose change the item at
 * once, call the server, roll back on error, and on success post an EventBus Event that registered
 * holders receive, this one included, to refresh the author-praised tag. Taps open a reply editor
 * or the more popup, which is kept as the adapter's footer, and long presses open a
 * copy/delete/report menu. The setters for origin, article, adapter and params must run before
 * setData, because most paths read those fields.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialImageUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;
import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.comment.CommentRemoveEventBusInfo;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.comment.viewbinder.CommentMoreDialogViewBinder;
import com.galnera.component.net.HXResponseCode;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.ActionDialog;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.comment.CommentDeleteHelper;
import com.galnera.module.comment.CommentMenuDialog;
import com.galnera.module.comment.CommentCommon;
import com.galnera.module.comment.CommentTrackHelper;
import com.galnera.module.moment.binder.widget.TempCollapseLayout;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.ui.adapter.CommentAdapter;
import com.galnera.ui.adapter.ChildCommentAdapter;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UMUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.poputils.CommentPopupManager;
import com.galnera.widget.AlertDialog;
import com.galnera.widget.UserMarkFrameLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.comment.CommentDeleteEvent;
import com.galnera.component.event.Event;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.module.moment.binder.widget.listener.IClickFoldListener;
import com.galnera.component.animation.ViewAnimator;
import com.galnera.common.controller.BreakOffController;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ItemBinder.setData and the view callbacks onClick and onLong all act on this one instance, so
 * commentItem is whatever item setData last received.
 */
public class CommentHolder extends BaseViewHolder implements ItemBinder<CommentItem>, View.OnClickListener {
    public static final int itemLayoutRes = R.layout.item_article_detail_comment;
    /**
     * An item marked collapse whose measured text reaches 12 lines is shown folded. setDefaultLine
     * receives foldLineLimit - 2 = 10.
     */
    public static final int foldLineLimit = 12;

    @Bind(R.id.tv_username)
    TextView mTvUserName;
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
    /**
     * Wraps the comment's TextView. It receives the span text and switches between folded and full
     * display.
     */
    @Bind(R.id.tv_content)
    TempCollapseLayout mClContent;
    @Bind(R.id.rel_commentboot)
    RelativeLayout mRelComment;
    @Bind(R.id.tv_releasetime)
    TextView mTvReleaseTime;
    @Bind(R.id.iv_more)
    ImageView mIvMore;
    @Bind(R.id.recyclerview_comment)
    RecyclerView mReplyCommentRecyclerview;
    @Bind(R.id.view_bottom_line)
    View mViewBootLine;
    /**
     * Hidden together with mIvMore when the item does not allow actions.
     */
    @Bind(R.id.ll_bottom_menu)
    ViewGroup mBottomMenu;
    @Bind(R.id.iv_comment_label_right)
    ImageView mCommentLabelRightIv;
    @Bind(R.id.iv_comment_label_left)
    ImageView mCommentLabelLeftIv;
    /**
     * Holds the more popup. It is handed to the adapter as its footer, and its visibility is what
     * showMoreMenu toggles on.
     */
    @Bind(R.id.fl_pop_more)
    FrameLayout mPopMoreFl;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    @Bind(R.id._fl_user_header_all)
    ViewGroup mUserHeaderAll;
    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.tv_author)
    View mAuthorTv;
    @Bind(R.id.tv_author_praised)
    View mAuthorPraisedTv;

    private ImageOptions avatarOptions;
    private Context context;
    /**
     * Set only by setData. Most handlers dereference it without a null check, so they rely on
     * setData having run with a non-null item.
     */
    private CommentItem commentItem;
    private ChildCommentAdapter replyAdapter;
    /**
     * Kept in a field because the confirm dialog's button lambdas dismiss it. It is assigned
     * before show, so the lambdas see it.
     */
    private AlertDialog dialog;
    /**
     * Shared list parameters. Several actions write needLogin on it just before shouldShowPopup
     * passes it to the popup manager.
     */
    private CommentAdapter.ParamsEntity paramsEntity;
    private ArticleContent articleContent;
    /**
     * Compared with "6009" and "6014" to choose tracking and article-author rules, and forwarded
     * in events and editor launches.
     */
    private String origin;
    private boolean highlighted;
    private CommentAdapter commentAdapter;

    // 用于计算评论内容的行数
    private StaticLayout staticLayout;

    public CommentHolder(View itemView) {
        super(itemView);
        // Views must be bound before bindClickEvents runs, because that method subscribes to
        // mPraiseAll and mOpposeAll.
        ButterKnife.bind(this, itemView);
        HXEventBusAutoManager.get().registerWhileAttached(itemView, this);

        // Prefers the owning Activity because later paths cast context to Activity or
        // FragmentActivity. If the lookup throws, the plain view context is used.
        try {
            this.context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            this.context = itemView.getContext();
        }

        // DISK_CACHE_ALL together with circleCrop gives round avatars, and the same
        // placeholder is shown while loading and on error.
        this.avatarOptions = new ImageOptions()
                .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        bindClickEvents();
    }

    /**
     * Redraws both vote buttons from commentItem. It is used after a toggle and again after a
     * rollback.
     */
    private void refreshActionStates() {
        refreshOpposeView();
        refreshPraiseView();
    }

    private void reportComment(CommentItem commentItem) {
        UMUtils.longTipOff(paramsEntity.umengType);
        // Casting context to Activity requires this holder to sit in an Activity-backed context.
        new ReportDialogController((Activity) context)
                .setType(4)
                .setContentId(commentItem.comment_id)
                .show();
    }

    /**
     * Changes the item before asking the server. temporaryStorage snapshots the item before
     * setDisagreeStatus flips it, the buttons update and animate at once, and the request carries
     * the new state. For example, a tap with is_disagree false sends true. If the request then
     * fails while the activity is alive, rollback restores false and the buttons are redrawn.
     */
    private void submitOppose() {
        commentItem.temporaryStorage();
        commentItem.setDisagreeStatus(!commentItem.is_disagree);
        refreshActionStates();
        new ViewAnimator().animate(mIvOppose);
        DataRepository.getInstance()
                .disagree(commentItem.is_disagree,
                        String.valueOf(commentItem.comment_id),
                        String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        if (commentItem != null) {
                            commentItem.rollback();
                            refreshActionStates();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }
                        if (commentItem == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("com.galnera.arg_boolean", commentItem.is_disagree);
                        bundle.putString("com.galnera.arg_id", paramsEntity.contentId);
                        bundle.putInt("com.galnera.arg_number", commentItem.disagree_num);
                        bundle.putString("com.galnera.arg_comment__id", commentItem.comment_id);
                        bundle.putString("com.galnera.arg_origin", origin);
                        EventBus.getDefault().post(new Event("com.galnera.actions_comment_disagree", bundle));
                    }
                });
    }

    /**
     * Follows the same optimistic flow as submitOppose. Tracking uses the new state: agreeOk fires
     * when the tap turns praise on, and agreeNo when it turns praise off.
     */
    private void submitPraise() {
        commentItem.temporaryStorage();
        commentItem.setPraiseStatus(!commentItem.is_agree);
        if (commentItem.is_agree) {
            UMUtils.agreeOk(paramsEntity.umengType);
        } else {
            UMUtils.agreeNo(paramsEntity.umengType);
        }
        refreshActionStates();
        new ViewAnimator().animate(mIvPraise);
        DataRepository.getInstance().agree(commentItem.is_agree,
                String.valueOf(commentItem.comment_id),
                String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        if (commentItem != null) {
                            commentItem.rollback();
                            refreshActionStates();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }
                        if (commentItem == null) {
                            return;
                        }
                        // arg_comment__id is the key onMessageEvent matches on, and arg_boolean
                        // tells it whether praise was added or removed.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("com.galnera.arg_boolean", commentItem.is_agree);
                        bundle.putString("com.galnera.arg_id", paramsEntity.contentId);
                        bundle.putInt("com.galnera.arg_number", commentItem.agree_num);
                        bundle.putString("com.galnera.arg_comment__id", commentItem.comment_id);
                        bundle.putString("com.galnera.arg_origin", origin);
                        EventBus.getDefault().post(new Event("com.galnera.actions_comment_praise", bundle));
                    }
                });
    }


    /**
     * The more popup lives in the adapter's footer, so hiding it means setting the footer's
     * visibility. Nothing happens when no adapter was set.
     */
    private void dismissPopup(int v) {
        if (commentAdapter == null) {
            return;
        }
        commentAdapter.setFooterVisibility(v);
    }

    /**
     * Icon and number colour both follow is_disagree. ThemeUtils maps each resource for the
     * current theme, and Utils.affectNumConvert formats the count for display.
     */
    private void refreshOpposeView() {
        mIvOppose.setImageResource(ThemeUtils.getResId(context,
                commentItem.is_disagree ? R.drawable.bg_comment_oppose_true : R.drawable.bg_comment_oppose_false));
        mTvOpposeNumber.setText(Utils.affectNumConvert(commentItem.disagree_num));
        mTvOpposeNumber.setTextColor(ThemeUtils.getColor(
                context, commentItem.is_disagree ? R.color.dn_number_10 : R.color.dn_number_1));
    }

    private void refreshPraiseView() {
        mIvPraise.setImageResource(ThemeUtils.getResId(context,
                commentItem.is_agree ? R.drawable.bg_comment_praise_true : R.drawable.bg_comment_praise_false));
        mTvPraiseNumber.setTextColor(ThemeUtils.getColor(
                context, commentItem.is_agree ? R.color.dn_number_2 : R.color.dn_number_1));
        mTvPraiseNumber.setText(Utils.affectNumConvert(commentItem.agree_num));
    }

    /**
     * needLogin is cleared before shouldShowPopup, so the intercept sees false for sharing. If the
     * intercept claims the tap, only the popup is hidden. Otherwise the item's id, user and vote
     * state are copied into CommentShareParams and posted as an Event for the page to handle.
     */
    private void shareComment() {
        UMUtils.shareClick(paramsEntity.umengType);
        paramsEntity.needLogin = false;
        if (shouldShowPopup()) {
            dismissPopup(View.GONE);
            return;
        }
        CommentShareParams shareParameter = new CommentShareParams(commentItem);
        shareParameter.commentId = commentItem.comment_id;
        shareParameter.shareUrl = paramsEntity.shareUrl;
        shareParameter.user = commentItem.user_info;
        shareParameter.origin = origin;
        shareParameter.is_agree = commentItem.is_agree;
        shareParameter.agree_num = commentItem.agree_num;
        shareParameter.is_disagree = commentItem.is_disagree;
        shareParameter.disagree_num = commentItem.disagree_num;
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", shareParameter);
        EventBus.getDefault().post(new Event("com.galnera.actions_article_comment_share", bundle));
        dismissPopup(View.GONE);
        LogUtil.d("shareCountApi", "点击的评论的 id=" + commentItem.comment_id);

    }

    /**
     * Builds the comment text, measures it and picks the display mode. A folded item shows a
     * clickable "already folded" text and icon instead of its content, while other items show
     * content. Folded or manually unfolded items also get a small why-fold link while its click
     * count is under 3. Any exception is printed and swallowed, which can leave the views partly
     * updated.
     */
    private void updateContentView() {
        try{
            final TextView textView = mClContent.getTextView();
            SimplifySpanBuild builder = new SimplifySpanBuild();
            if (commentItem.isFold) {
                // The themed fold icon is decoded again on each render, and its own pixel size is
                // used as the span size.
                Bitmap bitmap = BitmapFactory.decodeResource(
                        context.getResources(),
                        ThemeUtils.getResId(context, R.drawable.icon_fold_white_article));
                SpecialImageUnit imageSpan = new SpecialImageUnit(context, bitmap, bitmap.getWidth(), bitmap.getHeight())
                        .setGravity(ImageSpan.ALIGN_BASELINE);
                SpecialTextUnit specialTextUnit = new SpecialTextUnit(context.getString(R.string.comment_already_fold) + "  ");
                builder.appendMultiClickable(
                        new SpecialClickableUnit(textView, foldListener)
                                .setNormalTextColor(ThemeUtils.getColor(context, R.color.dn_content_2)),
                        specialTextUnit,
                        imageSpan)
                        .append(new SpecialTextUnit(" ")
                                .setClickableUnit(new SpecialClickableUnit(textView, blankSpanListener)));
            } else {
                builder.append(new SpecialTextUnit(commentItem.content));
            }

            boolean isFold = commentItem.isFold || commentItem.isManualUnfold;
            // Each tap on the why-fold link calls setWhyFoldClickCount. Once getWhyFoldClickCount
            // returns 3 or more, the link is no longer appended.
            if (isFold && PersistenceUtils.getWhyFoldClickCount() < 3) {
                builder.append(new SpecialTextUnit(context.getString(R.string.line_break)))
                        .append(
                                new SpecialTextUnit(context.getString(R.string.why_fold))
                                        .setClickableUnit(new SpecialClickableUnit(textView, foldListener))
                                        .setTextSize(12.0F)
                                        .setTextColor(ThemeUtils.getColor(context, R.color.dn_special_1))
                        )
                        .append(new SpecialTextUnit(" ")
                                .setClickableUnit(new SpecialClickableUnit(textView, blankSpanListener))
                                .setTextColor(ThemeUtils.getColor(context, R.color.dn_special_1)));
            }
            mClContent.setDefaultLine(foldLineLimit - 2);
            if (textView != null) {
                SpannableStringBuilder spBuilder = builder.build();
                textView.setText(spBuilder);
                TextPaint textPaint = textView.getPaint();
                // Measures against the full screen width less 32 dp rather than the TextView's own
                // width. For example, a 1080 px screen at density 3 gives 1080 - 96 = 984 px.
                int mTextWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
                staticLayout = new StaticLayout(spBuilder, textPaint, mTextWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                // lineCount is saved on the item and drives the collapse choice below. It is
                // measured for whatever text was built, including the folded placeholder.
                commentItem.lineCount = staticLayout.getLineCount();
            }


            // Folded or manually unfolded items hide mRelComment and always show the whole built
            // text.
            if (isFold) {
                mRelComment.setVisibility(View.GONE);
                mClContent.showFullTextWithBlankLine();
            } else {
                mRelComment.setVisibility(View.VISIBLE);
                LogUtil.d("testCollapse", "mItem.collapse= " + commentItem.collapse + " ,mItem.lineCount= " + commentItem.lineCount);

                // Only items marked collapse can fold. With collapse true, 15 measured lines gives
                // 15 >= 12 and the text folds, while 8 lines shows in full. With collapse false
                // the full text always shows.
                if (commentItem.collapse) {
                    if (commentItem.lineCount >= foldLineLimit) {
                        mClContent.setFolded(true);
                    } else {
                        mClContent.showFullTextNoMore();
                    }
                } else {
                    mClContent.showFullTextNoMore();
                }
            }

            // Any call from the fold toggle clears collapse on the item, whatever folded says, so
            // later binds of this item show it in full.
            mClContent.setFoldListener(new IClickFoldListener() {
                @Override
                public void call(boolean folded) {
                    commentItem.collapse = false;
                }
            });


            // Runs on every render, so the author tags follow fold changes made through
            // foldListener and foldComment.
            updateAuthorTags();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * This is the owner's confirm path, and confirming deletes with a null reason. The dialog is
     * shown unless context is a BaseActivity that is finishing.
     */
    private void showDeleteDialog(CommentItem item) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.remove_this_moment))
                .setMessage(context.getString(R.string.remove_no_recovery))
                .setPositiveButton(context.getString(R.string.delet_sure), (dialogInterface, which) -> {
                    dialog.dismiss();
                    deleteComment(item, null);
                })
                .setNegativeButton(context.getString(R.string.cancel), (dialogInterface, which) -> {
                    dialog.dismiss();
                });
        dialog = builder.create();
        if (context != null) {
            if (!(context instanceof BaseActivity) || !((BaseActivity) context).isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * y is the on-screen top of mRelComment, passed on to the editor launch. Nothing launches
     * without the comment author's uid, and a null articleContent sends an empty aid.
     */
    private void openReplyEditor(int y) {
        if (commentItem == null || commentItem.user_info == null
                || TextUtils.isEmpty(commentItem.user_info.uid)) {
            return;
        }
        SubmitCommentActivity.launchSecondaryReply(context,
                origin,
                commentItem.user_info.uid,
                commentItem.parent_comment_id,
                commentItem.comment_id,
                commentItem.user_info.username,
                paramsEntity.objectType,
                y,
                articleContent == null ? "" : articleContent.aid,
                new CommentSubmitLaunchParameter());
    }


    /**
     * Origin "6014" is tracked under timeline_detail and "6009" under article_detail. Any other
     * origin sends nothing.
     */
    private void trackFoldClick() {
        if (String.valueOf(6014).equals(origin)) {
            BaseUMTracker.track("timeline_detail", "点击评论区-为何折叠的数量");
        }
        if (String.valueOf(6009).equals(origin)) {
            BaseUMTracker.track("article_detail", "点击评论区-为何折叠的数量");
        }
    }

    /**
     * The author tag follows isAuthor alone. The author-praised tag needs all of these: not the
     * author's own comment, praised by the author, and neither folded nor manually unfolded. So a
     * folded comment the author praised shows no tag.
     */
    private void updateAuthorTags() {
        if (commentItem == null) {
            return;
        }
        // 是作者的评论
        ViewUtils.setVisibility(commentItem.isAuthor ? View.VISIBLE : View.GONE, mAuthorTv);

        // 是作者赞过
        ViewUtils.setVisibility((!commentItem.isAuthor && commentItem.isAuthorPraised && !commentItem.isFold && !commentItem.isManualUnfold) ? View.VISIBLE : View.GONE,
                mAuthorPraisedTv);
    }


    /**
     * Only objectType "1" goes through CommentPopupManager. A true result means the manager took
     * over, and the caller must stop. The cast requires an Activity context.
     */
    private boolean shouldShowPopup() {
        if ("1".equals(paramsEntity.objectType)) {
            return CommentPopupManager.getInstance().intercept((Activity) context, paramsEntity);
        }
        return false;
    }


    /**
     * 点击展开， 埋点
     */
    private void trackExpandClick() {
        // Uses the same origin mapping as trackFoldClick, for the expand event.
        if (String.valueOf(6014).equals(origin)) {
            BaseUMTracker.track("timeline_detail", "点击评论区-展开查看的数量");
        }
        if (String.valueOf(6009).equals(origin)) {
            BaseUMTracker.track("article_detail", "点击评论区-展开查看的数量");
        }
    }

    /**
     * Shared by the "already folded" unit and the why-fold link, which it tells apart by the
     * clicked text. Any text other than the why-fold string unfolds the item. The item then gets
     * isManualUnfold true, which still blocks content taps in onClick and selects the fold menu in
     * showActionMenu.
     */
    private OnClickableSpanListener foldListener = new OnClickableSpanListener() {
        @Override
        public void onLongClick(TextView widget, String text) {
        }

        @Override
        public void onClick(TextView widget, String text) {
            if (context.getString(R.string.why_fold).equals(text)) {
                PersistenceUtils.setWhyFoldClickCount();
                CommentTrackHelper.with(context).showWhyFold();
                trackFoldClick();
            } else {
                commentItem.isFold = false;
                commentItem.isManualUnfold = true;
                updateContentView();
                trackExpandClick();
            }
        }
    };

    /**
     * Both handlers are empty, so taps on the spaces that carry this listener do nothing.
     */
    private OnClickableSpanListener blankSpanListener = new OnClickableSpanListener() {
        @Override
        public void onLongClick(TextView widget, String text) {

        }

        @Override
        public void onClick(TextView widget, String text) {

        }
    };

    /**
     * Reached from the more popup. The checks run in order: login (the reply click is still
     * tracked when not logged in), the interaction-ban dialog, the popup intercept, and finally
     * the editor, opened at mRelComment's screen y.
     */
    private void onReplyClicked() {
        if (!LoginManager.checkLogin(context)) {
            UMUtils.replyClick(paramsEntity.umengType);
            return;
        }
        if (commentItem.isNotAllowinteraction()) {
            BreakOffController.getInstance().setContext(context).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
            dismissPopup(View.GONE);
            return;
        }
        paramsEntity.needLogin = true;
        if (shouldShowPopup()) {
            dismissPopup(View.GONE);
            return;
        }

        int[] location = new int[2];
        mRelComment.getLocationOnScreen(location);
        openReplyEditor(location[1]);
        dismissPopup(View.GONE);
        UMUtils.replyClick(paramsEntity.umengType);
    }


    private void copyComment(CommentItem item) {
        // Copies the raw content string, not the rendered spans.
        Utils.doCopy(item.content);
        Toasts.showShort(R.string.content_copy_to_clipboardm_success);

        // 埋点
        UMUtils.longCopy(paramsEntity.umengType);
    }

    /**
     * Rebinds every view from item. A null item leaves the previous binding untouched.
     * item.user_info is dereferenced without checks, so it must be non-null.
     */
    @Override
    public void setData(CommentItem item) {
        if (item == null) {
            return;
        }
        long checkTime = System.currentTimeMillis();
        commentItem = item;
        // defriend_relation is copied before rendering, so the item carries the article's value
        // whenever an article was supplied.
        if (articleContent != null) {
            item.defriend_relation = articleContent.defriend_relation;
        }
        updateContentView();

        if (item.isShowBottomLine) {
            mViewBootLine.setVisibility(View.VISIBLE);
        } else {
            mViewBootLine.setVisibility(View.GONE);
        }
        ImageLoader.displayImage(context, mAvatarIv, CDNImageArguments.getSmallAvatarUrl(item.user_info.avatar), avatarOptions);
        mAvatarMarkIv.setVisibility(item.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);

        mTvUserName.setText(item.user_info.username);
        mTvReleaseTime.setText(item.showTime);
        mUmlLayout.setData(commentItem.user_info);
        refreshPraiseView();
        refreshOpposeView();
        if (item.reply != null && item.reply.datalist != null) {
            mReplyCommentRecyclerview.setVisibility(View.VISIBLE);
            initReplyList();
        } else {
            mReplyCommentRecyclerview.setVisibility(View.GONE);
        }
        // showMore is a one-shot request. It is cleared before the menu opens, so a later rebind
        // does not open the menu again.
        if (commentItem.showMore) {
            commentItem.showMore = false;
            showMoreMenu(mIvMore);
        } else {
            mPopMoreFl.setVisibility(View.GONE);
        }

        updateLabels();
        // Items that do not allow actions lose both the more button and the bottom menu.
        boolean hadAction = commentItem.isNotAllowAction();
        mIvMore.setVisibility(hadAction ? View.GONE : View.VISIBLE);
        mBottomMenu.setVisibility(hadAction ? View.GONE : View.VISIBLE);

        long useTime = System.currentTimeMillis() - checkTime;
        LogUtil.d("APM_consume_time_print", "总耗时：" + useTime);
    }

    private void initReplyList() {
        long startTime = System.currentTimeMillis();
        if (mReplyCommentRecyclerview == null || commentItem == null) {
            return;
        }
        if (commentItem == null || commentItem.reply == null || commentItem.reply.datalist == null) {
            return;
        }
        // The layout manager and adapter are created once per holder and kept across rebinds. Only
        // the data and parameters are pushed again for each item.
        if (mReplyCommentRecyclerview.getLayoutManager() == null) {
            mReplyCommentRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        }
        // A single ChildCommentAdapter is reused across rebinds, and its data is replaced on every bind.
        if (replyAdapter == null) {
            replyAdapter = new ChildCommentAdapter();
            mReplyCommentRecyclerview.setAdapter(replyAdapter);
        }
        replyAdapter.setCommentId(commentItem.comment_id);
        replyAdapter.setList(commentItem.reply.datalist);
        replyAdapter.addParams(paramsEntity);
        replyAdapter.addParentAdapter(commentAdapter);
        replyAdapter.setFrom(origin);
        replyAdapter.setArticleContent(articleContent);

        long endTime = System.currentTimeMillis() - startTime;
        LogUtil.d("initComment_方法耗时_heiheihei：", "checkCommentNull 耗时：" + endTime);
    }

    /**
     * 更新评论标签
     */
    private void updateLabels() {
        // Shows up to two badges. The right one appears when any of rank, point or recommend is
        // set, and the left one only when rank is combined with point or recommend. With rank, the
        // right badge is excellent and the left is point, else recommend. Without rank, the right
        // badge is point first, else recommend. For example, rank plus recommend gives excellent
        // on the right and recommend on the left.
        mCommentLabelRightIv.setVisibility((commentItem.is_rank || commentItem.is_point || commentItem.is_recommend) ? View.VISIBLE : View.GONE);
        mCommentLabelLeftIv.setVisibility((commentItem.is_rank && (commentItem.is_point || commentItem.is_recommend)) ? View.VISIBLE : View.GONE);

        if (commentItem.is_rank) {
            mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_excellent_comment);
            if (commentItem.is_point) {
                mCommentLabelLeftIv.setBackgroundResource(R.drawable.ic_point);
            } else if (commentItem.is_recommend) {
                mCommentLabelLeftIv.setBackgroundResource(R.drawable.ic_recommend);
            }
        } else {
            if (commentItem.is_point) {
                mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_point);
            } else if (commentItem.is_recommend) {
                mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_recommend);
            }
        }
    }


    /**
     * throttleFirst(1 s) lets the first tap through and drops the others within the next second,
     * so each button sends at most one toggle per second. The empty error handlers keep RxJava
     * from raising OnErrorNotImplementedException.
     */
    private void bindClickEvents() {
        RxView.clicks(mPraiseAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::submitPraise, CommentHolder::onPraiseError);
        RxView.clicks(mOpposeAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::submitOppose, CommentHolder::onOpposeError);
    }

    /**
     * Content-area taps open the reply editor only for items that are neither folded, manually
     * unfolded nor action-restricted. The popup is hidden before the login check, and needLogin is
     * set before shouldShowPopup reads it. Avatar and username taps route to the user, and iv_more
     * toggles the popup.
     */
    @Override
    @OnClick({R.id.ll_rootview, R.id.tv_content, R.id.tv_username,
            R.id.iv_avatar, R.id.iv_more, R.id.fold_text, R.id.rel_commentboot})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_rootview:
            case R.id.tv_content:
            case R.id.fold_text: {
                if (commentItem.isFold || commentItem.isManualUnfold || commentItem.isNotAllowAction()) {
                    return;
                }
                dismissPopup(View.GONE);
                if (!LoginManager.checkLogin(context)) {
                    return;
                }
                paramsEntity.needLogin = true;
                if (shouldShowPopup()) {
                    return;
                }
                if (commentItem.isNotAllowinteraction()) {
                    BreakOffController.getInstance().setContext(context).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
                    return;
                }
                int[] location = new int[2];
                mRelComment.getLocationOnScreen(location);
                openReplyEditor(location[1]);
                break;
            }
            case R.id.iv_more: {
                showMoreMenu(v);
                break;
            }
            case R.id.tv_username:
            case R.id.iv_avatar: {
                CommentCommon.nicknameRoute(context, origin, commentItem.user_info);
                break;
            }
        }
    }

    /**
     * Returning true consumes the long press for every id, so no click follows it.
     */
    @OnLongClick({R.id.ll_rootview, R.id.tv_content, R.id.fold_text, R.id.view_blank_line})
    public boolean onLong(View v) {
        switch (v.getId()) {
            case R.id.ll_rootview:
            case R.id.tv_content:
            case R.id.fold_text:
            case R.id.view_blank_line: {
                showActionMenu(commentItem);
                break;
            }
        }
        return true;
    }

    /**
     * reason is null for an owner delete, and the picked text for a delete with a reason. A
     * response without body data counts as failure: it shows server_busy and removes nothing.
     */
    private void deleteComment(CommentItem item, String reason) {
        Observable<Response<HttpResponse<CommunalEntity>>> observable = CommentModel.newInstance()
                .reqRemoveComment(item.comment_id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Under a BaseActivity the subscription below is bound to its lifecycle, so a result is
        // not handled after destroy.
        if (context instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Toasts.showShort(context.getString(R.string.del_error));
            }

            @Override
            public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                if (response == null || response.body() == null || response.body().data == null) {
                    Toasts.showShort(context.getString(R.string.server_busy));
                    return;
                }
                // The removal events are posted before the success toast. The remove Event that
                // follows reads its id from commentItem, the item bound when the response arrives.
                notifyCommentRemoved(item);
                Toasts.showShort(context.getString(R.string.del_comment_success));

                Bundle bundle = new Bundle();
                bundle.putString("com.galnera.arg_id", commentItem.comment_id);
                bundle.putString("com.galnera.arg_origin", origin);
                bundle.putString("com.galnera.arg_object_id", articleContent == null ? "" : articleContent.aid);
                EventBus.getDefault().post(new Event("com.galnera.actions_remove_comment", bundle));
            }
        });
    }

    /**
     * Delivered on the main thread, and events for other comments are dropped by id. When the
     * logged-in user is the article's author, a praise event sets isAuthorPraised to the event's
     * state, and a disagree event clears it whatever its state. This holder receives its own
     * posts, so the author's own tap updates the tag here too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_comment_praise".equals(event.getAction())) {
            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");
            boolean isAgree = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (commentItem == null || commentId == null) {
                return;
            }
            if (!commentId.equals(commentItem.comment_id)) {
                return;
            }
            String uid = UserManager.get() == null ? null : UserManager.get().getUid();
            if (uid == null || articleContent == null || articleContent.user_info == null || TextUtils.isEmpty(articleContent.user_info.uid)) {
                return;
            }
            if (uid.equals(articleContent.user_info.uid)) {
                // 作者点赞了该评论
                commentItem.isAuthorPraised = isAgree;
                updateAuthorTags();
            }
            return;
        }

        if ("com.galnera.actions_comment_disagree".equals(event.getAction())) {
            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");
            if (commentItem == null || commentId == null) {
                return;
            }
            if (!commentId.equals(commentItem.comment_id)) {
                return;
            }
            String uid = UserManager.get() == null ? null : UserManager.get().getUid();
            if (uid == null || articleContent == null || articleContent.user_info == null || TextUtils.isEmpty(articleContent.user_info.uid)) {
                return;
            }
            if (uid.equals(articleContent.user_info.uid)) {
                // 作者点踩了该评论
                commentItem.isAuthorPraised = false;
                updateAuthorTags();
            }
        }
    }

    /**
     * Posts two removal notices so that subscribers of either type can react: an Event carrying
     * CommentRemoveEventBusInfo with mType 0, and a CommentDeleteEvent.
     */
    private void notifyCommentRemoved(CommentItem item) {
        UMUtils.longDelete(paramsEntity.umengType);
        CommentRemoveEventBusInfo removeInfo = new CommentRemoveEventBusInfo();
        removeInfo.mType = 0;
        removeInfo.commentId = item.comment_id;
        Bundle b = new Bundle();
        b.putSerializable("com.galnera.arg_data", removeInfo);
        b.putString("com.galnera.arg_comment__id", item.comment_id);
        EventBus.getDefault().post(new Event("com.galnera.actions_comment_remove_success", b));
        CommentDeleteEvent commentDeleteEvent = new CommentDeleteEvent(item.comment_id);
        commentDeleteEvent.commentId = item.comment_id;
        EventBus.getDefault().post(commentDeleteEvent);
    }

    /**
     * When mPopMoreFl is GONE, a new view binder is attached to it and the container is set as the
     * adapter footer. Its actions map 1 to reply, 2 to share and 3 to fold. Otherwise the footer
     * is hidden. Nothing happens without an adapter.
     */
    private void showMoreMenu(View anchor) {

        if (commentAdapter == null || mPopMoreFl == null) {
            return;
        }
        if (mPopMoreFl.getVisibility() == View.GONE) {
            commentAdapter.setFooterView(mPopMoreFl);
            CommentMoreDialogViewBinder viewBinder = new CommentMoreDialogViewBinder();
            viewBinder.attachView(mPopMoreFl);
            Bundle arguments = new Bundle();
            viewBinder.setData(arguments);
            viewBinder.setListener(new CommentMoreDialogViewBinder.OnActionListener() {
                @Override
                public void onAction(BaseViewBinder viewBinder, int actionId) {
                    switch (actionId) {
                        case 1:
                            onReplyClicked();
                            break;
                        case 2:
                            shareComment();
                            break;
                        case 3:
                            foldComment();
                            break;
                    }
                }
            });
        } else {
            commentAdapter.setFooterVisibility(View.GONE);
        }
    }


    private void showActionMenu(CommentItem item) {
        // Needs a FragmentActivity context, and otherwise only logs. Folded or manually unfolded
        // items get the fold menu when the user owns the comment or may delete it, and no menu
        // otherwise. All other items get the full menu. Ownership comes from Global.user, while
        // login and uid come from UserManager.
        if (context instanceof FragmentActivity) {
            // Ownership is decided from Global.user. Deleting other people's comments
            // and showing the reason picker depend on login plus the params flags.
            boolean isOwner = Global.user != null
                    && Global.user.uid != null
                    && Global.user.uid.equals(item.user_info.uid);
            boolean canDelete = UserManager.get().isLogin() && paramsEntity.isAllowDeleteComment;
            boolean showReason = UserManager.get().isLogin() && paramsEntity.isShowDeleteReason;
            // Counts as article author only on origin "6009", when the logged-in uid equals
            // paramsEntity.authorId.
            boolean isArticleAuthor = !TextUtils.isEmpty(UserManager.get().getUid())
                    && TextUtils.equals(String.valueOf(6009), origin)
                    && TextUtils.equals(UserManager.get().getUid(), paramsEntity.authorId);
            boolean isFold = commentItem.isFold || commentItem.isManualUnfold;
            CommentMenuDialog dialog = (isFold)
                    ? (canDelete || isOwner)
                    ? CommentMenuDialog.newFoldInstance((FragmentActivity) context, true) : null
                    : CommentMenuDialog.newInstance((FragmentActivity) context, isOwner, canDelete, isArticleAuthor);
            if (dialog == null) {
                return;
            }

            ActionDialog actionDialog = dialog.getActionDialog();
            actionDialog.setOnItemClickListener((position, data, dlg) -> {
                paramsEntity.needLogin = true;
                // 601 copies, 602 deletes and 603 reports, and needLogin is set for any choice.
                // Delete goes to the plain confirmation for the owner, and to the reason picker
                // when deletion is allowed or the user is the article author.
                switch (data.id) {
                    case 601:
                        copyComment(item);
                        break;
                    case 602:
                        if (isOwner) {
                            showDeleteDialog(item);
                        } else if (canDelete || isArticleAuthor) {
                            showDeleteWithReason(canDelete, showReason, item);
                        }
                        break;
                    case 603:
                        reportComment(item);
                        break;
                }
                dlg.dismiss();
            });
            actionDialog.setOnDismissCallback(this::onMenuDismissed);
        } else {
            LogUtil.d("devlog", "需要一个FragmentActivity上下文");
        }
    }

    private void onMenuDismissed() {
        UMUtils.longCancle(paramsEntity.umengType);
    }

    /**
     * canDelete arrives here as isOwner. The reason the user picks is passed on to deleteComment,
     * and a non-FragmentActivity context opens nothing.
     */
    private void showDeleteWithReason(boolean isOwner, boolean showReason, CommentItem item) {
        if (context instanceof FragmentActivity) {
            CommentDeleteHelper dialog = CommentDeleteHelper.newInstance(
                    (FragmentActivity) context,
                    isOwner,
                    showReason,
                    25
            );
            dialog.setOnDeleteListener(reason -> deleteCommentWithReason(item, reason));
            dialog.show();
        }
    }

    private void deleteCommentWithReason(CommentItem item, String s) {
        deleteComment(item, s);
    }
    /**
     * 折叠评论
     */
    private void foldComment() {
        // Folds locally without waiting for the server: the request is sent, then the item is
        // marked folded, re-rendered and the popup hidden.
        requestFold();
        commentItem.isFold = true;
        commentItem.isManualUnfold = false;
        updateContentView();
        dismissPopup(View.GONE);
    }


    /**
     * 请求折叠接口
     */
    private void requestFold() {
        // The response is only logged, so the local state that foldComment set does not depend on
        // it.
        CommentModel.newInstance().foldComment(commentItem.comment_id)
                .subscribe(new SubscriberExtension<Response<HttpResponse<String>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<String>> response) {
                        LogUtil.d("devlog", "response : " + response);
                    }
                });
    }

    /**
     * Adapts the RxView click stream, whose items carry no data, to submitPraise.
     */
    private void submitPraise(Void aVoid) {
        submitPraise();
    }

    private static void onPraiseError(Throwable throwable) {
    }

    private void submitOppose(Void aVoid) {
        submitOppose();
    }

    private static void onOpposeError(Throwable throwable) {
    }

    /**
     * Read by setData, the reply list and the author checks, so it must be set before setData.
     */
    public void setArticleContent(ArticleContent articleContent) {
        this.articleContent = articleContent;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setCommentAdapter(CommentAdapter commentAdapter) {
        this.commentAdapter = commentAdapter;
    }

    /**
     * Must be set before any bind or tap, since many handlers dereference paramsEntity without a
     * null check.
     */
    public void setParamsEntity(@NonNull CommentAdapter.ParamsEntity paramsEntity) {
        this.paramsEntity = paramsEntity;
    }
}
