/*
 * Renders one ranked comment in a list row and handles its taps: setData fills the text, crown,
 * avatar, honor icons and vote counts from the bound HoleExcellentComment, and updateContent cuts
 * long text to eight measured lines with a clickable expand label. Praise and oppose taps flip the
 * vote on the model inside a transaction and redraw at once, then send the request. An error rolls
 * the model back, and a response with a body posts a bus event and commits. The state shared
 * between these paths is the inherited data field, which each setData replaces, plus
 * skipNextClick, which links the expand span to the content click handler.
 */
package com.galnera.module.hole.viewholder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.hole.bean.HoleExcellentComment;
import com.galnera.module.home.ArticleActionDispatcher;
import com.galnera.ui.activity.MyCommentActivity;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.galnera.component.animation.ViewAnimator;

public class HoleExcellentCommentViewHolder extends AbstractViewHolder<HoleExcellentComment> {
    /**
     * Number of measured lines kept while a comment is collapsed; the text is cut where the line
     * after the last kept line starts.
     */
    private static final int collapseLines = 8;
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
    @Bind(R.id.tv_original)
    TextView mOriginalTv;
    @Bind(R.id.iv_honor1)
    ImageView mHonor1Tv;
    @Bind(R.id.iv_honor2)
    ImageView mHonor2Tv;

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
    // Set by the expand span so the following content click does not open the comment
    private boolean skipNextClick;

    /**
     * Taps are subscribed once per holder here rather than in setData, so each handler reads
     * whatever item the data field holds when it fires.
     */
    public HoleExcellentCommentViewHolder(View itemView) {
        super(itemView);
        bindClicks();
    }

    private void refreshVoteViews() {
        updateOpposeViews();
        updatePraiseViews();
    }

