/*
 * Shows one ranked comment in a list row and handles its taps. setData fills the row from an
 * ExcellentComment: crown, labels, avatar, honour icons, text collapsed to eight lines, and the
 * praise and oppose counts. The constructor subscribes click streams once; these open the
 * comment's object URL or the author's page, and each logs a tracking event whose label depends on
 * inPersonalPage. Praise and oppose taps flip the state at once inside a transaction on the item.
 * A network call then commits the change, or rolls it back on error. suppressContentClick links
 * the expand span to the content-click handler.
 */
package com.galnera.module.hole.viewholder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.hole.bean.ExcellentComment;
import com.galnera.ui.activity.MyCommentActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.galnera.component.animation.ViewAnimator;

/**
 * Every handler reads this.data, so clicks before the first setData would see whatever the base
 * class holds.
 */
public class ExcellentCommentViewHolder extends AbstractViewHolder<ExcellentComment> {
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.iv_crown)
    ImageView mCrownIv;
    @Bind(R.id.tv_username)
    TextView mUsernameTv;
    @Bind(R.id.tv_content)
    TextView mContentTv;
    @Bind(R.id.tv_type_label)
    TextView mTypeLabelTv;
    @Bind(R.id.tv_top_label)
    TextView mTopLabel;
    @Bind(R.id.tv_original)
    TextView mOriginalTv;
    @Bind(R.id.iv_honor1)
    ImageView mHonor1Tv;
    @Bind(R.id.iv_honor2)
    ImageView mHonor2Tv;
    /**
     * Only its top margin is changed, per row, in setData.
     */
    @Bind(R.id.space)
    View mSpace;
    @Bind(R.id.rel_comment_bottom)
    View mInteractView;
    @Bind(R.id.ll_praise_all)
    View mPraiseView;
    @Bind(R.id.ll_oppose_all)
    View mOpposeView;

    @Bind(R.id.iv_praise)
    ImageView mIvPraise;
    @Bind(R.id.tv_praise_num)
    TextView mTvPraiseNumber;

    @Bind(R.id.iv_oppose)
    ImageView mIvOppose;
    @Bind(R.id.tv_oppose_num)
    TextView mTvOpposeNumber;

    /**
     * Fixed at construction; it only picks which of two tracking labels each click logs.
     */
    private boolean inPersonalPage;

    /**
     * bindClickListeners dereferences the bound view fields, so they must already be set by the
     * time super(itemView) returns.
     */
    public ExcellentCommentViewHolder(View itemView, boolean inPersonalPage) {
        super(itemView);
        this.inPersonalPage = inPersonalPage;
        bindClickListeners();
    }

    // 收起状态下的最大行数
    private final static int MAX_LINES = 8;

    // 用于解决：点击"展开"文字导致的 itemClick 触发问题
    private boolean suppressContentClick;

    @Override
    public void setData(ExcellentComment data) {
        // The later reads of this.data, such as collapse at the next steps, depend on this call
        // having stored data.
        super.setData(data);
        ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) mSpace.getLayoutParams());
        // The row flagged last gets a 12dp gap above the spacer and, further down, has its
        // praise/oppose bar hidden. Other rows get no gap and show the bar.
        layoutParams.topMargin = data.last ? ConvertUtils.dp2px(12) : 0;
        mSpace.setLayoutParams(layoutParams);
        updateContent(this.data.collapse);
        mOriginalTv.setText(data.original);
        if (TextUtils.isEmpty(data.object_type_name)) {
            mTypeLabelTv.setVisibility(View.GONE);
        } else {
            mTypeLabelTv.setVisibility(View.VISIBLE);
            mTypeLabelTv.setText(data.object_type_name);
        }
        // Crowns show only for top values of 3 or less. For example, top 2 shows a crown tinted
        // with the item's colour resource, and top 4 hides it.
        if (data.top > 3) {
            mCrownIv.setVisibility(View.GONE);
        } else {
            mCrownIv.setVisibility(View.VISIBLE);
            Drawable background = mCrownIv.getBackground().mutate();
            // The background drawable is mutated before tinting, so crowns that share it keep
            // their own colours.
            background.setTint(ContextCompat.getColor(context, data.getColorRes()));
            mCrownIv.setBackground(background);
        }

        if (data.userInfo != null) {
            // The same placeholder serves while the avatar loads and when loading fails. The URL
            // goes through the webp formatter before loading.
            final ImageOptions imageOptions = new ImageOptions()
                    .circleCrop()
                    .cornerRadius(2)
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            ImageLoader.displayImage(mAvatarIv.getContext(), mAvatarIv, CDNImageArguments.getFormatWebpUrl(data.userInfo.avatar), imageOptions);
            mUsernameTv.setText(data.userInfo.username);
        }
        updateHonorIcons();
        mInteractView.setVisibility(data.last ? View.GONE : View.VISIBLE);
        updatePraiseView();
        updateOpposeView();
    }

    private void bindClickListeners() {
        // Subscribed once per holder, not per bind, so each handler works on whatever item is
        // bound at click time.
        ViewClick.clicks(mAvatarIv).subscribe(this::onAvatarClick);
        ViewClick.clicks(mUsernameTv).subscribe(this::onUsernameClick);
        ViewClick.clicks(mPraiseView).subscribe(this::onPraiseClick);
        ViewClick.clicks(mOpposeView).subscribe(this::onOpposeClick);
        ViewClick.clicks(itemView).subscribe(this::onItemClick);
        ViewClick.clicks(mContentTv).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The flag is cleared the first time it is seen, so one expand tap swallows at
                // most one content click, and later taps open the object again.
                if (suppressContentClick) {
                    suppressContentClick = false;
                    return;
                }
                openObjectUrl();
                BaseUMTracker.track("comment_award", inPersonalPage ? "在孪生页-榜单，点击上榜评论的次数" : "在洞洞-榜单，点击上榜评论的次数");
            }
        });
        // Tapping the original text opens the same object URL as the content, but logs its own
        // tracking label.
        ViewClick.clicks(mOriginalTv).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openObjectUrl();
                BaseUMTracker.track("comment_award", inPersonalPage ? "在孪生页-榜单，点击评论原文的次数" : "在洞洞-榜单，点击评论原文的次数");
            }
        });
    }

    /**
     * Logs the same label as a content tap, so the whole row and the text count as one action.
     */
    private void onItemClick(Void aVoid) {
        openObjectUrl();
        BaseUMTracker.track("comment_award", inPersonalPage ? "在孪生页-榜单，点击上榜评论的次数" : "在洞洞-榜单，点击上榜评论的次数");
    }

    private void onAvatarClick(Void aVoid) {
        openUserPage();
    }

    private void onUsernameClick(Void aVoid) {
        openUserPage();
    }

    private void onPraiseClick(Void aVoid) {
        togglePraise();
    }

    private void onOpposeClick(Void aVoid) {
        toggleOppose();
    }

    /**
     * The tracking label is chosen from the state before the flip. So a tap on an already praised
     * comment logs a cancel and the request is sent with isAgree now false.
     */
    private void togglePraise() {
        if (this.data.isAgree) {
            BaseUMTracker.track("comment_award", inPersonalPage ? "在孪生页-榜单，给评论取消点赞的次数" : "在洞洞-榜单，给评论取消点赞的次数");
        } else {
            BaseUMTracker.track("comment_award", inPersonalPage ? "在孪生页-榜单，给评论点赞的次数" : "在洞洞-榜单，给评论点赞的次数");
        }

        // 记录之前的值，以便于在网络请求错误报错时回滚
        final ExcellentComment item = this.data;
        // Snapshots the item so rollback in onError can restore the pre-tap praise state, and
        // commit in onNext can make the change final.
        this.data.beginTransaction();

        this.data.setPraiseStatus(!this.data.isAgree);
        // The views and the icon animation change before the request returns, so the tap feels
        // instant. The network result only confirms or reverts it.
        updateActionViews();
        new ViewAnimator().animate(mIvPraise);
        DataRepository.getInstance().agree(this.data.isAgree, String.valueOf(this.data.commentId), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // If the activity is gone, it returns before the rollback, leaving the
                        // item in its toggled state.
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        if (item != null) {
                            // 回滚
                            item.rollback();
                            // The holder may have been rebound to another comment while the
                            // request ran. Views are refreshed only when the rolled-back item is
                            // still the one shown.
                            if (item == ExcellentCommentViewHolder.this.data) {
                                updateActionViews();
                            }
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        // A null response or body skips both the event and the commit. The event
                        // carries the item's new state and count, so other screens can update the
                        // same comment.
                        if (response != null && response.body() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("com.galnera.arg_boolean", item.isAgree);
                            bundle.putString("com.galnera.arg_id", item.object_id);
                            bundle.putInt("com.galnera.arg_number", item.agreeNum);
                            bundle.putString("com.galnera.arg_comment__id", item.commentId);
                            bundle.putInt("com.galnera.arg_origin", 8016);
                            Event actionEvent = new Event("com.galnera.actions_comment_praise", bundle);
                            EventBus.getDefault().post(actionEvent);
                            item.commit();
                        }
                    }
                });
    }

    /**
     * Mirrors togglePraise for the oppose state: log based on the old state, flip inside a
     * transaction, refresh, animate, then commit or roll back when the request ends.
     */
    private void toggleOppose() {
        if (this.data.isDisagree) {
            BaseUMTracker.track("comment_award", inPersonalPage ? "在孪生页-榜单，给评论取消点踩的次数" : "在洞洞-榜单，给评论取消点踩的次数");
        } else {
            BaseUMTracker.track("comment_award", inPersonalPage ? "在孪生页-榜单，给评论点踩的次数" : "在洞洞-榜单，给评论点踩的次数");
        }
        // 记录之前的值，以便于在网络请求错误报错时回滚
        final ExcellentComment item = this.data;
        this.data.beginTransaction();
        data.setDisagreeStatus(!this.data.isDisagree);
        updateActionViews();
        new ViewAnimator().animate(mIvOppose);
        DataRepository.getInstance().disagree(this.data.isDisagree, String.valueOf(this.data.commentId), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }

                        if (item != null) {
                            // 回滚
                            item.rollback();
                            // Same guard as for praise: only touch the views if this holder still
                            // shows the item that was rolled back.
                            if (item == ExcellentCommentViewHolder.this.data) {
                                updateActionViews();
                            }
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        // Posts a disagree event carrying the new isDisagree and disagreeNum, then
                        // commits the transaction. A null response or body does neither.
                        if (response != null && response.body() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("com.galnera.arg_boolean", item.isDisagree);
                            bundle.putString("com.galnera.arg_id", item.object_id);
                            bundle.putInt("com.galnera.arg_number", item.disagreeNum);
                            bundle.putString("com.galnera.arg_comment__id", item.commentId);
                            bundle.putInt("com.galnera.arg_origin", 8016);
                            Event actionEvent = new Event("com.galnera.actions_comment_disagree", bundle);
                            EventBus.getDefault().post(actionEvent);
                            item.commit();

                        }
                    }
                });
    }

    /**
     * Measures the text with the TextView's paint at screen width minus 60dp. When collapse is set
     * and the text needs more than eight lines, it cuts the text where the ninth line begins, less
     * the length of the expand label, then trims and appends the label. For example, if line index
     * 8 starts at character 400 and the label has 4 characters, the shown text is content[0,396)
     * trimmed plus the label.
     */
    private void updateContent(boolean collapse) {
        try {
            // Empty or null content clears the text and skips measuring.
            if (TextUtils.isEmpty(data.content)) {
                mContentTv.setText(null);
                return;
            }
            String text = context.getString(R.string.excellent_expand);
            int textLen = text.length();
            TextPaint paint = mContentTv.getPaint();
            int maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60);
            StaticLayout layout = new StaticLayout(this.data.content, paint, maxWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
            if (collapse) {
                // 内容展示大于 8 行才需要收起来
                if (layout.getLineCount() > MAX_LINES) {
                    // Line indices start at 0, so index 8 is the first hidden line and its start
                    // offset ends the eighth visible line.
                    int lineStart = layout.getLineStart(MAX_LINES);
                    String content = this.data.content.substring(0, lineStart - textLen).trim()
                            + text;
                    SpannableString spannableContent = new SpannableString(content);
                    // Colour and click span cover only the last two characters, so only the final
                    // two characters of the label act as the link.
                    spannableContent.setSpan(new ForegroundColorSpan(ThemeUtils.getColor(context, R.color.dn_special_1)),
                            content.length() - 2,
                            content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableContent.setSpan(new ExpandSpan(), content.length() - 2,
                            content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // LinkMovementMethod is what lets the ExpandSpan receive taps inside the
                    // TextView.
                    mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
                    mContentTv.setText(spannableContent);
                    return;
                }
            }
            mContentTv.setText(this.data.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clicking expands the text for good. data.collapse is set false so later rebinds of the same
     * item also show the full text. The flag is set so the content view's own click handler
     * ignores this tap.
     */
    class ExpandSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            suppressContentClick = true;
            data.collapse = false;
            updateContent(false);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so the link style is not applied here; the colour comes from
            // the ForegroundColorSpan on the same range.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Two icon slots. With commentExcellent set, slot one shows that badge and slot two shows the
     * click_eye or rich_in_content icon. Without it, slot two is hidden and slot one takes that
     * second icon. For example, rich_in_content alone shows youliao in slot one.
     */
    private void updateHonorIcons() {
        if (this.data.commentExcellent) {
            mHonor1Tv.setVisibility(View.VISIBLE);
            mHonor1Tv.setImageResource(R.drawable.ic_shenping);
            updateHonorIcon(mHonor2Tv);
        } else {
            mHonor2Tv.setVisibility(View.GONE);
            updateHonorIcon(mHonor1Tv);
        }
    }

    /**
     * click_eye wins when both flags are set. With neither flag set, the slot is hidden.
     */
    private void updateHonorIcon(ImageView imageView) {
        imageView.setVisibility(this.data.click_eye || this.data.rich_in_content ? View.VISIBLE : View.GONE);
        if (this.data.click_eye) {
            imageView.setImageResource(R.drawable.ic_dianjing);
        } else if (this.data.rich_in_content) {
            imageView.setImageResource(R.drawable.youliao);
        }
    }

    /**
     * Used after a toggle and after a rollback, so both counters show the item's current state
     * together.
     */
    private void updateActionViews() {
        updateOpposeView();
        updatePraiseView();
    }


    private void updateOpposeView() {
        mIvOppose.setImageResource(ThemeUtils.getResId(context, this.data.isDisagree ? R.drawable.bg_comment_oppose_true : R.drawable.bg_comment_oppose_false));
        // Counts are formatted through Utils.affectNumConvert rather than shown raw. Icon and text
        // colour switch on isDisagree.
        mTvOpposeNumber.setText(Utils.affectNumConvert(this.data.disagreeNum));
        mTvOpposeNumber.setTextColor(ThemeUtils.getColor(context, this.data.isDisagree ? R.color.dn_number_10 : R.color.dn_number_1));
    }

    private void updatePraiseView() {
        mIvPraise.setImageResource(ThemeUtils.getResId(context, this.data.isAgree ? R.drawable.bg_comment_praise_true : R.drawable.bg_comment_praise_false));
        mTvPraiseNumber.setTextColor(ThemeUtils.getColor(context, this.data.isAgree ? R.color.dn_number_2 : R.color.dn_number_1));
        mTvPraiseNumber.setText(Utils.affectNumConvert(this.data.agreeNum));
    }

    /**
     * Does nothing without a context, bound data or a non-empty object_url.
     */
    private void openObjectUrl() {
        if (context == null) {
            return;
        }

        if (data == null || TextUtils.isEmpty(data.object_url)) {
            return;
        }

        Router.openUrl(context, data.object_url);
    }

    /**
     * The author's uid decides the target: the current user's own uid opens MyCommentActivity, any
     * other uid opens UserCenterActivity with type 4. The early returns for a missing context,
     * user or uid also skip the tracking call.
     */
    private void openUserPage() {
        if (context == null) {
            return;
        }

        if (data == null || data.userInfo == null || TextUtils.isEmpty(data.userInfo.uid)) {
            return;
        }

        if (this.data.userInfo.uid.equals(UserManager.get().getUid())) {
            MyCommentActivity.start(context);
        } else {
            UserCenterActivity.startWithType(context, 4, this.data.userInfo.uid);
        }
        BaseUMTracker.track("comment_award", inPersonalPage ? "在孪生页-榜单，点击评论者昵称或头像的次数（昵称头像统计在一起）" : "在洞洞-榜单，点击评论者昵称或头像的次数（昵称头像统计在一起）");

    }
}
