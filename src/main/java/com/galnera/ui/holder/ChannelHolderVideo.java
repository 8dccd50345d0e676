/*
 * Renders one feed entry as a video card: a 16:9 cover sized to the screen width, a title, author
 * and time or a label, an end marker, and a favorite toggle. The constructor wires a click on the
 * whole card and a click stream on the favorite area. setData fills every view from the bound
 * FeedItem each time the holder is reused. Tapping the card marks the item read and opens either
 * ArticleDetailActivity, with the video bean attached when present, or a URL through Router.
 * Tapping favorite checks login and calls ArticleModel.articleCollection; on success it flips
 * is_favorite and fav_num on the shared FeedItem and redraws the favorite area. setData reads
 * channelPosition, so setChannelPosition has to run before binding for the end marker to use the
 * right position.
 */
package com.galnera.ui.holder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.activity.ChannelActivity;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.exposure.HaUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

public class ChannelHolderVideo extends AbstractViewHolder<FeedItem> implements View.OnClickListener {

    @Bind(R.id.item_all)
    RelativeLayout item_all;
    @Bind(R.id.item_image)
    ImageView item_image;
    @Bind(R.id.item_title)
    TextView item_title;
    @Bind(R.id.item_name)
    TextView item_name;
    @Bind(R.id.item_time)
    TextView item_time;
    @Bind(R.id.item_ad)
    TextView item_ad;
    @Bind(R.id.item_end)
    ImageView item_end;

    @Bind(R.id.item_video)
    RelativeLayout item_video;

    @Bind(R.id.item_video_time)
    TextView item_video_time;

    @Bind(R.id.ll_collection)
    View mCollectionLL;

    @Bind(R.id.tv_collection)
    TextView mCollectionTv;

    @Bind(R.id.iv_collection)
    ImageView mCollectionIv;

    /**
     * Refreshed on every setData from ChannelActivity.hasMoreData(); it gates the end marker.
     */
    boolean isChannelPage;

    public ChannelHolderVideo(View view) {
        super(view);

        // The @Bind fields are used right after super returns, which relies on the base
        // constructor having bound them already.
        item_all.setOnClickListener(this);
        ViewClick.clicks(mCollectionLL).subscribe(this::onCollectionClicked);
    }

    /**
     * Requests the opposite of the current is_favorite. The local flag and count change only after
     * a successful response, so a failed request leaves the card as it was. Without a login it
     * returns before any request is made.
     */
    private void toggleFavorite() {
        if (!LoginManager.checkLogin(context)) {
            return;
        }

        ArticleModel repo = new ArticleModel();
        repo.articleCollection(data.aid, 1, !data.is_favorite)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        // A null response, a null body, or success == false is dropped without
                        // touching the item or the views.
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }

                        // Example: fav_num 4 with is_favorite false becomes is_favorite true and
                        // fav_num 5; a second successful toggle brings it back to 4.
                        data.is_favorite = !data.is_favorite;
                        if (data.is_favorite) {
                            data.fav_num++;
                        } else {
                            data.fav_num--;
                        }

