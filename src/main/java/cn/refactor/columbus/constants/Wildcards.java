/*
 * Sentinel strings that, placed in a mapping Uri's scheme, authority or path, make
 * DefaultUriHandler accept any value in that part.
 */
package cn.refactor.columbus.constants;

public final class Wildcards {

    public static final String SCHEME = "___COLUMBUS_WILDCARD_SCHEME___";
    public static final String AUTHORITY = "___COLUMBUS_WILDCARD_AUTHORITY___";
    public static final String PATH = "___COLUMBUS_WILDCARD_PATH___";

}
