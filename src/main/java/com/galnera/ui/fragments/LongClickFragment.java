/*
 * Shows a bottom sheet dialog that lists options built from parcelable items passed in through the
 * fragment arguments. newInstance puts the list into the arguments, onCreate reads it back into
 * items, and OptionAdapter renders one row per item in the layout's ListView. A tap on a row or on
 * the cancel button goes to the single public click listener, which tells options apart by view
 * id. onStart makes the dialog cancelable and hooks a bottom sheet callback that closes the dialog
 * as soon as the sheet is dragged.
 */
package com.galnera.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的长按弹窗界面
 */

public class LongClickFragment extends BottomSheetDialogFragment {

    /**
     * Bundle key under which newInstance stores the item list and onCreate reads it back.
     */
    private static final String ITEM_LIST_KEY = "key_item_list";
    /**
     * Stays null if the fragment has no arguments; the adapter's count treats null or empty as
     * zero rows.
     */
    private List<LongClickItem> items;

    /**
     * Receives both row taps and cancel taps. It is not kept in the arguments, so it has to be set
     * on every instance.
     */
    public View.OnClickListener itemClickListener;

    /**
     * Cached child views of one row, stored as the row's tag so recycled rows skip the
     * findViewById calls.
     */
    class ViewHolder {
        AppCompatButton optionButton;
        ImageView icon;
    }

    private View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_long_click, container, false);
        ListView listView = view.findViewById(R.id.listview);
        OptionAdapter adapter = new OptionAdapter();
        listView.setAdapter(adapter);
        return view;
    }

    /**
     * Adapter over the fragment's items field, so it shows whatever list onCreate loaded.
     */
    private class OptionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return ObjectUtils.isEmpty(items) ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0. Clicks identify an item by the view id set from idRes
            // instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_long_click, parent, false);
                holder = new ViewHolder();
                holder.icon = convertView.findViewById(R.id.iv_opt_icon);
                holder.optionButton = convertView.findViewById(R.id.btn_option);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            LongClickItem item = items.get(position);
            // A zero resource id means the item has no icon, and the icon view is then hidden.
            if (item.iconRes != 0) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(item.iconRes);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
            if (item.textRes != 0) {
                holder.optionButton.setText(item.textRes);
            }
            // Giving the row the item's id is what lets the listener tell options apart with
            // view.getId().
            if (item.idRes != 0) {
                convertView.setId(item.idRes);
            }
            convertView.setOnClickListener(this::dispatchClick);
            // Only the outer corners of the list are rounded. With three items, row 0 gets the
            // top-rounded background, row 1 keeps the layout default and row 2 gets the
            // bottom-rounded one. A single item is rounded on all corners.
            if (getCount() == 1) {
                convertView.setBackgroundResource(R.drawable.bg_white_round4dp);
            } else if (position == 0) {
                convertView.setBackgroundResource(R.drawable.bg_white_top_round_4dp);
            } else if (position == getCount() - 1) {
                convertView.setBackgroundResource(R.drawable.bg_white_bottom_round_4dp);
            }
            return convertView;
        }

        private void dispatchClick(View view) {
            // Taps are dropped when no listener is set or the fragment has no dialog.
            if (null != itemClickListener && getDialog() != null) {
                itemClickListener.onClick(view);
            }
        }
    }

    /**
     * Same guard as the adapter's dispatchClick, used for the cancel button.
     */
    private void notifyClick(View view) {
        if (null != itemClickListener && getDialog() != null) {
            itemClickListener.onClick(view);
        }
    }

    /**
     * Storing the list in the arguments lets the system restore it when it recreates the fragment.
     */
    public static LongClickFragment newInstance(ArrayList<LongClickItem> items) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ITEM_LIST_KEY, items);
        LongClickFragment fragment = new LongClickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One option: an icon, a text label and the view id a clicked row will carry. Zero in any
     * field means unset.
     */
    public static class LongClickItem implements Parcelable {
        @DrawableRes
        public int iconRes;
        @StringRes
        public int textRes;
        @IdRes
        public int idRes;

        public LongClickItem() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.iconRes);
            dest.writeInt(this.textRes);
            dest.writeInt(this.idRes);
        }

        protected LongClickItem(Parcel in) {
            this.iconRes = in.readInt();
            this.textRes = in.readInt();
            this.idRes = in.readInt();
        }

        public static final Parcelable.Creator<LongClickItem> CREATOR = new Parcelable.Creator<LongClickItem>() {
            @Override
            public LongClickItem createFromParcel(Parcel source) {
                return new LongClickItem(source);
            }

            @Override
            public LongClickItem[] newArray(int size) {
                return new LongClickItem[size];
            }
        };

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the dialog theme. setStyle only affects the dialog if it is called before the
        // dialog is created, which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.NavigationBarDialog);
        if (getArguments() != null) {
            items = getArguments().getParcelableArrayList(ITEM_LIST_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createContentView(inflater, container);
        // The cancel button does not dismiss the dialog by itself. Its click, carrying the
        // btn_cancel id, is only passed to the listener.
        view.findViewById(R.id.btn_cancel).setOnClickListener(this::notifyClick);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null == dialog)
            return;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        if (window != null) {
            window.setWindowAnimations(R.style.BottomDialog);
        }
        // design_bottom_sheet is the container the material bottom sheet dialog puts the content
        // into. The behavior is attached to it.
        FrameLayout bottomSheetLayout = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheetLayout != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheetLayout);
            behavior.addBottomSheetCallback(bottomSheetCallback);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Status and navigation bar styling failures are caught and printed, so the view still
            // gets created.
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .navigationBarColor(R.color.navigation_bar_color)
                    .navigationBarColorTransform(R.color.navigation_bar_color)
                    .transparentNavigationBar()
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Slide callback used in onStart to close the sheet once the user drags it.
     */
    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Any slide offset dismisses the dialog, so even a small drag closes it instead of
            // letting the sheet settle back.
            dismiss();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
