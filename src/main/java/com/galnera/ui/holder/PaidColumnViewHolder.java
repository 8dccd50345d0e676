/*
 * Renders one paid column in a list row for the adapter library and opens the matching screen on
 * tap, with a renew button for the column's introduction page. The constructor binds the views and
 * sets the row listener. setData saves the column in payColumn, which the row listener,
 * formatExpireDate and onViewClicked read later. The expiry line and the renew button appear only
 * when the column carries an expiry date.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choice.bean.PaidColumn;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.ui.activity.ColumnIntroduceActivity;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.galnera.ui.activity.VipYuanZhuoActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.ThemeUtils;

public class PaidColumnViewHolder extends BaseViewHolder implements ItemBinder<PaidColumn> {
    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_expire_date)
    TextView mExpireDateTv;
    @Bind(R.id.tv_description)
    TextView mDescriptionTv;
    @Bind(R.id.btn_renew)
    Button mRenewBtn;

    private Context context;
    /**
     * Column from the last setData call, and the row listener returns early while it is null.
     */
    private PayColumn payColumn;

    public PaidColumnViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payColumn == null) {
                    return;
                }
                // Types 3, 4 and 5 open the article list with the column's id, type and name. Any
                // other type opens the member page at page 0, which receives no column data.
                if (3 == payColumn.column_type || 4 == payColumn.column_type || 5 == payColumn.column_type) {
                    Intent intent = PayColumnArticleListActivity.getStartIntent(context, payColumn.column_id, payColumn.column_type, payColumn.column_name);
                    context.startActivity(intent);
                } else {
                    Intent mIntent = new Intent(context, VipYuanZhuoActivity.class);
                    mIntent.putExtra("page", 0);
                    // FLAG_ACTIVITY_NEW_TASK allows this start from a context that is not an
                    // Activity.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                }
                // Recorded after either start, with the column name placed into the event label.
                UMEvent.eventMap(App.getInstance(), "app_choice_all_my_order", String.format("点击%s进入栏目详情页的数量", payColumn.column_name));
            }
        });

    }

    @Nullable
    private String formatExpireDate() {
        if (TextUtils.isEmpty(payColumn.expire_date)) {
            return null;
        }

        return String.format(context.getString(R.string.choice_expire_date), payColumn.expire_date);
    }

    @Override
    public void setData(PaidColumn data) {
        payColumn = data;
        mTitleTv.setText(data.column_name);
        mDescriptionTv.setText(payColumn.introduce);
        // A null result clears the text. formatExpireDate is called again below with the same
        // input, so the renew button shows only when this text is non-empty.
        mExpireDateTv.setText(formatExpireDate());
        mRenewBtn.setVisibility(formatExpireDate() == null ? View.GONE : View.VISIBLE);

        ImageOptions imageOptions = new ImageOptions()
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL)
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // Loads the column picture center-cropped and unanimated, disk-cached, with the theme
        // placeholder used during loading and on error.
        ImageLoader.displayImage(context, mImageIv, payColumn.pic, imageOptions);
    }

    @OnClick(R.id.btn_renew)
    public void onViewClicked() {
        Intent intent = ColumnIntroduceActivity.createIntent(context, payColumn.column_id, payColumn.column_type, payColumn);
        context.startActivity(intent);

        UMEvent.eventMap(App.getInstance(), "app_choice_all_my_order", String.format("点击%s进入栏目详情页的数量", payColumn.column_name));
    }
}
