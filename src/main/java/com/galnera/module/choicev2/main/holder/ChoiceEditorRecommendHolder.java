/*
 * Shows an editor-recommended block in a list. The first column of the bound item fills a large
 * cover card with a title, an introduction, a price and a subscribe, free or unlocked state, and
 * the remaining columns go to a horizontal child list. The constructor sets up three click
 * handlers, the child adapter and the cover size once per holder. setData then fills the views on
 * every bind. After the cover has been laid out, a posted task spreads the cover's spare height
 * over the text margins.
 */
package com.galnera.module.choicev2.main.holder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.bean.ChoiceColumn;
import com.galnera.module.choicev2.bean.ChoiceEditorRecommend;
import com.galnera.module.choicev2.bean.UserBuyStatus;
import com.galnera.module.choicev2.column.ColumnListActivity;
import com.galnera.module.choicev2.main.adapter.ChoiceColumnChildAdapter;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.ui.activity.ColumnIntroduceActivity;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import rx.functions.Action1;

public class ChoiceEditorRecommendHolder extends AbstractViewHolder<ChoiceEditorRecommend> {
    @LayoutRes
    public static final int layoutRes = R.layout.item_editor_recommend;

    @Bind(R.id.iv_editor_recommend)
    ImageView mEditorRecommendIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_description)
    TextView mDescriptionTv;
    @Bind(R.id.tv_subscribe)
    TextView mSubscribeTv;
    @Bind(R.id.tv_price)
    TextView mPriceTv;
    @Bind(R.id.tv_unit)
    TextView mUnitTv;
    @Bind(R.id.tv_more)
    View mSeeMoreView;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.constraintLayout)
    View mConstraintLayout;
    @Bind(R.id.tv_unlocked)
    View mUnlockedTv;
    @Bind(R.id.ll_price_all)
    ViewGroup mPriceAllLl;
    @Bind(R.id.fl_button_all)
    ViewGroup mButtonAllLl;
    /**
     * Child list adapter, created once in the constructor and given a new list on every setData.
     */
    private ChoiceColumnChildAdapter adapter;
    /**
     * Cover size in pixels, computed once in the constructor; it is used both to size the cover
     * view and to request an image URL of matching size.
     */
    private int imageWidth;
    private int imageHeight;

    public ChoiceEditorRecommendHolder(View itemView) {
        super(itemView);
        // The see-more view opens the column list and records a tracking event; it does not read
        // the bound data.
        ViewClick.clicks(mSeeMoreView)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ColumnListActivity.start(context);
                        BaseUMTracker.track("featured_editors_recommend_column", "点击更多专栏");
                    }
                });

        ViewClick.clicks(mSubscribeTv)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Uses the first column of the bound item. Type 1 opens the membership
                        // introduction with a default LaunchParameter, and any other type opens
                        // the column introduction with that column's id and type. Any exception,
                        // such as from an empty list, is caught and printed instead of crashing.
                        try {
                            ChoiceColumn column = data.datalist.get(0);
                            int column_type = ParseUtils.parseInt(column.type);
                            if (column_type == 1) {
                                LaunchParameter parameter = new LaunchParameter();
                                MemberIntroduceRouter.router(context, parameter);
                            } else {
                                Intent intent = ColumnIntroduceActivity.createIntent(context, column.id, column_type, null);
                                context.startActivity(intent);
                                BaseUMTracker.track("featured_editors_recommend_column", "点击编辑推荐-专栏");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


        ViewClick.clicks(mConstraintLayout)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Tapping the card routes type 1 the same way as the subscribe button. For
                        // other types it checks the purchase status: a bought column opens its
                        // article list, and a null or unbought status opens the introduction page.
                        ChoiceColumn column = data.datalist.get(0);
                        int column_type = ParseUtils.parseInt(column.type);
                        if (column_type == 1) {
                            LaunchParameter parameter = new LaunchParameter();
                            MemberIntroduceRouter.router(context, parameter);
                        } else {
                            UserBuyStatus user_buy_status = column.user_buy_status;
                            if (user_buy_status != null && user_buy_status.isAlreadyBuy()) {
                                // 已经购买过专栏，打开专栏文章列表页面
                                Intent intent = PayColumnArticleListActivity.getStartIntent(context,
                                        column.id, column_type, null);
                                context.startActivity(intent);
                            } else {
                                // 没有购买过专栏，打开专栏介绍页面
                                Intent intent = ColumnIntroduceActivity.createIntent(context, column.id, column_type, null);
                                context.startActivity(intent);
                            }
                        }
                    }
                });
        adapter = new ChoiceColumnChildAdapter();
        mRecyclerView.setAdapter(adapter);
        // Sets a horizontal, left-to-right layout for the child columns. setHasFixedSize tells
        // RecyclerView that adapter changes won't change its own size.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setHasFixedSize(true);
        // Three covers plus 66dp fill the screen width, and the height keeps a 103:137
        // width-to-height ratio. For example, a 1080px screen at density 3 gives (1080 - 198) / 3
        // = 294px wide and 294 * 137 / 103 = 391px tall, with integer division truncating the
        // height.
        imageWidth = (int) ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(66f)) / 3f);
        imageHeight = imageWidth * 137 / 103;

        // The params are only reassigned when the size differs, which avoids a needless layout
        // request.
        ViewGroup.LayoutParams params = mEditorRecommendIv.getLayoutParams();
        if (imageWidth != params.width || imageHeight != params.height) {
            params.width = imageWidth;
            params.height = imageHeight;
            mEditorRecommendIv.setLayoutParams(params);
        }

        ViewGroup.LayoutParams layoutParams = mEditorRecommendIv.getLayoutParams();
        if (imageWidth != layoutParams.width || imageHeight != layoutParams.height) {
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            mEditorRecommendIv.setLayoutParams(layoutParams);
        }

        // 等图片完成布局后再按其高度分配文字区域的间距
        mEditorRecommendIv.post(new Runnable() {
            @Override
            public void run() {
                adjustVerticalMargins();
            }
        });

    }

    /**
     * Redistributes the cover's spare height among four margins, using their current values as
     * weights: each margin becomes weight / sum * freeSpace, cast to int. It is called only from
     * the runnable posted in the constructor, so the heights it reads are measured ones.
     */
    private void adjustVerticalMargins() {
        ConstraintLayout.LayoutParams layoutParamsTitle = (ConstraintLayout.LayoutParams) mTitleTv.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsDescription = (ConstraintLayout.LayoutParams) mDescriptionTv.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsButton = (ConstraintLayout.LayoutParams) mButtonAllLl.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsPrice = (ConstraintLayout.LayoutParams) mPriceAllLl.getLayoutParams();

        // Sum of the four weights, as a float so the division below is fractional. If all four are
        // 0, each 0/0 is NaN, Math.max keeps NaN, and the int cast turns it into 0, so all the
        // free space later lands on the price top margin.
        float allMargin = layoutParamsDescription.topMargin + layoutParamsButton.topMargin + layoutParamsPrice.topMargin + layoutParamsPrice.bottomMargin;


        int titleHeight = mTitleTv.getHeight();
        int description = mDescriptionTv.getHeight();
        int priceHeight = mPriceTv.getHeight();
        int buttonHeight = mButtonAllLl.getHeight();

        int contentHeight = mEditorRecommendIv.getHeight();

        // Height left after the four blocks. For example, a 391px cover with 60, 80, 40 and 40px
        // blocks leaves 171px.
        float freeSpace = contentHeight - titleHeight - description - priceHeight - buttonHeight;

        // When the content is at least as tall as the cover, all four margins are removed rather
        // than made negative.
        if (freeSpace <= 0) {
            layoutParamsDescription.topMargin = 0;
            layoutParamsButton.topMargin = 0;
            layoutParamsPrice.topMargin = 0;
            layoutParamsPrice.bottomMargin = 0;
        } else {
            // Example: weights of 10, 10, 10 and 10 (sum 40) with 171px free give 171 * 10 / 40 =
            // 42.75, cast to 42 each, which uses 168px.
            layoutParamsDescription.topMargin = (int) Math.max(layoutParamsDescription.topMargin / allMargin * freeSpace, 0);
            layoutParamsButton.topMargin = (int) Math.max(layoutParamsButton.topMargin / allMargin * freeSpace, 0);
            layoutParamsPrice.topMargin = (int) Math.max(layoutParamsPrice.topMargin / allMargin * freeSpace, 0);
            layoutParamsPrice.bottomMargin = (int) Math.max(layoutParamsPrice.bottomMargin / allMargin * freeSpace, 0);
        }


        // Truncation can leave a few pixels unused: here 171 - 168 = 3, which is added to the
        // price top margin to make 45. When freeSpace was not positive, this remainder is not
        // positive either and nothing is added.
        int addSpace = layoutParamsDescription.topMargin + layoutParamsButton.topMargin;
        float nowFreeSpace = freeSpace - addSpace - layoutParamsPrice.topMargin - layoutParamsPrice.bottomMargin;

        if (nowFreeSpace > 0) {
            layoutParamsPrice.topMargin = (int) (layoutParamsPrice.topMargin + nowFreeSpace);     // 如果还有剩余空间，加到价格上
        }

        // A fixed 8dp is added on every path, so the price top margin ends at least 8dp even when
        // the content overflowed.
        layoutParamsPrice.topMargin += ConvertUtils.dp2px(8f);


        // Reapplying the params makes the changed margins take effect; the title's params are set
        // back unchanged.
        mTitleTv.setLayoutParams(layoutParamsTitle);
        mDescriptionTv.setLayoutParams(layoutParamsDescription);
        mButtonAllLl.setLayoutParams(layoutParamsButton);
        mPriceAllLl.setLayoutParams(layoutParamsPrice);
    }

    @Override
    public void setData(ChoiceEditorRecommend element) {
        super.setData(element);
        // Clears earlier decorations before adding a new divider, so that rebinding a recycled
        // holder does not stack dividers.
        ThemeUtils.removeItemDecorations(mRecyclerView);
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(context)
                .setSize(17f)
                .setSpanCount(3)
                .setLeftMargin(0)
                .setColor(ThemeUtils.getColor(context, R.color.dn_white))
                .build();
        mRecyclerView.addItemDecoration(divider);

        ChoiceColumn choiceColumn = element.datalist.get(0);
        ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // Requests the image at the cover's pixel size computed in the constructor.
        String url = CDNImageArguments.getUrlBySpec(choiceColumn.pic, imageWidth, imageHeight);
        ImageLoader.displayImage(context, mEditorRecommendIv, url, options);
        mTitleTv.setText(choiceColumn.name);
        mDescriptionTv.setText(choiceColumn.introduce);
        boolean isZeroColumnPrice = choiceColumn.isZeroColumn;

        // Zero-priced columns show the free-price string and hide the unit; other columns show the
        // regular price string.
        mPriceTv.setText(isZeroColumnPrice ?
                choiceColumn.getOriginSkuPriceStringFree()
                : choiceColumn.getOriginSkuPriceString());
        // The unit gains a '/' and the sku unit only when sku_unit is non-empty and period_type is
        // 1. For example, price_unit "A" with sku_unit "B" gives "A/B"; otherwise the result is
        // just "A".
        String priceUnit = ObjectUtils.isNotEmpty(choiceColumn.sku_unit)
                && choiceColumn.period_type == 1 ?
                choiceColumn.price_unit + "/" + choiceColumn.sku_unit : choiceColumn.price_unit;
        mUnitTv.setText(priceUnit);
        mUnitTv.setVisibility(isZeroColumnPrice ? View.GONE : View.VISIBLE);

        // Exactly one of the subscribe button and the unlocked view is visible. The zero-price
        // check comes first, so a zero-priced column shows the subscribe button with its zero-buy
        // text even when is_unlocked is set.
        if (isZeroColumnPrice) {
            ViewUtils.setVisibility(View.VISIBLE, mSubscribeTv);
            ViewUtils.setVisibility(View.GONE, mUnlockedTv);
            mSubscribeTv.setText(choiceColumn.getZeroBuyText());

        } else if (choiceColumn.is_unlocked) {
            ViewUtils.setVisibility(View.VISIBLE, mUnlockedTv);
            ViewUtils.setVisibility(View.GONE, mSubscribeTv);
        } else {
            mSubscribeTv.setText(choiceColumn.getBuyText());
            ViewUtils.setVisibility(View.VISIBLE, mSubscribeTv);
            ViewUtils.setVisibility(View.GONE, mUnlockedTv);
        }

        // The label shows only the first tag, and it is hidden when the tag array or its first
        // entry is empty.
        if (ObjectUtils.isNotEmpty(choiceColumn.tag_list) && ObjectUtils.isNotEmpty(choiceColumn.tag_list[0])) {
            mLabelTv.setVisibility(View.VISIBLE);
            mLabelTv.setText(choiceColumn.tag_list[0]);
        } else {
            mLabelTv.setVisibility(View.GONE);
        }
        // Every column after the first goes to the horizontal child list.
        adapter.setNewInstance(element.datalist.subList(1, element.datalist.size()));
    }
}
