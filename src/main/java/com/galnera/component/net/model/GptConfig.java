package com.galnera.component.net.model;

/**
 * The AI helper settings of the home configuration, also kept in MMKV under "galnera_gpt_config".
 */
public class GptConfig extends BaseModel {

    /**
     * Asking the AI helper needs a logged-in user.
     */
    public boolean aihelper_needlogin;
}
