/*
 * A vertical layout that shows a text block above a foot row holding a label and an arrow, and
 * folds the text to a set number of lines. initViews must run first, because readStyleAttrs and
 * bindFootClick use the views it creates. Fold decisions are made inside line-count listeners on
 * the content view, so they take effect on the next draw rather than when setEnfoldment returns.
 * The foot row is shown or hidden through messages to a handler, and each change is reported to an
 * optional visibility listener.
 */
package com.galnera.widget.foldtextview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnera.R;

public class FlourMoreTextView extends LinearLayout {
    /**
     * This is the fold threshold: text with more lines than this gets the foot row. readStyleAttrs
     * overwrites it from the layout attributes.
     */
    protected int collapsedLines = 5;
    protected int maxLinesHint;
    protected String content;
    protected float textSize;
    protected CustomTextView contentView;
    public int textColor = 0xFF606060;
    public int defaultTextSize = 30;
    public int defaultLine = 5;
    private FoldCallback callback;
    MoreShowGoneListener moreShowGoneListener;

    public interface FoldCallback {
        void onFoldChanged(boolean folded);
    }

    public interface MoreShowGoneListener {
        void onMoreVisibilityChanged(boolean shown);
    }

    AttributeSet attrs;
    View footView;
    LinearLayout footRoot;
    TextView moreText;
    ImageView arrowIcon;
    MovementMethod movementMethod;
    // Message 1 shows the foot view, message 2 hides it
    @SuppressLint("HandlerLeak")
    private Handler handler =new Handler(){
        @SuppressLint("WrongConstant")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    footView.setVisibility(VISIBLE);
                    if (moreShowGoneListener != null) {
                        moreShowGoneListener.onMoreVisibilityChanged(true);
                    }
                    break;
                case 2:
                    footView.setVisibility(GONE);
                    if (moreShowGoneListener != null) {
                        moreShowGoneListener.onMoreVisibilityChanged(false);
                    }
                    break;
            }

        }
    };
    /**
     * Holds the last value passed to setEnfoldment; foot clicks read it but never change it.
     */
    private boolean expanded;

    /**
     * The listener installed here runs on the next draw. Example with collapsedLines 5 and text of
     * 8 lines: fold true lifts the limit and shows the collapse label, while fold false limits the
     * text to 5 lines and swaps in a second listener, which then sees 5 lines and posts message 1
     * to show the foot row. Text of 5 lines or fewer posts message 2 and hides it.
     */
    private void applyFoldState(boolean fold) {
        this.expanded = fold;
        contentView.setListener(new CustomTextView.OnLineCountListener() {
            @Override
            public void onLineCount(int lines) {
                if (lines > collapsedLines) {
                    if (fold) {
                        contentView.setMaxLines(Integer.MAX_VALUE);
                        moreText.setText(R.string.collapse);
                        arrowIcon.setBackgroundResource(R.drawable.collapse_up_icon);
                    } else {
                        contentView.setMaxLines(collapsedLines);
                        contentView.setListener(new CustomTextView.OnLineCountListener() {
                            @Override
                            public void onLineCount(int lines) {
                                if (lines >= collapsedLines) {
                                    handler.sendEmptyMessage(1);
                                } else {
                                    handler.sendEmptyMessage(2);
                                }
                            }
                        });
                        moreText.setText(R.string.unfold);
                        arrowIcon.setBackgroundResource(R.drawable.collapse_down_icon);
                    }
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        });

        // Runs immediately, before any listener fires, so the arrow stays blank until a later draw
        // sets one of the two icons; for short text it stays blank.
        arrowIcon.setBackgroundResource(0);
    }

    /**
     * The size is in pixels because readStyleAttrs passes a dimension already resolved to pixels.
     */
    protected void applyTextStyle(int color, float size, int maxLines, String content) {
        contentView.setTextColor(color);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        contentView.setText(content);
        contentView.setMaxLines(defaultLine);
        contentView.setMaxLines(collapsedLines);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Rebinding here re-attaches the foot click handler whenever a click listener is set on
        // the layout.
        super.setOnClickListener(l);
        bindFootClick();
    }

    protected void bindFootClick() {
       footRoot.setOnClickListener(new OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Every click posts message 1, so the foot row is shown regardless of the current
                // state; the callback receives the inverse of expanded.
                handler.sendEmptyMessage(1);
                if (expanded) {
                    moreText.setText(R.string.fold);
                    notifyCallback(false);
                } else {
                    moreText.setText(R.string.unfold);
                    notifyCallback(true);
                }
            }
        });
    }

    private void notifyCallback(boolean folded) {
        if (callback != null) {
            callback.onFoldChanged(folded);
        }
    }

    public FoldCallback getCallback() {
        return this.callback;
    }

    public CustomTextView getContentView() {
        return this.contentView;
    }

    protected void initViews() {
        setOrientation(VERTICAL);
        setGravity(Gravity.LEFT);

        // Inflated without a parent and then added with full width and wrapped height, so the root
        // layout params from the layout file are not used.
        contentView = (CustomTextView) inflate(getContext(), R.layout.custom_text_item, null);
        MovementMethod method = LinkMovementMethod.getInstance();
        movementMethod = method;
        this.contentView.setMovementMethod(method);

        footView = inflate(getContext(), R.layout.item_moretextview_foot, null);
        footRoot = (LinearLayout) this.footView.findViewById(R.id.ll_moreroot);

        moreText = (TextView) this.footView.findViewById(R.id.tv_more);
        arrowIcon = (ImageView) this.footView.findViewById(R.id.image);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(contentView, params);
        addView(footView);
    }

    public void setCallback(FoldCallback fold) {
        this.callback = fold;
    }

    public void setDefaultLine(int line) {
        this.defaultLine = line;
    }

    public void setEnfoldment(boolean fold) {
        applyFoldState(fold);
    }

    /**
     * Only posts the message; the visibility change and the listener call happen when the handler
     * processes it.
     */
    public void setMoreShowGosn(boolean istrue) {
        Message message;
        if (istrue) {
            message = Message.obtain();
            message.what = 1;
            handler.sendMessage(message);
        } else {
            message = Message.obtain();
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    public void setMoreShowGoneListner(MoreShowGoneListener more_Show_Gone_Listener) {
        this.moreShowGoneListener = more_Show_Gone_Listener;
    }

    /**
     * Replaces only the text; the fold state is re-evaluated on the next draw by whichever
     * line-count listener is installed, if any.
     */
    public void setText(CharSequence text) {
        contentView.setText(text);
    }

    /**
     * Rounds to the nearest pixel for positive input: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    protected void readStyleAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VMoreTextStyle);
        // Indexes refer to positions in R.styleable.VMoreTextStyle; the fallbacks are 0xFF606060,
        // 30px and defaultLine.
        int color = array.getColor(2, textColor);
        textSize = array.getDimensionPixelSize(3, defaultTextSize);
        // The fallback is read from the public field at this moment, so calling setDefaultLine
        // after construction no longer changes collapsedLines.
        this.collapsedLines = array.getInt(0, defaultLine);
        this.content = array.getString(1);
        applyTextStyle(color, this.textSize, this.collapsedLines, this.content);
        array.recycle();
    }

    public FlourMoreTextView(Context context, AttributeSet attr) {
        super(context, attr);
        this.attrs = attr;
        initViews();
        readStyleAttrs(context, attr);
        bindFootClick();
    }
}
