package com.galnera.module.search.controller;

import android.content.Context;
import android.text.TextUtils;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.search.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The words the user searched for, newest first, kept on the device (at most {@link #MAX_SIZE},
 * each once). They are the ones SearchHomeDataController stores, so every search page reads and
 * writes the same history.
 */
public class SearchHistoryController {

    public static final int MAX_SIZE = 10;

    private final SearchHomeDataController dataController;

    public SearchHistoryController(Context context) {
        // The application context is kept, so the controller never holds on to an activity after
        // it is gone.
        dataController = new SearchHomeDataController(context.getApplicationContext());
    }

    public List<String> getHistoryList() {
        List<String> list = dataController.getSearchHistory();
        // Callers always get a list they can read, never null.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The history as the row the search page shows; empty when there is none.
     */
    public ArrayList<BaseMultiItemModel> getHistoryModels() {
        ArrayList<BaseMultiItemModel> models = new ArrayList<>();
        List<String> history = getHistoryList();
        // No history gives no row at all rather than an empty row.
        if (!history.isEmpty()) {
            SearchHistoryEntity entity = new SearchHistoryEntity();
            entity.setNewData(history);
            models.add(entity);
        }
        return models;
    }

    /**
     * Puts the word first; a word searched before moves up, the oldest beyond the limit drops.
     */
    public void addHistory(String word) {
        // Blank or whitespace-only words are not stored. The word is trimmed first, so " cat " and
        // "cat" count as one entry.
        if (word == null || TextUtils.isEmpty(word.trim())) {
            return;
        }
        dataController.addSearchHistory(word.trim());
    }

    public void removeHistory(String word) {
        dataController.removeHistoryOfTag(word);
    }

    public void clearHistory() {
        dataController.clearHistory();
    }
}
