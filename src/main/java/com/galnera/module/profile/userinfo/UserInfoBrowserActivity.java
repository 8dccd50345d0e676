/*
 * Shows the logged-in user's profile as a list of label and value rows, with an export footer
 * under them. onCreate does the one-time setup: title bar actions, layout manager, adapter with
 * its footer, and the row divider. onResume rebuilds the rows from UserManager each time the
 * screen resumes, so they follow the current user data. buildItems turns the user into
 * UserInfoBrowserItemEntity rows, UserInfoBrowserAdapter passes each row to
 * UserInfoViewHolder.setData, and setData shows either an image or a right-hand text next to the
 * label.
 */
package com.galnera.module.profile.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.model.BindInfoData;
import com.galnera.component.net.model.User;
import com.galnera.component.viewholder.BaseAdvancedAdapter2;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.profile.entity.UserInfoBrowserItemEntity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import java.util.ArrayList;
import java.util.List;

/**
 * onCreate uses mTitleBar right after super.onCreate, so it relies on BaseActivity having set the
 * layout from getLayoutId and bound these fields by then.
 */
public class UserInfoBrowserActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Assigned once in onCreate; onResume checks it for null before refreshing.
     */
    private UserInfoBrowserAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The left action goes back; the right action is deliberately empty.
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                UserInfoBrowserActivity.this.onBackPressed();
            }

            @Override
            public void onRightClick() {

            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new UserInfoBrowserAdapter();
        HXUserInfoBrowserBottomViewBinder userInfoBrowserBottomViewBinder = new HXUserInfoBrowserBottomViewBinder();
        // The footer is inflated without a parent and handed to the adapter through addFooterView, so it sits
        // below the rows.
        View bottomView = userInfoBrowserBottomViewBinder.createView(this, R.layout.layout_user_info_browser_bottom, null);
        // The footer is added once here, while onResume only replaces the row list through
        // setNewInstance.
        mAdapter.addFooterView(bottomView);
        mRecyclerView.setAdapter(mAdapter);

        // Thin divider of 0.5 between rows; STYLE_BETWEEN is passed to RecyclerViewDivider3 as it
        // stands.
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(this)
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getColor(this, R.color.dn_gary_bg_1))
                .setSize(0.5f)
                .build();

        // The divider is added in onCreate only, because addItemDecoration stacks a further
        // decoration on each call.
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Skips the refresh only if onCreate never reached the adapter assignment.
        if (mAdapter != null) {
            // The whole list is rebuilt rather than patched, so row values and whether the VIP row
            // appears match the user state at resume time.
            mAdapter.setNewInstance(buildItems());
        }
    }

    /**
     * Builds the rows in display order and returns null when no user is logged in, so setNewInstance then gets
     * null rather than an empty list.
     */
    private List<UserInfoBrowserItemEntity> buildItems(){
        User user = UserManager.get().getCurrentUser();
        // VIP status comes from UserManager, not from user.vip; a VIP whose vip object is null
        // still gets the row, with an empty value.
        boolean isVip = UserManager.get().isVip();
        if (user == null){
            return null;
        }

        List<UserInfoBrowserItemEntity> list = new ArrayList<>();
        // List order is display order: avatar, name, introduction, company, profession, mobile,
        // wx, email, the optional VIP row, then version.
        list.add(UserInfoBrowserItemEntity.createAvatar(getString(R.string.avatar), user.getAvatar()));
        list.add(new UserInfoBrowserItemEntity(getString(R.string.change_username), user.username));
        list.add(new UserInfoBrowserItemEntity(getString(R.string.one_sentence_introduction), user.yijuhua));
        list.add(new UserInfoBrowserItemEntity(getString(R.string.settings_company), user.company));
        list.add(new UserInfoBrowserItemEntity(getString(R.string.profession), user.position));
        list.add(new UserInfoBrowserItemEntity(getString(R.string.mobile_text), user.mobile));
        BindInfoData.BindInfo wx = user.getWX();
        // Without a wx binding the row is still listed, with an empty string as its value.
        list.add(new UserInfoBrowserItemEntity(getString(R.string.wx_string), wx != null ? wx.nickname : ""));
        list.add(new UserInfoBrowserItemEntity(getString(R.string.email_hint), user.email));

        // A non-VIP user gets nine rows and a VIP gets ten, with the VIP row placed between email
        // and version.
        if (isVip){
            User.Vip vip = user.vip;
            list.add(new UserInfoBrowserItemEntity(getString(R.string.user_sign_vip_info), vip != null ? vip.vip_status : ""));
        }
        // The last row holds the app's versionName rather than user data.
        list.add(new UserInfoBrowserItemEntity(getString(R.string.hx_version), AppUtils.getAppVersionName()));

        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_browser;
    }

    /**
     * Starts the screen with no extras, because all content is read from UserManager.
     */
    public static void start(@NonNull Context context){
        context.startActivity(new Intent(context, UserInfoBrowserActivity.class));
    }

    /**
     * An adapter with a single row type: each row is inflated from UserInfoViewHolder.layoutId and
     * filled by the holder's setData, and the footer comes from addFooterView.
     */
    public static class UserInfoBrowserAdapter extends BaseAdvancedAdapter2<UserInfoBrowserItemEntity, UserInfoViewHolder> {

        public UserInfoBrowserAdapter() {
            super(UserInfoViewHolder.layoutId);
        }

        @Override
        protected void convert(@NonNull UserInfoViewHolder viewHolder, UserInfoBrowserItemEntity item) {
            // Runs the base convert first, then hands all view updates to the holder.
            super.convert(viewHolder, item);
            viewHolder.setData(item);
        }
    }

    public static class UserInfoViewHolder extends BaseAdvancedViewHolder<UserInfoBrowserItemEntity> {
        /**
         * Passed to the adapter's super constructor; it must hold tv_left_text, tv_right_text and
         * iv_image for the ViewBinder.
         */
        public static final int layoutId = R.layout.item_user_info_browser;

        @Bind(R.id.tv_left_text)
        TextView mLeftTextTv;
        @Bind(R.id.tv_right_text)
        TextView mRightTextTv;
        @Bind(R.id.iv_image)
        ImageView mImageIv;

        public UserInfoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(UserInfoBrowserItemEntity entity) {
            super.setData(entity);

            // Built on every bind: a circular crop, with the same avatar placeholder used while
            // loading and on error.
            ImageOptions imageOptions =
                    new ImageOptions()
                            .circleCrop()
                            .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                            .error(R.drawable.ic_avatar_placeholder_150_150);
            // The load is requested before the visibility check, so an empty url still goes to
            // ImageLoader and the view is then hidden.
            ImageLoader.displayImage(getContext(), mImageIv, entity.imageUrl, imageOptions);

            mImageIv.setVisibility(ObjectUtils.isEmpty(entity.imageUrl) ? View.GONE : View.VISIBLE);

            mLeftTextTv.setText(entity.leftText);
            mRightTextTv.setText(entity.getRightText());
            // An empty label is hidden, so a row can show a value without a label.
            mLeftTextTv.setVisibility(ObjectUtils.isEmpty(entity.leftText) ? View.GONE : View.VISIBLE);

            // Image and right text exclude each other: a row with url "x" and text "y" shows only
            // the image, and a row with no url and empty text shows only the label.
            if (ObjectUtils.isNotEmpty(entity.imageUrl)){
                mRightTextTv.setVisibility(View.GONE);
            } else {
                mRightTextTv.setVisibility(ObjectUtils.isEmpty(entity.getRightText()) ? View.GONE : View.VISIBLE);
            }
        }
    }
}
