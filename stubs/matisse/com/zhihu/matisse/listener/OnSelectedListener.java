// Stands in for Matisse 0.5.x OnSelectedListener: told the picked items whenever the selection
// changes.
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {

    void onSelected(List<Uri> uriList, List<String> pathList);
}
