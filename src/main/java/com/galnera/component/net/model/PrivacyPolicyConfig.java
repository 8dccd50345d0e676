package com.galnera.component.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * The privacy policy notice of the home configuration: whether the policy changed, and the title
 * and text shown to a user who agreed to the earlier one.
 */
public class PrivacyPolicyConfig extends BaseModel {

    /**
     * Gson reads these fields by the annotated keys, so renaming a field leaves parsing unchanged;
     * changing a key does not.
     */
    @SerializedName("is_update")
    private boolean update;
    @SerializedName("update_title")
    private String updateTitle;
    @SerializedName("update_content")
    private String updateContent;

    public boolean isUpdate() {
        return update;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getUpdateContent() {
        return updateContent;
    }
}
