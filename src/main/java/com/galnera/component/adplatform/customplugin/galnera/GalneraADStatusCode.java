package com.galnera.component.adplatform.customplugin.galnera;

/**
 * 广告状态码
 */
public class GalneraADStatusCode {
    /**
     * 待提交 0
     */
    public static final int TO_BE_COMMITTED = 0;

    /**
     * 待审核 1
     */
    public static final int TO_BE_CHECKED = 1;

    /**
     * 审核中 2
     */
    public static final int CHECKING = 2;

    /**
     * 投放中 3
     */
    public static final int ADVERTISING = 3;

    /**
     * 审核失败 -1
     */
    public static final int CHECK_FAIL = -1;

    /**
     * 被拦下(人工审核)-2
     */
    public static final int BLOCK_UP = -2;

    /**
     * 已删除,(已下线) -3
     */
    public static final int DELETED = -3;

}
