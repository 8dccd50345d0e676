/*
 * Builds a sort bar from a layout and lets the user pick SORT_BY_TIME or SORT_BY_HOT from a popup.
 * Taps on ll_sort reach onClick through the ButterKnife binding and toggle the popup. Taps on the
 * popup's two entries also go to onClick, which updates the shown type, passes the choice to the
 * SortListener and closes the popup. A listener has to be set with setSortListener before a choice
 * has any effect.
 */
package com.galnera.utils.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.utils.UMEvent;
public class AuthorDetailArticleTypeViewHelper implements View.OnClickListener {

    private final int layoutResId = R.layout.fragment_authordetailarticletab;
    View rootView;
    Activity activity;
    @Bind(R.id.iv_arrow)
    ImageView iv_arrow;
    @Bind(R.id.ll_sort)
    LinearLayout ll_sort;
    @Bind(R.id.tv_current_type)
    TextView tv_current_type;
    @Bind(R.id.tv_sort)
    TextView tv_sort;
    /**
     * onSortSelected receives one of these two values.
     */
    public static final int SORT_BY_TIME = 1;
    public static final int SORT_BY_HOT = 2;
    private int arrowHeight;
    private int arrowWidth;
    PopupWindow popupWindow;
    SortListener sortListener;

    public AuthorDetailArticleTypeViewHelper(Activity activity) {
        this.activity = activity;
        rootView = View.inflate(activity, layoutResId, null);
        ButterKnife.bind(this, rootView);

    }

    private void showSortPopup() {
        // A tap while the popup is showing closes it. Otherwise a new popup view is inflated and
        // new listeners are attached each time it opens.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            View v = View.inflate(activity, R.layout.boot_poplauytou, null);
            popupWindow = new PopupWindow(v, LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            TextView tv_time = (TextView) v.findViewById(R.id.tv_time);
            TextView tv_hot = (TextView) v.findViewById(R.id.tv_hot);
            tv_time.setOnClickListener(this);
            tv_hot.setOnClickListener(this);
            popupWindow.setFocusable(false);
            // measure(0, 0) passes UNSPECIFIED specs, so the arrow reports its natural size even
            // before layout.
            iv_arrow.measure(0, 0);
            arrowWidth = iv_arrow.getMeasuredWidth();
            arrowHeight = iv_arrow.getMeasuredHeight();

            int tvWidth = tv_sort.getWidth();
            int[] location = new int[2];
            iv_arrow.getLocationOnScreen(location);
            // Example: screen 1080 px wide, arrow at x 900, tv_sort 120 px wide, arrow 40 px wide.
            // Here 1080 - 900 + 120 = 300, and the x offset is -300 + 40 + 20 = -240, so the
            // popup's left edge sits 240 px left of the arrow's left edge.
            int implyWidthOfPopupWindow1 = ScreenUtils.getScreenWidth() - location[0] + tvWidth;
            int l = iv_arrow.getWidth();
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAsDropDown(iv_arrow, -implyWidthOfPopupWindow1 + l + l / 2, 0);
        }
    }


    public void dismissPopup() {
        // Any exception from dismiss is caught here and only its stack trace is printed.
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_sort})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sort:
                showSortPopup();
                break;
            case R.id.tv_time:
                // With no listener set, the tap is ignored: the label stays the same and the popup
                // stays open.
                if (sortListener == null) {
                    return;
                }
                if (tv_current_type != null) {
                    tv_current_type.setText("时间");
                }
                sortListener.onSortSelected(SORT_BY_TIME);
                dismissPopup();
                UMEvent.eventMap(App.getInstance(), "app_author", "文章-点击文章按时间排序的次数");
                break;
            case R.id.tv_hot:
                if (sortListener == null) {
                    return;
                }
                if (tv_current_type != null) {
                    tv_current_type.setText("热度");
                }
                sortListener.onSortSelected(SORT_BY_HOT);
                dismissPopup();
                UMEvent.eventMap(App.getInstance(), "app_author", "文章-点击文章按热度排序的次数");
                break;
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void setSortListener(SortListener sortListener) {
        this.sortListener =sortListener;
    }

    public interface SortListener {
        public void onSortSelected(int sort);
    }

}
