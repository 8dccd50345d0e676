/*
 * Shows one article in a list: an optional tag label, a summary, and a header image sized to the
 * screen, and opens the article when the row is tapped. setData fills the views. When a
 * WatchPointAdapter is in use, it pads the summary with spaces so the text starts after the label.
 * The click handler built in the constructor reads the bound data and the holder's extras, builds
 * the article url with source parameters, routes to it and records two analytics events. The click
 * does nothing without extras, and trackClick sends nothing unless those extras hold an id.
 */
package com.galnera.module.extrav3.holder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.extra.response.ExtraResponse;
import com.galnera.module.extrav3.adapter.WatchPointAdapter;
import com.galnera.module.search.entity2.HXSearchVideoRouterParam;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import rx.functions.Action1;

public class ArticleViewHolder extends AbstractViewHolder<ExtraResponse.Article> {

    public static final int LAYOUT_RES = R.layout.item_extra_article;

    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.iv_article)
    ImageView mArticleIv;
    @Bind(R.id.tv_content)
    TextView mContentTv;

    /**
     * Kept as a field so indentSummary fills the same metrics object on each bind instead of
     * allocating a new one.
     */
    private Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public ArticleViewHolder(final View view) {
        super(view);
        ViewClick.clicks(view).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Skips the click when the holder's context is no longer a live activity, so
                // routing never starts from a finished screen.
                if (!ActivityUtils.isActivityAlive(context)) {
                    return;
                }
                if (getExtras() == null) {
                    return;
                }
                // Falls back to an article url built from content_id and writes it back into
                // data.url, so later clicks reuse it.
                if (ObjectUtils.isEmpty(data.url)) {
                    data.url = UrlBuilder.buildArticleUrl(data.content_id);
                }
                // sourceType 2 and sourceName "detail" mark where the click came from; sourceId
                // carries the id stored in the holder's extras under com.galnera.arg_id.
                UrlParams params = UrlParams.create();
                params.sourceType = 2;
                params.sourceName = "detail";
                params.sourceId = getExtras().getString("com.galnera.arg_id");

                String url = UrlBuilder.appendParams(data.url, params);//拼接参数
                Bundle bundle = new Bundle();
                /** 声明来源*/
                bundle.putString("visit_source", "号外详情页");
                Router.Args args = new Router.Args(url, bundle);
                HXSearchVideoRouterParam routerParam = new HXSearchVideoRouterParam();
                // The same extras id, with visit source type 16, also travels to the target page
                // as a serializable argument in the route bundle.
                routerParam.setVisitSourceId(getExtras().getString("com.galnera.arg_id"));
                routerParam.setVisitSourceType(String.valueOf(16));
                args.getBundle().putSerializable("com.galnera.arg_data",routerParam);

                Router.openWithArgs(context, args);
                BaseUMTracker.track("event_detail","在看点列表，点击文章的次数");
                // Runs after routing has started, so a failed tracking call cannot stop
                // navigation.
                trackClick();
            }
        });
    }

    /**
     * Approximates a hanging indent. It measures the tag's width with the label's paint, adds
     * 32dp, and prefixes the summary with enough spaces, measured with the content paint, to cover
     * that width. For example, a 100px label plus 96px of padding with 8px spaces gives 196 / 8 =
     * 24.5; the loop runs while i < 24.5, so it appends 25 spaces.
     */
    private void indentSummary() {
        Paint paint = mLabelTv.getPaint();
        paint.getFontMetrics(fontMetrics);
        float labelWidth = paint.measureText(data.tag);
        float padding = ConvertUtils.dp2px(16 + 16);
        float width = labelWidth + padding;

        StringBuilder padSpaceStr = new StringBuilder();
        TextPaint contentPaint = mContentTv.getPaint();
        float spaceWidth = contentPaint.measureText(" ");
        // The count is kept as a float, so the loop rounds any fraction up and the text never
        // starts inside the label.
        float count = width / spaceWidth;
        for (int i = 0; i < count; i++) {
            padSpaceStr.append(" ");
        }
        String text = padSpaceStr.append(data.summary).toString();
        mContentTv.setText(text);
    }

    @Override
    public void setData(ExtraResponse.Article data) {
        super.setData(data);
        // The tag label only shows when the adapter is a WatchPointAdapter, because its style comes
        // from that adapter.
        if (adapter instanceof WatchPointAdapter) {
            if (TextUtils.isEmpty(data.tag)) {
                mLabelTv.setVisibility(View.GONE);
                mContentTv.setText(data.summary);
            } else {
                WatchPointAdapter extraAdapter = (WatchPointAdapter) adapter;
                indentSummary();
                mLabelTv.setText(data.tag);
                mLabelTv.setVisibility(View.VISIBLE);
                // The label background follows the adapter's isNormalExtra flag, so every tag
                // label in one list shares the same style.
                int bgRes = extraAdapter.isNormalExtra() ? R.drawable.shape_extra_article_label_normal_bg : R.drawable.shape_extra_article_label_bg;
                mLabelTv.setBackgroundResource(bgRes);
            }
        } else {
            mLabelTv.setVisibility(View.GONE);
            mContentTv.setText(data.summary);
        }
        // Runs after both branches, so an empty summary hides the content view whatever the branch
        // set.
        mContentTv.setVisibility(TextUtils.isEmpty(data.summary)?View.GONE:View.VISIBLE);
        // The image is the screen width minus 56dp, with a 2:1 ratio. On a 1080px screen at 3x
        // density, that gives 1080 - 168 = 912 wide and 456 high, and CDNImageArguments turns
        // those into a url for that size.
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20 + 20 + 16);
        int height = width / 2;
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(context, mArticleIv, CDNImageArguments.getUrlBySpec(data.head_img, width, height), options);
    }

    /**
     * Sends a moduleClick event carrying the extras id, the article id and the material id.
     * video_id is added only when the article has video info with a non-empty object id. Any
     * exception is caught and ignored, so tracking failures never reach the click handler.
     */
    private void trackClick() {
        try {
            String extras_id=null;
            if(getExtras()!=null){
                 extras_id = getExtras().getString("com.galnera.arg_id");
            }
            if(extras_id==null){
                return;
            }
            // Ids that parse to 0 or less are sent as empty strings; for example, content_id "123"
            // gives "123", while "0" gives "".
            int aid = ParseUtils.parseInt(data.content_id);
            int materialId = ParseUtils.parseInt(data.material_id);
            String aidStr = aid > 0 ? String.valueOf(aid) : "";
            String materialIdStr = materialId > 0 ? String.valueOf(materialId) : "";
            String video_id = "";
            if (data.video_info != null) {
                video_id = data.video_info.getObjectId();
            }
            HaEventBuilder haEventBuilder = HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick");
            haEventBuilder.addParam("aid", aidStr)
                    .addParam("material_id", materialIdStr)
                    .addParam("page_position", "文章内容")
                    .addParam("tracking_id", "171d8c9ab713a3481412887d3ec19630")
                    .addParam("extras_id",extras_id);
            if(ObjectUtils.isNotEmpty(video_id)){
                haEventBuilder.addParam("video_id",video_id);
            }

            HaTracker.onEvent(haEventBuilder.build());
        } catch (Exception e) {

        }
    }
}
