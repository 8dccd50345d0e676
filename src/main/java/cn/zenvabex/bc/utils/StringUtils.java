package cn.zenvabex.bc.utils;

/**
 * String checks of the SDK.
 */
public class StringUtils {

    private static final StringUtils INSTANCE = new StringUtils();

    private StringUtils() {
    }

    public static StringUtils getInstance() {
        return INSTANCE;
    }

    /**
     * True for null, "" and text of blanks only.
     */
    public boolean isNullOrEmpty(String text) {
        // trim() drops every character up to U+0020, so tabs and newlines count as blank.
        return text == null || text.trim().length() == 0;
    }

    /**
     * The text itself, or "" for null.
     */
    public String getRealOrEmpty(String text) {
        // Blank text comes back as it is; only null is replaced.
        return text == null ? "" : text;
    }
}
