/*
 * Sets this view's scroll offset from its own top edge on screen, so the inner image slides at its
 * own rate while the page scrolls. onFinishInflate looks up the image and two spacer children.
 * onScrollChanged runs only while the view is attached: it reads the top edge y1 and derives
 * scrollY from topY, bottomY, itemHeight and the image height. Set those values through the
 * setters before scrolling starts, because they bound the ranges of y1 and appear in every
 * divisor. In reverse mode the image moves the other way, and the spacers are resized so that the
 * scroll range covers the mapping.
 */
package com.galnera.widget.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;

import com.galnera.R;

public class ParallaxNestedScrollView extends NestedScrollView implements ViewTreeObserver.OnScrollChangedListener {
    /**
     * topY and bottomY are screen y positions compared with this view's top edge. Together with
     * itemHeight they mark where the mapping starts and ends.
     */
    private int topY;
    private int bottomY;
    private int itemHeight;
    private boolean reverse;
    private ImageView imageView;
    private Space spaceTop;
    private Space spaceBottom;

    public ParallaxNestedScrollView(Context context) {
        super(context);
    }

    public ParallaxNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTopY(int topY) {
        this.topY = topY;
    }

    public void setBottomY(int bottomY) {
        this.bottomY = bottomY;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain views with the ids iv, space_top and space_bottom, because
        // onScrollChanged uses all three without null checks.
        imageView = findViewById(R.id.iv);
        spaceTop = findViewById(R.id.space_top);
        spaceBottom = findViewById(R.id.space_bottom);
    }

    @Override
    public void onScrollChanged() {
        int[] outposition = new int[2];
        getLocationOnScreen(outposition);
        int y1 = outposition[1];
        // 图片的高度
        int height = imageView.getHeight();
        if (reverse) {
            // When the image is taller than the tracked range, both spacers get itemHeight.
            // Scrolling then runs from 0 at y1 = topY - itemHeight to height + itemHeight at y1 =
            // bottomY, and past bottomY it is set to height + 2 * itemHeight.
            if (height > bottomY - topY) {
                spaceTop.setVisibility(VISIBLE);
                spaceBottom.setVisibility(VISIBLE);
                spaceTop.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
                spaceBottom.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
                // 全包含
                if (y1 <= bottomY) {
                    if (y1 < topY - itemHeight) {
                        setScrollY(0);
                    } else {
                        setScrollY((y1 - topY + itemHeight) * (height + itemHeight * 2 - itemHeight) / (bottomY - topY + itemHeight));
                    }
                } else {
                    setScrollY(height + itemHeight * 2);
                }
            } else {
                spaceTop.setVisibility(GONE);
                spaceBottom.setVisibility(GONE);
                if (y1 <= bottomY) {
                    int increaseHeight = 0;
                    int heightTmp = 0;
                    // For a short image, the top spacer grows above topY. Past bottomY -
                    // itemHeight the bottom spacer takes the overshoot. For example, with topY
                    // 100, bottomY 500, itemHeight 100, height 300 and y1 450: 350 * 200 / 300 =
                    // 233, so the spacer is 33 and scrollY is 333.
                    if (y1 < topY) {
                        increaseHeight = (y1 - topY) * (height - itemHeight) / (bottomY - topY);
                        heightTmp = Math.abs(increaseHeight);
                        spaceTop.setVisibility(VISIBLE);
                        spaceTop.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightTmp));
                        setScrollY(0);
                    }
                    if (y1 >= topY && y1 <= bottomY - itemHeight) {
                        setScrollY((y1 - topY) * (height - itemHeight) / (bottomY - itemHeight - topY));
                    }
                    if (y1 > bottomY - itemHeight) {
                        increaseHeight = (y1 - topY) * (height - itemHeight) / (bottomY - itemHeight - topY);
                        heightTmp = increaseHeight - (height - itemHeight);
                        spaceBottom.setVisibility(VISIBLE);
                        spaceBottom.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                heightTmp));
                        setScrollY(height + heightTmp);
                    }
                } else {
                    setScrollY(height);
                }
            }
        } else {
            spaceTop.setVisibility(GONE);
            spaceBottom.setVisibility(GONE);
            // The offset falls linearly from height - itemHeight at y1 = topY - itemHeight to 0 at
            // y1 = bottomY. It multiplies before the integer divide. For example, with topY 100,
            // bottomY 500, itemHeight 200, height 600 and y1 200: 400 - 300 * 400 / 600 = 200.
            if (y1 <= bottomY) {
                if (y1 < topY - itemHeight) {
                    setScrollY(height - itemHeight);
                } else {
                    setScrollY(height - itemHeight - (y1 - topY + itemHeight) * (height - itemHeight) / (bottomY - topY + itemHeight));
                }
            } else {
                setScrollY(0);
            }
        }

    }
}
