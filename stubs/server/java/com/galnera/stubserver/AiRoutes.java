// Stand-in for the app's own backend: the AI helper's routes (the question and the events it offers). The helper
// answers from the store's articles: the ones whose title, summary or content hold a word of the question; with
// none it says it cannot answer. Its events are the store's article titles (newest first, or oldest first for
// the timeline).
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static com.galnera.stubserver.Views.o;

final class AiRoutes {

    /** Articles an answer names, at most. */
    private static final int CITED = 3;
    /** Events a card offers, at most. */
    private static final int EVENTS = 5;

    private AiRoutes() {
    }

    static void register(StubServer s) {
        s.on("hxgpt-api-hzk8s", "hxgpt/chat-union", AiRoutes::answer);
        s.on("hxgpt-api-hzk8s", "hxgpt/event-union", AiRoutes::events);
    }

    /** query, application (GPT, NOW, TIMELINE): the answer, whether it could not answer, and its id. */
    private static JsonObject answer(Call call) {
        String query = call.param("query").trim();
        if (query.isEmpty()) {
            throw new ApiError(5001, "What would you like to know?");
        }
        Set<String> words = new LinkedHashSet<>();
        for (String word : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (word.length() >= 3) {
                words.add(word);
            }
        }
        List<Store.Article> cited = new ArrayList<>();
        List<Integer> hits = new ArrayList<>();
        for (Store.Article article : call.store.articles()) {
            String text = (article.title + " " + article.summary + " " + article.content).toLowerCase(Locale.ROOT);
            int hit = 0;
            for (String word : words) {
                if (text.contains(word)) {
                    hit++;
                }
            }
            if (hit > 0) {
                int at = 0;
                while (at < hits.size() && hits.get(at) >= hit) {
                    at++;
                }
                cited.add(at, article);
                hits.add(at, hit);
            }
        }
        String id = call.store.newId();
        if (cited.isEmpty()) {
            return o("content", "I found nothing about \"" + query + "\" in the news yet.",
                    "unanswerable", true, "request_id", id);
        }
        StringBuilder content = new StringBuilder("Here is what the news says about \"").append(query).append("\":");
        for (Store.Article article : cited.subList(0, Math.min(CITED, cited.size()))) {
            content.append("\n- ").append(article.title);
            if (article.summary != null && !article.summary.isEmpty()) {
                content.append(": ").append(article.summary);
            }
        }
        return o("content", content.toString(), "unanswerable", false, "request_id", id);
    }

    /** type NOW: the newest article titles; TIMELINE: the same, oldest first. */
    private static JsonObject events(Call call) {
        List<Store.Article> articles = call.store.articles();
        List<Store.Article> newest = new ArrayList<>(articles.subList(0, Math.min(EVENTS, articles.size())));
        if ("TIMELINE".equals(call.param("type"))) {
            Collections.reverse(newest);
        }
        JsonArray list = new JsonArray();
        for (Store.Article article : newest) {
            list.add(article.title);
        }
        return o("list", list, "page", 1);
    }
}
