/*
 * Builds a shareable card for an article text: a 16:9 header image, an author block, the share
 * text, title and time, a QR code of the share URL, and one of two logos. The payload arrives as a
 * serializable in the arguments, written by newInstance and read in onCreate, and onViewCreated
 * fills the bound views once through refreshContent. view() hands the mFlContent container to the
 * base class as the card view. loadBackground reports to the inherited mResourceLoader whether the
 * header image loaded, failed, or was absent.
 */
package com.galnera.component.sharecard.article;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.galnera.R;
import com.galnera.component.net.model.User;
import com.galnera.component.sharecard.BaseShareCardFragment;
import com.galnera.component.sharecard.bean.ArticleTextShare;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.ImageLoadListener;
import com.galnera.utils.EncodingHandler;
import com.galnera.utils.UserManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.UserMarkFrameLayout;

import java.io.Serializable;

public class ShareArticleTextFragment extends BaseShareCardFragment {

    @Bind(R.id.fl_content)
    ViewGroup mFlContent;
    @Bind(R.id.iv_head)
    ImageView mIvHead;
    @Bind(R.id.ll_user_info)
    ViewGroup mUserInfo;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;
    @Bind(R.id.tv_username)
    TextView mTvUsername;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    @Bind(R.id.text_company_position)
    TextView mTvCompanyPosition;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_title)
    TextView mTitle;
    @Bind(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @Bind(R.id.tv_time)
    TextView mTime;
    @Bind(R.id.tv_pro_logo)
    View mProLogoTv;
    @Bind(R.id.iv_normal_logo)
    View mNormalLogoIv;

    /**
     * Set in onCreate from the arguments and stays null when none were given; bindUserInfo may
     * write the current user into its user field.
     */
    private ArticleTextShare articleShare;

    /**
     * The key written here must match the one read back in onCreate.
     */
    public static ShareArticleTextFragment newInstance(Serializable serializable) {
        ShareArticleTextFragment fragment = new ShareArticleTextFragment();
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", serializable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_article_text;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar
                    .titleBar(mIvHead)
                    .fitsSystemWindows(false)
                    .transparentBar()
                    .fullScreen(false)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    .init();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            articleShare = (ArticleTextShare) bundle.getSerializable("com.galnera.arg_data");
        }
    }

    /**
     * The base class takes mFlContent, not the whole fragment view, as the card's content.
     */
    @Override
    public View view() {
        return mFlContent;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshContent();
    }

    /**
     * Without a payload the three text views keep whatever the layout gives them.
     */
    private void fillText() {
        if (articleShare != null) {
            mTvContent.setText(articleShare.shareText);
            mTitle.setText(articleShare.title);
            mTime.setText(articleShare.getTime());
        }
    }

    private void loadBackground() {
        // Both branches notify mResourceLoader, either once the image is ready or has failed, or at once when there is
        // no background to load. Anything waiting on the callback is therefore not left pending.
        if (articleShare != null && !TextUtils.isEmpty(articleShare.bgImage) && getContext() != null) {
            ImageLoader.with(getContext())
                    .load(articleShare.getBgImage())
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .listener(new ImageLoadListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (mResourceLoader != null) {
                                mResourceLoader.onResourceReady();
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (mResourceLoader != null) {
                                mResourceLoader.onResourceReady();
                            }
                            // Returning false lets Glide still show the error drawable in mIvHead.
                            return false;
                        }
                    })
                    .into(mIvHead);
        } else {
            if (mResourceLoader != null) {
                mResourceLoader.onResourceReady();
            }
        }
    }

    /**
     * Encodes shareUrl into a QR bitmap 66dp on a side, converted to pixels. Any exception from
     * encoding or reading the payload is printed, and mIvQrCode is left without that bitmap.
     */
    private void loadQrCode() {
        try {
            mIvQrCode.setImageBitmap(EncodingHandler.createQRCode(articleShare.shareUrl, ConvertUtils.dp2px(66F)));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Event shares hide the author block entirely. Otherwise the payload's user is used, falling
     * back to the signed-in user. The fallback is stored back into articleShare, so later reads
     * see it. With no user at all, the block stays visible but its views keep their layout
     * defaults.
     */
    private void bindUserInfo() {
        if (articleShare == null) {
            return;
        }
        if (articleShare.isEvent) {
            mUserInfo.setVisibility(View.GONE);
        } else {
            mUserInfo.setVisibility(View.VISIBLE);
            if (articleShare.user == null) {
                articleShare.user = UserManager.get().getCurrentUser();
            }
            User user = articleShare.user;
            if (user == null) {
                return;
            }
            ImageOptions options = new ImageOptions()
                    .cornerRadius(0)
                    .circleCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            ImageLoader.displayImage(this, mAvatarIv, user.avatar, options);
            mAvatarMarkIv.setVisibility(user.isExcellentAuthor() ? View.VISIBLE : View.GONE);
            mTvUsername.setText(user.username);
            mUmlLayout.setData(user);
            mTvCompanyPosition.setVisibility(View.VISIBLE);
            // An empty or null introduction falls back to the default string, so this line always
            // carries text from one source or the other.
            if (TextUtils.isEmpty(user.yijuhua)) {
                mTvCompanyPosition.setText(R.string.default_introduction);
            } else {
                mTvCompanyPosition.setText(user.yijuhua);
            }
        }
    }

    /**
     * adjustHeadImageSize runs before loadBackground so mIvHead already has its final size when
     * the image load starts. Exactly one logo ends up visible: the pro logo for column articles,
     * the normal logo otherwise, including when there is no payload.
     */
    private void refreshContent() {
        adjustHeadImageSize();
        bindUserInfo();
        fillText();
        loadQrCode();
        loadBackground();
        mNormalLogoIv.setVisibility(articleShare != null && articleShare.isColumnArticle ? View.GONE : View.VISIBLE);
        mProLogoTv.setVisibility(articleShare != null && articleShare.isColumnArticle ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets mIvHead to the full screen width and a 16:9 height. The integer division drops the
     * remainder before multiplying: a 1080-pixel width gives 1080 / 16 = 67, then 67 * 9 = 603,
     * not 607. If the view has no layout params, nothing changes.
     */
    private void adjustHeadImageSize() {
        ViewGroup.LayoutParams layoutParams = mIvHead.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = ScreenUtils.getScreenWidth();
            layoutParams.height = layoutParams.width / 16 * 9;
            mIvHead.invalidate();
        }
    }
}
