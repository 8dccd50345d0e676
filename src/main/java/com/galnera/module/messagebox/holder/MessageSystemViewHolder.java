/*
 * Shows one system message in the message box. setData stores the item in mTopic and fills the
 * content and date. The "to look" row, the quoted reason row and the protocol link each appear
 * only when their field is non-empty. The click handlers read mTopic: tapping the "to look" row
 * opens the item's url, a long press copies copy_content, and tapping the protocol link opens a
 * protocol page, so setData must run before any of them fires.
 */
package com.galnera.module.messagebox.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.TopicItem;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.component.browser.BrowserPageParameter;
import com.galnera.module.user.agreement.CommonProtocolActivity;
import com.galnera.utils.Utils;
public class MessageSystemViewHolder extends BaseViewHolder implements ItemBinder<TopicItem> {

    @Bind(R.id.reason_linearlayout)
    LinearLayout mReasonLl;
    @Bind(R.id.content_system)
    TextView mContentSystemTv;
    /// 引用的标题
    @Bind(R.id.reason_text)
    TextView mReasonTextTv;
    @Bind(R.id.from_reson)
    TextView mFromReasonTv;
    /// 系统评论时间
    @Bind(R.id.time)
    TextView mTimeTv;
    @Bind(R.id.layout_tolook)
    LinearLayout mToLookLayout;
    @Bind(R.id.tv_protocol)
    TextView mProtocolTv;

    /**
     * Set by setData and read by every listener; it stays null until the first bind.
     */
    private TopicItem mTopic;
    private Context mContext;

    public MessageSystemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
        mToLookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.openUrlWithTitle(mContext, mTopic.url, "");
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(mTopic.copy_content)) {
                    Utils.doCopy(mTopic.copy_content);
                    Toasts.showShort(R.string.copy_success);
                }
                // Returning false leaves the long press unconsumed, so other long-click handling
                // on the view can still run after the copy.
                return false;
            }
        });
    }

    @Override
    public void setData(TopicItem data) {
        mTopic = data;
        mContentSystemTv.setText(data.content);
        mTimeTv.setText(Utils.getDateString(data.date));
        // Visibility is set in both branches because list rows are recycled, so a row left visible
        // for an earlier item would otherwise stay visible.
        if (!Utils.isEmpty(data.url)) {
            mToLookLayout.setVisibility(View.VISIBLE);
        } else {
            mToLookLayout.setVisibility(View.GONE);
        }
        // The from and quote texts are written only when the row is shown, so a hidden row may
        // still hold an earlier item's text.
        if (TextUtils.isEmpty(data.content_quote)) {
            mReasonLl.setVisibility(View.GONE);
        } else {
            mReasonLl.setVisibility(View.VISIBLE);
            mFromReasonTv.setText(data.from);
            mReasonTextTv.setText(data.content_quote);
        }
        mProtocolTv.setVisibility(TextUtils.isEmpty(data.protocol) ? View.GONE : View.VISIBLE);
    }

    /**
     * Also wired to the protocol view's click listener. The view is hidden when protocol is empty,
     * and the check below covers the same case.
     */
    @OnClick(R.id.tv_protocol)
    void toProtocolPage(View view) {
        if (!TextUtils.isEmpty(mTopic.protocol)) {
            BrowserPageParameter protocolPage = new BrowserPageParameter();
                protocolPage.setUrl(mTopic.protocol);
                CommonProtocolActivity.startWithParameter(mContext, protocolPage);
        }
    }

}
