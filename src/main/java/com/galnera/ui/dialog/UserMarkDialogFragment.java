/*
 * Shows a fixed-size dialog with no title, holding a user's name and a vertical list of that
 * user's mark icons, each row an image plus its name. newInstance stores the arguments Bundle, and
 * onCreateView inflates and binds the views. onViewCreated then reads the User from the arguments,
 * fills the name and list, and wires the close icon, while onStart sizes and dims the window.
 * UserIconAdapter hands each UserIcon to UserIconViewHolder.bindIcon, which loads the image with
 * ImageLoader.
 */
package com.galnera.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.component.rxextension.SubscriberExtension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.model.User;
import com.galnera.component.net.model.UserIcon;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.Global;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import java.io.Serializable;
import java.util.List;

/**
 * Dialog listing a user's mark icons under the user's name, fed a User stored under
 * "com.galnera.arg_data" in the arguments.
 */
public class UserMarkDialogFragment extends BaseDialogFragment {

    /**
     * Dim behind the dialog, from 0 to 1. It is read through getDimAmount, so a subclass can
     * override that method to change it.
     */
    private static final float DIM_AMOUNT = 0.7f;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_user_name)
    TextView mUserNameTv;
    @Bind(R.id.iv_close)
    ImageView mCloseIv;

    /**
     * Stays null when the arguments are missing or hold no User under the key, and bindUserInfo
     * then leaves the name and list empty.
     */
    private User user;

    /**
     * The Bundle should carry a User under "com.galnera.arg_data", the only key this class reads.
     */
    public static UserMarkDialogFragment newInstance(Bundle data) {
        UserMarkDialogFragment dialogFragment = new UserMarkDialogFragment();
        dialogFragment.setArguments(data);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        }
        View view = inflater.inflate(R.layout.fragment_user_mark, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog there is no window to size, so none of the attributes below are applied.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = getDimAmount();
            // Width is the screen width less 140dp: on a 1080px screen at density 3, 1080 - 420 =
            // 660px.
            attributes.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(140);
            // Height comes from getWindowHeight, 350dp, which is 1050px at density 3.
            attributes.height = getWindowHeight();
            window.setAttributes(attributes);
        }
    }

    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    public int getWindowHeight() {
        return ConvertUtils.dp2px(350);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindUserInfo calls setCancelable(true) as its first step, so the dialog ends up
        // cancelable once this method returns.
        setCancelable(false);
        loadUserFromArguments();
        bindUserInfo();
        setupCloseButton();
    }

    private void loadUserFromArguments() {
        if (getArguments() == null) {
            return;
        }
        Bundle data = getArguments();
        Serializable userSerializable = data.getSerializable("com.galnera.arg_data");
        // instanceof is false for null or for another type, which leaves user as it was.
        if (userSerializable instanceof User) {
            this.user = (User) userSerializable;
        }
    }

    private void bindUserInfo() {
        setCancelable(true);
        // With no user, or an empty getUserIcons result, the name and list stay unset. Otherwise
        // the rows shown come from getUserIconsAll.
        if (user == null || ObjectUtils.isEmpty(user.getUserIcons())) {
            return;
        }
        List<UserIcon> userIcons = user.getUserIconsAll();

        String userName = user.username;
        // Strips <em> and </em> markers from the name, so "<em>ann</em>a" shows as "anna". The
        // isNotEmpty checks keep a null name from reaching contains.
        if (ObjectUtils.isNotEmpty(userName) && userName.contains("<em>")) {
            userName = userName.replace("<em>", "");
        }
        if (ObjectUtils.isNotEmpty(userName) && userName.contains("</em>")) {
            userName = userName.replace("</em>", "");
        }
        mUserNameTv.setText(userName);
        // Recycler view
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Divider between rows, with size 1 and skip count 3, and its color picked by
        // Global.DAY_MODE for day or night.
        RecyclerViewDivider3 itemDecoration = new RecyclerViewDivider3.Builder(getContext())
                .setSkipCount(3)
                .setColor(Global.DAY_MODE ? R.color.dn_dividing_line_5 : R.color.dn_dividing_line_5_night)
                .setSize(1)
                .build();
        mRecyclerView.addItemDecoration(itemDecoration);
        UserIconAdapter iconAdapter = UserIconAdapter.create();
        mRecyclerView.setAdapter(iconAdapter);
        // Rows are filled after the adapter is attached, and setList replaces any earlier data.
        iconAdapter.setList(userIcons);
    }

    private void setupCloseButton() {
        // Each click on the close icon dismisses the dialog. The state-loss variant lets it
        // dismiss even after the host has saved its state.
        ViewClick.clicks(mCloseIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Creates one UserIconViewHolder per row from ITEM_LAYOUT and hands each UserIcon to bindIcon.
     */
    public static class UserIconAdapter extends BaseQuickAdapter<UserIcon, UserIconViewHolder> {

        public static UserIconAdapter create() {
            return new UserIconAdapter();
        }

        public UserIconAdapter() {
            super(UserIconViewHolder.ITEM_LAYOUT);
        }

        @Override
        protected void convert(@NonNull UserIconViewHolder holder, UserIcon userIcon) {
            holder.bindIcon(userIcon);
        }
    }

    public static class UserIconViewHolder extends BaseViewHolder {

        public static final int ITEM_LAYOUT = R.layout.item_user_icon_dialog;
        @Bind(R.id.iv_icon)
        ImageView mIconIv;
        @Bind(R.id.tv_name)
        TextView mNameTv;

        private Context context;

        public UserIconViewHolder(View view) {
            super(view);
            // Activity found from the view, kept for ImageLoader in bindIcon.
            this.context = ContextUtils.getActivity(view);
            ButterKnife.bind(this, view);
        }

        public void bindIcon(UserIcon icon) {
            // A null icon leaves the row's previous text and image in place.
            if (icon == null) {
                return;
            }
            mNameTv.setText(icon.getName());
            // Square corners and center crop, with the same placeholder shown while loading and on
            // error.
            ImageOptions options = new ImageOptions()
                    .cornerRadius(0).centerCrop()
                    .placeholder(R.drawable.shape_f8f8f8_placeholder_8)
                    .error(R.drawable.shape_f8f8f8_placeholder_8);
            ImageLoader.displayImage(context, mIconIv, icon.getMarkImageUrl(), options);
        }

    }

}