    /**
     * Votes against the comment optimistically: beginTransaction saves the model state, the flag
     * is flipped and the row redrawn before the request is built, so the request sends the new
     * flag value.
     */
    private void toggleDisagree() {
        if (data.isDisagree) {
            BaseUMTracker.track("comment_award", "在洞洞-榜单，给评论取消点踩的次数");
        } else {
            BaseUMTracker.track("comment_award", "在洞洞-榜单，给评论点踩的次数");
        }
        // Captured so that both callbacks act on the comment that was voted on, even if the holder
        // has been rebound to another comment by the time the response arrives.
        final HoleExcellentComment item = data;
        data.beginTransaction();
        data.setDisagreeStatus(!data.isDisagree);
        refreshVoteViews();
        new ViewAnimator().animate(mIvOppose);
        DataRepository.getInstance().disagree(data.isDisagree, String.valueOf(data.commentId), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // When the host activity is gone the callback returns before rollback, so
                        // the item keeps the flipped state.
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        if (item != null) {
                            item.rollback();
                            // Redraws only if the holder still shows this item; a recycled holder
                            // now showing another comment is left untouched.
                            if (item == HoleExcellentCommentViewHolder.this.data) {
                                refreshVoteViews();
                            }
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        // A null response or body neither commits nor rolls back, so the
                        // transaction stays open.
                        if (response != null && response.body() != null) {
                            // Subscribers on the event bus receive the new flag, count and ids of
                            // this comment before the transaction is committed.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("com.galnera.arg_boolean", item.isDisagree);
                            bundle.putString("com.galnera.arg_id", item.object_id);
                            bundle.putInt("com.galnera.arg_number", item.disagreeNum);
                            bundle.putString("com.galnera.arg_comment__id", item.commentId);
                            bundle.putInt("com.galnera.arg_origin", 8016);
                            Event event = new Event("com.galnera.actions_comment_disagree", bundle);
                            EventBus.getDefault().post(event);
                            item.commit();
                        }
                    }

                });
    }

    /**
     * Same optimistic flow as toggleDisagree, applied to the praise flag and agree count and
     * posting the praise event.
     */
    private void togglePraise() {
        if (data.isAgree) {
            BaseUMTracker.track("comment_award", "在洞洞-榜单，给评论取消点赞的次数");
        } else {
            BaseUMTracker.track("comment_award", "在洞洞-榜单，给评论点赞的次数");
        }
        final HoleExcellentComment item = data;
        data.beginTransaction();
        data.setPraiseStatus(!data.isAgree);
        refreshVoteViews();
        new ViewAnimator().animate(mIvPraise);
        DataRepository.getInstance().agree(data.isAgree, String.valueOf(data.commentId), String.valueOf(21))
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
                            item.rollback();
                            // Same recycling check as the oppose path.
                            if (item == HoleExcellentCommentViewHolder.this.data) {
                                refreshVoteViews();
                            }
                        }
                    }


                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        if (response != null && response.body() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("com.galnera.arg_boolean", item.isAgree);
                            bundle.putString("com.galnera.arg_id", item.object_id);
                            bundle.putInt("com.galnera.arg_number", item.agreeNum);
                            bundle.putString("com.galnera.arg_comment__id", item.commentId);
                            bundle.putInt("com.galnera.arg_origin", 8016);
                            Event event = new Event("com.galnera.actions_comment_praise", bundle);
                            EventBus.getDefault().post(event);
                            item.commit();
                        }
                    }
                });
    }

    /**
     * The StaticLayout only measures: it uses the text view's own paint and a width of the screen
     * less 60dp, so its line breaks stand in for the ones the view will draw. Text is cut only
     * when collapse is true and more than collapseLines lines result.
     */
    private void updateContent(boolean collapse) {
        try {
            // Null or empty content clears the view and skips measuring.
            if (TextUtils.isEmpty(data.content)) {
                mContentTv.setText(null);
                return;
            }
            String expand = context.getString(R.string.excellent_expand);
            int expandLength = expand.length();
            TextPaint paint = mContentTv.getPaint();
            int maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60);
            StaticLayout layout = new StaticLayout(data.content, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
            if (collapse && layout.getLineCount() > collapseLines) {
                // Worked example: if the ninth line starts at offset 300 and the expand label has
                // 4 characters, content 0 to 296 is kept and trimmed, then the label is appended,
                // so the label fills about the room of the removed characters.
                int endOffset = layout.getLineStart(collapseLines);
                String subStr = data.content.substring(0, endOffset - expandLength).trim();
                subStr = subStr + expand;
                SpannableString ss = new SpannableString(subStr);
                // The color and click spans cover only the last two characters of the result,
                // counted from subStr.length(), which is the tail of the appended label.
                ss.setSpan(new ForegroundColorSpan(ThemeUtils.getColor(context, R.color.dn_special_1)), subStr.length() - 2, subStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ExpandSpan(), subStr.length() - 2, subStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is needed for ExpandSpan to receive taps; it is set only on
                // the collapsed path and stays on the view afterwards.
                mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
                mContentTv.setText(ss);
            } else {
                mContentTv.setText(data.content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads only the current data and theme, so it gives the same result whether it is called on
     * bind or after a local vote change or rollback.
     */
    private void updateOpposeViews() {
        mIvOppose.setImageResource(ThemeUtils.getResId(context, data.isDisagree ? R.drawable.ic_oppose_true : R.drawable.ic_oppose_false));
        mTvOpposeNumber.setText(Utils.affectNumConvert(data.disagreeNum));
        mTvOpposeNumber.setTextColor(ThemeUtils.getColor(context, data.isDisagree ? R.color.dn_number_10 : R.color.dn_number_1));
    }

    private void updatePraiseViews() {
        mIvPraise.setImageResource(ThemeUtils.getResId(context, data.isAgree ? R.drawable.ic_praise_true : R.drawable.ic_praise_false));
        mTvPraiseNumber.setTextColor(ThemeUtils.getColor(context, data.isAgree ? R.color.dn_number_2 : R.color.dn_number_1));
        mTvPraiseNumber.setText(Utils.affectNumConvert(data.agreeNum));
    }

    /**
     * Avatar and username both open the author page. Content opens the comment's object_url unless
     * the expand span has just set skipNextClick. The original label opens origin_url and reports
     * the tap to ArticleActionDispatcher.
     */
    private void bindClicks() {
        ViewClick.clicks(mAvatarIv).subscribe(this::onAvatarClick);
        ViewClick.clicks(mUsernameTv).subscribe(this::onUsernameClick);
        ViewClick.clicks(mPraiseView).subscribe(this::onPraiseClick);
        ViewClick.clicks(mOpposeView).subscribe(this::onOpposeClick);
        ViewClick.clicks(mContentTv).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (skipNextClick) {
                    skipNextClick = false;
                    return;
                }
                openUrl(data.object_url);
                BaseUMTracker.track("comment_award", "在洞洞-榜单，点击上榜评论的次数");
            }
        });
        ViewClick.clicks(mOriginalTv).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                openUrl(data.origin_url);
                ArticleActionDispatcher.dispatchOriginalClick(context, data, data.position);
            }
        });
    }

    /**
     * Two honor slots: an excellent comment takes slot one for its own icon and moves the
     * click_eye or rich_in_content icon to slot two; otherwise slot two is hidden and that icon
     * goes in slot one. Example: commentExcellent false with click_eye true shows only the eye
     * icon, in slot one.
     */
    private void updateHonorViews() {
        if (data.commentExcellent) {
            mHonor1Tv.setVisibility(View.VISIBLE);
            mHonor1Tv.setImageResource(R.drawable.ic_hole_excellent_comment);
            updateHonorIcon(mHonor2Tv);
        } else {
            mHonor2Tv.setVisibility(View.GONE);
            updateHonorIcon(mHonor1Tv);
        }
    }

    private void updateHonorIcon(ImageView imageView) {
        // The view is shown when either flag is set, and click_eye wins when both are.
        imageView.setVisibility(data.click_eye || data.rich_in_content ? View.VISIBLE : View.GONE);
        if (data.click_eye) {
            imageView.setImageResource(R.drawable.ic_click_eye);
        } else if (data.rich_in_content) {
            imageView.setImageResource(R.drawable.ic_rich_in_content);
        }
    }

    /**
     * A null context or data, or an empty URL, makes this a no-op instead of reaching Router.
     */
    private void openUrl(String url) {
        if (context == null || data == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Router.openUrl(context, url);
    }

    /**
     * Opens the logged-in user's own comment screen when the commenter's uid matches, and
     * otherwise the commenter's user page. Missing user info or an empty uid returns early, before
     * the tracking call.
     */
    private void openAuthorPage() {
        if (context == null || data == null || data.userInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(data.userInfo.uid)) {
            return;
        }
        if (data.userInfo.uid.equals(UserManager.get().getUid())) {
            MyCommentActivity.start(context);
        } else {
            UserCenterActivity.startWithType(context, 4, data.userInfo.uid);
        }
        BaseUMTracker.track("comment_award", "在洞洞-榜单，点击评论者昵称或头像的次数（昵称头像统计在一起）");
    }

    /**
     * The holder is reused, so every view is set again from the new item. The exception is avatar
     * and name, which are set only when userInfo is present; a null userInfo leaves them as they
     * were for the previous item.
     */
    @Override
    public void setData(HoleExcellentComment data) {
        super.setData(data);
        // The collapse flag lives on the item, and ExpandSpan clears it, so a comment the user
        // expanded stays expanded when the row is rebound.
        updateContent(this.data.collapse);
        mOriginalTv.setText(data.original);
        if (TextUtils.isEmpty(data.object_type_name)) {
            mTypeLabelTv.setVisibility(View.GONE);
        } else {
            mTypeLabelTv.setVisibility(View.VISIBLE);
            mTypeLabelTv.setText(data.object_type_name);
        }
        // Example: top 3 shows the crown tinted with the item's color resource, and top 4 hides
        // it.
        if (data.top > 3) {
            mCrownIv.setVisibility(View.GONE);
        } else {
            mCrownIv.setVisibility(View.VISIBLE);
            // The background drawable is mutated before tinting, so crowns that share it keep
            // their own colors.
            Drawable drawable = mCrownIv.getBackground().mutate();
            drawable.setTint(ContextCompat.getColor(context, data.getColorRes()));
            mCrownIv.setBackground(drawable);
        }
        if (data.userInfo != null) {
            ImageOptions options = new ImageOptions()
                    .circleCrop()
                    .borderWidth(2)
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            ImageLoader.displayImage(mAvatarIv.getContext(), mAvatarIv, CDNImageArguments.getSmallAvatarUrl(data.userInfo.avatar), options);
            mUsernameTv.setText(data.userInfo.username);
        }
        updateHonorViews();
        // The item flagged last shows no vote bar.
        mInteractView.setVisibility(data.last ? View.GONE : View.VISIBLE);
        updatePraiseViews();
        updateOpposeViews();
    }

    private void onAvatarClick(Void vd) {
        openAuthorPage();
    }

    private void onUsernameClick(Void vd) {
        openAuthorPage();
    }

    private void onPraiseClick(Void vd) {
        togglePraise();
    }

    private void onOpposeClick(Void vd) {
        toggleDisagree();
    }

    /**
     * Span over the expand label. A tap sets skipNextClick so the content view's click handler
     * returns once instead of opening the URL, then it clears the item's collapse flag and redraws
     * the full text.
     */
    class ExpandSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            skipNextClick = true;
            data.collapse = false;
            updateContent(false);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Removes the default link underline; the label's color comes from the
            // ForegroundColorSpan set on the same range.
            ds.setUnderlineText(false);
        }
    }
}
