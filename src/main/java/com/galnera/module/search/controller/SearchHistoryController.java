package com.galnera.module.search.controller;

import android.content.Context;
<<<<<<< HEAD
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.search.entity.SearchHistoryEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
=======

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.search.entity.SearchHistoryEntity;
>>>>>>> search

import java.util.ArrayList;
import java.util.List;

/**
<<<<<<< HEAD
 * The words the user searched for, newest first, kept on the device (at most {@link #MAX_SIZE},
 * each once).
 */
public class SearchHistoryController {

    private static final String PREFS = "search_history";
    private static final String KEY = "history";
    public static final int MAX_SIZE = 10;

    private final SharedPreferences prefs;

    public SearchHistoryController(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public List<String> getHistoryList() {
        String json = prefs.getString(KEY, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The history as the row the search page shows; empty when there is none.
     */
    public ArrayList<BaseMultiItemModel> getHistoryModels() {
        ArrayList<BaseMultiItemModel> models = new ArrayList<>();
        List<String> history = getHistoryList();
        if (!history.isEmpty()) {
            SearchHistoryEntity entity = new SearchHistoryEntity();
            entity.setNewData(history);
            models.add(entity);
        }
=======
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
>>>>>>> search
        return models;
    }

    /**
<<<<<<< HEAD
     * Puts the word first; a word searched before moves up, the oldest beyond the limit drops.
     */
    public void addHistory(String word) {
        if (word == null || TextUtils.isEmpty(word.trim())) {
            return;
        }
        String text = word.trim();
        List<String> history = getHistoryList();
        history.remove(text);
        history.add(0, text);
        while (history.size() > MAX_SIZE) {
            history.remove(history.size() - 1);
        }
        save(history);
    }

    public void removeHistory(String word) {
        List<String> history = getHistoryList();
        if (history.remove(word)) {
            save(history);
        }
    }

    public void clearHistory() {
        prefs.edit().remove(KEY).apply();
    }

    private void save(List<String> history) {
        prefs.edit().putString(KEY, new Gson().toJson(history)).apply();
=======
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
>>>>>>> search
    }
}
