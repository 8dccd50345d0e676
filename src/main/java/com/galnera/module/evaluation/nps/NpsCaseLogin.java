/*
 * A required condition that holds only while UserManager reports a logged-in user.
 */
package com.galnera.module.evaluation.nps;

import com.galnera.utils.UserManager;

/**
 * @Description: 登录
 */
public class NpsCaseLogin extends BaseNpsCase {

    @Override
    public boolean isNecessary() {
        //是否必要条件
        return true;
    }

    @Override
    public boolean isOk() {
        return UserManager.get().isLogin();
    }
}
