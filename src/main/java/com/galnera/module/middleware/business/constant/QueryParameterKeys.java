/*
 * Holds the query parameter name that marks a link as a cold-boot launch.
 */
package com.galnera.module.middleware.business.constant;

public class QueryParameterKeys {

    public static final String COLD_BOOT = "___COLD_BOOT___";
}
