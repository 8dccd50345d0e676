// Stand-in for the app's own backend: the review publish page's topic search (api-article host, v2/tag/search):
// the seed's topics (seed key "topics") whose name or summary holds the keyword, as HXTopicWrapper.
package com.galnera.stubserver;

import com.google.gson.JsonArray;

import java.util.Locale;

import static com.galnera.stubserver.Views.o;

final class ReviewTopicRoutes {

    private ReviewTopicRoutes() {
    }

    static void register(StubServer s) {
        s.on("api-article", "v2/tag/search", call -> {
            String keyword = call.param("keyword").toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            for (Store.Topic topic : call.store.seed.topics) {
                String text = (topic.name + " " + (topic.summary == null ? "" : topic.summary)).toLowerCase(Locale.ROOT);
                if (!keyword.isEmpty() && text.contains(keyword)) {
                    list.add(o("object_id", topic.id, "object_type", "22", "tag_id", topic.id, "tag_name", topic.name,
                            "pic_path", call.store.img(topic.pic), "summary", topic.summary,
                            "url", "https://m.newsapp.example/tag/" + topic.id + ".html"));
                }
            }
            return o("last_id", "", "datalist", list);
        });
    }
}
