/*
 * Holds metadata for one download and derives names for the saved file. getFileName prefers a
 * filename found in desc and falls back to the URL tail, while getLocalFileName puts a timestamp
 * before the URL's last path segment. Getters turn a null desc or mimeType into an empty string,
 * and getTitle falls back from title to url.
 */
package com.galnera.component.download;

import android.net.Uri;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.BaseModel;

public class DownloadInfo extends BaseModel {

    public String title;
    public String url;
    public String mimeType;
    public long contentLength;
    public String userAgent;
    public String desc;
    /**
     * getFlags reports -1 until setFlags is called.
     */
    private int flags = -1;

    /**
     * With no desc, the name is the URL's last 70 characters with path and reserved characters
     * replaced by '_', or a timestamp name if there is no URL. This method strips quotes from desc
     * and keeps them stripped.
     */
    public String getFileName() {
        if (desc == null) {
            if (url == null) {
                return "anonymous_" + System.currentTimeMillis();
            } else {
                if (url.length() > 70)
                    return safeName(url.substring(url.length() - 70));
                else
                    return safeName(url);
            }
        } else {
            desc = desc.replaceAll("\"", "");
            String fileName;
            int index;
            // filename= is searched before filename*=, so a desc holding both uses the plain form.
            // Everything after the marker is kept, so filename=a.txt; size=3 yields a.txt; size=3,
            // which is then made safe.
            index = desc.indexOf("filename=");
            if (index != -1) {
                index += "filename=".length();
                fileName = desc.substring(index);
            } else {
                index = desc.indexOf("filename*=");
                if (index != -1) {
                    index += "filename*=".length();
                    fileName = desc.substring(index);
                    // The UTF-8'' prefix is dropped but the rest is not percent-decoded, so
                    // filename*=UTF-8''a%20b.txt gives a%20b.txt.
                    if (fileName.startsWith("UTF-8''")) {
                        fileName = fileName.substring("UTF-8''".length());
                    }
                } else {
                    fileName = "anonymous_" + System.currentTimeMillis();
                }
            }
            return safeName(fileName);
        }
    }

    private static String safeName(String name) {
        // For example, a:b/c?d becomes a_b_c_d. An empty result, or one equal to . or .., is
        // swapped for a timestamp name.
        name = name.replaceAll("[/\\\\:*?\"<>|]", "_");
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            return "anonymous_" + System.currentTimeMillis();
        }
        return name;
    }

    public String getLocalFileName() {
        if (ObjectUtils.isEmpty(url)) {
            return String.valueOf(System.currentTimeMillis());
        }
        // For a URL ending in /files/a.png at time 1000, this gives 1000_a.png.
        return System.currentTimeMillis() + "_"
                + Uri.parse(url).getLastPathSegment();
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public int getFlags() {
        return flags;
    }

    public String getMimeType() {
        return mimeType == null ? "" : mimeType;
    }

    public String getTitle() {
        // The result is null when both title and url are null.
        return title == null ? url : title;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
