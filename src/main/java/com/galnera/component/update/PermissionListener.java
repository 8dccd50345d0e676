package com.galnera.component.update;

/**
 * Callback reporting the outcome of a permission request, called once with the grant result.
 */
public interface PermissionListener {
    /**
     * 权限状态
     *
     * @param granted true: 权限已授权；false: 权限被拒
     */
    void status(boolean granted);
}
