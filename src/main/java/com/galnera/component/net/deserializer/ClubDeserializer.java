/*
 * Gson deserializer that builds a ClubUpdateContentResponse from an object holding a datalist
 * array and a last_id number. Each datalist entry becomes a ClubUpdateContent whose object_info is
 * parsed into a model class chosen by the entry's object_type, alongside its club_info.
 */
package com.galnera.component.net.deserializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.galnera.module.brief.model.BriefData;
import com.galnera.module.club.model.Club;
import com.galnera.module.club.model.ClubPodcast;
import com.galnera.module.club.model.ClubShorts;
import com.galnera.module.club.model.ClubTalk;
import com.galnera.module.club.model.ClubUpdateContent;
import com.galnera.module.club.model.response.ClubUpdateContentResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ClubDeserializer implements JsonDeserializer<Object> {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext cxt) throws JsonParseException {
        if (json == null || typeOfT == null || cxt == null) {
            return null;
        }
        // A missing datalist, last_id or object_type key, or json that is not an object, makes
        // these calls throw rather than return null.
        JsonArray jsonArray = json.getAsJsonObject().get("datalist").getAsJsonArray();
        // Sized to the array; entries are added once each, in array order.
        List<ClubUpdateContent> list = new ArrayList<>(jsonArray.size());
        for (JsonElement jsonElement : jsonArray) {
            JsonObject underlyingObject = jsonElement.getAsJsonObject();
            JsonObject objectInfo = underlyingObject.getAsJsonObject("object_info");
            ClubUpdateContent content = new ClubUpdateContent();
            int objectType = underlyingObject.get("object_type").getAsInt();
            // 按 object_type 解析对应的内容类型
            switch (objectType) {
                case 73:
                    content.setObjectInfo(cxt.deserialize(objectInfo, ClubShorts.class));
                    break;
                case 65:
                    content.setObjectInfo(cxt.deserialize(objectInfo, ClubTalk.class));
                    break;
                case 68:
                    content.setObjectInfo(cxt.deserialize(objectInfo, ClubPodcast.class));
                    break;
                case 50:
                    content.setObjectInfo(cxt.deserialize(objectInfo, BriefData.class));
                    break;
            }
            content.setObjectType(objectType);
            content.setClubInfo((Club) cxt.deserialize(underlyingObject.getAsJsonObject("club_info"), Club.class));
            list.add(content);
        }
        ClubUpdateContentResponse response = new ClubUpdateContentResponse();
        response.setList(list);
        response.setLastId(json.getAsJsonObject().get("last_id").getAsLong());
        return response;
    }
}
