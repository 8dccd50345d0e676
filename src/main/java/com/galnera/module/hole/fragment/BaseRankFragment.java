/*
 * Abstract base for rank fragments: subclasses supply a period request, list fetching and a type
 * number.
 */
package com.galnera.module.hole.fragment;

import com.galnera.base.BaseFragment;

public abstract class BaseRankFragment extends BaseFragment {

    /**
     * 处理请求到的期数
     */
    public abstract void reqRankPeriod();

    public abstract void fetchRankList();

    /**
     * 获取 Rank 的类型
     */
    public abstract int getType();
}
