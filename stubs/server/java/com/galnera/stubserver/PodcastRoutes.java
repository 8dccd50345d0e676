// Stand-in for the app's own backend: the podcast routes (audio service), the podcasts of the shows a reader
// subscribes to.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.galnera.stubserver.Views.o;

final class PodcastRoutes {

    /** A podcast's object type (the app's podcast player plays it). */
    static final int PODCAST = 77;

    private PodcastRoutes() {
    }

    static void register(StubServer s) {
        // The podcasts of the shows the user subscribes to, newest first, paged by last_id (PodcastWrapper).
        s.on("api-ms-audio", "v1/subscription/podcastList", call -> {
            Store.User user = call.requireUser();
            List<Store.Podcast> podcasts = new ArrayList<>();
            for (Store.PodcastShow show : call.store.seed.podcast_shows) {
                if (show.subscribers.contains(user.uid)) {
                    for (Store.Podcast podcast : show.podcasts) {
                        podcast.show = show;
                        podcasts.add(podcast);
                    }
                }
            }
            podcasts.sort(Comparator.comparingInt((Store.Podcast p) -> p.age));
            List<Store.Podcast> page = Routes.page(podcasts, call, p -> p.id, call.intParam("page_size", Routes.PAGE_SIZE));
            JsonArray list = new JsonArray();
            for (Store.Podcast podcast : page) {
                list.add(podcast(call, podcast.show, podcast));
            }
            return o("datalist", list, "last_id", page.isEmpty() ? "" : page.get(page.size() - 1).id);
        });
    }

    /** A podcast as PodcastWrapper lists it, with its show and whether the reader subscribes to that. */
    static JsonObject podcast(Call call, Store.PodcastShow show, Store.Podcast podcast) {
        long dateline = call.store.startTime - podcast.age * 60L;
        JsonObject audio = o(
                "id", podcast.id,
                "audio_id", Views.num(podcast.id),
                "object_id", Views.num(podcast.id),
                "object_type", PODCAST,
                "name", podcast.title,
                "audio_path", call.store.media("podcast-" + podcast.id + ".wav"),
                "audio_length", podcast.seconds,
                "duration", podcast.seconds * 1000L,
                "format_length", Views.duration(podcast.seconds));
        return o("podcast_id", podcast.id,
                "name", podcast.title,
                "publish_time", String.valueOf(dateline),
                "url", "https://m.newsapp.example/podcast/" + podcast.id + ".html",
                "audio", audio,
                "podcast_show", PodcastShowRoutes.show(call, show));
    }
}
