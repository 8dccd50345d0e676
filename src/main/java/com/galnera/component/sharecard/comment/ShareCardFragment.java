/*
 * Renders a shareable card for one comment. A ShareCommentInfo is passed through the arguments
 * bundle by newInstance and read back in onViewCreated. populateData then fills the header image,
 * author row, title, content, time, QR code, label and vote graph. The header image is a random
 * local drawable, a remotely loaded URL or a fixed resource. The base class is told through
 * mResourceLoader once a header image has been loaded or has failed, or once the local image for
 * object type 8 has been set. view() hands out the root layout that holds the whole card.
 */
package com.galnera.component.sharecard.comment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.sharecard.BaseShareCardFragment;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.ImageLoadListener;
import com.galnera.utils.EncodingHandler;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.percentagegraph.PercentageGraphView;

import java.io.Serializable;
import java.util.Random;

public class ShareCardFragment extends BaseShareCardFragment {

    @Bind(R.id.ll_bottom_all)
    LinearLayout mBottomAll;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_content)
    TextView mContentTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;
    @Bind(R.id.tv_username)
    TextView mUsernameTv;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUserMark;
    @Bind(R.id.rel_root)
    RelativeLayout mRootRel;
    @Bind(R.id.iv_head)
    ImageView mHeadIv;
    @Bind(R.id.iv_qr_code)
    ImageView mQrCodeIv;
    @Bind(R.id.tv_top_label)
    TextView mTopLabelTv;
    @Bind(R.id.ll_agree_and_disagree)
    LinearLayout mAgreeAndDisagreeAll;
    @Bind(R.id.pgv)
    PercentageGraphView mPgv;
    @Bind(R.id.ll_user_all)
    LinearLayout mUserInfoAll;
    @Bind(R.id.iv_logo)
    ImageView mLogoIv;
    @Bind(R.id.tv_miaotou)
    TextView mMTProTv;


    /**
     * Null until onViewCreated reads the arguments, and stays null if they are missing or of
     * another type.
     */
    private ShareCommentInfo commentInfo;
    /**
     * Number of local header backgrounds, looked up by name with the suffixes 0 to 3.
     */
    private static final int BG_IMAGE_COUNT = 4;
    private int bgIndex;

    public ShareCardFragment() {
    }


    @SuppressLint("WrongConstant")
    private Drawable createCornerBackground(float[] corners, @ColorRes int colorId) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(corners);
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(ThemeUtils.getColor(getActivity(), colorId));
        drawable.setGradientType(GradientDrawable.RECTANGLE);
        return drawable;
    }

    private void populateData() {
        // Without data the views keep their layout defaults, and the vote graph is not updated
        // either.
        if (commentInfo == null) {
            return;
        }
        boolean isNoneHeaderPic = commentInfo.is_none_headpic;
        Random random = new Random();
        // nextInt(4) gives 0 to 3, picking one of the local background drawables.
        bgIndex = random.nextInt(BG_IMAGE_COUNT);
        int cornerRadius = ConvertUtils.dp2px(10);
        // Only the first four values are non-zero, so only the top two corners of the bottom panel
        // are rounded.
        float[] corners = {cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0};
        Drawable bottomDrawable = createCornerBackground(corners, R.color.dn_bg_4);

        mBottomAll.setBackground(bottomDrawable);
        // The lookup builds a drawable name from bgIndex, and any failure is swallowed so the
        // header keeps its default image.
        if (isNoneHeaderPic) {
            try {
                // 调用Resourse.getIdentifier方法获取资源id
                int imageId = getResources().getIdentifier("share_card_bg" + bgIndex, "drawable", getContext().getPackageName());
                mHeadIv.setImageResource(imageId);
            } catch (Exception e) {
            }
        } else {
            // Object type 8 skips the remote load here, because it gets a random local background
            // near the end of this method.
            if (ObjectUtils.isNotEmpty(commentInfo.headerImageUrl) && commentInfo.objectType != 8) {
                // Without a context no load starts, so mResourceLoader is not notified from this
                // branch.
                if (getContext() != null) {
                    ImageLoader.with(getContext())
                            .load(commentInfo.headerImageUrl)
                            .skipMemoryCache(true)
                            .dontAnimate()
                            .placeholder(ThemeUtils.getPlaceholderRes())
                            .error(ThemeUtils.getPlaceholderRes())
                            .listener(new ImageLoadListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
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
                                    return false;
                                }
                            })
                            .into(mHeadIv);
                }

            } else {
                // Used when there is no URL, and also for object type 8 before that later
                // override.
                mHeadIv.setImageResource(commentInfo.headerImageId);
            }
        }
        if (commentInfo.user != null) {
            mUserInfoAll.setVisibility(View.VISIBLE);
            // Square, center-cropped avatar that falls back to the placeholder while loading or on
            // error.
            ImageOptions options = new ImageOptions()
                    .cornerRadius(0)
                    .centerCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            if (getActivity() != null) {
                ImageLoader.displayImage(getActivity(), mAvatarIv, CDNImageArguments.getSmallAvatarUrl(commentInfo.user.getAvatarNoCND()), options);
            }
            mUsernameTv.setText(commentInfo.user.username);
            mUserMark.setData(commentInfo.user);
            // The avatar mark appears only for excellent authors, and it is also hidden when there
            // is no user.
            mAvatarMarkIv.setVisibility(commentInfo.user.isExcellentAuthor() ? View.VISIBLE : View.GONE);
        } else {
            mUserInfoAll.setVisibility(View.GONE);
            mAvatarMarkIv.setVisibility(View.GONE);
        }
        // originTitle takes priority for the text when present, but visibility below depends only
        // on title. An empty title hides the view even when originTitle is set.
        if (ObjectUtils.isEmpty(commentInfo.originTitle)) {
            mTitleTv.setText(commentInfo.title);
        } else {
            mTitleTv.setText(commentInfo.originTitle);
        }
        mTitleTv.setVisibility(ObjectUtils.isEmpty(commentInfo.title) ? View.GONE : View.VISIBLE);
        mTimeTv.setText(commentInfo.getCommentTime());
        mContentTv.setText(commentInfo.content);
        // A missing shareInfo or an encoding error is caught and printed, leaving the QR image
        // empty. The 78 dp size is converted to pixels for the bitmap.
        try {
            Bitmap qrCode = EncodingHandler.createQRCode(commentInfo.shareInfo.share_url, ConvertUtils.dp2px(78));
            mQrCodeIv.setImageBitmap(qrCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAgreeAndDisagreeAll.setVisibility(commentInfo.showAgree() ? View.VISIBLE : View.GONE);
        // Exactly one of the logo and the MT Pro text is shown.
        if (commentInfo.isMTPro) {
            ViewUtils.setVisibility(View.GONE, mLogoIv);
            ViewUtils.setVisibility(View.VISIBLE, mMTProTv);
        } else {
            ViewUtils.setVisibility(View.GONE, mMTProTv);
            ViewUtils.setVisibility(View.VISIBLE, mLogoIv);
        }
        cornerRadius = ConvertUtils.dp2px(4);
        // All eight radii are 4 dp, so the label is rounded on every corner.
        corners = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        Drawable topLabelDrawable = createCornerBackground(corners, R.color.dn_bg_4);
        mTopLabelTv.setBackground(topLabelDrawable);
        // The default label formats the app-type string with the word for comment, and it is used
        // only when labelText is empty.
        String originLabel = getString(R.string.galnera_app_type, getString(R.string.comment));
        String labelText;
        if (ObjectUtils.isNotEmpty(commentInfo.labelText)) {
            labelText = commentInfo.labelText;
        } else {
            labelText = originLabel;
        }
        mTopLabelTv.setText(labelText);

        // object type 8 always gets a random local header background
        if (commentInfo.objectType == 8) {
            // This draws its own random index, separate from bgIndex.
            int forumRandomIndex = new Random().nextInt(BG_IMAGE_COUNT);
            int imageId = getResources().getIdentifier("share_card_bg" + forumRandomIndex, "drawable", getContext().getPackageName());
            mHeadIv.setImageResource(imageId);
            // The local image is ready at once, so readiness is signalled here; type 8 never goes
            // through the remote load listener.
            if (mResourceLoader != null) {
                mResourceLoader.onResourceReady();
            }
        }
        // Runs last, once the vote flags used for the graph are in place.
        updateProgressGraph();
    }


    /**
     * The argument key must match the one read in onViewCreated. The data must be a
     * ShareCommentInfo or the card shows nothing.
     */
    public static ShareCardFragment newInstance(Serializable data) {
        ShareCardFragment fragment = new ShareCardFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("com.galnera.arg_data", data);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void updateProgressGraph() {
        if (commentInfo == null) {
            mPgv.setVisibility(View.GONE);
            return;
        }
        mPgv.setVisibility(View.VISIBLE);
        // Both shaders use one color at each end, so each gradient draws a solid 6 dp high band.
        mPgv.setProgressPaintShader(new LinearGradient(0, 0, 0,
                ConvertUtils.dp2px(6), ThemeUtils.getColor(getContext(), R.color.dn_number_6),
                ThemeUtils.getColor(getContext(), R.color.dn_number_6), Shader.TileMode.CLAMP));
        mPgv.setSecondaryPaintShader(new LinearGradient(0, 0, 0,
                ConvertUtils.dp2px(6), ThemeUtils.getColor(getContext(), R.color.dn_number_9),
                ThemeUtils.getColor(getContext(), R.color.dn_number_9), Shader.TileMode.CLAMP));

        // An explicit vote chooses gravity 1 for agree or 2 for disagree; otherwise it is 1 if any
        // agree votes exist, else 0.
        if (commentInfo.isAgree || commentInfo.isDisagree) {
            mPgv.setThumbGravity(commentInfo.isAgree ? 1 : 2);

        } else {
            mPgv.setThumbGravity(commentInfo.agreeNum > 0 ? 1 : 0);

        }
        // The secondary track fills the whole bar, and the progress shows the agree share, for
        // example 75 for 3 agree and 1 disagree.
        mPgv.setSecondaryProgress(100);
        mPgv.setProgress(commentInfo.getSupportPercent());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar.titleBar(null)
                    .fitsSystemWindows(false)
                    .transparentBar()
                    .fullScreen(false)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    .init();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // A missing bundle or a value of another type is caught, leaving commentInfo null so
            // populateData returns early.
            commentInfo = (ShareCommentInfo) getArguments().getSerializable("com.galnera.arg_data");
        } catch (NullPointerException | ClassCastException e) {
            e.printStackTrace();
        }
        // Called after super so the bound view fields exist before they are filled.
        populateData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_comment_v2;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }


    @Override
    public View view() {
        return mRootRel;
    }
}
