// Stands in for SmartRefreshLayout 1.1.x SpinnerStyle: how a header or footer moves with the
// content. The app's headers and footers all answer Translate (they move with the content).
package com.scwang.smartrefresh.layout.constant;

/**
 * Unlike the library's enum, this one has only Translate: no Scale, FixedBehind, FixedFront or
 * MatchLayout.
 */
public enum SpinnerStyle {
    Translate
}
