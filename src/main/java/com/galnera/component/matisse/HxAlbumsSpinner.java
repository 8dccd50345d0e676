/*
 * Shows the albums of a cursor adapter in a modal popup list anchored under a view, and writes the
 * chosen album's display name into a text view. Tapping the text view opens the popup. A click in
 * the list or a call to setSelection dismisses the popup and updates the name, but only a click
 * also reaches the registered listener. Until both the adapter and the text view are set, taps do
 * nothing and selections leave the text unchanged.
 */
package com.galnera.component.matisse;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.zhihu.matisse.internal.entity.Album;

/**
 * The album chooser of the picker: the selected album's name in a text view; tapping it drops a list of the
 * albums under the anchor, and picking one names it and tells the listener.
 */
public class HxAlbumsSpinner {

    /**
     * With more albums than this, the popup gets a fixed height of six rows and scrolls.
     */
    private static final int MAX_SHOWN_COUNT = 6;

    private final ListPopupWindow listPopupWindow;
    private CursorAdapter adapter;
    private TextView selectedTextView;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public HxAlbumsSpinner(Context context) {
        listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setModal(true);
        // The name is set before the listener runs, so the listener already sees the new text.
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            onItemSelected(parent.getContext(), position);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(parent, view, position, id);
            }
        });
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Marks the album at position as chosen, without telling the listener. */
    public void setSelection(Context context, int position) {
        listPopupWindow.setSelection(position);
        onItemSelected(context, position);
    }

    private void onItemSelected(Context context, int position) {
        listPopupWindow.dismiss();
        // The popup is dismissed even when there is nothing to name yet.
        if (adapter == null || selectedTextView == null) {
            return;
        }
        Cursor cursor = adapter.getCursor();
        // A cursor that cannot move to the position, for example one out of range, leaves the text
        // as it was.
        if (cursor == null || !cursor.moveToPosition(position)) {
            return;
        }
        selectedTextView.setText(Album.valueOf(cursor).getDisplayName());
    }

    public void setAdapter(CursorAdapter adapter) {
        listPopupWindow.setAdapter(adapter);
        this.adapter = adapter;
    }

    public void setSelectedTextView(TextView textView) {
        selectedTextView = textView;
        selectedTextView.setOnClickListener(v -> {
            // A disabled text view, or one with no adapter yet, does not open the popup.
            if (adapter == null || !v.isEnabled()) {
                return;
            }
            // A row is taken as a twelfth of the screen height: on a 2400-pixel screen that is 200
            // pixels, so more than six albums give a 1200-pixel popup.
            int itemHeight = v.getResources().getDisplayMetrics().heightPixels / 12;
            listPopupWindow.setHeight(adapter.getCount() > MAX_SHOWN_COUNT ? itemHeight * MAX_SHOWN_COUNT : ListPopupWindow.WRAP_CONTENT);
            listPopupWindow.show();
        });
    }

    public void setPopupAnchorView(View view) {
        listPopupWindow.setAnchorView(view);
    }
}
