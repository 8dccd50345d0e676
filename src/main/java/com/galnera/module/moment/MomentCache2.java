package com.galnera.module.moment;

import com.galnera.component.net.responses.MomentConfig;

/**
 * The moment settings last loaded from the server (publish permission, limits), shared by the
 * moment screens.
 */
public final class MomentCache2 {

    /**
     * Null until first set, and any screen may replace it.
     */
    public static MomentConfig momentConfig;

    private MomentCache2() {
    }
}
