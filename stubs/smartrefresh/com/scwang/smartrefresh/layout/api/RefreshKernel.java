// Stands in for SmartRefreshLayout 1.1.x RefreshKernel: the handle a refresh layout gives its
// header and footer in onInitialized. The app's headers only receive it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
