/*
 * An immutable name and value pair; either may be null, and BCApi.setParams skips pairs missing
 * either one.
 */
package cn.zenvabex.bc.http;

/**
 * One request parameter of the SDK.
 */
public class BCNameValuePair {

    private final String name;
    private final String value;

    public BCNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
