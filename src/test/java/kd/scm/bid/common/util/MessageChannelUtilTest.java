/*
 * Checks that MessageChannelUtil lists the channels sms, yunzhijia and email in that order, and
 * that getNotifyType joins with commas the channels of the msg_template records matching a scene
 * number and an entity with type "message". Each template points at its msg_tplscene record
 * through a one-row scene entry, and the test calls Host.start() before saving anything.
 */
package kd.scm.bid.common.util;

import static kd.scm.bid.common.Host.save;
import static kd.scm.bid.common.util.MessageCenterHelperTest.row;
import static kd.scm.bid.common.util.MessageCenterHelperTest.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.scm.bid.common.Host;

class MessageChannelUtilTest {

    /**
     * Saves one msg_template record whose msgscenevalue entry holds a single row with fbasedataid
     * referencing the given scene record.
     */
    static void template(String entity, String type, String channel, DynamicObject scene) {
        save("msg_template", "msgentity", entity, "msgtype", type, "msgchannel", channel,
                "msgscenevalue", rows(row("fbasedataid", scene)));
    }

    @Test
    void channelsAndNotifyTypeFromTemplatesOfSceneAndEntity() {
        Host.start();
        assertEquals(List.of("sms", "yunzhijia", "email"), MessageChannelUtil.getMessageChannels());
        DynamicObject scene = save("msg_tplscene", "number", "Sc");
        DynamicObject other = save("msg_tplscene", "number", "Other");
        save("msg_tplscene", "number", "Empty");
        template("bid_x", "message", "sms", scene);
        template("bid_x", "notice", "yunzhijia", scene);
        template("bid_y", "message", "yunzhijia", scene);
        template("bid_x", "message", "yunzhijia", other);
        template("bid_x", "message", "email", scene);
        // For scene Sc and entity bid_x the sms and email templates match, while the notice
        // template, the bid_y template and the template of scene Other are dropped, giving
        // "sms,email" in save order.
        assertEquals("sms,email", MessageChannelUtil.getNotifyType("Sc", "bid_x"));
        assertEquals("yunzhijia", MessageChannelUtil.getNotifyType("Other", "bid_x"));
        // A scene with no templates and an unknown scene number both give null, not an empty
        // string.
        assertNull(MessageChannelUtil.getNotifyType("Empty", "bid_x"));
        assertNull(MessageChannelUtil.getNotifyType("None", "bid_x"));
    }
}
