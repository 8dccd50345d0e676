/*
 * Shifts pages tagged as live rooms sideways as they scroll, and leaves other pages unmoved.
 */
package com.galnera.module.live.liveroom;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galnera.R;

public class LivePagerTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Delegates to the protected onTransform, which subclasses can override.
        onTransform(page, position);
    }

    /**
     * 添加直播间偏移动画
     * @param page    page
     * @param position position
     */
    protected void onTransform(View page, float position) {
        Context context = page.getContext();
        if (context == null) {
            return;
        }
        String tag = "";
        if(page.getTag() != null){
            tag = page.getTag().toString();
        }
        // Only a page whose tag string equals the live_room_tag resource is moved.
        if(tag.equals(context.getString(R.string.live_room_tag))){ //为直播间
            // For position -1 to 1, both branches give 1 - |position|, so translation is width *
            // |position|: at -0.25 or 0.25 on a 400 px page, 100 px to the right; at 0, none.
            if (position < 0) {
                position = position + 1.0f;
            } else {
                position = Math.abs(1.0f - position);
            }
            // 获取页面宽度
            float width = page.getWidth();
            page.setTranslationX(Math.abs(width - width * position));
        }
    }
}
