/*
 * Shows one special-topic search result with an optional sponsor label and a cover image sized to
 * the screen. A click on the row opens SpecialActivity for the bound special_id. The cover size is
 * computed once in the constructor and is used for every later setData call.
 */
package com.galnera.module.search.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.search.entity.SearchResultSpecialEntity;
import com.galnera.module.special.SpecialActivity;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class SearchResultSpecialViewHolder extends BaseAdvancedViewHolder<SearchResultSpecialEntity> {
    @LayoutRes
    public static final int layoutRes = R.layout.item_search_result_special;
    /**
     * The cover keeps a 343:65 width-to-height ratio.
     */
    private static final int coverWidthRatio = 343;
    private static final int coverHeightRatio = 65;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.iv_special)
    ImageView mSpecialIv;
    private int coverWidth;
    private int coverHeight;
    public SearchResultSpecialViewHolder(View view) {
        super(view);
        ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>(){

            @Override
            public void onCall(Void aVoid) {
                if (getData() == null) return;
                SpecialActivity.start(getContext(), getData().special_id);
                String tabName = getExtras().getString("com.galnera.arg_tab_name");
            }
        });
        coverWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);//32是margin
        // Integer arithmetic truncates the height. For example, a 1080px screen at 3x density
        // gives 1080 - 96 = 984 wide and 984 * 65 / 343 = 186 high.
        coverHeight = coverWidth * coverHeightRatio / coverWidthRatio;
    }

    @Override
    public void setData(SearchResultSpecialEntity data) {
        super.setData(data);
        //label
        if (TextUtils.isEmpty(data.sponsor_label)) {
            ViewUtils.setVisibility(View.GONE, mLabelTv);
        } else {
            ViewUtils.setText(data.sponsor_label, mLabelTv);
            ViewUtils.setVisibility(View.VISIBLE, mLabelTv);
        }
        //cover
        String coverUrl = CDNImageArguments.getUrlBySpec(data.search_cover_pic, coverWidth, coverHeight);
        ImageLoader.displayImage(getContext(), mSpecialIv, coverUrl);
    }
}
