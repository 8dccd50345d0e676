// Stand-in for AndroidX data binding's DataBindingUtil (androidx.databinding, not served): the app
// has no data-binding layouts, so no view carries a binding.
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    /**
     * In this stub this always returns null. AndroidX returns the binding tied to the view, if one
     * was made for it.
     */
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return null;
    }
}
