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
 * 消息文章显示
 */
public class PushHistoryExtraViewHolder extends PushHistoryBaseViewHolder<PushHistory> {
    /**
     * Fields are filled by the generated binder's bind and set back to null by its unbind, so use
     * them only between the two.
     */
    @Bind(R.id.iv_end)
    ImageView mEndIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.tv_label)
    TextView mLabelTv;

    private ImageOptions imageOptions = new ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes());
    private int coverWidth = ConvertUtils.dp2px(110);

    public PushHistoryExtraViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Binds only what the base holder binds; the cover, title, time and label fields here are not
     * written by this method.
     */
    @Override
    public void bindData(PushHistory history) {
        super.bindData(history);
    }
}
