package com.galnera.module.special;

import com.galnera.component.net.model.BaseModel;

/**
 * A special topic the user can subscribe to, and whether its updates are pushed. The list is kept
 * in SpHelper.
 */
public class SpecialSubscribe extends BaseModel {

    public String topicId;
    public String name;
    public String introduction;
    public String imagePath;
    /**
     * Subscription and push are separate flags; nothing here ties one to the other.
     */
    public boolean isSubscribe;
    public boolean isPush;
}
