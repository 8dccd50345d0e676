// Stand-in for the app's own backend: the AI helper's routes (the question and the events it offers) and the search
// page's assistant (a question within a session of questions, and the questions related to an answer). Both answer
// from the store's articles: the ones whose title, summary or content hold a word of the question; with none they
// say they cannot answer. The helper's events are the store's article titles (newest first, or oldest first for the
// timeline). The assistant's session takes SESSION_QUESTIONS questions (counted from the chat history the app sends
// back); its related questions are the titles of the other articles that share a word with the question or answer.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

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
    /** Questions one session of the search page's assistant takes. */
    private static final int SESSION_QUESTIONS = 5;
    /** Related questions offered under an answer, at most. */
    private static final int RELATED = 3;

    private AiRoutes() {
    }

    static void register(StubServer s) {
        s.on("hxgpt-api-hzk8s", "hxgpt/chat-union", AiRoutes::answer);
        s.on("hxgpt-api-hzk8s", "hxgpt/event-union", AiRoutes::events);
        s.on("api-ms-ai", "v1/hxgpt/multiSearch", AiRoutes::multiSearch);
        s.on("api-ms-ai", "v1/hxgpt/relatedQuestionSearch", AiRoutes::relatedQuestions);
    }

    /** query, application (GPT, NOW, TIMELINE): the answer, whether it could not answer, and its id. */
    private static JsonObject answer(Call call) {
        String query = call.param("query").trim();
        if (query.isEmpty()) {
            throw new ApiError(5001, "What would you like to know?");
        }
        List<Store.Article> cited = cited(call.store, query);
        String id = call.store.newId();
        return o("content", content(query, cited), "unanswerable", cited.isEmpty(), "request_id", id);
    }

    /**
     * The search page's assistant. input_message, chat_history (the session's earlier turns, a JSON array): the
     * answer, whether it could answer, and how many questions the session takes after this one.
     */
    private static JsonObject multiSearch(Call call) {
        String question = call.param("input_message");
        if (question.isEmpty()) {
            throw new ApiError(5001, "What would you like to know?");
        }
        int earlier;
        try {
            JsonElement history = JsonParser.parseString(call.param("chat_history"));
            earlier = history.isJsonArray() ? history.getAsJsonArray().size() : 0;
        } catch (JsonParseException e) {
            earlier = 0;
        }
        List<Store.Article> cited = cited(call.store, question);
        return o("content", content(question, cited), "can_answer", !cited.isEmpty(),
                "search_multi_gpt_limit_times", Math.max(0, SESSION_QUESTIONS - earlier - 1));
    }

    /**
     * input_message, answer_content, can_answer: the titles of the articles the answer does not name that share a
     * word of four letters or more with the question or the answer, most shared words first; none for an unanswered
     * question.
     */
    private static JsonObject relatedQuestions(Call call) {
        JsonArray list = new JsonArray();
        String answer = call.param("answer_content");
        if (!Boolean.parseBoolean(call.param("can_answer"))) {
            return o("list", list);
        }
        Set<String> words = words(call.param("input_message") + " " + answer, 4);
        for (Store.Article article : ranked(call.store, words)) {
            if (list.size() >= RELATED) {
                break;
            }
            if (!answer.contains(article.title)) {
                list.add(article.title);
            }
        }
        return o("list", list);
    }

    /** The articles holding a word of the question, those holding most first. */
    private static List<Store.Article> cited(Store store, String query) {
        return ranked(store, words(query, 3));
    }

    private static Set<String> words(String text, int shortest) {
        Set<String> words = new LinkedHashSet<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (word.length() >= shortest) {
                words.add(word);
            }
        }
        return words;
    }

    private static List<Store.Article> ranked(Store store, Set<String> words) {
        List<Store.Article> cited = new ArrayList<>();
        List<Integer> hits = new ArrayList<>();
        for (Store.Article article : store.articles()) {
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
        return cited;
    }

    /** What the news says about the query: the titles and summaries of the first cited articles. */
    private static String content(String query, List<Store.Article> cited) {
        if (cited.isEmpty()) {
            return "I found nothing about \"" + query + "\" in the news yet.";
        }
        StringBuilder content = new StringBuilder("Here is what the news says about \"").append(query).append("\":");
        for (Store.Article article : cited.subList(0, Math.min(CITED, cited.size()))) {
            content.append("\n- ").append(article.title);
            if (article.summary != null && !article.summary.isEmpty()) {
                content.append(": ").append(article.summary);
            }
        }
        return content.toString();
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
