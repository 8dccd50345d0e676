/*
 * Builds org.json payloads for click, page-view, page-viewing-time and boot events through static
 * factories. Short overloads fill the missing arguments with null and delegate to wider ones,
 * while each builder writes a key only when its argument is non-null. A JSONException is caught
 * and printed, so every factory still returns whatever it had built up to that point. Click
 * payloads are flat, whereas page-view payloads nest the item under the module name; the public
 * instance fields are not read or written by these factories.
 */
package com.galnera.component.ha.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.BaseModel;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Param extends BaseModel {

    public String module;
    public String subscribe;

    public String  content;
    public String  start_time;
    public String  read_time;
    public String  ranges;


    /**
     * Starts from createPageViewingTimeParams(readTime, content), adds customize when non-null,
     * and always writes "ranges", which is an empty array for a null or empty list. For example,
     * one range with start 0 and end 120 gives "ranges":[{"s":0,"e":120}].
     */
    @NonNull
    public static JSONObject createArticlePageViewingTimeParams(long readTime,
                                                                @Nullable String content,
                                                                @Nullable List<Range> ranges,
                                                                @Nullable Map<String, String> customize) {
        JSONArray rangesArray = new JSONArray();
        try {
            if (ObjectUtils.isNotEmpty(ranges)) {
                for (Range range : ranges) {
                    JSONObject item = new JSONObject();
                    item.put("s", range.start);
                    item.put("e", range.end);
                    rangesArray.put(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject params = createPageViewingTimeParams(readTime, content);
        try {
            if (customize != null) {
                // JSONObject.wrap turns the map into a nested JSONObject of its entries.
                params.put("customize", JSONObject.wrap(customize));
            }
            params.put("ranges", rangesArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @NonNull
    public static JSONObject createBootParams(long startTime) {
        JSONObject params = new JSONObject();
        try {
            params.put("start_time", startTime);
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }
        return params;
    }

    @NonNull
    public static JSONObject createClickParams(@Nullable String content) {

        return createClickParams(null, null, content);
    }

    @NonNull
    public static JSONObject createPageViewingTimeParams(long readTime) {
        JSONObject params = new JSONObject();
        try {
            params.put("read_time", readTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @NonNull
    public static JSONObject createPvParams(@Nullable String content) {

        return createPvParams(null, null, content);
    }

    /**
     * Returns JSON text rather than an object, "[]" for a null or empty list, using the same s/e
     * item shape as the article factory.
     */
    public static String createRangesParam(@Nullable List<Range> ranges) {
        JSONArray array = new JSONArray();
        if (ObjectUtils.isEmpty(ranges)) {
            return array.toString();
        }

        try {
            for (Range range : ranges) {
                JSONObject object = new JSONObject();
                object.put("s", range.start);
                object.put("e", range.end);
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    @NonNull
    public static JSONObject putContentTypeParam(@NonNull JSONObject params, int contentType) {
        // Despite @NonNull, a null argument is returned as is; otherwise content_type is added to,
        // or overwritten in, the same object that is returned.
        if (params == null) {
            return params;
        }
        try {
            params.put("content_type", contentType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    @NonNull
    public static JSONObject createClickParams(@Nullable String module, @Nullable String content) {
        return createClickParams(module, null, content);
    }

    @NonNull
    public static JSONObject createPvParams(@Nullable String module, @Nullable String content) {
        return createPvParams(module, null, content);
    }

    @NonNull
    public static JSONObject createClickParams(@Nullable String module, @Nullable String subscribe, @Nullable String content) {
        return createClickParams(module, subscribe, content, null);
    }

    @NonNull
    public static JSONObject createPvParams(@Nullable String module, @Nullable String subscribe, @Nullable String content) {
        return createPvParams(module, subscribe, content, null);
    }

    @NonNull
    public static JSONObject createClickParams(@Nullable String module,
                                               @Nullable String subscribe,
                                               @Nullable String content,
                                               @Nullable String contentId) {
        return createClickParams(module, subscribe, content, contentId, null);
    }

    @NonNull
    public static JSONObject createPageViewingTimeParams(long readTime, @Nullable Map<String, String> customize) {
        JSONObject params = new JSONObject();
        try {
            params.put("read_time", readTime);
            if (customize != null) {
                params.put("customize", JSONObject.wrap(customize));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * For module "home", null subscribe and content "banner" the result is
     * {"module":{"home":[{"content":"banner"}]}}; a null module returns {} before anything else is
     * built.
     */
    @NonNull
    public static JSONObject createPvParams(@Nullable String module,
                                            @Nullable String subscribe,
                                            @Nullable String content,
                                            @Nullable Map<String, String> customize) {
        JSONObject params = new JSONObject();

        if (module == null) {
            return params;
        }

        try {
            JSONObject moduleValue = new JSONObject();
            JSONArray itemArray = new JSONArray();

            JSONObject item = new JSONObject();
            if (subscribe != null) {
                item.put("subscribe", subscribe);
            }

            if (content != null) {
                item.put("content", content);
            }

            if (customize != null) {
                item.put("customize", JSONObject.wrap(customize));
            }

            // An item with no keys is left out, so all-null subscribe, content and customize give
            // {"module":{"home":[]}} instead of an array holding {}.
            if (item.length() > 0) {
                itemArray.put(item);
            }

            // The module name becomes the key, so one call describes exactly one module.
            moduleValue.put(module, itemArray);

            params.put("module", moduleValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * Each argument maps to its own top-level key (contentId to content_id) and is skipped when
     * null; with every argument null the result is {}.
     */
    @NonNull
    public static JSONObject createClickParams(@Nullable String module,
                                               @Nullable String subscribe,
                                               @Nullable String content,
                                               @Nullable String contentId,
                                               @Nullable Map<String, String> customize) {
        JSONObject params = new JSONObject();
        try {
            if (module != null) {
                params.put("module", module);
            }

            if (subscribe != null) {
                params.put("subscribe", subscribe);
            }

            if (content != null) {
                params.put("content", content);
            }

            if (contentId != null) {
                params.put("content_id", contentId);
            }

            if (customize != null) {
                params.put("customize", JSONObject.wrap(customize));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @NonNull
    public static JSONObject createPageViewingTimeParams(long readTime, String content, @Nullable Map<String, String> customize) {
        JSONObject params = new JSONObject();
        try {
            params.put("read_time", readTime);
            if (content != null) {
                params.put("content", content);
            }

            if (customize != null) {
                params.put("customize", JSONObject.wrap(customize));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @NonNull
    public static JSONObject createPageViewingTimeParams(long readTime, @Nullable String content) {
        JSONObject params = new JSONObject();
        try {
            params.put("read_time", readTime);
            if (content != null) {
                params.put("content", content);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @NonNull
    public static JSONObject createPvParams(@Nullable String module, int version, @Nullable String subscribe, @Nullable String content) {
        JSONObject params = new JSONObject();

        if (module == null) {
            return params;
        }

        try {
            JSONObject moduleValue = new JSONObject();
            JSONArray itemArray = new JSONArray();

            JSONObject item = new JSONObject();
            if (subscribe != null) {
                item.put("subscribe", subscribe);
            }

            if (content != null) {
                item.put("content", content);
            }

            if (item.length() > 0) {
                itemArray.put(item);
            }

            moduleValue.put(module, itemArray);

            // If an exception occurs before the final put, the returned object stays {} because
            // module is written last.
            params.put("module", moduleValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

}
