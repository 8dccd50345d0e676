/*
 * An RxJava Func1 that takes a network response carrying a ChoiceMain and answers whether the
 * user's VIP status differs from the ChoiceMain held by the function. It answers false only when
 * checking is on, every object in the chain is present and equalsVipStatus reports a match. Any
 * other case answers true: checking off, any null, or an exception.
 */
package com.galnera.module.choicev2.main.functions;

import com.galnera.component.net.HttpResponse;
import com.galnera.module.choicev2.main.bean.ChoiceMain;
import com.lzy.okgo.model.Response;

import rx.functions.Func1;

public class ChoiceMainUserStateDiffFunc implements Func1<Response<HttpResponse<ChoiceMain>>, Boolean> {

    private boolean mCheckUserStateDiff;
    private ChoiceMain mChoiceMain;

    /**
     * The constructor is private, so this factory is the only way to set both fields.
     */
    public static ChoiceMainUserStateDiffFunc newInstance(boolean checkUserStateDiff, ChoiceMain choiceMain) {
        ChoiceMainUserStateDiffFunc func = new ChoiceMainUserStateDiffFunc();
        func.mChoiceMain = choiceMain;
        func.mCheckUserStateDiff = checkUserStateDiff;
        return func;
    }

    private ChoiceMainUserStateDiffFunc() {
    }

    @Override
    public Boolean call(Response<HttpResponse<ChoiceMain>> response) {
        try {
            if (!mCheckUserStateDiff) {
                // 不需要检查用户 Vip 等状态
                return true;
            }
            if (null == response
                    || null == response.body()
                    || null == response.body().data
                    || null == response.body().data.user_info
                    || null == mChoiceMain) {
                // 数据错误
                return true;
            }
            // Compares the freshly returned user_info with the held one. For example, matching
            // statuses give false, so the caller sees "no difference".
            return !response.body().data.user_info.equalsVipStatus(mChoiceMain.user_info);
        } catch (Exception e) {
            // Any failure, including one thrown inside equalsVipStatus, is treated the same as a
            // difference.
            return true;
        }
    }
}
