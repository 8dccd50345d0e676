/*
 * Renders a push-history entry as an article row. setData loads a cover sized 110 by 74 dp and
 * shows the title, labels, push time, an image count and video or audio markers, hiding each one
 * when its field is empty. Clicking the cover opens the entry's detail page, building the url from
 * object_id when none was sent. Clicking the title is handed on to the row's own click from
 * PushHistoryBaseViewHolder. The class is marked deprecated.
 */
package com.galnera.module.messagebox.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.navigator.Router;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.messagebox.bean.PushHistory;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.common.router.UrlParams;
import com.galnera.common.router.UrlBuilder;

import com.galnera.component.rxextension.SubscriberExtension;

/**
 * 文章
 * <p>
 * 弃用
 */
@Deprecated
public class PushHistoryArticleViewHolder extends PushHistoryBaseViewHolder<PushHistory> {

    public static final int LAYOUT_RES = R.layout.item_push_history;

    /**
     * Width in dp of blank space put before an original title so the origin label has room.
     */
    private static final int TITLE_INDENT_DP = 35;

    @Bind(R.id.iv_end)
    ImageView mEndIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.iv_count)
    TextView mCountTv;
    @Bind(R.id.iv_video)
    ImageView mVideoIv;
    @Bind(R.id.tv_label_origin)
    TextView mLabelOriginTv;
    @Bind(R.id.tv_label_choice)
    TextView mLabelChoiceTv;
    @Bind(R.id.tv_label_sponsor)
    TextView mLabelSponsorTv;
    @Bind(R.id.play_fm_layout)
    FrameLayout mPlayFmLayout;

    /**
     * Cover size in pixels, converted from dp once per holder and passed to getUrlBySpec so the
     * CDN url asks for that size.
     */
    private int coverWidth = ConvertUtils.dp2px(110);
    private int coverHeight = ConvertUtils.dp2px(74);
    private ImageOptions imageOptions;

    public PushHistoryArticleViewHolder(View itemView) {
        super(itemView);
        imageOptions = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
        ViewClick.clicks(mEndIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // A click can come in before setData has run, so a null item is ignored.
                        if (getData() == null)
                            return;
                        // A missing url is built from object_id and written back into the item, so
                        // later clicks reuse it.
                        if (ObjectUtils.isEmpty(getData().url)) {
                            getData().url = UrlBuilder.buildArticleUrl(getData().object_id);
                        }
                        UrlParams urlParams = UrlParams.create();
                        // The cover click always adds type 7, page detail and the visit source,
                        // whatever objectType is. The base row click adds the source only for
                        // objectType 1.
                        urlParams.type = String.valueOf(7);
                        urlParams.page = "detail";
                        Router.Args args = new Router.Args();
                        args.getBundle().putString("visit_source", "推送历史");
                        args.url = UrlBuilder.appendParams(getData().url, urlParams);
                        Router.openWithArgs(getContext(), args);
                    }
                });

        ViewClick.clicks(mTitleTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Performs a click on the whole item view, so a title tap is handled like
                        // a tap on the row.
                        itemView.performClick();
                    }
                });
    }

    private void setTitleWithIndent(String text) {
        StringBuilder indentText = new StringBuilder();
        mLabelOriginTv.setVisibility(View.VISIBLE);
        mTitleTv.setVisibility(View.VISIBLE);
        float spaceWidth = mTitleTv.getPaint().measureText(" ");
        // number of spaces needed to leave room for the origin label
        float width = ConvertUtils.dp2px(TITLE_INDENT_DP) / spaceWidth;
        // Example: with a space 4 px wide and 35 dp equal to 105 px, width is 26.25, and the test
        // i < 26.25 appends 27 spaces, so any fraction rounds up.
        for (int i = 0; i < width; i++) {
            indentText.append(" ");
        }
        mTitleTv.setText(indentText.append(text));
    }

    @Override
    public void setData(PushHistory data) {
        super.setData(data);
        String coverUrl = CDNImageArguments.getUrlBySpec(data.cover_pic, coverWidth, coverHeight);
        ImageLoader.displayImage(getContext(), mEndIv, coverUrl, imageOptions);

        // The plain title is set first, and setTitleWithIndent replaces it with the padded text
        // only for original, non-empty titles.
        mTitleTv.setText(data.title);
        if (data.isOriginal() && ObjectUtils.isNotEmpty(data.title)) {
            setTitleWithIndent(data.title);
        } else {
            mLabelOriginTv.setVisibility(View.GONE);
        }
        mLabelChoiceTv.setVisibility(data.vip_column ? View.VISIBLE : View.GONE);
        mLabelSponsorTv.setText(data.label);
        // The sponsor label shows only when label is non-empty and vip_column is false, so the
        // choice and sponsor labels never show together.
        mLabelSponsorTv.setVisibility(ObjectUtils.isEmpty(data.label) ? View.GONE : (data.vip_column ? View.GONE : View.VISIBLE));
        if (data.push_time > 0) {
            mTimeTv.setVisibility(View.VISIBLE);
            mTimeTv.setText(Utils.getDateString(data.push_time));
        } else {
            mTimeTv.setVisibility(View.GONE);
        }

        // The count shows only for two or more subsets. For example, subsetNum 3 formats
        // image_count with 3, while 0 or 1 hides it.
        if (data.subsetNum > 1) {
            mCountTv.setText(getContext().getString(R.string.image_count, data.subsetNum));
            ViewUtils.setVisibility(View.VISIBLE, mCountTv);
        } else {
            mCountTv.setVisibility(View.GONE);
            ViewUtils.setVisibility(View.GONE, mCountTv);
        }

        // Type 24 gets the live icon and all other types get the video-play icon, but the icon is
        // hidden below whenever video is null.
        if (data.objectType == 24) {
            mVideoIv.setBackgroundResource(R.drawable.ic_live_icon);
        } else {
            mVideoIv.setBackgroundResource(R.drawable.ic_video_play_square);
        }
        mVideoIv.setVisibility(data.video == null ? View.GONE : View.VISIBLE);
        mPlayFmLayout.setVisibility(data.audio == null ? View.GONE : View.VISIBLE);
    }

}
