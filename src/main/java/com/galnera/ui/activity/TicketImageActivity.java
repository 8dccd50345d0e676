/*
 * Shows a swipeable set of ticket pages, one per Ticket from the serializable "tickets" extra.
 * Each page holds the ticket name, its QR image and either its QR text or an invalid label.
 * onCreate first loads the list and builds one grey dot per ticket, then sets the adapter and a
 * page listener. While pages scroll, the listener slides the red dot along the dot row in step
 * with the pager, and the cancel view closes the screen.
 */
package com.galnera.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.model.Ticket;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;

import java.util.ArrayList;

public class TicketImageActivity extends BaseActivity {

    /**
     * Replaced in initGuidePoints; kept non-null so the adapter can size and index it.
     */
    private ArrayList<Ticket> tickets = new ArrayList<>();

    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.ll_guide_points)
    LinearLayout ll_guide_points;//引导点容器
    @Bind(R.id.iv_guide_redPoint)
    ImageView iv_guide_redPoint;//小红点

    private void initGuidePoints() {
        tickets = (ArrayList<Ticket>) getIntent().getSerializableExtra("tickets");
        // A missing extra leaves an empty list: no dots are drawn and the pager has no pages.
        if (tickets == null) {
            tickets = new ArrayList<>();
            return;
        }
        for (int i = 0; i < tickets.size(); i++) {
            View point = new View(getApplicationContext());
            point.setBackgroundResource(R.drawable.guide_point_nomal);
            // Each dot is 7dp square and every dot after the first has a 7dp left margin, so dot
            // starts are 14dp apart, the step the page listener uses.
            int length = dpToPx(7);//7dp
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(length, length);
            if (i != 0) {// 不是第一个point
                params.leftMargin = length;// 位于左侧间隔
            }
            point.setLayoutParams(params);
            ll_guide_points.addView(point);//添加到界面中
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Styles the bar only if the base call created one.
        if (mImmersionBar != null) {
            mImmersionBar.fitsSystemWindows(false)
                    .transparentBar()
                    .statusBarDarkFont(false)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    .navigationBarDarkIcon(Global.DAY_MODE).init();
        }
    }

    @OnClick(R.id.cancel)
    public void mOnClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGuidePoints();//生成轮播图底部点点
        pager.setAdapter(new TicketPagerAdapter());
        pager.setOnPageChangeListener(new PageScrollListener());
    }

    class TicketPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return tickets == null ? 0 : tickets.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its own inflated view, as instantiateItem returns it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View inflate = getLayoutInflater().inflate(R.layout.view_image_item, container, false);
            TextView title = inflate.findViewById(R.id.title);
            ImageView image = inflate.findViewById(R.id.image);
            TextView num = inflate.findViewById(R.id.num);
            title.setText(tickets.get(position).name);
            //小图图片请求参数
            ImageOptions options = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .diskCacheStrategy(ImageOptions.DISK_CACHE_AUTOMATIC);
            // DISK_CACHE_AUTOMATIC is passed as is to ImageLoader.
            ImageLoader.displayImage(TicketImageActivity.this, image, tickets.get(position).qr_url, options);
            //根据二维码是否已失效分别进行相应的设置显示
            if (tickets.get(position).is_check == 0) {
                num.setText(tickets.get(position).qr_info);
            } else {
                num.setTextColor(Color.parseColor("#bbbbbb"));
                num.setText(R.string.already_invalid);
            }
            // The page adds itself to the container, and destroyItem removes that same view.
            container.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_image;
    }


    /**
     * 描述：ViewPagerPage改变监听器
     */
    class PageScrollListener implements ViewPager.OnPageChangeListener {
        /**
         * 当页面正在滑动的时候
         *
         * @param position             当前的位置。第一页就是0
         * @param positionOffset       当前偏移的百分比
         * @param positionOffsetPixels 当前偏移的像素位置
         */
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            int pointLenth = 14;//14dp  含point长度+间隔
            // Example: at density 2, dpToPx(14) is 28, so halfway from page 1 to page 2 (1 + 0.5)
            // gives a 42px left margin.
            int leftMargin = (int) ((position + positionOffset) * dpToPx(pointLenth));
            // The cast needs the red dot to sit in a RelativeLayout; another parent type would
            // throw here.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_guide_redPoint.getLayoutParams();
            params.leftMargin = leftMargin;//修改红色小圆点的左边距
            iv_guide_redPoint.setLayoutParams(params);//重新给小圆点设置布局参数
        }

        /**
         * 当页面被选中的时候
         */
        @Override
        public void onPageSelected(int position) {

        }

        /**
         * 当滑动状态改变的时候
         */
        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private int dpToPx(int dp) {
        // px=dp*(dpi/160)
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 7dp at density 1.5 is 10.5,
        // giving 11.
        return (int) (dp * density + 0.5f);
    }

}
