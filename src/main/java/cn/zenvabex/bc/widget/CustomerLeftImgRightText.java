/*
 * Shows one BCData item as an icon with its title and custom alias text, in a layout resource
 * looked up by name.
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
import cn.zenvabex.bc.utils.ImageUtils;
import cn.zenvabex.bc.utils.StringUtils;
import cn.zenvabex.bc.utils.Utils;

/**
 * <p> 自定义模版类型(图文模式) </p>
 * <p> Description: 左图片右文字  自定义模版 </p>
 */

public class CustomerLeftImgRightText extends RelativeLayout {
    private ImageView mIconSdv;//图片view
    private TextView mNameTv;//名称
    private TextView mCustomerAliasTv;//自定义内容
    private View mRootView;
    private Context mContext;

    public CustomerLeftImgRightText(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CustomerLeftImgRightText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Views are found by id names inside the inflated root, which is then added as the only child.
     */
    private void initView() {
        mRootView = View.inflate(mContext, Utils.getLayoutId(mContext, "bc_layout_left_img_right_text"), null);
        mIconSdv = mRootView.findViewById(Utils.getId(mContext, "sdv_icon"));
        mNameTv = mRootView.findViewById(Utils.getId(mContext, "tv_name"));
        mCustomerAliasTv = mRootView.findViewById(Utils.getId(mContext, "tv_custom_alias"));
        addView(mRootView);
    }


    /**
     * A null item, or one without content, is ignored, and the views keep whatever they last
     * displayed.
     */
    public void setData(BCData data) {
        if (data == null) {
            return;
        }

        if (data.content == null) {
            return;
        }

        // The image URL comes from BCApi for this item and is loaded into the icon view.
        ImageUtils.setImage(mContext, BCApi.getInstance(mContext).getImageUrl(data), mIconSdv, 0, 0);
        mNameTv.setText(StringUtils.getInstance().getRealOrEmpty(data.content.title));
        mCustomerAliasTv.setText(StringUtils.getInstance().getRealOrEmpty(data.customAlias));

    }
}
