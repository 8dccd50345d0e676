/*
 * Opens the member introduction activity, replacing a null LaunchParameter with a default one so
 * the activity gets a non-null parameter.
 */
package com.galnera.module.choicev2.member

import android.content.Context

/**
 * @description 动态文件介绍页
 */
class MemberIntroduceRouter {

    companion object {
        @JvmStatic
        fun router(context: Context, launchParameter: LaunchParameter?) {
            var data = launchParameter
            if (data == null) {
                data = LaunchParameter()
            }
            MemberIntroduceActivity.launch(context, data)
        }
    }
}
