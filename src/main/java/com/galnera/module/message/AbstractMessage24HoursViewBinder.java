/*
 * Serves as the base for message rows built from a HoursMessage. The view is bound once, and its
 * context is kept for string lookups. Each data bind then fills the username, own name, template
 * text, reply, content and time, and finally calls the subclass's handleUI. Subclasses also
 * implement canHandle, an abstract check on a template id.
 */
package com.galnera.module.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.galnera.R;
import com.galnera.component.net.model.HoursMessage;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.common.TemplateTextUtils;

public abstract class AbstractMessage24HoursViewBinder extends BaseViewBinder<HoursMessage> {

    @Bind(R.id.tv_username)
    TextView mTvUserName;
    @Bind(R.id.tv_options)
    TextView mTvOptions;
    @Bind(R.id.tv_reply_content)
    TextView mTvReplyContent;
    @Bind(R.id.tv_my_name)
    TextView mTvMyName;
    @Bind(R.id.tv_comment_content)
    TextView mTvCommentContent;
    @Bind(R.id.horizontal_divider)
    View mViewDivider;
    @Bind(R.id.tv_from_24hours)
    TextView mTvFrom24Hours;
    @Bind(R.id.tv_24hours_content)
    TextView mTv24HoursContent;
    @Bind(R.id.tv_time)
    TextView mTvTime;

    protected Context context;

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        // The context is cached here because onDataBinding needs it to format the own-name string.
        context = view.getContext();
    }

    @Override
    protected void onDataBinding(@NonNull View view, HoursMessage data) {
        mTvUserName.setText(data.top);
        mTvMyName.setText(context.getString(R.string.my_name_colon, UserManager.get().getUsername()));
        // A failing template lookup is printed and skipped, so the options text keeps its previous
        // value and the rest of the row still binds.
        try {
            mTvOptions.setText(TemplateTextUtils.getTemplateText(data.template_id));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTvReplyContent.setText(data.comment);
        mTv24HoursContent.setText(data.content);
        mTvTime.setText(Utils.getDateString(data.dateline.longValue()));
        // handleUI runs last, so a subclass can override any text set above for its own message
        // type.
        handleUI(data);
    }

    protected abstract boolean canHandle(int mTemplateId);

    protected abstract void handleUI(HoursMessage hoursMessage);
}
