/*
 * Tests MessageCenterHelper, which turns a parameter map plus suppliers, supplier ids or user ids
 * into MessageInfo records, read back through MessageCenterServiceHelper.getSentMessages. The map
 * carries the app id, the bill key, the entity and form, the template scene and the names of URL
 * parameters. The helpers add the supplier's admin user, an optional business user, a link and a
 * notify type. setUp turns "msg" on and creates two suppliers whose admins are users 10 and 20;
 * the last tests cover how recipients are gathered from project, invitation and publish bills.
 */
package kd.scm.bid.common.util;

import static kd.scm.bid.common.Host.appParam;
import static kd.scm.bid.common.Host.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.google.common.collect.Table;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.workflow.MessageCenterServiceHelper;
import kd.bos.workflow.engine.msg.info.MessageInfo;
import kd.scm.bid.common.Host;

class MessageCenterHelperTest {

    /**
     * The expected link is the tenant page, then each name in "urlParams" in order with its value
     * from the map, then checkRightAppId set to the app id.
     */
    private static final String URL = "http://host/t1/index.html?a=1&b=2&checkRightAppId=bid";
    private DynamicObject s1;
    private DynamicObject s2;

    @BeforeEach
    void setUp() {
        Host.start();
        appParam("bid", 100000L, "msg", true);
        s1 = supplier(10L);
        s2 = supplier(20L);
    }

    /**
     * Reuses a stored user with the same id, so an id used by several suppliers or rows points to
     * one record.
     */
    static DynamicObject user(long id) {
        DynamicObject user = BusinessDataServiceHelper.loadSingle(id, "bos_user");
        return user != null ? user : save("bos_user", "id", id);
    }

    /**
     * Each partner has an enabled non-admin user adminId + 1 and an admin user adminId. Only the
     * admin is expected as a recipient: 10 for s1, never 11.
     */
    static DynamicObject supplier(long adminId) {
        DynamicObject partner = save("bos_bizpartner", "name", "p" + adminId);
        save("bos_bizpartneruser", "bizpartner", partner, "user", user(adminId + 1), "isadmin", false, "enable", true);
        save("bos_bizpartneruser", "bizpartner", partner, "user", user(adminId), "isadmin", true, "enable", true);
        return save("bd_supplier", "bizpartner", partner);
    }

    /**
     * Builds an unsaved row from name/value pairs, for entry rows and nested sub-rows.
     */
    static DynamicObject row(Object... namesAndValues) {
        DynamicObject row = new DynamicObject("row");
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return row;
    }

    static DynamicObjectCollection rows(DynamicObject... rows) {
        DynamicObjectCollection entry = new DynamicObjectCollection("entry");
        entry.addAll(List.of(rows));
        return entry;
    }

