/*
 * Shows one BCData item as a large image with its title and custom alias text. The views come from
 * a layout resource looked up by name. On each call, setData builds a fresh ImageView, sized to
 * the screen width minus 15 dp on each side and given a height from the item's height-to-width
 * ratio, swaps it into the image container and loads the item's image URL into it.
 */
package cn.zenvabex.bc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenvabex.bc.api.BCApi;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.utils.BCConfigUtils;
import cn.zenvabex.bc.utils.ImageUtils;
import cn.zenvabex.bc.utils.StringUtils;
import cn.zenvabex.bc.utils.Utils;

/**
 * <p> 自定义模版类型(图文模式) </p>
 * <p>
 * Description: 自定义模版 {@link #mImageLayout} 图片最外层 用于与内部ImageView配合控制宽高比从而控制图片占比
 */

public class CustomerBigImgView extends RelativeLayout {

    private TextView mNameTv;//名称
    private TextView mCustomerAliasTv;//自定义内容
    private RelativeLayout mImageLayout;//图片最外层 用于与内部ImageView配合控制宽高比从而控制图片占比
    private View mRootView;
    private Context mContext;
    private int mHeight;
    private ImageView mImageView;//当前图片view

    public CustomerBigImgView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CustomerBigImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }


    /**
     * The layout is inflated with no parent and then added as this view's single child, so its
     * root layout params come from addView.
     */
    private void initView() {
        mRootView = View.inflate(mContext, Utils.getLayoutId(mContext, "bc_layout_big_img"), null);
        mImageLayout = mRootView.findViewById(Utils.getId(mContext, "layout_image"));
        mNameTv = mRootView.findViewById(Utils.getId(mContext, "tv_name"));
        mCustomerAliasTv = mRootView.findViewById(Utils.getId(mContext, "tv_custom_alias"));
        addView(mRootView);
    }


    public void setData(BCData data) {
        if (data == null) {
            return;
        }

        // Returning early leaves whatever the previous call displayed.
        if (data.content == null) {
            return;
        }


        // Missing or non-positive sizes fall back to 300 by 690. For example, both 0 gives 300 /
        // 690 ≈ 0.435.
        double imageRatio = (data.height > 0 ? data.height : 300) * 1.0 / (data.width > 0 ? data.width : 690);//	图片高宽比
        //设置图片布局
        int width = BCConfigUtils.getScreenWidth() - 2 * Utils.dip2px(mContext, 15.0F);
        // With a 1080 px screen at density 3, width is 1080 − 90 = 990 and height is (int)(990 ×
        // 0.435) = 430, truncated.
        mHeight = (int) (width * imageRatio);
        LayoutParams params = new LayoutParams(width, mHeight);
        // A new ImageView is added on every call and replaces the one added by the previous call
        // inside mImageLayout.
        ImageView mImageSdv = new ImageView(mContext);//图片view
        mImageSdv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (mImageView != null) {
            mImageLayout.removeView(mImageView);
        }
        mImageView = mImageSdv;
        mImageLayout.addView(mImageSdv, params);


        ImageUtils.setImage(mContext, BCApi.getInstance(mContext).getImageUrl(data), mImageSdv, 0, 0);

        mNameTv.setText(StringUtils.getInstance().getRealOrEmpty(data.content.title));
        mCustomerAliasTv.setText(StringUtils.getInstance().getRealOrEmpty(data.customAlias));
    }

}
