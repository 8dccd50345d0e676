/*
 * Accepts a log only when it passes every check in turn: not null, action type not 0, an object id
 * or a non-empty param, and object type not -1; the first failing check returns false.
 */
package com.galnera.component.ha.filter;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.ha.bean.HaLog;

public class FilterPredicateImpl implements FilterPredicate {

    @Override
    public boolean apply(HaLog log) {
        if (log == null) {
            return false;
        }
        // 过滤自定义日志, 没有 actionType 的打点直接过滤
        if (log.getActionType() == 0) {
            return false;
        }
        // 过滤既没有 objectId 也没有参数的数据
        if (log.objectId == 0 && ObjectUtils.isEmpty(log.param)) {
            return false;
        }
        // 过滤缺失内容类型的数据
        if (log.getObjectType() == -1) {
            return false;
        }
        return true;
    }

}