    /**
     * Defaults to app "bid", key 7, entity and form "bid_x", scene "Sc" and URL parameters a=1,
     * b=2. Later pairs override or add keys, and a null value is stored as null.
     */
    static HashMap<String, Object> param(Object... namesAndValues) {
        HashMap<String, Object> param = new HashMap<>(Map.of("appId", "bid", "id", 7L, "pkId", 7L,
                "msgentity", "bid_x", "formId", "bid_x", "tplScene", "Sc", "urlParams", List.of("a", "b"), "a", 1, "b", 2));
        for (int i = 0; i < namesAndValues.length; i += 2) {
            param.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return param;
    }

    /**
     * Callers clear the returned list between phases, so it is the running record of sends.
     */
    static List<MessageInfo> sent() {
        return MessageCenterServiceHelper.getSentMessages();
    }

    static List<Long> users(int index) {
        return sent().get(index).getUserIds();
    }

    static long id(DynamicObject record) {
        return (Long) record.getPkValue();
    }

    /**
     * Registers a template for "bid_x" on one channel, bound to scene "Sc". The scene is created
     * once and then reused, so several templates share it and their channels later combine into
     * one notify type.
     */
    static void template(String channel) {
        DynamicObject scene = BusinessDataServiceHelper.loadSingle("msg_tplscene", "id",
                new QFilter("number", "=", "Sc").toArray());
        scene = scene != null ? scene : save("msg_tplscene", "number", "Sc");
        save("msg_template", "msgentity", "bid_x", "msgtype", "message", "msgchannel", channel,
                "msgscenevalue", rows(row("fbasedataid", scene)));
    }

    @Test
    void sendMessageToAdminAndBusinessUserWithLink() {
        DynamicObject project = save("bid_project", "supplierentry",
                rows(row("supplier", s1), row("supplier", null), row("supplier", s2)));
        DynamicObjectCollection entries = BusinessDataServiceHelper.loadSingle(project.getPkValue(), "bid_project")
                .getDynamicObjectCollection("supplierentry");
        // Adds a duplicate s1 row in memory. The two messages below show that the empty supplier
        // row is skipped and the duplicate merged.
        entries.add(row("supplier", s1));
        MessageCenterHelper.sendMessage(param("supplierBizUser", 5L), entries, true);
        assertEquals(2, sent().size());
        // Each message goes first to the supplier admin, then to the business user.
        assertEquals(List.of(10L, 5L), users(0));
        assertEquals(List.of(20L, 5L), users(1));
        MessageInfo info = sent().get(0);
        assertEquals(URL, info.getContentUrl());
        assertEquals(7L, info.getBizDataId());
        assertEquals("bid_x", info.getEntityNumber());
        assertEquals(1L, info.getSenderId());
        assertEquals("message", info.getType());
        assertTrue(info.isSignleEmail());
        sent().clear();
        Map<Long, Long> bizUsers = new HashMap<>(Map.of(id(s1), 21L));
        // With supplier ids and a map of business users, only s1, which has a mapped user, gets a
        // message, sent to admin 10 and user 21.
        MessageCenterHelper.sendMessage(param(), false, new TreeSet<>(Set.of(id(s1), id(s2))), bizUsers);
        assertEquals(1, sent().size());
        assertEquals(List.of(10L, 21L), users(0));
        // isUrl false leaves the link out.
        assertNull(sent().get(0).getContentUrl());
    }

    @Test
    void noMessageWhileMsgParameterOffOrUnset() {
        // Runs first with "msg" set to false, then on a fresh Host where it was never set; none of
        // the nine sending methods sends anything.
        for (boolean unset : new boolean[] {false, true}) {
            if (unset) {
                Host.start();
                s1 = supplier(10L);
            } else {
                appParam("bid", 100000L, "msg", false);
            }
            HashMap<String, Object> p = param("supplierId", id(s1), "supplierBizUser", 5L, "notifyType", "sms");
            MessageCenterHelper.sendMessage(p, true);
            MessageCenterHelper.sendMessageByPartnerUser(p, Set.of(5L), true);
            MessageCenterHelper.sendMessages(p, true);
            MessageCenterHelper.sendMessages(p, true, List.of(5L));
            MessageCenterHelper.sendMessages(p, true, "bid");
            MessageCenterHelper.sendMessages(p, true, "bid", "sms");
            MessageCenterHelper.sendMessagesToOpetator(p, true, List.of(5L));
            MessageCenterHelper.sendMessagesToOpetator(p, true, List.of(5L), "sms");
            MessageCenterHelper.sendMessagesFromNotify(p, true, "sms");
            assertEquals(0, sent().size());
        }
    }

    @Test
    void linkJoinsParamsAfterTenantUrlAndIsLeftOutWithoutIsUrlOrParams() {
        // urlParams with only "a" drops b=2 from the link, while the four later sends use the full
        // default list.
        MessageCenterHelper.sendMessage(param("supplierId", id(s1), "urlParams", List.of("a")), true);
        MessageCenterHelper.sendMessages(param("supplierBizUser", 5L), true);
        MessageCenterHelper.sendMessages(param("supplierId", id(s1)), true, "bid");
        MessageCenterHelper.sendMessagesToOpetator(param(), true, List.of(5L));
        MessageCenterHelper.sendMessagesFromNotify(param("supplierBizUser", 5L), true, "sms");
        assertEquals("http://host/t1/index.html?a=1&checkRightAppId=bid", sent().get(0).getContentUrl());
        for (int i = 1; i < 5; i++) {
            assertEquals(URL, sent().get(i).getContentUrl());
        }
        sent().clear();
        // There is no link when isUrl is false, when urlParams is empty or when it is null, yet
        // each message is still sent.
        MessageCenterHelper.sendMessage(param("supplierId", id(s1)), false);
        MessageCenterHelper.sendMessage(param("supplierId", id(s1), "urlParams", List.of()), true);
        MessageCenterHelper.sendMessageByPartnerUser(param("urlParams", null), Set.of(5L), true);
        assertEquals(3, sent().size());
        sent().forEach(m -> assertNull(m.getContentUrl()));
    }

    @Test
    void recipientsAreAdminAndDistinctNonZeroBusinessUser() {
        // A business user equal to the admin is not repeated, zero is ignored and an absent one
        // adds nothing, so the first four messages go only to 10.
        MessageCenterHelper.sendMessage(param("supplierId", id(s1), "supplierBizUser", 10L), false);
        MessageCenterHelper.sendMessage(param("supplierId", id(s1), "supplierBizUser", 0L), false);
        MessageCenterHelper.sendMessages(param("supplierId", id(s1), "supplierBizUser", 10L), false, "bid");
        MessageCenterHelper.sendMessages(param("supplierId", id(s1)), false, "bid", "sms");
        // Supplier id 0 gives no admin, which leaves only business user 5.
        MessageCenterHelper.sendMessages(param("supplierId", 0L, "supplierBizUser", 5L), false, "bid", "sms");
        for (int i = 0; i < 4; i++) {
            assertEquals(List.of(10L), users(i));
        }
        assertEquals(List.of(5L), users(4));
        // For "rebm" the supplier id is an official supplier; its linked system supplier s2
        // supplies admin 20 even though its own partner is null.
        DynamicObject official = save("resm_official_supplier", "syssupplier", s2, "bizpartner", null);
        MessageCenterHelper.sendMessages(param("supplierId", id(official), "supplierBizUser", 5L), false, "rebm");
        MessageCenterHelper.sendMessages(param("supplierId", id(official)), false, "rebm", "sms");
        assertEquals(List.of(20L, 5L), users(5));
        assertEquals(List.of(20L), users(6));
    }

    @Test
    void sendMessageByPartnerUser() {
        // Partner users receive the message in iteration order; an empty set or null sends
        // nothing.
        MessageCenterHelper.sendMessageByPartnerUser(param(), new LinkedHashSet<>(List.of(31L, 32L)), true);
        MessageCenterHelper.sendMessageByPartnerUser(param(), Set.of(), true);
        MessageCenterHelper.sendMessageByPartnerUser(param(), null, true);
        assertEquals(1, sent().size());
        assertEquals(List.of(31L, 32L), users(0));
        assertEquals(URL, sent().get(0).getContentUrl());
        assertEquals("bid_x", sent().get(0).getEntityNumber());
    }

    @Test
    void sendMessagesWithNotifyTypes() {
        template("sms");
        template("email");
        // First of seven sends: only s2's mapped business user 22 gets it, with no admin and no
        // notify type.
        MessageCenterHelper.sendMessages(param(), false, new TreeSet<>(Set.of(id(s1), id(s2))), Map.of(id(s2), 22L));
        // An explicit "notifyType" is copied to the message.
        MessageCenterHelper.sendMessages(param("supplierBizUser", 5L, "notifyType", "sms"), true);
        MessageCenterHelper.sendMessages(param("notifyType", "email"), false, List.of(3L, 4L));
        // With an app id and no notify type, the channels of the "bid_x" templates are joined as
        // "sms,email".
        MessageCenterHelper.sendMessages(param("supplierId", id(s1), "supplierBizUser", 5L), true, "bid");
        // An explicit channel argument overrides the templates.
        MessageCenterHelper.sendMessages(param("supplierId", id(s2), "supplierBizUser", 6L), false, "bid", "yunzhijia");
        DynamicObject entry = row("id", 9L, "supplier", s1, "invitationuser", user(8L));
        // Only the entry row with an invitation user yields a message, sent to that user; the row
        // holding just s2 yields none. The single-row overload on the next line gives the same.
        MessageCenterHelper.sendMessages(param(), rows(entry, row("supplier", s2)), false);
        MessageCenterHelper.sendMessages(param(), entry, false);
        assertEquals(List.of(22L), users(0));
        assertNull(sent().get(0).getNotifyType());
        assertEquals(List.of(5L), users(1));
        assertEquals("sms", sent().get(1).getNotifyType());
        assertEquals(List.of(3L, 4L), users(2));
        assertEquals("email", sent().get(2).getNotifyType());
        assertEquals(List.of(10L, 5L), users(3));
        assertEquals("sms,email", sent().get(3).getNotifyType());
        assertEquals(URL, sent().get(3).getContentUrl());
        assertEquals(List.of(20L, 6L), users(4));
        assertEquals("yunzhijia", sent().get(4).getNotifyType());
        assertEquals(List.of(8L), users(5));
        assertEquals(List.of(8L), users(6));
        assertEquals(7, sent().size());
    }

    @Test
    void sendMessagesToOperatorsNeedsNotifyTypeAndHasNoSenderId() {
        template("sms");
        // Without a notify type argument the template channel "sms" is used, and the sender is
        // user 1.
        MessageCenterHelper.sendMessagesToOpetator(param(), false, List.of(3L));
        // With an explicit type the message has no sender id and the sender name "admin"; an empty
        // or null type sends nothing.
        MessageCenterHelper.sendMessagesToOpetator(param(), true, List.of(4L), "email");
        MessageCenterHelper.sendMessagesToOpetator(param(), true, List.of(4L), "");
        MessageCenterHelper.sendMessagesToOpetator(param(), true, List.of(4L), null);
        assertEquals(2, sent().size());
        assertEquals(List.of(3L), users(0));
        assertEquals("sms", sent().get(0).getNotifyType());
        assertEquals(1L, sent().get(0).getSenderId());
        assertEquals(List.of(4L), users(1));
        assertEquals("email", sent().get(1).getNotifyType());
        assertNull(sent().get(1).getSenderId());
        assertEquals("admin", sent().get(1).getSenderName());
        assertEquals(URL, sent().get(1).getContentUrl());
    }

    @Test
    void sendMessagesFromNotifyToBusinessUsersOnly() {
        HashMap<String, Object> p = param();
        // With a notify type, this overload sends only to mapped business users: s1 goes to 11,
        // and s2 gets nothing.
        MessageCenterHelper.sendMessages(p, false, new TreeSet<>(Set.of(id(s1), id(s2))), Map.of(id(s1), 11L), "sms");
        // sendMessagesFromNotify goes only to the business user, not to a supplier admin.
        MessageCenterHelper.sendMessagesFromNotify(param("supplierBizUser", 6L), true, "email");
        assertEquals(2, sent().size());
        assertEquals(List.of(11L), users(0));
        assertEquals("sms", sent().get(0).getNotifyType());
        assertEquals(List.of(6L), users(1));
        assertEquals("email", sent().get(1).getNotifyType());
        assertEquals(URL, sent().get(1).getContentUrl());
    }

    @Test
    void sendUserIdsOfProject() {
        DynamicObject project = save("bid_project", "bidrollsection",
                rows(row("supplierentry", rows(row("supplier", s1, "projectpartner", user(11L))))));
        // Project recipients are the admin 10 of each enrolled supplier plus the row's project
        // partner 11.
        assertEquals(Set.of(10L, 11L), MessageCenterHelper.getSendUserId("bid", id(project)));
        assertEquals(List.of(10L, 11L), sortedList("bid", project));
    }

    /**
     * Copies the list form and sorts it into natural order, since its order is not under test.
     */
    static List<Long> sortedList(String app, DynamicObject project) {
        List<Long> ids = new ArrayList<>(MessageCenterHelper.getSendUserIdList(app, id(project)));
        ids.sort(null);
        return ids;
    }

    @Test
    void sendUserIdsComeFromActivePublishElseInvitationElseProject() {
        DynamicObject project = save("bid_project", "bidrollsection",
                rows(row("supplierentry", rows(row("supplier", s1, "projectpartner", user(11L))))));
        // User 13's partner-user record is disabled and user 14's is enabled.
        save("bos_bizpartneruser", "user", user(13L), "enable", false);
        save("bos_bizpartneruser", "user", user(14L), "enable", true);
        save("bid_bidpublish", "bidproject", project, "billstatus", "X", "bidsection",
                rows(row("supplierentry", rows(row("supplier", s2)))));
        save("bid_supplierinvitation", "bidproject", project, "billstatus", "XX", "bidsection",
                rows(row("supplierentry", rows(row("supplier", s2)))));
        // A publish bill in "X" and an invitation in "XX" are ignored, so the project rows are
        // used.
        assertEquals(Set.of(10L, 11L), MessageCenterHelper.getSendUserId("bid", id(project)));
        save("bid_supplierinvitation", "bidproject", project, "billstatus", "C", "bidsection",
                rows(row("supplierentry", rows(row("supplier", s2, "projectpartner", user(13L))))));
        // An invitation in C replaces the project rows; partner 13 is left out, which leaves admin
        // 20.
        assertEquals(Set.of(20L), MessageCenterHelper.getSendUserId("bid", id(project)));
        save("bid_bidpublish", "bidproject", project, "billstatus", "C", "bidsection",
                rows(row("supplierentry", rows(row("supplier", s1, "projectpartner", user(14L)))),
                        row("supplierentry", rows(row("supplier", s1, "projectpartner", user(10L))))));
        // A publish bill in C takes precedence over the invitation. s1 appears in two sections,
        // with partners 14 and 10, giving {10, 14} because 10 is also s1's admin.
        assertEquals(Set.of(10L, 14L), MessageCenterHelper.getSendUserId("bid", id(project)));
        DynamicObject official = save("resm_official_supplier", "syssupplier", s2);
        DynamicObject rebm = save("rebm_project", "bidrollsection",
                rows(row("supplierentry", rows(row("supplier", official)))));
        // For "rebm", official supplier rows reach admin 20 through the linked system supplier.
        assertEquals(Set.of(20L), MessageCenterHelper.getSendUserId("rebm", id(rebm)));
    }

    @Test
    void publishMapBySectionAndSupplier() {
        DynamicObject project = save("bid_project");
        save("bid_bidpublish", "bidproject", project, "billstatus", "X", "bidsection",
                rows(row("sectionname", "A", "supplierentry", rows(row("supplier", s1)))));
        // A publish bill not in status C gives an empty table.
        assertTrue(MessageCenterHelper.getPublishMap("bid", id(project)).isEmpty());
        save("bid_bidpublish", "bidproject", project, "billstatus", "C", "bidsection", rows(
                row("sectionname", "A", "supplierentry", rows(row("supplier", s1, "projectpartner", user(5L)),
                        row("supplier", s2, "projectpartner", user(20L)))),
                row("sectionname", "B", "supplierentry", rows(row("supplier", s1)))));
        // Rows are section names, columns are supplier keys, and values are the admin followed by
        // the project partner. Partner 20 equals s2's admin and is not repeated.
        Table<Object, Object, List<Long>> table = MessageCenterHelper.getPublishMap("bid", id(project));
        assertEquals(3, table.size());
        assertEquals(List.of(10L, 5L), table.get("A", s1.getPkValue()));
        assertEquals(List.of(20L), table.get("A", s2.getPkValue()));
        assertEquals(List.of(10L), table.get("B", s1.getPkValue()));
        DynamicObject official = save("resm_official_supplier", "bizpartner", s2.get("bizpartner"));
        save("rebm_bidpublish", "bidproject", project, "billstatus", "C", "bidsection",
                rows(row("sectionname", "A", "supplierentry", rows(row("supplier", official)))));
        // For "rebm" the column is the official supplier's own key, and its admin is reached
        // through its partner.
        assertEquals(List.of(20L), MessageCenterHelper.getPublishMap("rebm", id(project)).get("A", id(official)));
    }
}
