/*
 * Builds a shareable card for a comment from CommentShareParams passed in the fragment arguments.
 * newInstance stores the params under a bundle key, onCreate reads them back, and onViewCreated
 * runs setupViews. setupViews sizes the top image area to the screen width, fills in the counts,
 * user, texts and a QR code of the share URL, then starts the background image load. loadBgImage
 * is the step that tells mResourceLoader the card is ready, whether the image loads, fails or is
 * absent. The view fields are filled in by the companion ViewBinder.
 */
package com.galnera.component.sharecard.extra;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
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

public class ShareExtraCommentFragment extends BaseShareCardFragment {

    /**
     * Set once in onCreate. It stays null when the argument is not a CommentShareParams, and then
     * the text, count and background-image steps leave their views untouched.
     */
    private CommentShareParams shareParams;
    /**
     * The view fields are package-private so that the binder in the same package can assign and
     * clear them.
     */
    @Bind(R.id.iv_avatar)
    ImageView mAvatar;
    @Bind(R.id.tv_title)
    TextView mTitle;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;
    @Bind(R.id.text_company_position)
    TextView mTvCompanyPosition;
    @Bind(R.id.tv_username)
    TextView mUserName;
    @Bind(R.id.tv_content)
    TextView mContentTv;
    @Bind(R.id.tv_time)
    TextView mTime;
    @Bind(R.id.iv_support)
    ImageView mSupport;
    @Bind(R.id.tv_support_num)
    TextView mSupportNum;
    @Bind(R.id.iv_oppose)
    ImageView mOppose;
    @Bind(R.id.tv_oppose_num)
    TextView mOpposeNum;
    @Bind(R.id.iv_qrcode)
    ImageView mQCCode;
    @Bind(R.id.iv_image)
    ImageView mBgImage;
    @Bind(R.id.iv_mask)
    ImageView mMaskIv;
    @Bind(R.id.top_pic_layout)
    FrameLayout mBgImageParent;
    @Bind(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;

    /**
     * The argument key must match the one read in onCreate. Any Serializable is accepted here, but
     * only a CommentShareParams is used later.
     */
    public static ShareExtraCommentFragment newInstance(Serializable serializable) {
        ShareExtraCommentFragment fragment = new ShareExtraCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", serializable);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindTexts() {
        if (shareParams != null) {
            mContentTv.setText(shareParams.getShareContent());
            mTitle.setText(shareParams.title);
            mTime.setText(shareParams.getCommentTime());
        }
    }

    /**
     * Every path reports readiness through mResourceLoader: at once when there is no params or
     * no background URL, otherwise once the image resource is ready.
     */
    private void loadBgImage() {
        // Without a background image the card is ready right away
        if (shareParams == null || ObjectUtils.isEmpty(shareParams.getBgImage())) {
            if (mResourceLoader != null) {
                mResourceLoader.onResourceReady();
            }
            return;
        }
        ImageLoader.with(this)
                .load(shareParams.getBgImage())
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
                        // Returning false lets the target still receive the drawable, so the image
                        // is shown as well as readiness being reported.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (mResourceLoader != null) {
                            mResourceLoader.onResourceReady();
                        }
                        // Returning false lets the loader still show the error placeholder.
                        return false;
                    }
                })
                .into(mBgImage);
    }

    private void loadQrCode() {
        try {
            // The QR side is 66 dp converted to pixels, e.g. 198 px on a screen with density 3.
            // Any exception from encoding is printed, and the QR view keeps its current image.
            Bitmap bitmap = EncodingHandler.createQRCode(shareParams.shareUrl, ConvertUtils.dp2px(66));
            mQCCode.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindCountsAndUser() {
        if (shareParams == null) {
            return;
        }
        // Counts above 999 show as "999+": 1500 gives "999+", while 999 gives "999".
        String s_num = shareParams.agree_num > 999 ? "999+" : String.valueOf(shareParams.agree_num);
        String d_num = shareParams.disagree_num > 999 ? "999+" : String.valueOf(shareParams.disagree_num);

        // A count of zero or less hides its label and leaves its text unchanged, so only positive
        // counts are shown.
        if (shareParams.agree_num <= 0) {
            mSupportNum.setVisibility(View.GONE);
        } else {
            mSupportNum.setVisibility(View.VISIBLE);
            mSupportNum.setText(s_num);
        }

        if (shareParams.disagree_num <= 0) {
            mOpposeNum.setVisibility(View.GONE);
        } else {
            mOpposeNum.setVisibility(View.VISIBLE);
            mOpposeNum.setText(d_num);
        }
        // Counts are bound before this check, so a missing user still shows them and only skips
        // the avatar, mark, name and mark layout.
        User user = shareParams.user;
        if (user == null) {
            return;
        }
        //头像
        ImageOptions imageOptions = new ImageOptions()
                .scaleType(ImageOptions.SCALE_CENTER_CROP)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        ImageLoader.displayImage(this, mAvatar, user.avatar, imageOptions);
        // The mark is shown only when isExcellentAuthor() returns true. Otherwise it is GONE, so
        // it takes no space.
        mAvatarMarkIv.setVisibility(user.isExcellentAuthor() ? View.VISIBLE : View.GONE);
        //标签
        mUserName.setText(user.username);
        mUmlLayout.setData(user);
    }

    private void setupViews() {
        // Resizing comes first, so the square image area has its final size before any image is
        // loaded into it. loadBgImage runs last, so every synchronous bind step has finished
        // before it can report readiness.
        resizeImageViews();
        bindCountsAndUser();
        bindTexts();
        loadQrCode();
        loadBgImage();
    }

    private void resizeImageViews() {
        // The image area is a square as wide as the screen, e.g. 1080 x 1080 px on a screen 1080
        // px wide.
        int imageSize = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams parentLP = mBgImageParent.getLayoutParams();
        if (parentLP != null) {
            parentLP.width = imageSize;
            parentLP.height = imageSize;
            mBgImageParent.setLayoutParams(parentLP);
        }
        ViewGroup.LayoutParams lp = mBgImage.getLayoutParams();
        if (lp != null) {
            lp.width = imageSize;
            lp.height = imageSize;
            mBgImage.setLayoutParams(lp);
        }
        ViewGroup.LayoutParams maskLp = mMaskIv.getLayoutParams();
        if (lp != null) {
            maskLp.width = imageSize;
            maskLp.height = imageSize;
            mMaskIv.invalidate();
        }
    }

    /**
     * Uses the background image as the title-bar view, with transparent bars, not full screen, and
     * the theme's navigation bar colour.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mBgImage)
                .fitsSystemWindows(false)
                .transparentBar()
                .fullScreen(false)
                .navigationBarColor(ThemeUtils.getNavigationBarColor())
                .init();
    }

    /**
     * Reads the arguments under the same key newInstance used. A null value or a value of another
     * type leaves shareParams null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable serializable = getArguments().getSerializable("com.galnera.arg_data");
        if (serializable instanceof CommentShareParams) {
            shareParams = (CommentShareParams) serializable;
        }
    }

    /**
     * setupViews runs after the base call and uses the bound view fields directly.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_share_card_extra_comment;
    }

    /**
     * Hands the scroll view to the base class as the view that makes up this card.
     */
    @Override
    public View view() {
        return mNestedScrollView;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