                        updateCollectionView();
                    }
                });
    }

    /**
     * Also runs from a network callback, so it checks that the views are still bound before
     * touching them.
     */
    private void updateCollectionView() {
        if (null == mCollectionIv
                || null == mCollectionTv
                || null == mCollectionLL) {
            return;
        }

        if (data.is_favorite) {
            mCollectionIv.setImageResource(ThemeUtils.getResId(context, R.drawable.collenction_icon));
            mCollectionTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_number_2));
        } else {
            mCollectionIv.setImageResource(ThemeUtils.getResId(context, R.drawable.ic_collenction_nor));
            mCollectionTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_number_1));
        }

        mCollectionLL.setVisibility(View.VISIBLE);
        // Counts of zero or below show no number at all. Example: fav_num 0 gives null text, and
        // fav_num 12 gives Utils.affectNumConvert(12).
        mCollectionTv.setText(data.fav_num <=  0 ? null : Utils.affectNumConvert(data.fav_num));
    }

    @Override
    public void setData(FeedItem item) {
        super.setData(item);
        // The cast means this holder can only be bound while its context is a ChannelActivity; any
        // other context throws ClassCastException.
        isChannelPage = ((ChannelActivity) context).hasMoreData();
        // Items without an aid skip this step, so the title keeps whatever color the reused view
        // last had.
        if (!Utils.isEmpty(data.aid)) {

            if (data.read) {
                item_title.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_2));
            } else {
                item_title.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_1));
            }
        }

        // The two "- 1" cancel out, so this is getAdapterPosition() == channelPosition. Example:
        // with channelPosition 5, only the row at adapter position 5 shows the marker, and only
        // when isChannelPage is true.
        if (isChannelPage && getAdapterPosition() - 1 == (channelPosition - 1)) {
            item_end.setVisibility(View.VISIBLE);
        } else {
            item_end.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(data.title)) {
            item_title.setVisibility(View.GONE);
        } else {
            item_title.setVisibility(View.VISIBLE);
            item_title.setText(data.title);
        }

        // The cover spans the screen minus 16dp on each side, with a height of 9/16 of that width.
        // Example: a 1080px screen at density 3 gives 1080 - 96 = 984 wide and (int)(8856 / 16f) =
        // 553 high.
        int width = ScreenUtils.getScreenWidth() - (Utils.dip2px(16.0F) * 2);
        RelativeLayout.LayoutParams itemvideoParmas = (RelativeLayout.LayoutParams) item_video.getLayoutParams();
        itemvideoParmas.width = width;
        itemvideoParmas.height = (int) (width * 9 / (16f));
        item_video.setLayoutParams(itemvideoParmas);

        // data.video is dereferenced without a check, so items bound here must carry a video.
        item_video_time.setText(data.video.duration);
        ImageOptions imageOptions = new ImageOptions()
                .scaleType(ImageOptions.SCALE_CENTER_INSIDE)
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(context, item_image, data.pic_path, imageOptions);
        // With no label, author and time are filled but shown only for articles, and the ad label
        // is hidden. With a label, the label replaces both author and time.
        if (TextUtils.isEmpty(data.label)) {
            item_time.setText(Utils.getDateString(data.dateline));
            item_name.setText(data.author);

            if (ArticleJudge.isArticle(data)) {
                item_time.setVisibility(View.VISIBLE);
                item_name.setVisibility(View.VISIBLE);
            } else {
                item_time.setVisibility(View.GONE);
                item_name.setVisibility(View.GONE);
            }
            item_ad.setVisibility(View.GONE);
        } else {
            item_time.setVisibility(View.GONE);
            item_name.setVisibility(View.GONE);
            item_ad.setVisibility(View.VISIBLE);
            item_ad.setText(data.label);
        }

        // Runs on every bind so a reused holder does not keep the previous item's favorite icon
        // and count.
        updateCollectionView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item_all) {
            try {
                // When Utils.isFastClick(1000L) reports a repeat, the click is dropped before any
                // state changes.
                if (Utils.isFastClick(1000L)) {
                    return;
                }
                // The read flag is stored on the FeedItem, so a later setData keeps the dimmed
                // title color.
                if (!Utils.isEmpty(data.aid)) {
                    data.read = true;
                    item_title.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_2));
                } else {
                    item_title.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_1));
                }

                if (ArticleJudge.isArticle(data)) {
                    Intent intent = new Intent(context, ArticleDetailActivity.class);
                    // Copies title, cover and aid into the video bean so the detail screen gets
                    // them in a single Serializable extra.
                    if (data.video != null) {
                        data.video.title = data.title;
                        data.video.pic_path = data.pic_path;
                        data.video.aid = data.aid;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("video_bean", data.video);
                        intent.putExtras(bundle);
                    }

                    intent.putExtra("article_id", data.aid);
                    context.startActivity(intent);
                    // The tracking event is sent only when extras exist and the channel id is
                    // positive and not 1.
                    if (getExtras() != null) {
                        int channelId = getExtras().getInt("com.galnera.arg_channel_id");
                        if (channelId > 0 && channelId != 1) {
                            int algo = HaUtils.getAidType(data.type, data.label);
                            HaTracker.onEvent(HaLogFactory.create(1, Utils.stringToInt(data.aid), 1, 3, channelId, algo));
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(data.url)) {
                        Router.openUrlWithTitle(context, data.url, data.title);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the throttled click stream from ViewClick; the Void value carries nothing.
     */
    private void onCollectionClicked(Void aVoid) {
        toggleFavorite();
    }

    /**
     * Defaults to 0 until setChannelPosition is called.
     */
    public int channelPosition = 0;

    public void setChannelPosition(int position) {
        this.channelPosition = position;
    }
}
