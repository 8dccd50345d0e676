/*
 * Dialog fragment where the user ticks any number of deletion reasons and may type an extra note;
 * both are reported as one string. newInstance stores the reason list in the arguments bundle, and
 * initView reads it back. initView lays the list out in a flexbox RecyclerView and wires the two
 * buttons. ReasonListAdapter flips each item's isSelect flag in that shared list, and confirm
 * reads the same flags to build the result. The DeleteReasonListener is called only on confirm;
 * cancel just dismisses.
 */
package com.galnera.module.comment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnera.R;
import com.galnera.dialog.AbstractDialogFragment;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import java.util.ArrayList;

public class DeleteReasonDialog extends AbstractDialogFragment {

    private ArrayList<CommentDeleteReason> mReasonList;
    /**
     * Height threshold in dp. When the laid-out reason list is taller than this, the scroll
     * container is fixed at 260dp.
     */
    private int maxRvHeight = 200;
    public DeleteReasonListener mDeleteReasonListener;
    public void setDeleteReasonListener(DeleteReasonListener listener){
        this.mDeleteReasonListener = listener;
    }
    public static DeleteReasonDialog newInstance(ArrayList<CommentDeleteReason> reasonList) {
        final Bundle args = new Bundle();
        final DeleteReasonDialog dialog = new DeleteReasonDialog();
        // Stored under the key mReasonList, which initView reads back with the same key.
        args.putSerializable("mReasonList", reasonList);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Does nothing when the activity is destroyed or is not a FragmentActivity.
     * commitAllowingStateLoss lets the add go through even after state has been saved, but the
     * dialog may then be lost on state restore.
     */
    public void showDialog(Activity activity, DeleteReasonDialog fragment) {
        if (Utils.isActivityDestroyed(activity)) {
            return;
        }

        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .beginTransaction()
                    .add(fragment, getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_reason_layout;
    }

    @Override
    protected void initView(View view) {
        NestedScrollView nestedScrollView = view.findViewById(R.id.nes_scroll);
        RecyclerView rvReason = view.findViewById(R.id.rv_reason);
        TextView mTvCancel = view.findViewById(R.id.tv_cancel);
        TextView mTvConfirm = view.findViewById(R.id.tv_confirm);
        EditText mEtMore = view.findViewById(R.id.et_more);
        mEtMore.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_content_3));

        // A missing list becomes an empty one, so neither the adapter nor the confirm loop ever
        // gets null.
        mReasonList = (ArrayList<CommentDeleteReason>) getArguments().getSerializable("mReasonList");
        if (mReasonList == null) {
            mReasonList = new ArrayList<>();
        }


        final ReasonListAdapter adapter = new ReasonListAdapter(mReasonList);

        rvReason.setLayoutManager(new FlexboxLayoutManager(getActivity()));
        rvReason.setAdapter(adapter);
        // Posted so it runs after layout, when getHeight returns the real height of the list;
        // before layout it would read 0.
        rvReason.post(() -> {
            if (Utils.px2dip(rvReason.getHeight()) > maxRvHeight) {
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                linearParams.height = Utils.dip2px(260f);
                nestedScrollView.setLayoutParams(linearParams);
            }
        });
        mTvCancel.setOnClickListener(v -> {
            dismiss();
        });
        mTvConfirm.setOnClickListener(v -> {
            // Trace: with reasons A and C ticked, builder holds "A;C;". A typed note gives
            // "A;C;note". Without a note, the trailing separator is dropped, giving "A;C". With
            // nothing ticked and no note, the result is an empty string.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mReasonList.size(); i++) {
                if (mReasonList.get(i).isSelect) {
                    builder.append(mReasonList.get(i).content);
                    builder.append(";");
                }
            }

            if (mDeleteReasonListener != null) {
                String commitStr;
                if(mEtMore != null && !TextUtils.isEmpty(mEtMore.getText())){
                    commitStr = builder.append(mEtMore.getText()).toString();
                } else {
                    if(builder.toString().endsWith(";")){
                        commitStr = builder.deleteCharAt(builder.length()-1).toString();
                    } else {
                        commitStr = builder.toString();
                    }
                }
                DeleteReasonDialog.this.mDeleteReasonListener.reason(commitStr);
            }

            dismiss();
        });

    }

    class ReasonListAdapter extends BaseQuickAdapter<CommentDeleteReason, BaseViewHolder> {
        ReasonListAdapter(ArrayList<CommentDeleteReason> list) {
            super(R.layout.list_item_delete_reason, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentDeleteReason item) {
            LinearLayout mItemView = helper.getView(R.id.item_report);
            TextView mTvTitle = helper.getView(R.id.tv_title);
            ImageView mIvChose = helper.getView(R.id.iv_chose);
            mTvTitle.setText(item.content);

            // The row's position is taken when it is bound. The click toggles the entry at that
            // position in the shared list, then rebinds every row so each icon matches its flag.
            int adapterPosition = helper.getAdapterPosition();
            if (mReasonList.get(adapterPosition).isSelect) {
                mIvChose.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.icon_report_selected));
            } else {
                mIvChose.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.icon_report_un_selected));
            }

            mItemView.setOnClickListener(v -> {
                mReasonList.get(adapterPosition).isSelect = !mReasonList.get(adapterPosition).isSelect;
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Receives the single joined reason string built when confirm is tapped.
     */
    public interface DeleteReasonListener{
        void reason(String reason);
    }
}
