/*
 * Shows a feed entity's related article in the row and opens it on tap. setData stores that
 * article in a field, and the click listener reads the field at tap time. A row whose entity has
 * no related article is hidden.
 */
package com.galnera.module.moment.holder;

import android.text.TextUtils;
import android.view.View;

import com.galnera.common.CDNImageArguments;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.databinding.ItemMomentRecommendVideoBinding;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.ThemeUtils;

/**
 * A recommended video under a moment: its picture, title, author and length. A tap opens it.
 */
public class MomentRecommendVideoHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {

    private final ItemMomentRecommendVideoBinding binding;
    private FeedItem related;

    public MomentRecommendVideoHolder(ItemMomentRecommendVideoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The listener is set only once, in the constructor, and it reads the related field when
        // tapped, so a recycled holder opens whatever item it is currently bound to.
        itemView.setOnClickListener(v -> open());
    }

    @Override
    public void setData(HXArticleMultiItemEntity data) {
        super.setData(data);
        related = data == null ? null : data.relatedArticles;
        if (related == null) {
            // The method returns before binding, so a hidden row keeps its old views but does not
            // show them.
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        // A null title is shown as empty text.
        binding.tvTitle.setText(related.title == null ? "" : related.title);
        // The same theme placeholder is used while loading and on error.
        int placeholder = ThemeUtils.getPlaceholderRes();
        ImageLoader.displayImage(getContext(), binding.ivImage, CDNImageArguments.getFormatWebpUrl(related.pic_path),
                new ImageOptions().placeholder(placeholder).error(placeholder));
        // The author block is shown only when user info is present; otherwise it is hidden.
        if (related.user_info != null) {
            binding.userInfoLayout.setVisibility(View.VISIBLE);
            binding.tvUserName.setText(related.user_info.username);
            ImageLoader.displayImage(getContext(), binding.ivAvatar, related.user_info.avatar, new ImageOptions());
        } else {
            binding.userInfoLayout.setVisibility(View.GONE);
        }
        // The presence of a video object controls both the icon and the duration; with no video,
        // the duration text is cleared to null.
        boolean video = related.video != null;
        binding.ivVideoIcon.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.tvVideoTime.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.tvVideoTime.setText(video ? related.video.duration : null);
    }

    private void open() {
        if (related == null) {
            return;
        }
        // A non-empty url goes through the router; otherwise the article detail opens by its aid.
        if (!TextUtils.isEmpty(related.url)) {
            Router.openUrl(getContext(), related.url);
        } else {
            ArticleDetailActivity.startWithId(getContext(), related.getAid());
        }
    }
}
