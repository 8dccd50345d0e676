/*
 * Builds six single-digit EditText boxes in a horizontal row; the text watcher and key listener of
 * each box share the boxes array. Text entered in a box moves focus forward. A delete press on an
 * empty box clears the previous box and focuses it. Filling the last box joins the text of all six
 * boxes and reports the code only if every box holds a character.
 */
package com.galnera.module.user.delinstruction;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of six one-digit boxes for an SMS code: typing moves on to the next box, delete on an empty
 * box goes back, and once the last box is filled the whole code is reported.
 */
public class VerificationCodeView extends LinearLayout {

    private static final int LENGTH = 6;

    public interface OnCodeFinishListener {
        void onComplete(String code);
    }

    private final EditText[] boxes = new EditText[LENGTH];
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // 8 dp converted to pixels, e.g. 16 px at density 2.0. It is the left margin of every box
        // but the first.
        int gap = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < LENGTH; i++) {
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The length filter keeps at most one character per box, so a six-character code means
            // exactly one per box.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onBoxChanged(index, s);
                }
            });
            // Only the key-down of delete is handled, so each press acts once. The first box has
            // nothing before it and lets the event pass.
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            boxes[i] = box;
            // Width 0 with weight 1 gives all six boxes an equal share of the row.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            if (i > 0) {
                params.leftMargin = gap;
            }
            addView(box, params);
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }

    /**
     * The last box, whose text tells when the code is complete.
     */
    public TextView getEndEditText() {
        return boxes[LENGTH - 1];
    }

    private void onBoxChanged(int index, Editable s) {
        // An emptied box, including the one the delete handler clears, causes no focus move and no
        // report.
        if (s.length() == 0) {
            return;
        }
        if (index < LENGTH - 1) {
            boxes[index + 1].requestFocus();
            return;
        }
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            code.append(box.getText());
        }
        // Reached only for the last box. If any earlier box is empty, the joined length is under
        // six and nothing is reported; e.g. boxes 0 to 3 and box 5 filled give length 5.
        if (code.length() == LENGTH && onCodeFinishListener != null) {
            onCodeFinishListener.onComplete(code.toString());
        }
    }
}
