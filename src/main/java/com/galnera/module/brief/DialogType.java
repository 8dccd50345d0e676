package com.galnera.module.brief;

/**
 * What the subscribe guide of a brief asks the reader to do.
 */
public enum DialogType {
    /**
     * Only two kinds exist; a switch over them needs just these cases.
     */
    JOIN_CLUB,
    BUY
}
