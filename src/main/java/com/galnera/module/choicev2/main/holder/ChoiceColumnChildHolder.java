/*
 * Shows one column card: a cover image, a title, a price with its unit and an optional tag label.
 * The image size is computed from the screen width when the holder is created, applied to the
 * ImageView, and reused in setData to request a CDN image of matching size. The click handler is
 * subscribed once in the constructor and reads the currently bound data to choose its route.
 */
package com.galnera.module.choicev2.main.holder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.bean.ChoiceColumn;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.ui.activity.ColumnIntroduceActivity;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import rx.functions.Action1;

public class ChoiceColumnChildHolder extends AbstractViewHolder<ChoiceColumn> {

    @LayoutRes
    public static final int LAYOUT = R.layout.item_choice_child_column;

    @Bind(R.id.iv_column)
    ImageView mColumnIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_price)
    TextView mPriceTv;
    @Bind(R.id.tv_unit)
    TextView mUnitTv;
    @Bind(R.id.tv_label)
    TextView mLabelTv;

    /**
     * The width is a third of the screen width minus 66dp. For example, a 1080px screen at 3x
     * density gives (1080 - 198) / 3 = 294px, and the height 294 * 137 / 103 truncates to 391px.
     */
    private int imageWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(66)) / 3;
    private int imageHeight = imageWidth * 137 / 103;

    public ChoiceColumnChildHolder(View itemView) {
        super(itemView);

        // The field initializers have already run by this point. The params are rewritten only
        // when they differ from the computed size.
        ViewGroup.LayoutParams params = mColumnIv.getLayoutParams();
        if (params.width != imageWidth || params.height != imageHeight) {
            params.width = imageWidth;
            params.height = imageHeight;
            mColumnIv.setLayoutParams(params);
        }

        ViewClick.clicks(itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A type of 1 opens the member introduction with default launch parameters and
                // sends no tracking event. Any other type checks purchase status, where a null
                // user_buy_status counts as not bought, then opens either the article list or the
                // introduction and tracks the click.
                int type = ParseUtils.parseInt(data.type);
                if (type == 1) {
                    LaunchParameter parameter = new LaunchParameter();
                    MemberIntroduceRouter.router(context, parameter);
                } else {
                    if (data.user_buy_status != null && data.user_buy_status.isAlreadyBuy()) {
                        Intent intent = PayColumnArticleListActivity.getStartIntent(context, data.id, type, null);
                        context.startActivity(intent);
                    } else {
                        Intent intent = ColumnIntroduceActivity.createIntent(context, data.id, type, null);
                        context.startActivity(intent);
                    }
                    BaseUMTracker.track("featured_editors_recommend_column", "点击编辑推荐-专栏");
                }
            }
        });
    }

    @Override
    public void setData(ChoiceColumn data) {
        super.setData(data);

        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        String url = CDNImageArguments.getUrlBySpec(data.pic, imageWidth, imageHeight);
        ImageLoader.displayImage(context, mColumnIv, url, options);

        mTitleTv.setText(context.getString(R.string.string_line_break, data.name));

        // A free column hides the price as INVISIBLE, which keeps its space, and the unit shows
        // the free string instead.
        boolean isZeroColumn = data.isZeroColumn;
        mPriceTv.setVisibility(isZeroColumn ? View.INVISIBLE : View.VISIBLE);
        if (isZeroColumn) {
            mUnitTv.setText(R.string.free_string);
        } else {
            mPriceTv.setText(data.getOriginSkuPriceString());
            // The unit gets a sku suffix only when period_type is 1 and sku_unit is non-empty. For
            // example, price_unit X and sku_unit Y give "X/Y"; otherwise the unit is just X.
            mUnitTv.setText(!TextUtils.isEmpty(data.sku_unit) && data.period_type == 1
                    ? data.price_unit + "/" + data.sku_unit
                    : data.price_unit);
        }

        // Only the first tag is shown, and only when both the array and its first entry are
        // non-empty; otherwise the label is removed from layout.
        if (ObjectUtils.isNotEmpty(data.tag_list) && ObjectUtils.isNotEmpty(data.tag_list[0])) {
            mLabelTv.setVisibility(View.VISIBLE);
            mLabelTv.setText(data.tag_list[0]);
        } else {
            mLabelTv.setVisibility(View.GONE);
        }
    }
}
