package com.galnera.db.pageopennum;

/**
 * Names of the stores that PageOpenCounter keeps its counts in.
 */
public class PrefKeys {

    /**
     * How often a page has been opened, per page flag.
     */
    public static final String PAGE_OPEN_NUM = "page_open_num";
}
