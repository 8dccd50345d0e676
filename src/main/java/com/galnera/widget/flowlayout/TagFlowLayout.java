/*
 * Shows one child view per adapter item and keeps a set of selected positions that taps toggle.
 * setAdapter registers the layout as the adapter's data listener and calls onChanged. onChanged
 * removes every child, reconciles the selection with the adapter's preselected positions and item
 * count, then adds fresh views wired to onTagTapped. The selection outlives rebuilds; only
 * setAdapter or a changed preselected set replaces it.
 */
package com.galnera.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

/**
 * Flow of tags from a {@link TagAdapter}: tapping a tag reports it and toggles whether it is
 * selected (shown with the view's selected/checked state); the page reads the selected positions.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        /**
         * @return whether the tap was handled
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    /**
     * Positions currently selected. The set outlives view rebuilds and may still hold positions
     * while selection is off.
     */
    private final Set<Integer> selected = new HashSet<>();
    /**
     * Copy of the last preselected set that was applied, so onChanged can tell a new preselection
     * from the same one returned again.
     */
    private final Set<Integer> appliedPreselected = new HashSet<>();
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;
    private boolean selectable = true;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Whether a tap toggles the tag's selection (on by default).
     */
    protected void setSelectable(boolean selectable) {
        // Each tap and the next onChanged read this flag; views already shown keep their look
        // until then.
        this.selectable = selectable;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // The adapter must not be null, since its listener is set before the rebuild. Both sets
        // are cleared so the new adapter's preselection is applied even if it equals the old one.
        adapter.setOnDataChangedListener(this);
        selected.clear();
        appliedPreselected.clear();
        onChanged();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /**
     * Positions of the selected tags.
     */
    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers and the select listener cannot change the layout's own set.
        return new HashSet<>(selected);
    }

    @Override
    public void onChanged() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        Set<Integer> preselected = new HashSet<>(adapter.getPreselected());
        // Preselection overrides the user's taps only when it differs from the last one applied,
        // so a refresh that returns the same preselection keeps the taps.
        if (!preselected.equals(appliedPreselected)) {
            appliedPreselected.clear();
            appliedPreselected.addAll(preselected);
            selected.clear();
            selected.addAll(preselected);
        }
        // Drops positions past the end: selected {1, 4} with 3 items left becomes {1}.
        selected.removeIf(position -> position >= adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = viewFor(this, adapter, i);
            final int position = i;
            // With selection off, every tag is drawn unselected, whatever the set holds.
            setTagSelected(tag, selectable && selected.contains(i));
            tag.setOnClickListener(v -> onTagTapped(v, position));
            addView(tag);
        }
    }

    /**
     * Binds the wildcard adapter to one T, so the result of getItem can be passed back to getView.
     */
    private static <T> View viewFor(FlowLayout parent, TagAdapter<T> adapter, int position) {
        return adapter.getView(parent, position, adapter.getItem(position));
    }

    private void onTagTapped(View view, int position) {
        if (selectable) {
            // remove returns false when the position was absent, so this toggles: a selected
            // position goes out and an unselected one goes in.
            if (!selected.remove(position)) {
                selected.add(position);
            }
            setTagSelected(view, selected.contains(position));
        }
        // Called after the set and the view change, so the click listener already sees the new
        // state.
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
        if (selectable && onSelectListener != null) {
            onSelectListener.onSelected(getSelectedList());
        }
    }

    private static void setTagSelected(View view, boolean isSelected) {
        view.setSelected(isSelected);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(isSelected);
        }
    }
}
