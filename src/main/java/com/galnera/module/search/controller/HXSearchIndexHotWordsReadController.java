/*
 * Picks a random hot word from a caller's candidate list while skipping words already handed out,
 * which are recorded in one persisted list under a single PersistenceUtils key. tryGetAndCheck
 * drives the flow: get filters the candidates against that list and draws one at random. When
 * nothing is left, it deletes the list and draws again from all candidates. It then appends the
 * chosen word, so words rotate through the candidates before any comes back.
 */
package com.galnera.module.search.controller;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.db.sp.PersistenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

public class HXSearchIndexHotWordsReadController {

    public static HXSearchIndexHotWordsReadController newInstance() {
        return new HXSearchIndexHotWordsReadController();
    }

    @Nullable
    public String tryGetAndCheck(List<String> srcList) {
        String word = get(srcList);
        if (ObjectUtils.isEmpty(word)) {
            delCacheRead();
            word = get(srcList);
        }
        if (word != null) {
            List<String> list = new ArrayList<>();
            list.add(word);
            addLocalCacheReadList(list);
        }
        return word;
    }

    private String get(List<String> srcList) {
        List<String> cacheList = getLocalCacheReadList();
        List<String> cacheStringList = filter(cacheList, srcList);
        return random(cacheStringList);
    }

    @Nullable
    private synchronized List<String> getLocalCacheReadList() {
        List<String> list = PersistenceUtils.getList("search_index_hot_worlds_read_list");
        if (ObjectUtils.isEmpty(list)) {
            return null;
        }
        return list;
    }

    /**
     * Read-modify-write of the whole stored list; entries are appended without removing
     * duplicates.
     */
    private synchronized void addLocalCacheReadList(List<String> value) {
        List<String> cacheList = getLocalCacheReadList();
        if (ObjectUtils.isEmpty(cacheList)) {
            cacheList = new ArrayList<>();
        }
        cacheList.addAll(value);
        PersistenceUtils.saveList("search_index_hot_worlds_read_list", cacheList);
    }

    @Nullable
    private List<String> filter(List<String> cacheList, List<String> srcList) {
        if (ObjectUtils.isEmpty(cacheList)) {
            return srcList;
        }
        if (ObjectUtils.isEmpty(srcList)) {
            return null;
        }
        List<String> list = new ArrayList<>();
        int size = srcList.size();
        for (int i = 0; i < size; i++) {
            String word = srcList.get(i);
            if (ObjectUtils.isEmpty(word) || (ObjectUtils.isNotEmpty(word) && cacheList.contains(word))) {
                continue;
            }
            list.add(word);
        }
        return list;
    }

    @Nullable
    private String random(List<String> stringList) {
        if (ObjectUtils.isEmpty(stringList)) {
            return null;
        }
        int size = stringList.size();
        Random random = new Random();
        String word = stringList.get(random.nextInt(size));
        return word;
    }

    private void delCacheRead() {
        PersistenceUtils.del("search_index_hot_worlds_read_list");
    }

    /**
     * Joins entries with two spaces after each one; an empty or null list yields the text null.
     */
    private String debugList(List<String> list) {
        if (ObjectUtils.isEmpty(list)) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            sb.append("  ");
        }
        return sb.toString();
    }
}
