/*
 * Debug dialog listing saved login accounts with single selection, handing the chosen username and
 * password to a listener on confirm. The list travels in the fragment arguments, initView reads it
 * back into mUsers, and the same list object backs the adapter. As a result, the isSelect flags
 * set by row clicks are exactly the ones the confirm button scans. The list height is checked
 * after the first layout pass and capped when too tall.
 */
package com.galnera.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.dialog.model.DebugQuickLogin;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DebugQuickSelectDialog extends AbstractDialogFragment {

    private List<DebugQuickLogin> mUsers;
    public OnSelectUserListener mSelectUserListener;
    /**
     * Threshold in dp that the measured list height is compared against.
     */
    private int maxRvHeight = 200;  // 默认不超过200dp

    public void setSelectUserListener(OnSelectUserListener selectUserListener) {
        mSelectUserListener = selectUserListener;
    }

    public static DebugQuickSelectDialog newInstance(List<DebugQuickLogin> userList) {
        Bundle bundle = new Bundle();
        DebugQuickSelectDialog dialog = new DebugQuickSelectDialog();
        // The cast needs a Serializable list at runtime, such as an ArrayList; initView casts it
        // back to ArrayList.
        bundle.putSerializable("userList", (Serializable) userList);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Adds the given dialog, not necessarily this one, tagged with this class's simple name.
     * Nothing happens when the activity is destroyed or is not a FragmentActivity, and
     * commitAllowingStateLoss lets the add go through even after state was saved.
     */
    public void showDialog(Activity mActivity, DebugQuickSelectDialog dialog) {
        if (Utils.isActivityDestroyed(mActivity)) {
            return;
        }
        if (mActivity instanceof FragmentActivity) {
            ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction().add(dialog, getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    @Override
    protected void initView(View view) {
        RecyclerView rvReason = (RecyclerView) view.findViewById(R.id.rv_reason);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        // 用户列表
        mUsers = (ArrayList<DebugQuickLogin>) getArguments().getSerializable("userList");
        // Missing argument data leaves an empty list, so the adapter and the confirm loop still
        // work.
        mUsers = mUsers == null ? new ArrayList<>() : mUsers;

        rvReason.addItemDecoration(new RecyclerViewDivider3.Builder(getActivity())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(R.color.color_f0)
                .setSize(0.5f)
                .build());

        QuickUserListAdapter adapter = new QuickUserListAdapter(mUsers);
        rvReason.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvReason.setAdapter(adapter);

        // 检查一下长度，如果超出 限制高度
        rvReason.post(() -> {
            if (Utils.px2dip(rvReason.getHeight()) > maxRvHeight) {
                /**
                 * 超出最大高度
                 */
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = Utils.dip2px(260f);
                rvReason.setLayoutParams(params);
            }
        });

        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        tvConfirm.setOnClickListener(v -> {
            if (mSelectUserListener != null) {
                // Only the first selected user is reported; if none is selected the listener is
                // not called, and the dialog is dismissed either way.
                for (int i = 0; i < mUsers.size(); i++) {
                    DebugQuickLogin bean = mUsers.get(i);
                    if (bean.isSelect) {
                        // 找到了对应的结果
                        mSelectUserListener.selectUser(bean.username, bean.password);
                        break;
                    }
                }
            }
            dismiss();
        });
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.debug_dialog_select_user_layout;
    }

    public interface OnSelectUserListener {
        void selectUser(String username, String password);
    }

    class QuickUserListAdapter extends BaseQuickAdapter<DebugQuickLogin, BaseViewHolder> {

        QuickUserListAdapter(List<DebugQuickLogin> data) {
            super(R.layout.debug_list_item_select_user, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DebugQuickLogin item) {
            LinearLayout itemUser = helper.getView(R.id.item_user);
            TextView title = helper.getView(R.id.tv_title);
            TextView date = helper.getView(R.id.tv_desc);
            ImageView chose = helper.getView(R.id.iv_chose);
            title.setText(item.username);
            date.setText(item.description);

            // The position is captured at bind time and reused by the click handler below.
            int position = helper.getAdapterPosition();
            if (mUsers.get(position).isSelect) {
                chose.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.icon_report_selected));
            } else {
                chose.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.icon_report_un_selected));
            }

            itemUser.setOnClickListener(view -> {
                // Clearing every flag first makes the list single-select; the toggle then always
                // marks the clicked row selected, since its flag was just cleared, so a click
                // cannot deselect.
                for (int i = 0; i < mUsers.size(); i++) {
                    mUsers.get(i).isSelect = false;
                }
                mUsers.get(position).isSelect = !mUsers.get(position).isSelect;
                // Rebinds every row so the previous selection's icon updates too.
                notifyDataSetChanged();
            });

        }
    }
}
