package com.galnera.module.messagebox.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.messagebox.bean.PushHistory;
import com.galnera.utils.ThemeUtils;

/**
 * Holder with a 110dp by 74dp cover size; bindData adds nothing beyond the base holder.
 */
public class PushHistorySpecialViewHolder extends PushHistoryBaseViewHolder<PushHistory> {
    @Bind(R.id.iv_end)
    ImageView mEndIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.tv_label_sponsor)
    TextView mLabelSponsorTv;

    /**
     * Cover size is 110dp wide by 74dp high, not square like the other holders.
     */
    private int coverWidth = ConvertUtils.dp2px(110);
    private int coverHeight = ConvertUtils.dp2px(74);
    private ImageOptions imageOptions = new ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes());

    public PushHistorySpecialViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Only the base binding runs; the fields declared here are not written by this method.
     */
    @Override
    public void bindData(PushHistory history) {
        super.bindData(history);
    }
}
