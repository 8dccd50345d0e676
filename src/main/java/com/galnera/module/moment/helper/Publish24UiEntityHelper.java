/*
 * Keeps one draft MomentPublishInfo as JSON under a fixed cache key and reads it back. Image
 * entities of item type 0 are removed both before saving and after loading. getPublish24Entity
 * returns null on any read or parse failure, and also when the vote check finds vote data with no
 * content, link or images.
 */
package com.galnera.module.moment.helper;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.galnera.component.net.model.MomentPublishInfo;
import com.galnera.utils.CacheUtils;

public class Publish24UiEntityHelper {

    private Gson gson;

    public void savePublish24Entity(Context context, MomentPublishInfo info) {
        try {
            gson = new Gson();
            // Removes type 0 entries from the caller's info object before serialising, so they are
            // not cached.
            if (info.imageEntities != null) {
                for (int i = 0; i < info.imageEntities.size(); i++) {
                    if (info.imageEntities.get(i).getItemType() == 0) {
                        info.imageEntities.remove(i);
                    }
                }
            }
            // The key is fixed, so each save overwrites the previous draft.
            CacheUtils.putString(context, "com_galnera_publish_data_cache", gson.toJson(info));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MomentPublishInfo getPublish24Entity(Context context) {
        MomentPublishInfo info = null;
        try {
            String cache = CacheUtils.getString(context, "com_galnera_publish_data_cache", "");
            gson = new Gson();
            // A missing draft reads as an empty string, for which Gson returns null. The
            // dereference below then ends in the catch and the method returns null.
            info = gson.fromJson(cache, MomentPublishInfo.class);
            boolean isShouldDraft = false;
            // True when any vote option holds non-empty text.
            for (int i = 0; i < info.vote.size(); i++) {
                if (!TextUtils.isEmpty(info.vote.get(i))) {
                    isShouldDraft = true;
                    break;
                }
            }

            if ((!ObjectUtils.isEmpty(info.vote) || isShouldDraft) && TextUtils.isEmpty(info.content)
                    && TextUtils.isEmpty(info.link) && TextUtils.isEmpty(info.imageEntities.toString())
            ) {
                return null;
            }

            for (int i = 0; i < info.imageEntities.size(); i++) {
                if (info.imageEntities.get(i).getItemType() == 0) {
                    info.imageEntities.remove(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return info;
    }

    public void clearCache(Context context) {
        // After deletion, getPublish24Entity returns null.
        CacheUtils.deleteByKey(context, "com_galnera_publish_data_cache");
    }
}
