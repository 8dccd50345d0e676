/*
 * Shows a promotion image over the main profile, using data from the promotion manager, and opens
 * the activity URL on tap. The manager calls onPromotionChanged, which hands the data to setData.
 * onDataBinding shows the image only when promotionImage is non-empty and its position is "6", and
 * hides it otherwise. The listener is registered after the views are bound, and onDestroy unbinds
 * and removes it.
 */
package com.galnera.module.promotion.mainprofile;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.promotion.mainprofile.manager.MainProfilePromotionManager;
import com.galnera.module.promotion.mainprofile.model.MarkingActivityData;
import com.galnera.utils.LoginManager;
import com.galnera.utils.viewclicks.ViewClick;
public class MainProfilePromotionViewBinder extends BaseLifeCycleViewBinder<MarkingActivityData> implements MainProfilePromotionManager.PromotionListener {

    @Bind(R.id.iv_overlay_promotion)
    ImageView mTipsIv;

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        ViewClick.clicks(mTipsIv, v -> onTipsClick(v));
        MainProfilePromotionManager.getInstance().addListener(this);
    }

    private void onTipsClick(View v) {
        // A tap that fails the login check does nothing, and the URL opens only when data is also
        // bound.
        if (!LoginManager.checkLogin(getContext())) {
            return;
        }
        if (getData() != null) {
            Router.openUrl(getContext(), getData().activityUrl);
        }
    }

    @Override
    protected void onDataBinding(@NonNull View view, MarkingActivityData data) {
        if (mTipsIv == null) {
            return;
        }
        // Example: an image with position "6" shows a 110x110 dp thumbnail, while a null or empty
        // image, or any other position, leaves the view gone.
        if (data == null || ObjectUtils.isEmpty(data.promotionImage)) {
            mTipsIv.setVisibility(View.GONE);
            return;
        }
        if (!"6".equals(data.promotionImagePosition)) {
            mTipsIv.setVisibility(View.GONE);
            return;
        }
        mTipsIv.setVisibility(View.VISIBLE);
        ImageLoader.displayImage(getContext(), mTipsIv, CDNImageArguments.getUrlByThumbnail2(data.promotionImage,
                ConvertUtils.dp2px(110), ConvertUtils.dp2px(110)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        MainProfilePromotionManager.getInstance().removeListener(this);
    }

    @Override
    public void onPromotionChanged(MarkingActivityData data) {
        setData(data);
    }
}
