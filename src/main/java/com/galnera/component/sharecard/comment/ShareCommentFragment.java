/*
 * Builds a shareable card for one comment from a CommentShareParams passed through the fragment
 * arguments. onCreate reads the params under the key that newInstance writes. onViewCreated then
 * runs refreshViews. That call sizes the header image, frame and mask to 16:9 of the screen width,
 * fills in the vote counts, author details and text, draws a QR code of the share URL, and finally
 * loads the background image. The inherited mResourceLoader is told when that image loads, fails
 * or is skipped. view() exposes the scroll view, not the fragment root.
 */
package com.galnera.component.sharecard.comment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.Nullable;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.galnera.R;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.net.model.User;
import com.galnera.component.sharecard.BaseShareCardFragment;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.ImageLoadListener;
import com.galnera.utils.EncodingHandler;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.UserMarkFrameLayout;

import java.io.Serializable;

public class ShareCommentFragment extends BaseShareCardFragment {

    /**
     * Set only in onCreate, and null when there are no arguments. The bind and load steps check
     * for null and then skip their content.
     */
    private CommentShareParams shareParams;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;
    @Bind(R.id.text_company_position)
    TextView  mTvCompanyPosition;
    @Bind(R.id.tv_username)
    TextView  mUserName;
    @Bind(R.id.tv_content)
    TextView  mContentTv;
    @Bind(R.id.tv_title)
    TextView  mTitle;
    @Bind(R.id.tv_time)
    TextView  mTime;
    @Bind(R.id.iv_support)
    ImageView mSupport;
    @Bind(R.id.tv_support_num)
    TextView  mSupportNum;
    @Bind(R.id.iv_oppose)
    ImageView mOppose;
    @Bind(R.id.tv_oppose_num)
    TextView  mOpposeNum;
    @Bind(R.id.iv_qrcode)
    ImageView mQCCode;
    @Bind(R.id.iv_image)
    ImageView mBgImage;
    @Bind(R.id.iv_mask)
    ImageView mMaskIv;
    @Bind(R.id.top_pic_layout)
    FrameLayout mBgImageParent;
    @Bind(R.id.ll_user_info)
    ViewGroup   mUserInfo;
    @Bind(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;

    /**
     * The data must really be a CommentShareParams, or the cast in onCreate throws
     * ClassCastException; the key string must match the one read there.
     */
    public static ShareCommentFragment newInstance(Serializable data) {
        ShareCommentFragment fragment = new ShareCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", data);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void bindTextViews() {
        if (shareParams != null) {
            mContentTv.setText(shareParams.getShareContent());
            mTitle.setText(shareParams.title);
            mTime.setText(shareParams.getCommentTime());
        }
    }

    /**
     * Whether there is no image, the fragment is detached or the load succeeds or fails, mResourceLoader
     * is still notified, so a waiting caller is not left pending.
     */
    private void loadBgImage() {
        // Skips loading when there are no params, no image URL or no context, but still signals
        // the loader.
        if (shareParams == null || TextUtils.isEmpty(shareParams.getBgImage()) || getContext() == null) {
            if (mResourceLoader != null) {
                mResourceLoader.onResourceReady();
            }
            return;
        }
        // 加载显示评论中的图片
        ImageLoader.with(getContext())
                .load(shareParams.getBgImage())
                .centerCrop()
                .dontAnimate()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .listener(new ImageLoadListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (mResourceLoader != null) {
                            mResourceLoader.onResourceReady();
                        }
                        // Returning false leaves Glide to show the error placeholder itself after
                        // the loader is signalled.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (mResourceLoader != null) {
                            mResourceLoader.onResourceReady();
                        }
                        // Returning false lets Glide put the drawable into mBgImage as usual.
                        return false;
                    }
                })
                .into(mBgImage);
    }

    private void showQrCode() {
        try {
            // The QR code is 66dp square, converted to pixels. Any exception from encoding is
            // caught here so that refreshViews still reaches loadBgImage, which signals the
            // loader.
            mQCCode.setImageBitmap(EncodingHandler.createQRCode(shareParams.shareUrl, ConvertUtils.dp2px(66)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindCommentInfo() {
        if (shareParams == null) {
            return;
        }

        // Event comments hide the whole author and vote block and skip the rest of this method.
        if (shareParams.isEvent()) {
            mUserInfo.setVisibility(View.GONE);
            return;
        }

        // Counts above 999 show as "999+": for example, 1500 becomes "999+" and 42 becomes "42". A
        // count of zero or less hides the label entirely.
        String supportNum = shareParams.agree_num > 999 ? "999+" : shareParams.agree_num + "";
        if (shareParams.agree_num <= 0) {
            mSupportNum.setVisibility(View.GONE);
        } else {
            mSupportNum.setVisibility(View.VISIBLE);
            mSupportNum.setText(supportNum);
        }

        String oppsoseNum = shareParams.disagree_num > 999 ? "999+" : shareParams.disagree_num + "";
        if (shareParams.disagree_num <= 0) {
            mOpposeNum.setVisibility(View.GONE);
        } else {
            mOpposeNum.setVisibility(View.VISIBLE);
            mOpposeNum.setText(oppsoseNum);
        }

        User user = shareParams.user;
        // With no user, the avatar, mark, name and mUmlLayout keep whatever the layout shows by
        // default.
        if (user == null) {
            return;
        }

        // Circle-cropped avatar with no corner radius, using the same placeholder while loading
        // and on error.
        ImageOptions options = new ImageOptions()
                .cornerRadius(0)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        ImageLoader.displayImage(this, mAvatarIv, user.avatar, options);

        // The mark is visible only when the user is an excellent author.
        mAvatarMarkIv.setVisibility(user.isExcellentAuthor() ? View.VISIBLE : View.GONE);

        mUserName.setText(user.username);

        mUmlLayout.setData(user);
    }

    /**
     * Sizes are set before any content is bound. The background image loads last because its
     * completion notifies mResourceLoader.
     */
    private void refreshViews() {
        adjustImageHeights();
        bindCommentInfo();
        bindTextViews();
        showQrCode();
        loadBgImage();
    }

    private void adjustImageHeights() {
        ViewGroup.LayoutParams layoutParams = mBgImage.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = ScreenUtils.getScreenWidth();
            // Integer division runs before the multiply, so a width of 1080 gives 1080 / 16 = 67,
            // then 67 * 9 = 603, rather than 607.
            layoutParams.height = layoutParams.width / 16 * 9;
            mBgImage.invalidate();
        }

        // The parent frame and the mask get the same width and 16:9 height as the image.
        ViewGroup.LayoutParams parentLayoutParams = mBgImageParent.getLayoutParams();
        if (layoutParams != null) {
            parentLayoutParams.width = ScreenUtils.getScreenWidth();
            parentLayoutParams.height = parentLayoutParams.width / 16 * 9;
            mBgImageParent.invalidate();
        }

        ViewGroup.LayoutParams maskLayoutParams = mMaskIv.getLayoutParams();
        if (layoutParams != null) {
            maskLayoutParams.width = ScreenUtils.getScreenWidth();
            maskLayoutParams.height = maskLayoutParams.width / 16 * 9;
            mMaskIv.invalidate();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            // Passes mBgImage as the title bar view with transparent bars and a theme-based
            // navigation bar colour; this runs only when the base class created mImmersionBar.
            mImmersionBar.titleBar(mBgImage)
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
        if (getArguments() != null) {
            // Reads the same key that newInstance writes; if there are no arguments, shareParams
            // stays null.
            shareParams = (CommentShareParams) getArguments().getSerializable("com.galnera.arg_data");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view is refilled from shareParams.
        refreshViews();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that the view binder requires.
        return R.layout.layout_share_card_article_comment;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public View view() {
        // Returns the scroll view holding the card content instead of the fragment's root view.
        return mNestedScrollView;
    }
}
