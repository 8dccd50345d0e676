package com.galnera.component.ha.extras;

import android.content.Intent;

public class HaIntent {

    /**
     * Process the intent extras
     *
     * @param intent       the target which needs to process extras
     * @param withPrePage  whether to attach the previous page to the intent
     * @param prePage mean previous page
     */
    public static void process(Intent intent, boolean withPrePage, String prePage) {
        // A null intent is ignored, so callers may pass one unchecked.
        if (intent == null) {
            return;
        }
        // When withPrePage is false the intent is left untouched, even if prePage is non-null.
        if (withPrePage) {
            intent.putExtra(HaExtras.EXTRAS_HA_AGENT_PRE_PAGE, prePage);
        }
    }
}
