/*
 * Stand-in of the host platform, for running this library: the message center. It delivers
 * nothing; it keeps each message sent, in order, where a caller reads it back.
 */
package kd.bos.servicehelper.workflow;

import java.util.ArrayList;
import java.util.List;

import kd.bos.workflow.engine.msg.info.MessageInfo;

public class MessageCenterServiceHelper {

    private static final List<MessageInfo> SENT = new ArrayList<>();

    public static void sendMessage(MessageInfo messageInfo) {
        SENT.add(messageInfo);
    }

    /** The messages sent so far. */
    public static List<MessageInfo> getSentMessages() {
        return SENT;
    }
}
