package com.galnera.widget.span;

import android.content.Context;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.galnera.component.net.model.User;

/**
 * Adds a user's app id (shown after the name, as "ID 12345") to a span builder.
 */
public final class UserIdSpanHelper {

    /**
     * Opaque grey (alpha FF) for the id text; it colours this span unit only.
     */
    private static final int ID_COLOR = 0xFF999999;

    private UserIdSpanHelper() {
    }

    /**
     * Appends nothing when the user has no valid id (empty or "0").
     */
    public static void appendUserId(Context context, SimplifySpanBuild builder, User user) {
        // A null builder or user also appends nothing, so callers need not check first.
        if (builder == null || user == null || user.galneraId == null || user.galneraId.isEmpty()
                || "0".equals(user.galneraId)) {
            return;
        }
        // The leading space parts the id from the text before it, giving "… ID 12345".
        builder.append(new SpecialTextUnit(" ID " + user.galneraId).setTextColor(ID_COLOR));
    }
}
