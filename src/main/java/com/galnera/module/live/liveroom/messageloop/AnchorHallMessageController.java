/*
 * Keeps, per live room id, a set of timed hall messages built from voted moments; each is posted
 * on the main handler and handed to a listener when its delay ends. addData turns recent moments
 * into messages, and addMessage queues each one with a MessageRunnable. When it fires, the
 * runnable removes its message from messageTotal before calling the listener. start re-queues the
 * held messages with their remaining time and drops expired ones, while removeAllMessage and
 * clearAllMessage cancel pending callbacks. Each runnable captures the listener when it is
 * created, so setListener must come before messages are added for them to be delivered.
 */
package com.galnera.module.live.liveroom.messageloop;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.component.net.model.MomentResponse;
import com.galnera.module.moment.info.Moment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AnchorHallMessageController {

    private List<AnchorHallMessageInfo> messageTotal = new ArrayList<>();
    private List<MessageRunnable> messageRunnableList = new ArrayList<>();
    private List<Moment> momentList = new ArrayList<>();
    private IAnchorHallMessageListener listener;

    /**
     * One controller per room id: getCurrentLiveRoomMessageController creates it on first request
     * and returns the same instance for every later call with that id.
     */
    public static ConcurrentHashMap<String, AnchorHallMessageController> anchorHallMessageInstanceMap = new ConcurrentHashMap<>();

    public static AnchorHallMessageController getCurrentLiveRoomMessageController(String sLiveRoomId) {
        if (anchorHallMessageInstanceMap.get(sLiveRoomId) == null) {
            anchorHallMessageInstanceMap.put(sLiveRoomId, newInstance());
        }
        return anchorHallMessageInstanceMap.get(sLiveRoomId);
    }

    private static AnchorHallMessageController newInstance() {
        return new AnchorHallMessageController();
    }

    public List<Moment> getMomentList() {
        return momentList;
    }

    public List<AnchorHallMessageInfo> getMessageList() {
        return messageTotal;
    }

    public int getMessageTotal() {
        return messageTotal != null ? messageTotal.size() : 0;
    }

    /**
     * Re-posts every message already in messageTotal; pending callbacks are cancelled and
     * messageTotal is rebuilt, so each message is held and posted once.
     */
    public void start() {
        List<AnchorHallMessageInfo> messageList = getMessageList();
        if (ObjectUtils.isEmpty(messageList)) {
            return;
        }
        messageList = new ArrayList<>(messageList);
        removeAllMessage();
        messageTotal.clear();
        addMessage(messageList);
    }

    private MessageRunnable createMessageRunnable(AnchorHallMessageInfo messageInfo) {
        // The runnable keeps the listener set at this moment, so a later setListener does not
        // reach runnables already created.
        MessageRunnable runnable = new MessageRunnable(messageInfo, this, listener);
        if (messageRunnableList == null) {
            messageRunnableList = new ArrayList<>();
        }
        messageRunnableList.add(runnable);
        return runnable;
    }

    public void addMessage(AnchorHallMessageInfo messageInfo) {
        if (messageTotal == null) {
            messageTotal = new ArrayList<>();
        }
        messageTotal.add(messageInfo);
        // Posted with getTime() as the delay: what is left of the message's two minutes.
        App.getMainHandler().postDelayed(createMessageRunnable(messageInfo), messageInfo.getTime());
    }

    public void addMessage(List<AnchorHallMessageInfo> messageInfoList) {
        int size = messageInfoList.size();
        for (int index = 0; index < size; index++) {
            AnchorHallMessageInfo messageInfo = messageInfoList.get(index);
            // For a fresh message this getTime call is its first and returns 120000, so it passes;
            // the second call inside addMessage then yields the remaining time. Expired messages
            // are removed from the caller's list itself.
            if (messageInfo.getTime() == AnchorHallMessageInfo.INVALID_TIME) {
                // After a removal index steps back, so the element shifted into this slot is
                // checked next.
                messageInfoList.remove(messageInfo);
                size--;
                index--;
                continue;
            }
            addMessage(messageInfo);
        }
    }

    public void destroy() {
        removeAllMessage();
    }

    public void setListener(IAnchorHallMessageListener listener) {
        this.listener = listener;
    }

    public void removeMessage(AnchorHallMessageInfo messageInfo) {
        try {
            if (messageTotal != null && messageInfo != null) {
                messageTotal.remove(messageInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearAllMessage() {
        try {
            if (ObjectUtils.isNotEmpty(messageTotal)) {
                messageTotal.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Besides emptying messageTotal, this cancels pending callbacks and empties the cached
        // moments.
        removeAllMessage();
        clearCacheMomentList();
    }

    private void clearCacheMomentList() {
        if (ObjectUtils.isNotEmpty(momentList)) {
            momentList.clear();
        }
    }

    public void removeAllMessage() {
        if (ObjectUtils.isEmpty(messageRunnableList)) {
            return;
        }
        for (MessageRunnable messageRunnable : messageRunnableList) {
            try {
                App.getMainHandler().removeCallbacks(messageRunnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addData(MomentResponse response) {
        List<Moment> dataList = response.datalist;
        // Inserting at momentList.size() appends every received moment, including ones filtered
        // out below.
        momentList.addAll(momentList.size(), dataList);
        List<AnchorHallMessageInfo> messageList = new ArrayList<>();
        AnchorHallMessageInfo info;
        for (Moment moment : dataList) {
            if (moment == null || moment.vote == null) {
                continue;
            }
            if (ObjectUtils.isEmpty(moment.vote.option)) {
                continue;
            }
            // publish_time is subtracted from System.currentTimeMillis(), so it is read as epoch
            // milliseconds; a moment published 150000 ms ago exceeds TIME (120000) and is skipped,
            // while one published 30000 ms ago is kept.
            if (System.currentTimeMillis() - moment.publish_time > AnchorHallMessageController.TIME) {
                continue;
            }
            // The new info's clock starts now, not at publish_time, so even a 30000 ms old moment
            // gets about 120000 ms of delay.
            info = new AnchorHallMessageInfo();
            info.momentId = moment.moment_id;
            messageList.add(info);
        }
        addMessage(messageList);
    }

    /**
     * Two minutes in milliseconds (120000), the maximum age of a moment that becomes a message.
     */
    public static final int TIME = 2 * 60 * 1000;

}
