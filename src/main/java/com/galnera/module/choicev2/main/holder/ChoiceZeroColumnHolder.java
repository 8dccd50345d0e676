/*
 * Shows one ChoiceColumn in a list row and routes taps on it. The constructor subscribes throttled
 * click streams on the root layout and on the operation text. Each handler reads the data stored
 * by setData and does nothing while data or activity is null. setData loads the cover image, texts
 * and labels, decides whether the operation text is shown, and adjusts background and padding by
 * the position field. The handlers open the member introduction, the column's article list or its
 * introduction page, notify the optional OnPositionClickListener, and send analytics events chosen
 * by position.
 */
package com.galnera.module.choicev2.main.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.OnPositionClickListener;
import com.galnera.module.choicev2.bean.ChoiceColumn;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.ui.activity.ColumnIntroduceActivity;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ParseUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;

public class ChoiceZeroColumnHolder extends AbstractViewHolder<ChoiceColumn> {
    @Bind(R.id.fl_root)
    LinearLayout mRootLayout;
    @Bind(R.id.content_layout)
    LinearLayout mContentLayout;
    @Bind(R.id.iv_image)
    ImageView mImageView;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_desc)
    TextView mDescTv;
    @Bind(R.id.tv_tag_gray)
    TextView mTagGrayTv;
    @Bind(R.id.tv_opera)
    TextView mOperaTv;
    @Bind(R.id.tv_new_label)
    TextView mNewLabelTv;

    private static final int defaultFlag = 2;
    @LayoutRes
    public static final int layoutResId = R.layout.list_item_zero_column;
    /**
     * Resolved once from the item view and possibly null; both click handlers check it before
     * starting anything.
     */
    private Activity activity;

    private OnPositionClickListener clickListener;


    public ChoiceZeroColumnHolder(View itemView) {
        // mRootLayout and mOperaTv are used right after this call, so the superclass constructor
        // must already have bound the fields.
        super(itemView);
        activity = ContextUtils.getActivity(itemView);
        // throttleFirst lets the first click through and drops any further clicks within one
        // second, which avoids double launches. Results are observed on the main thread because
        // they start activities.
        RxView.clicks(mRootLayout)
                .throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (data != null && activity != null) {
                            // A type of 1 routes to the member introduction with a default
                            // LaunchParameter and returns early, so neither the listener nor the
                            // tracking below runs for it.
                            int type = ParseUtils.parseInt(data.type);
                            if (type == 1) {
                                LaunchParameter launchParameter = new LaunchParameter();
                                MemberIntroduceRouter.router(activity, launchParameter);
                                return;
                            } else {
                                // The row counts as bought if the buy status says so or the column
                                // is unlocked. For example, a null user_buy_status with
                                // is_unlocked true still opens the article list; otherwise the
                                // introduction page opens.
                                boolean isPurchaseMember = data.user_buy_status != null && data.user_buy_status.isAlreadyBuy();
                                //是否我购买
                                boolean isAlreadyBuy = isPurchaseMember || data.is_unlocked;

                                if (isAlreadyBuy) {
                                    Intent intent = PayColumnArticleListActivity.getStartIntent(activity, data.id, type, null);
                                    activity.startActivity(intent);
                                } else {
                                    Intent intent = ColumnIntroduceActivity.createIntent(activity, data.id, type, null);
                                    activity.startActivity(intent);
                                }
                            }
                            // Reached only for types other than 1, after the chosen page has been
                            // started.
                            notifyClickListener();
                            // Tracking is keyed on the holder's position field, not on the adapter
                            // index sent to the listener.
                            if (position == 7007) {
                                BaseUMTracker.track("featured_special_column", "\u70b9\u51fb\u4e13\u680f\u6570\u91cf");
                            } else if (position == 7001) {
                                BaseUMTracker.track("featured_column_list_page", "\u70b9\u51fb\u4e13\u680f\u6570\u91cf");
                                BaseUMTracker.track("popular_columns_list_page_click_column", "\u70b9\u51fb\u70ed\u95e8\u4e13\u680f\u4e2d\u7684\u4e13\u680f\u6570\u91cf");
                            }
                        }
                    }
                });
        // Unlike the row click, the operation text always opens the introduction page for types
        // other than 1, whatever the purchase state.
        RxView.clicks(mOperaTv)
                .throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (data != null && activity != null) {
                            int type = ParseUtils.parseInt(data.type);
                            if (type == 1) {
                                LaunchParameter launchParameter = new LaunchParameter();
                                MemberIntroduceRouter.router(activity, launchParameter);
                                return;
                            } else {
                                Intent intent = ColumnIntroduceActivity.createIntent(activity, data.id, type, null);
                                activity.startActivity(intent);
                                notifyClickListener();
                            }

                            // The event is chosen by comparing the button's displayed text with
                            // string resources. It therefore depends on the text setData put there
                            // through getZeroBuyText, and text that matches none of them sends
                            // nothing.
                            if (position == 7003 || position == 7004) {
                                if (mOperaTv.getText().toString().equals(activity.getString(R.string.choice_renewal))) {
                                    BaseUMTracker.track("featured_my_order_list", "\u6211\u7684\u7cbe\u9009\u8ba2\u8d2d\u9875 \u70b9\u51fb-\u7eed\u671f-\u6570\u91cf");
                                }
                            } else if (position == 7007) {
                                if (mOperaTv.getText().toString().equals(activity.getString(R.string.choice_order))) {
                                    BaseUMTracker.track("featured_special_column", "\u70b9\u51fb\u4e13\u680f \u8ba2\u8d2d button \u6570\u91cf");
                                } else if (mOperaTv.getText().toString().equals(activity.getString(R.string.choice_renewal))) {
                                    BaseUMTracker.track("featured_special_column", "\u70b9\u51fb \u4e13\u680f \u7eed\u8d39 button \u6570\u91cf");
                                } else if (mOperaTv.getText().toString().equals(activity.getString(R.string.choice_already_bought))) {
                                    BaseUMTracker.track("featured_special_column", "\u70b9\u51fb \u4e13\u680f \u5df2\u8d2d button \u6570\u91cf");
                                }
                            } else if (position == 7001) {
                                if (mOperaTv.getText().toString().equals(activity.getString(R.string.choice_order))) {
                                    BaseUMTracker.track("featured_column_list_page", "\u70b9\u51fb \u8ba2\u8d2d button\u6570\u91cf");
                                } else if (mOperaTv.getText().toString().equals(activity.getString(R.string.choice_renewal))) {
                                    BaseUMTracker.track("featured_column_list_page", "\u70b9\u51fb \u7eed\u671f button\u6570\u91cf");
                                } else if (mOperaTv.getText().toString().equals(activity.getString(R.string.choice_already_bought))) {
                                    BaseUMTracker.track("featured_column_list_page", "\u70b9\u51fb \u5df2\u8d2d button\u6570\u91cf");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The listener gets the row's current adapter index. It is skipped when no listener has been
     * set.
     */
    private void notifyClickListener() {
        if (clickListener != null) clickListener.onPositionClick(getAdapterPosition());
    }

    @Override
    public void setData(ChoiceColumn objects) {
        super.setData(objects);
        // The same theme placeholder serves as both loading image and error image.
        ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
        // Asks the CDN for an image sized to 112.5 by 150 dp, converted to pixels for this device.
        String url = CDNImageArguments.getUrlBySpec(objects.pic, Utils.dip2px(112.5f), Utils.dip2px(150.0f));
        ImageLoader.displayImage(activity, mImageView, url, options);

        mTitleTv.setText(objects.name);
        mDescTv.setText(objects.summaryText);
        mTagGrayTv.setText(objects.vip_label);
        // TextUtils.isEmpty treats null and "" alike, so a missing label hides the view instead of
        // showing blank space.
        mTagGrayTv.setVisibility(TextUtils.isEmpty(objects.vip_label) ? View.GONE : View.VISIBLE);

        // Only the first tag is shown. A null array, an empty array or an empty first entry hides
        // the label.
        if (objects.tag_list != null && objects.tag_list.length > 0 && !TextUtils.isEmpty(objects.tag_list[0])) {
            mNewLabelTv.setText(objects.tag_list[0]);
            mNewLabelTv.setVisibility(View.VISIBLE);
        } else {
            mNewLabelTv.setVisibility(View.GONE);
        }

        // The operation text is hidden for an unlocked column when nobody is logged in, or when
        // the column is not for sale. Otherwise it is shown with the text from getZeroBuyText,
        // which the click tracking later compares against.
        if (data.is_unlocked && !UserManager.get().isLogin()) {
            ViewUtils.setVisibility(View.GONE, mOperaTv);
        } else if (data.isNoSell()) {
            ViewUtils.setVisibility(View.GONE, mOperaTv);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mOperaTv);
            //修改TextView数值
            ViewUtils.setText(objects.getZeroBuyText(), mOperaTv);
        }

        // Under 7001 the first item gets the top-cornered drawable and every later item the plain
        // color. Other positions leave the background untouched.
        if (position == 7001) {
            if (objects.isFirstItem) {
                ThemeUtils.setBackgroundResource(mRootLayout, R.drawable.bg_white_corners_8_top);
            } else {
                ThemeUtils.setBackgroundColor(mRootLayout, R.color.dn_white);
            }
        }

        if (position == 7007) {
            // Under 7007 the padding is 16 dp, converted to pixels. The first item drops only its
            // top padding, and every later item has 16 dp on all four sides.
            int padding = ConvertUtils.dp2px(16);
            if (objects.isFirstItem) {
                mContentLayout.setPadding(padding, 0, padding, padding);
            } else {
                mContentLayout.setPadding(padding, padding, padding, padding);
            }
        }
    }

    /**
     * The listener is read at click time, so it may be set or replaced at any point after
     * construction; null disables notification.
     */
    public void setClickListener(OnPositionClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
