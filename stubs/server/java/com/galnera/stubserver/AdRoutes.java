// Stand-in for the app's in-house ad service (api-ad-product, reached by the ad SDK of com.galnera.android.ad, in
// that SDK's own JSON format, not the app's envelope): the store's adverts and the SDK's reports.
package com.galnera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static com.galnera.stubserver.Views.o;

final class AdRoutes {

    /** A seed ad's place and the SDK's scene (page alias) and advert type for it. */
    private static final String[][] PLACES = {{"splash", "open", "OPEN"}};

    private AdRoutes() {
    }

    static void register(StubServer s) {
        // The adverts of the scenes and types asked for (all when none are named), each on for today and the next
        // three days; errCode "0000" is the SDK's success.
        s.onRaw("api-ad-product", "Api/Product/SDK/Advert/Query/queryAdvertListInfo", call -> {
            JsonObject request = call.has("json") ? JsonParser.parseString(call.param("json")).getAsJsonObject() : new JsonObject();
            JsonArray adverts = new JsonArray();
            for (Store.Ad ad : call.store.ads()) {
                for (String[] place : PLACES) {
                    if (place[0].equals(ad.place) && asks(request, "customSceneSnList", place[1])
                            && asks(request, "customAdvertTypeSnList", place[2])) {
                        adverts.add(advert(call.store, ad, place));
                    }
                }
            }
            return o("errCode", "0000", "errMsg", "", "requestId", call.store.newId(),
                    "data", o("totalNum", String.valueOf(adverts.size()), "advertListInfo", adverts));
        });
        // Exposure and click reports: kept in the store's log.
        s.onRaw("api-ad-product", "Api/Product/SDK/Advert/Submit/submitAdvertStatisticsInfoByBatch", call -> {
            call.store.log(call.host, call.path, call.params);
            return o("errCode", "0000", "errMsg", "");
        });
    }

    private static boolean asks(JsonObject request, String list, String value) {
        JsonElement asked = request.get(list);
        if (asked == null || !asked.isJsonArray() || asked.getAsJsonArray().size() == 0) {
            return true;
        }
        for (JsonElement item : asked.getAsJsonArray()) {
            if (value.equals(item.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** An Advert of the SDK: a picture ad that opens its web page, on from today to three days ahead. */
    private static JsonObject advert(Store store, Store.Ad ad, String[] place) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        String begin = format.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 3);
        day.set(Calendar.HOUR_OF_DAY, 23);
        day.set(Calendar.MINUTE, 59);
        day.set(Calendar.SECOND, 59);
        String end = format.format(day.getTime());
        return o("advertInfo", o("advertSn", ad.id, "advertName", ad.title, "advertCustomName", ad.title,
                        "showTime", "3"),
                "advertMaterialTypeInfo", o("customMaterialTypeSn", "IMG"),
                "advertMaterialFileListInfo", Views.a(java.util.Collections.singletonList(
                        o("fileUrl", store.img(ad.pic)))),
                "advertClickConfigInfo", o("webJumpUrl", ad.url),
                "advertTagListInfo", Views.a(java.util.Collections.singletonList(o("tagName", "Ad"))),
                "sceneInfo", o("customSceneSn", place[1]),
                "advertTypeInfo", o("customAdvertTypeSn", place[2]),
                "sceneAdvertInfo", o("customSceneAdvertSn", "1"),
                "advertLaunchTimeListInfo", Views.a(java.util.Collections.singletonList(
                        o("launchTimeBegin", begin, "launchTimeEnd", end))));
    }
}
