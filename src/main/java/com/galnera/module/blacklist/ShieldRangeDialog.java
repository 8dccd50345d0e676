/*
 * Shows a dialog listing shield ranges that the user ticks on and off, and reports the ticked ones
 * as one comma-joined string. The constructor builds and binds the dialog once; setItems stores
 * the list and gives it to a row adapter, and confirm reads that same list, so setItems needs to
 * run before confirm is tapped. Row taps flip an item's checked flag in place and redraw; confirm
 * passes the joined types to the callback and dismisses.
 */
package com.galnera.module.blacklist;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnera.R;

import java.util.List;

public class ShieldRangeDialog {

    private Context context;

    private AlertDialog dialog;

    @Bind(R.id.listView)
    ListView mListView;

    private List<ShieldRange> items;

    private SelectionCallback listener;

    public ShieldRangeDialog(Context context) {
        this.context = context;
        // Built once and reused; show and dismiss only toggle it, so the view and list survive
        // between showings.
        dialog = new AlertDialog.Builder(context, R.style.DialogStyle).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View content = inflater.inflate(R.layout.dialog_shield_range, null);
        // Binds mListView and both button clicks from the inflated view; setItems relies on
        // mListView being set here.
        ButterKnife.bind(this, content);
        dialog.setCancelable(true);
        dialog.setView(content);
    }

    public void dismiss() {
        Dialog current = dialog;
        if (current != null && current.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setItems(List<ShieldRange> items) {
        this.items = items;
        // A new adapter is made per call, but it holds this same list object, so row toggles
        // change the items read on confirm.
        RangeAdapter adapter = new RangeAdapter(context, items);
        mListView.setAdapter(adapter);
    }

    public void show() {
        Dialog current = dialog;
        if (current != null && !current.isShowing()) {
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width, height wrapping the content; applied only when the dialog actually
                // opens.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @OnClick({R.id.tv_think_again, R.id.tv_determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_determine:
                if (listener != null) {
                    StringBuilder builder = new StringBuilder();
                    // Example: with items of types A, B, C and only A and C checked, this builds
                    // "A,C,", which is then trimmed to "A,C"; with none checked the string stays
                    // empty and is passed unchanged.
                    for (ShieldRange item : items) {
                        if (item.isChecked()) {
                            builder.append(item.getType()).append(",");
                        }
                    }
                    // Drop the trailing separator
                    String value = TextUtils.isEmpty(builder.toString()) ? builder.toString() : builder.toString().substring(0, builder.toString().length() - 1);
                    // The callback also gets the dialog; dismiss still follows once it returns.
                    listener.onConfirm(dialog, value);
                }
                dismiss();
                break;
            case R.id.tv_think_again:
                dismiss();
                break;
        }
    }

    public boolean isShowing() {
        Dialog current = dialog;
        return current != null && current.isShowing();
    }

    /**
     * Each row shows the range text and marks checked items through the icon's enabled state.
     */
    private static class RangeAdapter extends BaseAdapter {
        LayoutInflater inflater;
        Context context;
        List<ShieldRange> items;

        RangeAdapter(Context context, List<ShieldRange> items) {
            this.items = items;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            // Rows are inflated once and reused, with the holder cached in the tag to skip repeat
            // lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_shield_range, parent, false);
                holder = new ItemViewHolder();
                holder.rootView = convertView.findViewById(R.id.parent);
                holder.iconView = (ImageView) convertView.findViewById(R.id.imageView);
                holder.labelView = (TextView) convertView.findViewById(R.id.textView);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            holder.labelView.setText(items.get(position).getRange());
            holder.iconView.setEnabled(items.get(position).isChecked());
            // A fresh listener is set on each bind so a reused row toggles the item at its current
            // position, not the one it first showed.
            holder.rootView.setOnClickListener(new ItemClickListener(position, items, this));
            return convertView;
        }
    }

    private static class ItemViewHolder {
        ImageView iconView;
        TextView labelView;
        View rootView;
    }

    private static class ItemClickListener implements View.OnClickListener {
        private int position;
        private List<ShieldRange> items;
        private BaseAdapter adapter;

        ItemClickListener(int position, List<ShieldRange> items, BaseAdapter adapter) {
            this.position = position;
            this.items = items;
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            // Flips the flag on the shared item, then redraws so the icon state updates.
            ShieldRange item = items.get(position);
            item.setChecked(!item.isChecked());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Optional; without it confirm only dismisses.
     */
    public void setListener(SelectionCallback listener) {
        this.listener = listener;
    }

    public interface SelectionCallback {
        void onConfirm(AlertDialog dialog, String value);
    }
}
