package com.galnera.module.search.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.search.entity.SearchHistoryEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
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
        return models;
    }

    /**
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
    }
}
