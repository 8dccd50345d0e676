package com.galnera.module.choicev2.main;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.module.choicev2.main.bean.ChoiceMain;
import com.lzy.okgo.model.Response;

import rx.functions.Func1;

/**
 * Filters the choice tab's index response. A plain load passes every response; a load that only checks
 * the user's state passes a response only when its member state differs from the one on screen.
 */
public final class ResponseTransformer {

    private ResponseTransformer() {
    }

    public static Func1<Response<HttpResponse<ChoiceMain>>, Boolean> create(final boolean checkUserState,
                                                                            final ChoiceMain current) {
        return response -> {
            // With no state check, or nothing on screen yet, every response passes.
            if (!checkUserState || current == null) {
                return true;
            }
            // On a state check, an empty response never replaces what is shown.
            if (response == null || response.body() == null || response.body().data == null) {
                return false;
            }
            User before = current.user_info;
            User after = response.body().data.user_info;
            // With user info on one side only, it passes. With none on either side, it is treated
            // as unchanged and filtered out.
            if (before == null || after == null) {
                return before != after;
            }
            return !before.equalsVipStatus(after);
        };
    }
}
