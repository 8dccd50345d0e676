/*
 * Shows one BCData item as an icon, title and custom alias, plus a download button. Clicking the
 * button forwards to the ad detail through BCManager, using whichever item setData stored last.
 * Before any setData call the click does nothing.
 */
package cn.zenvabex.bc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenvabex.bc.api.BCApi;
import cn.zenvabex.bc.manager.BCManager;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.utils.ImageUtils;
import cn.zenvabex.bc.utils.StringUtils;
import cn.zenvabex.bc.utils.Utils;

/**
 * <p> 下载app </p>
 * <p> Description: 手机端下载app自定义模版 </p>
 */

public class CustomerDownloadAppView extends RelativeLayout {
    private ImageView mIconSdv;//图片view
    private TextView mNameTv;//名称
    private TextView mCustomerAliasTv;//自定义内容
    private ImageView mDownloadIv;//下载图标
    private View mRootView;
    private BCData mData;
    private Context mContext;

    public CustomerDownloadAppView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CustomerDownloadAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mRootView = inflater.inflate(Utils.getLayoutId(mContext, "bc_layout_download_app"), null);
        mIconSdv = mRootView.findViewById(Utils.getId(mContext, "sdv_icon_down"));
        mNameTv = mRootView.findViewById(Utils.getId(mContext, "tv_name"));
        mCustomerAliasTv = mRootView.findViewById(Utils.getId(mContext, "tv_custom_alias"));
        mDownloadIv = mRootView.findViewById(Utils.getId(mContext, "iv_download"));
        // The listener reads mData at click time rather than capturing it, so it always acts on
        // the latest item.
        mDownloadIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null) {
                    BCManager.getInstance(mContext).forwardAdDetail(mContext, mData, null, true);
                }
            }
        });
        addView(mRootView);
    }

    public void setData(BCData data) {
        if (data == null) {
            return;
        }
        // The item is stored before the content check. An item without content is still clickable
        // while the text and icon keep their earlier values.
        mData = data;

        if (data.content == null) {
            return;
        }

        // The icon is loaded from the URL BCApi builds for this item.
        ImageUtils.setImage(mContext, BCApi.getInstance(mContext).getImageUrl(data), mIconSdv, 0, 0);
        mNameTv.setText(StringUtils.getInstance().getRealOrEmpty(data.content.title));
        mCustomerAliasTv.setText(StringUtils.getInstance().getRealOrEmpty(data.customAlias));

    }

}
