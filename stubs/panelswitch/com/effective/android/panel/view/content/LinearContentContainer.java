// Stands in for PanelSwitchHelper 1.3.x LinearContentContainer: the content part of a panel
// switch layout (the input field and the views that open panels).
package com.effective.android.panel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearContentContainer extends LinearLayout {

    public LinearContentContainer(Context context) {
        this(context, null);
    }

    public LinearContentContainer(Context context, AttributeSet attrs) {
        // app:edit_view is not read here, unlike the library.
        super(context, attrs);
    }
}
