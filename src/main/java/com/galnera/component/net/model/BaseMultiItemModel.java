package com.galnera.component.net.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Description: This is a superclass for multi-item list.
 */
public abstract class BaseMultiItemModel extends BaseModel implements MultiItemEntity {
    public boolean noMarginTop;// 上边距

    /**
     * Default module type is 0; subclasses override this to map themselves onto a module type.
     */
    public int mapOfModuleType() {
        return 0;
    }
}
