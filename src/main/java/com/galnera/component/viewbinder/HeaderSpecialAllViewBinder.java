/*
 * Shows a header with an image and a summary text for a SpecialHeadInfo. When the view is created,
 * the views are bound and the image is sized to the full screen width at a 16:9 ratio. Each data
 * bind then loads pic_path, with a fallback drawable on error, and sets the introduce text.
 */
package com.galnera.component.viewbinder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.refactor.viewbinder.ViewBinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.net.model.SpecialHeadInfo;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;

/**
 * 专题详情页头部
 */
public class HeaderSpecialAllViewBinder extends ViewBinder<SpecialHeadInfo> {

    ImageView header_img;

    TextView tv_summary;
    Activity mActivity;

    @Override
    protected void onViewCreated(View itemView) {
        ButterKnife.bind(this, itemView);
        // resize needs header_img, so it must run after ButterKnife.bind.
        resize();
        mActivity = (Activity) itemView.getContext();
    }

    @Override
    protected void onDataBinding(View itemView, SpecialHeadInfo data) {
        if (data == null) {
            return;
        }
        ImageOptions options = new ImageOptions()
                .error(R.drawable.header_special);
        // If the image fails to load, the header_special drawable is shown instead.
        ImageLoader.displayImage(getContext(), header_img, data.pic_path, options);
        tv_summary.setText(data.introduce);
    }

    private void resize() {
        FrameLayout.LayoutParams params;

        // The height is width times 9 divided by 16, then truncated. For example, 1080 gives 9720
        // / 16 = 607.5, so the height is 607.
        int width = ScreenUtils.getScreenWidth();
        float height = width * 9 / 16.f;
        // The cast requires the image's parent to be a FrameLayout; any other layout params type
        // throws ClassCastException.
        params = (FrameLayout.LayoutParams) header_img.getLayoutParams();
        params.width = width;
        params.height = (int) height;
        header_img.setLayoutParams(params);
    }
}
