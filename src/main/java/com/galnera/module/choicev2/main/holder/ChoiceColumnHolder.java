/*
 * Renders one column item in a list and sends the user to a matching screen when it is tapped. The
 * constructor subscribes three click streams: the whole row and the action text each accept at
 * most one click per second, and the unlocked badge always opens the column introduction. setData
 * fills the image, texts, price and badge visibility from a ChoiceColumn. The click handlers read
 * the data and position fields at click time and return early while data is null, so taps before
 * setData do nothing. setListener supplies the callback that is told of row and action taps.
 */
package com.galnera.module.choicev2.main.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.component.umtrack.base.BaseUMTracker;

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
import com.galnera.utils.viewclicks.ViewClick;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;

public class ChoiceColumnHolder extends AbstractViewHolder<ChoiceColumn> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.list_item_column;

    private static final int SPAN_COUNT = 2;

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
    @Bind(R.id.tv_price)
    TextView mPriceTv;
    @Bind(R.id.tv_price_unit)
    TextView mPriceUnitTv;
    @Bind(R.id.tv_tag_gray)
    TextView mTagGrayTv;
    @Bind(R.id.price_layout)
    RelativeLayout mPriceLayout;
    @Bind(R.id.tv_date_time)
    TextView mDateTimeTv;
    @Bind(R.id.tv_opera)
    TextView mOperaTv;
    @Bind(R.id.tv_new_label)
    TextView mNewLabelTv;
    @Bind(R.id.ll_price_all)
    ViewGroup mPriceAllLl;
    @Bind(R.id.tv_unlocked)
    View mUnlockedTv;

    /**
     * Told the adapter position after some row or action taps. It stays null until setListener is
     * called; in that case taps still navigate but notify no one.
     */
    private OnPositionClickListener listener;
    /**
     * Host activity, resolved once in the constructor. The row and action-text handlers do nothing
     * while it is null.
     */
    private Activity activity;

    public ChoiceColumnHolder(View view) {
        super(view);
        activity = ContextUtils.getActivity(view);

        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap opens one screen instead of two.
        RxView.clicks(mRootLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void avoid) {
                        if (data == null || activity == null) {
                            return;
                        }
                        // type picks the route: 1 goes to the member introduction, and any other
                        // value opens a column screen with type passed along.
                        int type = ParseUtils.parseInt(data.type);
                        if (type == 1) {
                            // A default LaunchParameter is passed, so the member introduction
                            // opens without any column details.
                            LaunchParameter parameter = new LaunchParameter();
                            MemberIntroduceRouter.router(activity, parameter);
                        } else {
                            // A null user_buy_status counts as not bought.
                            boolean isBuy;
                            if (data.user_buy_status == null) {
                                isBuy = false;
                            } else {
                                isBuy = data.user_buy_status.isAlreadyBuy();
                            }
                            // Bought or unlocked columns open their article list; all others open
                            // the introduction.
                            if (isBuy || data.is_unlocked) {
                                Intent intent = PayColumnArticleListActivity.getStartIntent(activity, data.id, type, null);
                                activity.startActivity(intent);
                            } else {
                                Intent intent = ColumnIntroduceActivity.createIntent(activity, data.id, type, null);
                                activity.startActivity(intent);
                            }
                            // The listener is notified only on this branch, never for type 1.
                            notifyItemClicked();
                            // Tracking depends on the position value: 7007 logs one event, 7001
                            // logs two, and any other value logs none.
                            if (position == 7007) {
                                BaseUMTracker.track("featured_special_column", "点击专栏数量");
                            } else if (position == 7001) {
                                BaseUMTracker.track("featured_column_list_page", "点击专栏数量");
                                BaseUMTracker.track("popular_columns_list_page_click_column",
                                        "点击热门专栏中的专栏数量");
                            }
                        }
                    }
                });

        RxView.clicks(mOperaTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void avoid) {
                        if (data == null || activity == null) {
                            return;
                        }
                        // Unlike a row tap, type 1 here returns right after routing, which skips
                        // both the listener and tracking.
                        int type = ParseUtils.parseInt(data.type);
                        if (type == 1) {
                            LaunchParameter parameter = new LaunchParameter();
                            MemberIntroduceRouter.router(activity, parameter);
                            return;
                        }
                        // Every other type opens the introduction, even for a bought column,
                        // whereas a row tap may open the article list.
                        Intent intent = ColumnIntroduceActivity.createIntent(activity, data.id, type, null);
                        activity.startActivity(intent);
                        notifyItemClicked();
                        // Tracking compares the label currently shown with the order, renewal and
                        // already-bought strings, so the event follows the text setData last
                        // wrote. Positions 7003 and 7004 log only renewal taps, and a label
                        // matching none of the strings logs nothing.
                        if (position != 7003 && position != 7004) {
                            if (position == 7007) {
                                if (mOperaTv.getText().toString().equals(activity.getString(R.string.choice_order))) {
                                    BaseUMTracker.track("featured_special_column", "点击专栏 订购 button 数量");
                                } else if (mOperaTv.getText().toString().equals(activity.getString(R.string.choice_renewal))) {
                                    BaseUMTracker.track("featured_special_column", "点击 专栏 续费 button 数量");
                                } else if (mOperaTv.getText().toString().equals(activity.getString(R.string.choice_already_bought))) {
                                    BaseUMTracker.track("featured_special_column", "点击 专栏 已购 button 数量");
                                }
                            } else if (position == 7001) {
                                if (mOperaTv.getText().toString().equals(activity.getString(R.string.choice_order))) {
                                    BaseUMTracker.track("featured_column_list_page",
                                            "点击 订购 button数量");
                                } else if (mOperaTv.getText().toString().equals(activity.getString(R.string.choice_renewal))) {
                                    BaseUMTracker.track("featured_column_list_page",
                                            "点击 续期 button数量");
                                } else if (mOperaTv.getText().toString().equals(activity.getString(R.string.choice_already_bought))) {
                                    BaseUMTracker.track("featured_column_list_page",
                                            "点击 已购 button数量");
                                }
                            }
                        } else {
                            if (mOperaTv.getText().toString().equals(activity.getString(R.string.choice_renewal))) {
                                BaseUMTracker.track("featured_my_order_list", "我的精选订购页 点击-续期-数量");
                            }
                        }
                    }
                });

        // Unlike the other handlers, this one has no throttle and no null check on activity.
        ViewClick.clicks(mUnlockedTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void avoid) {
                if (data == null) {
                    return;
                }
                // Opens the introduction whatever the buy status or type. The listener is not
                // notified and nothing is tracked.
                int type = ParseUtils.parseInt(data.type);
                activity.startActivity(ColumnIntroduceActivity.createIntent(activity, data.id, type, null));
            }
        });
    }

    /**
     * Reports getAdapterPosition rather than the position field, so the listener gets the row's
     * current index in the adapter. That index is RecyclerView.NO_POSITION (-1) when the row has
     * no current adapter position.
     */
    private void notifyItemClicked() {
        if (listener != null) {
            listener.onPositionClick(getAdapterPosition());
        }
    }

    @Override
    public void setData(ChoiceColumn data) {
        // Stores data first, because the visibility check below reads this.data and the click
        // handlers read the stored value.
        super.setData(data);
        // The theme placeholder covers both loading and a failed load.
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // Requests a CDN image sized to the 112.5 by 150 dp image slot, converted to pixels with
        // Utils.dip2px.
        String url = CDNImageArguments.getUrlBySpecCenter(data.pic, Utils.dip2px(112.5F), Utils.dip2px(150F));
        ImageLoader.displayImage(activity, mImageView, url, options);

        mTitleTv.setText(data.name);
        mDescTv.setText(data.summaryText);
        mTagGrayTv.setText(data.vip_label);
        // Hides the gray tag when vip_label is null or empty, so an empty tag leaves no gap.
        mTagGrayTv.setVisibility(TextUtils.isEmpty(data.vip_label) ? View.GONE : View.VISIBLE);
        mPriceLayout.setVisibility(View.VISIBLE);
        mPriceTv.setText(data.getOriginSkuPriceString());
        mPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);

        // This uses isAlreadyBuyV2, while the row click uses isAlreadyBuy, so the shown state and
        // the row tap's destination come from different checks.
        boolean isBuy = data.user_buy_status != null && data.user_buy_status.isAlreadyBuyV2();

        if (isBuy) { //已购买
            // A bought column shows its expiry date in place of the price. INVISIBLE rather than
            // GONE keeps the price block's space in the layout.
            mDateTimeTv.setText(data.user_buy_status.expire_date);
            mDateTimeTv.setVisibility(View.VISIBLE);
            mPriceAllLl.setVisibility(View.INVISIBLE);
        } else {
            // Without sku_unit the unit text is price_unit alone; otherwise both values are
            // formatted through the price_unit string resource.
            if (TextUtils.isEmpty(data.sku_unit)) {
                mPriceUnitTv.setText(data.price_unit);
            } else {
                mPriceUnitTv.setText(context.getString(R.string.price_unit, data.price_unit, data.sku_unit));
            }
            mDateTimeTv.setVisibility(View.GONE);
            mPriceAllLl.setVisibility(View.VISIBLE);
        }

        // Only the first tag is shown. A null or empty array, or an empty first tag, hides the
        // label.
        if (data.tag_list != null && data.tag_list.length > 0 && !TextUtils.isEmpty(data.tag_list[0])) {
            mNewLabelTv.setText(data.tag_list[0]);
            mNewLabelTv.setVisibility(View.VISIBLE);
        }else {
            mNewLabelTv.setVisibility(View.GONE);
        }

        // An unlocked column shown to a logged-out user gets the unlocked badge instead of the
        // action text. Otherwise the badge is hidden, and the action text appears only for columns
        // that are on sale, labelled by getBuyText.
        if (this.data.is_unlocked && !UserManager.get().isLogin()) {
            ViewUtils.setVisibility(View.VISIBLE, mUnlockedTv);
            ViewUtils.setVisibility(View.GONE, mOperaTv);
        } else {
            ViewUtils.setVisibility(View.GONE, mUnlockedTv);
            if (this.data.isNoSell()) {
                ViewUtils.setVisibility(View.GONE, mOperaTv);
            } else {
                ViewUtils.setVisibility(View.VISIBLE, mOperaTv);
                ViewUtils.setText(data.getBuyText(), mOperaTv);
            }
        }

        // Background and padding are set only for positions 7001 and 7007, so rows bound with
        // other positions keep whatever these views already had.
        if (position == 7001) {
            if (data.isFirstItem) {
                // The first item gets a background with rounded top corners; later rows use a
                // plain white background.
                ThemeUtils.setBackgroundResource(mRootLayout, R.drawable.bg_white_corners_8_top);
            } else {
                ThemeUtils.setBackgroundColor(mRootLayout, R.color.dn_white);
            }
        }

        if (position == 7007) {
            // The first item drops its top padding; the rest get 16 dp on all four sides.
            int dp16 = ConvertUtils.dp2px(16);
            if (data.isFirstItem) {
                mContentLayout.setPadding(dp16, 0, dp16, dp16);
            } else {
                mContentLayout.setPadding(dp16, dp16, dp16, dp16);
            }
        }
    }

    /**
     * Can be called at any time, because the click handlers read the field on each tap.
     */
    public void setListener(OnPositionClickListener listener) {
        this.listener = listener;
    }
}
