/*
 * Renders one reader comment on the corpus detail page: the commenter's name followed by the
 * comment, plus the linked article's title and cover. Tapping the name opens the current user's
 * creation page, or another user's center for someone else. Tapping the article row, throttled to
 * one tap per second, opens the article detail with source params taken from the holder extras.
 * The clicks only navigate after setData has stored entity and contentText, which
 * openArticleDetail checks.
 */
package com.galnera.module.article.holder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.navigator.Router;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.info.ReaderSpeakItemEntity;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.utils.UserManager;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import java.util.concurrent.TimeUnit;

public class CorpusDetailReaderSpeakItemViewHolder extends BaseAdvancedViewHolder<ReaderSpeakItemEntity> {

    @Bind(R.id.tv_comment)
    QMUISpanTouchFixTextView mTvComment;
    @Bind(R.id.tv_title)
    TextView                 mTvTitle;
    @Bind(R.id.iv_image)
    ImageView                mIvImage;
    @Bind(R.id.ll_article_title)
    LinearLayout             mLlArticleTitleAll;

    private ImageOptions       imageOptions;
    private Context            context;
    private ReaderSpeakItemEntity entity;
    /**
     * The separator goes between the username and the comment, and its length shapes the span end
     * computed in setData.
     */
    private String separator    = " : ";
    private CharSequence       contentText;
    private SpannableString    spannableText;

    public CorpusDetailReaderSpeakItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        try {
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            context = view.getContext();
        }
        // Uses center crop, with the theme placeholder for both loading and failure.
        imageOptions = new ImageOptions()
                .scaleType(ImageOptions.SCALE_CENTER_CROP)
                .withDefaults()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());

        // Turns on the default movement method so the name span set in setData can react to
        // touches.
        mTvComment.setMovementMethodDefault();

        // throttleFirst keeps the first tap in each one-second window and drops the rest, so rapid
        // taps open one page. ignoreError serves as the error handler so a failure in the stream
        // is swallowed.
        RxView.clicks(mLlArticleTitleAll).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openArticleDetail, CorpusDetailReaderSpeakItemViewHolder::ignoreError);
    }

    private static void ignoreError(Throwable throwable) {
        // 忽略点击事件流中的异常
    }

    private void openArticleDetail(Void aVoid) {
        // Nothing opens until setData has stored an entity with article info, but the tracking
        // event is sent on every click.
        if (contentText != null && entity != null && entity.article_info != null) {
            String url = UrlBuilder.buildArticleUrl(entity.article_info.aid);
            UrlParams params = UrlParams.create();
            params.type = "3";
            params.page = "detail";
            // The corpus id comes from the extras under "com.galnera.arg_id"; the other params mark
            // the detail page as the source.
            params.id = String.valueOf(getExtras().getString("com.galnera.arg_id"));
            String urlWithParams = UrlBuilder.appendParams(url, params);
            Router.openUrl(context, urlWithParams);
        }
        BaseUMTracker.track("collection_detail", "点击读者说内容跳转文章详情页的次数");
    }

    @Override
    public void setData(final ReaderSpeakItemEntity entity) {
        super.setData(entity);
        this.entity = entity;
        // Without user_info the prefix is empty and the text is just the comment. With username
        // "ab" the prefix is "ab : " (5 chars).
        String name = entity.user_info == null ? "" : entity.user_info.username + separator;
        contentText = name + entity.content;
        spannableText = new SpannableString(contentText);
        // The span runs from 0 to name.length() - 1. For "ab : " that is 0 to 4, covering "ab :"
        // without the trailing space. Math.max keeps an empty name at an empty span instead of -1.
        spannableText.setSpan(
                new QMUITouchableSpan(ThemeUtils.getColor(context, R.color.dn_content_4),
                        ThemeUtils.getColor(context, R.color.dn_content_4), 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {
                        // Taps on the name do nothing without user info or when UserManager
                        // rejects the uid.
                        if (entity.user_info == null) {
                            return;
                        }
                        if (!UserManager.get().isValidUser(entity.user_info.uid)) {
                            return;
                        }
                        // When the signed-in uid equals the commenter's uid, the user's own
                        // creation page opens; otherwise the commenter's user center opens.
                        if (!TextUtils.isEmpty(UserManager.get().getUid()) && UserManager.get().getUid().equals
                                (entity.user_info.uid)) {
                            Intent intent = MyCreationActivity.createIntent(context, 1);
                            context.startActivity(intent);
                        } else {
                            UserCenterActivity.startWithType(context, 4, entity.user_info
                                    .uid);
                        }
                    }
                }, 0, Math.max(0, name.length() - 1),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTvComment.setText(spannableText);

        // Text color and background are reapplied on each bind so recycled rows use the current
        // theme resources.
        mTvComment.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_4));
        mTvComment.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.shape_corpus_detail_reader_speak_comment_bg));

        // Without article info the title is set to null, and the image view is updated only when
        // article info exists.
        mTvTitle.setText(entity.article_info == null ? null : entity.article_info.title);
        if (entity.article_info != null) {
            ImageLoader.displayImage(context, mIvImage, CDNImageArguments.getFormatWebpUrl(entity.article_info.pic_path), imageOptions);
        }
    }

}
