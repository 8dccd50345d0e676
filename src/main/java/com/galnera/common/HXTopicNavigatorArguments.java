/*
 * Mutable holder for the arguments used to open a topic: a topic id, an object type and,
 * optionally, an object type item and an object id.
 */
package com.galnera.common;

public class HXTopicNavigatorArguments {

    public String topicId;
    public String objectType;
    /**
     * These default to empty strings, so the shorter constructors leave them empty rather than
     * null.
     */
    public String objectTypeItem = "";
    public String objectId = "";

    public HXTopicNavigatorArguments(String topicId, String objectType) {
        this.topicId = topicId;
        this.objectType = objectType;
    }

    /**
     * The parameter order is topicId, objectType, objectTypeItem, objectId. The three-argument
     * form below leaves objectId empty.
     */
    public HXTopicNavigatorArguments(String topicId, String objectType, String objectTypeItem, String objectId) {
        this.topicId = topicId;
        this.objectType = objectType;
        this.objectTypeItem = objectTypeItem;
        this.objectId = objectId;
    }

    public HXTopicNavigatorArguments(String topicId, String objectType, String objectTypeItem) {
        this.topicId = topicId;
        this.objectType = objectType;
        this.objectTypeItem = objectTypeItem;
    }
}
