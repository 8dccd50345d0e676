/*
 * Names a target app package and a URL for opening another app. Equality, hashing and toString use
 * exactly these two fields, null-safely. This lets ADData compare deep links by value.
 */
package com.galnera.ad.component.core.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 用于打开第三方 APP
 */
public class DeepLink implements Serializable {

    /**
     * 目标 APP 的包名
     */
    public String packageName;

    public String url;

    /**
     * Requires the exact same class; two null fields compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeepLink deepLink = (DeepLink) o;
        return Objects.equals(packageName, deepLink.packageName) &&
                Objects.equals(url, deepLink.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, url);
    }

    @Override
    public String toString() {
        return "DeepLink{" +
                "packageName='" + packageName + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
