/*
 * Builds a Uri for every combination of the given schemes, authorities and paths.
 */
package cn.refactor.columbus;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class UrlUtils {

    public static List<Uri> buildUrlList(List<String> schemes, List<String> authorities, List<String> paths) {
        List<Uri> uriList = new ArrayList<>();
        for (String scheme : schemes) {
            for (String authority : authorities) {
                for (String path : paths) {
                    Uri uri = new Uri.Builder().scheme(scheme).authority(authority).path(path).build();
                    uriList.add(uri);
                }
            }
        }
        return uriList;
    }

}
