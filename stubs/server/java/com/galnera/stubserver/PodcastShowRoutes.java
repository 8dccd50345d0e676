// Stand-in for the app's own backend: the podcast show routes of the audio service (the show categories and a
// category's shows, a show, its podcasts and the reader's subscription to it, one podcast), and the voice shows
// (the audio columns as voice shows: a show's voices, one voice).
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.galnera.stubserver.Views.o;

final class PodcastShowRoutes {

    /** The category that asks for every show, unpaged. */
    private static final String ALL = "-2";

    private PodcastShowRoutes() {
    }

    static void register(StubServer s) {
        s.on("api-ms-audio", "v1/podcastShow/categoryList", call -> {
            JsonArray list = new JsonArray();
            for (Store.PodcastCategory category : call.store.seed.podcast_categories) {
                list.add(o("category_id", category.id, "name", category.name));
            }
            return list;
        });
        // A category's shows, paged by last_id; the category "-2" lists every show at once.
        s.on("api-ms-audio", "v1/category/podcastList", call -> {
            String categoryId = call.param("category_id");
            List<Store.PodcastShow> shows = new ArrayList<>();
            for (Store.PodcastShow show : call.store.seed.podcast_shows) {
                if (ALL.equals(categoryId) || inCategory(call, categoryId, show.id)) {
                    shows.add(show);
                }
            }
            List<Store.PodcastShow> page = ALL.equals(categoryId) ? shows
                    : Routes.page(shows, call, show -> show.id, Routes.PAGE_SIZE);
            JsonArray list = new JsonArray();
            for (Store.PodcastShow show : page) {
                list.add(show(call, show));
            }
            return o("datalist", list, "last_id", page.isEmpty() ? "" : page.get(page.size() - 1).id);
        });
        s.on("api-ms-audio", "v1/podcastShow/detail", call -> show(call, find(call)));
        // A show's podcasts, newest first, paged by last_id.
        s.on("api-ms-audio", "v1/podcastShow/podcastList", call -> {
            Store.PodcastShow show = find(call);
            List<Store.Podcast> podcasts = new ArrayList<>(show.podcasts);
            podcasts.sort((a, b) -> Integer.compare(a.age, b.age));
            List<Store.Podcast> page = Routes.page(podcasts, call, p -> p.id, Routes.PAGE_SIZE);
            JsonArray list = new JsonArray();
            for (Store.Podcast podcast : page) {
                list.add(PodcastRoutes.podcast(call, show, podcast));
            }
            return o("datalist", list, "last_id", page.isEmpty() ? "" : page.get(page.size() - 1).id);
        });
        s.on("api-ms-audio", "v1/podcastShow/subscription", call -> subscribe(call, true));
        s.on("api-ms-audio", "v1/podcastShow/unsubscription", call -> subscribe(call, false));
        s.on("api-ms-audio", "v1/podcast/detail", call -> {
            String id = call.param("podcast_id");
            for (Store.PodcastShow show : call.store.seed.podcast_shows) {
                for (Store.Podcast podcast : show.podcasts) {
                    if (podcast.id.equals(id)) {
                        return PodcastRoutes.podcast(call, show, podcast);
                    }
                }
            }
            throw new ApiError(404, "The podcast does not exist.");
        });
        // An audio column as a voice show: its name and its audios as voices, newest first ("desc") or oldest
        // first, paged by last_id.
        s.on("api-ms-audio", "v1/voiceShow/detail", call -> {
            Store.AudioColumn column = null;
            for (Store.AudioColumn c : call.store.seed.audio_columns) {
                if (c.id.equals(call.param("voice_show_id"))) {
                    column = c;
                }
            }
            if (column == null) {
                throw new ApiError(404, "The voice show does not exist.");
            }
            List<Store.Audio> audios = new ArrayList<>(column.audios);
            audios.sort((a, b) -> "asc".equals(call.param("sort")) ? Long.compare(a.dateline, b.dateline)
                    : Long.compare(b.dateline, a.dateline));
            List<Store.Audio> page = Routes.page(audios, call, audio -> audio.id, Routes.PAGE_SIZE);
            JsonArray list = new JsonArray();
            for (Store.Audio audio : page) {
                list.add(voice(call, column, audio));
            }
            return o("name", column.name, "datalist", list, "last_id", page.isEmpty() ? "" : page.get(page.size() - 1).id);
        });
        s.on("api-ms-audio", "v1/voice/detail", call -> {
            for (Store.AudioColumn column : call.store.seed.audio_columns) {
                for (Store.Audio audio : column.audios) {
                    if (audio.id.equals(call.param("voice_id"))) {
                        return voice(call, column, audio);
                    }
                }
            }
            throw new ApiError(404, "The voice does not exist.");
        });
    }

    private static JsonObject voice(Call call, Store.AudioColumn column, Store.Audio audio) {
        return o("voice_id", audio.id,
                "name", audio.title,
                "cover_path", call.store.img(column.pic),
                "publish_time", audio.dateline,
                "audio", Routes.views(call).audio(column, audio));
    }

    private static boolean inCategory(Call call, String categoryId, String showId) {
        for (Store.PodcastCategory category : call.store.seed.podcast_categories) {
            if (category.id.equals(categoryId) && category.shows.contains(showId)) {
                return true;
            }
        }
        return false;
    }

    private static Store.PodcastShow find(Call call) {
        String id = call.param("podcast_show_id");
        for (Store.PodcastShow show : call.store.seed.podcast_shows) {
            if (show.id.equals(id)) {
                return show;
            }
        }
        throw new ApiError(404, "The podcast show does not exist.");
    }

    private static Object subscribe(Call call, boolean subscribe) {
        Store.User user = call.requireUser();
        Store.PodcastShow show = find(call);
        synchronized (call.store) {
            show.subscribers.remove(user.uid);
            if (subscribe) {
                show.subscribers.add(user.uid);
            }
        }
        return o("is_subscription", subscribe);
    }

    static JsonObject show(Call call, Store.PodcastShow show) {
        Store.User user = call.user();
        boolean subscribed;
        synchronized (call.store) {
            subscribed = user != null && show.subscribers.contains(user.uid);
        }
        return o("podcast_show_id", show.id,
                "name", show.name,
                "icon_path", call.store.img(show.pic),
                "url", "https://m.newsapp.example/podcastShow/" + show.id + ".html",
                "is_subscription", subscribed);
    }
}
