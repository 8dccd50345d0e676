/*
 * Callback with one method for folding read-more text and one for expanding it.
 */
package com.galnera.widget.foldtextview;

public interface OnReadMoreClickListener {

    void onFold();

    void onExpand();
}
