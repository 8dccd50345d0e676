// Stand-in for AndroidX data binding's ViewDataBinding (androidx.databinding, not served): the list
// library's BaseViewHolder names it in getBinding(); the app has no data-binding layouts.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    public abstract View getRoot();
}
