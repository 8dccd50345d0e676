// Stands in for Matisse 0.5.x SelectedItemCollection: the items picked so far, kept in the order
// they were picked, saved in and restored from a Bundle, and handed out as URIs or file paths.
package com.zhihu.matisse.internal.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PathUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SelectedItemCollection {

    public static final String STATE_SELECTION = "state_selection";
    public static final String STATE_COLLECTION_TYPE = "state_collection_type";
    public static final int COLLECTION_UNDEFINED = 0;
    public static final int COLLECTION_IMAGE = 1;
    public static final int COLLECTION_VIDEO = 2;
    public static final int COLLECTION_MIXED = COLLECTION_IMAGE | COLLECTION_VIDEO;

    private final Context context;
    private Set<Item> items = new LinkedHashSet<>();
    private int collectionType = COLLECTION_UNDEFINED;

    public SelectedItemCollection(Context context) {
        this.context = context;
    }

    public void onCreate(Bundle bundle) {
        if (bundle == null) {
            items = new LinkedHashSet<>();
            collectionType = COLLECTION_UNDEFINED;
        } else {
            List<Item> saved = bundle.getParcelableArrayList(STATE_SELECTION);
            items = saved == null ? new LinkedHashSet<Item>() : new LinkedHashSet<>(saved);
            collectionType = bundle.getInt(STATE_COLLECTION_TYPE, COLLECTION_UNDEFINED);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(items));
        outState.putInt(STATE_COLLECTION_TYPE, collectionType);
    }

    public Bundle getDataWithBundle() {
        Bundle bundle = new Bundle();
        onSaveInstanceState(bundle);
        return bundle;
    }

    public boolean add(Item item) {
        boolean added = items.add(item);
        if (added) {
            collectionType |= item.isImage() ? COLLECTION_IMAGE : item.isVideo() ? COLLECTION_VIDEO : 0;
        }
        return added;
    }

    public boolean remove(Item item) {
        boolean removed = items.remove(item);
        if (removed) {
            collectionType = COLLECTION_UNDEFINED;
            for (Item left : items) {
                collectionType |= left.isImage() ? COLLECTION_IMAGE : left.isVideo() ? COLLECTION_VIDEO : 0;
            }
        }
        return removed;
    }

    public boolean isSelected(Item item) {
        return items.contains(item);
    }

    public void overwrite(ArrayList<Item> newItems, int collectionType) {
        items = newItems == null ? new LinkedHashSet<Item>() : new LinkedHashSet<>(newItems);
        this.collectionType = items.isEmpty() ? COLLECTION_UNDEFINED : collectionType;
    }

    public List<Item> asList() {
        return new ArrayList<>(items);
    }

    public List<Uri> asListOfUri() {
        List<Uri> uris = new ArrayList<>();
        for (Item item : items) {
            uris.add(item.getContentUri());
        }
        return uris;
    }

    public List<String> asListOfString() {
        List<String> paths = new ArrayList<>();
        for (Item item : items) {
            paths.add(PathUtils.getPath(context, item.getContentUri()));
        }
        return paths;
    }

    public int count() {
        return items.size();
    }
}
