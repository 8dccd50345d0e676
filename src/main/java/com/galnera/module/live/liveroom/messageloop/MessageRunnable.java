/*
 * Runs on the main handler once a message's delay ends. It first removes the message from the
 * controller's messageTotal, so the count no longer includes it, then hands it to the listener
 * captured at creation. Either step is skipped when its target is null.
 */
package com.galnera.module.live.liveroom.messageloop;

public class MessageRunnable implements Runnable {

    private IAnchorHallMessageListener listener;
    private AnchorHallMessageController messageController;
    private AnchorHallMessageInfo messageInfo;

    public MessageRunnable(AnchorHallMessageInfo messageInfo,
                           AnchorHallMessageController messageController,
                           IAnchorHallMessageListener listener) {
        this.messageInfo = messageInfo;
        this.messageController = messageController;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (messageController != null) {
            messageController.removeMessage(messageInfo);
        }
        if (listener != null) {
            listener.callBack(messageInfo);
        }
    }
}
