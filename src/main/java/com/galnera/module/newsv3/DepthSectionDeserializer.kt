/*
 * Turns one JSON section object into a Section by copying its id, type, name and more_url. It then
 * decodes datalist into a typed list chosen by section_type. Each branch takes its element type
 * from one of the TypeToken subclasses and passes the array to context.deserialize, so element
 * parsing follows whatever adapters the Gson instance has. A section_type with no matching branch
 * returns a Section whose list was never set.
 */
package com.galnera.module.newsv3

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.galnera.module.newsv3.model.DepthChannel
import com.galnera.module.newsv3.model.DepthClub
import com.galnera.module.newsv3.model.DepthEvent
import com.galnera.module.newsv3.model.DepthMiniTopic
import com.galnera.module.newsv3.model.DepthSameTopic
import com.galnera.module.newsv3.model.DepthViewPoint
import com.galnera.module.newsv3.model.DepthVision
import com.galnera.module.newsv3.model.Section
import java.lang.reflect.Type

class DepthSectionDeserializer : JsonDeserializer<Any> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        // asJsonObject throws if the element is not an object. Each get below returns null for a
        // missing key, and calling asString on that null throws, so all five keys must be present.
        val jsonObject = jsonElement.asJsonObject
        val sectionType = jsonObject.asJsonObject.get("section_type").asString
        val sectionId = jsonObject.asJsonObject.get("section_id").asString
        val sectionName = jsonObject.asJsonObject.get("section_name").asString
        val moreUrl = jsonObject.asJsonObject.get("more_url").asString
        // asJsonArray throws unless datalist is an array, even for section types that no branch
        // handles.
        val datalist = jsonObject.asJsonObject.get("datalist").asJsonArray

        val section =Section()
        section.setSectionId(sectionId)
        section.setSectionType(sectionType)
        section.setSectionName(sectionName)
        section.setMoreUrl(moreUrl)

        // The checks are separate ifs, but sectionType equals at most one of the strings, so at
        // most one branch runs; for example, "video" decodes datalist as a list of DepthVideo.
        if (sectionType == "event") {
            val listType: Type = DepthEventListToken().getType()
            val lsts: List<DepthEvent> = context.deserialize(datalist, listType)
            // toMutableList copies the decoded list into a new mutable list before the section
            // stores it.
            section.setList(lsts.toMutableList())
        }

        if (sectionType == "club") {
            val listType: Type = DepthClubListToken().getType()
            val lsts: List<DepthClub> = context.deserialize(datalist, listType)
            section.setList(lsts.toMutableList())
        }

        if (sectionType == "video") {
            val listType: Type = DepthVideoListToken().getType()
            val lsts: List<DepthVideo> = context.deserialize(datalist, listType)
            section.setList(lsts.toMutableList())
        }

        if (sectionType == "sametopic") {
            val listType: Type = DepthSameTopicListToken().getType()
            val lsts: List<DepthSameTopic> = context.deserialize(datalist, listType)
            section.setList(lsts.toMutableList())
        }
        if (sectionType == "samechannel") {
            val item: Type = DepthChannelListToken().getType()
            val lst = context.deserialize<List<DepthChannel>>(datalist, item)
            section.setList(lst.toMutableList())
        }

        if (sectionType == "viewpoint") {
            val item: Type = DepthViewPointListToken().getType()
            val lst = context.deserialize<List<DepthViewPoint>>(datalist, item)
            section.setList(lst.toMutableList())
        }

        if (sectionType == "vision") {
            val item: Type = DepthVisionListToken().getType()
            val lst = context.deserialize<List<DepthVision>>(datalist, item)
            section.setList(lst.toMutableList())
        }


        if (sectionType == "minitopic") {
            val item: Type = DepthMiniTopicListToken().getType()
            val lst = context.deserialize<List<DepthMiniTopic>>(datalist, item)
            section.setList(lst.toMutableList())
        }

        if (sectionType == "clubshorts") {
            val item: Type = DepthClubShortsListToken().getType()
            val lst = context.deserialize<List<DepthClubShorts>>(datalist, item)
            section.setList(lst.toMutableList())
        }
        return section
    }


}
