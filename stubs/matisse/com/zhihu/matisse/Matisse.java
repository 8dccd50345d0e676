// Stands in for Matisse 0.5.x (com.zhihu.matisse.Matisse): the entry to set up a picking for an
// activity or fragment (the app then starts its own picker screen, which reads the shared
// SelectionSpec), and the reader of the picked items from the picker's result intent.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Set;

public final class Matisse {

    /** Result extras of the picker: the picked content URIs and their file paths. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private Matisse() {
    }

    public static Matisse from(Activity activity) {
        return new Matisse();
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse();
    }

    public static List<Uri> obtainResult(Intent data) {
        return data == null ? null : data.<Uri>getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(mimeTypes);
    }
}
