package com.galnera.module.search.controller;

import android.content.Context;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.search.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history kept on the device (newest first, at most 10 words), as the search pages
 * use it. It is stored where SearchHomeDataController keeps it.
 */
public class SearchHistoryController {

    private final SearchHomeDataController mDataController;

    public SearchHistoryController(Context context) {
        mDataController = new SearchHomeDataController(context);
    }

    /**
     * The stored words, newest first; empty when there are none.
     */
    public List<String> getHistoryList() {
        List<String> history = mDataController.getSearchHistory();
        return history == null ? new ArrayList<>() : history;
    }

    /**
     * The history as the one history row of a search page; its list is empty when there is none.
     */
    public ArrayList<BaseMultiItemModel> getHistoryModels() {
        SearchHistoryEntity entity = new SearchHistoryEntity();
        entity.mSearchHistoryList = new ArrayList<>();
        entity.setNewData(getHistoryList());
        ArrayList<BaseMultiItemModel> models = new ArrayList<>();
        models.add(entity);
        return models;
    }

    /**
     * Puts the word first; a word already stored moves to the front.
     */
    public void addHistory(String keyword) {
        mDataController.addSearchHistory(keyword);
    }

    public void removeHistory(String keyword) {
        mDataController.removeHistoryOfTag(keyword);
    }

    public void clear() {
        mDataController.clearHistory();
    }
}
