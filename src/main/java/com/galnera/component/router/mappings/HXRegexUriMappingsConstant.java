/*
 * Holds the scheme-and-host regex fragments that path patterns are appended to, each in a base
 * form and a _NEW form that lists more hosts.
 */
package com.galnera.component.router.mappings;

public class HXRegexUriMappingsConstant {

    /**
     * Four schemes crossed with four hosts; the slash and catch-all constants below build on it.
     */
    public static final String HOST_REGEX_PREFIX = "(http|https|galnera|huxius)://(m.newsapp.example|t-m.newsapp.example|www.newsapp.example|t-www.newsapp.example)";

    public static final String HOST_REGEX_PREFIX_WITH_SEPARATOR = HOST_REGEX_PREFIX + "/";

    public static final String HOST_REGEX_PREFIX_ALL = HOST_REGEX_PREFIX + "/" + ".*";

    /**
     * Same four schemes, with the special and fm hosts and their t- forms added.
     */
    public static final String HOST_REGEX_PREFIX_NEW = "(http|https|galnera|huxius)://(m.newsapp.example|t-m.newsapp.example|www.newsapp.example|t-www.newsapp.example|special.newsapp.example|t-special.newsapp.example|t-fm.newsapp.example|fm.newsapp.example)";

    public static final String HOST_REGEX_PREFIX_WITH_SEPARATOR_NEW = HOST_REGEX_PREFIX_NEW + "/";

    public static final String HOST_REGEX_PREFIX_ALL_NEW = HOST_REGEX_PREFIX_NEW + "/" + ".*";
}
