/*
 * Holds the two network responses for unread messages and new reward items, and unwraps each only
 * when the call fully succeeded.
 */
package com.galnera.module.redpoint.bean;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.NewlyBalanceList;
import com.galnera.module.profile.entity.MessagePointEntity;
import com.lzy.okgo.model.Response;

import java.util.List;

public class UnreadMessageWrapper extends BaseModel {
    public Response<HttpResponse<MessagePointEntity>> messageResponse;
    public Response<HttpResponse<List<NewlyBalanceList.NewlyBalanceItem>>> rewardResponse;

    public UnreadMessageWrapper(Response<HttpResponse<MessagePointEntity>> messageResponse, Response<HttpResponse<List<NewlyBalanceList.NewlyBalanceItem>>> rewardResponse) {
        this.messageResponse = messageResponse;
        this.rewardResponse = rewardResponse;
    }

    /**
     * Returns null if the response, its body or its data is null, or if the body's success flag is
     * false. Callers must therefore null-check the result. getRewardData below works the same way.
     */
    public MessagePointEntity getMessageData() {
        if (messageResponse != null && messageResponse.body() != null && messageResponse.body().success && messageResponse.body().data != null) {
            return messageResponse.body().data;
        }
        return null;
    }

    public List<NewlyBalanceList.NewlyBalanceItem> getRewardData() {
        if (rewardResponse != null && rewardResponse.body() != null && rewardResponse.body().success && rewardResponse.body().data != null) {
            return rewardResponse.body().data;
        }
        return null;
    }
}
