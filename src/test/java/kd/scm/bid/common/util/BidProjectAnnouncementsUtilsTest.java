/*
 * Tests BidProjectAnnouncementsUtils on three points. First, whether the "pj_announcement"
 * parameter allows a project announcement to be sent more than once. Second, which step bill an
 * announcement belongs to, judged from the project's step flags, and whether bills of that step
 * block a new round. Third, the clean-up done by clearApplySupplierAndTenderData, checked through
 * the stored records afterwards: invitation supplier rows, announcement and apply statuses, tender
 * records and the cancel messages sent to supplier users. Org 100000 is the only org of view "02".
 */
package kd.scm.bid.common.util;

import static kd.scm.bid.common.util.BidProjectAnnouncementsUtils.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.DataStore;
import kd.bos.servicehelper.workflow.MessageCenterServiceHelper;
import kd.bos.workflow.engine.msg.info.MessageInfo;
import kd.scm.bid.common.Host;

class BidProjectAnnouncementsUtilsTest {

    @BeforeEach
    void start() {
        Host.start();
        Host.orgView("02", 100000L, 0L);
    }

    /**
     * Saves a project with the given field/value pairs, mostly step flags, and returns its Long
     * key.
     */
    private static long project(Object... flags) {
        return (Long) Host.save("bid_project", flags).getPkValue();
    }

    @Test
    void repeatedAnnouncementsFollowTheParameterAndTheFirstStepsBills() {
        // The message switch alone does not allow repeats; "pj_announcement" "1" does not either,
        // and only "2" does.
        Host.appParam("bid", 100000L, "msg", true);
        assertFalse(multipleSendProjectAnnouncementsFlag("bid"));
        Host.appParam("bid", 100000L, "pj_announcement", "1");
        assertFalse(multipleSendProjectAnnouncementsFlag("bid"));
        Host.appParam("bid", 100000L, "pj_announcement", "2");
        assertTrue(multipleSendProjectAnnouncementsFlag("bid"));

        // With no step flag there is no step entity, the same as for an unknown project id, and
        // nothing blocks sending.
        long none = project("name", "p0");
        assertNull(getSendAnnouncementsStepEntity("bid", none));
        assertNull(getSendAnnouncementsStepEntity("bid", 99L));
        assertTrue(checkManyTimesSendAnnouncements("bid", none));
        // With the opening, publish and decision steps on, the publish bill is chosen. There is no
        // invitation entity because the invitation flag is off.
        long p = project("bidopen", true, "bidpublish", true, "biddecision", true);
        assertEquals("bid_bidpublish", getSendAnnouncementsStepEntity("bid", p));
        assertNull(getSendAnnouncementsSupplierInvitationEntityName("bid", p));
        assertTrue(checkManyTimesSendAnnouncements("bid", p));
        // An opening bill in status C has no effect, but a publish bill in status C blocks a
        // further announcement.
        Host.save("bid_bidopen", "bidproject", p, "billstatus", "C");
        DynamicObject bill = Host.save("bid_bidpublish", "bidproject", p, "billstatus", "C");
        assertFalse(checkManyTimesSendAnnouncements("bid", p));
        // Statuses A and D on the only publish bill do not block.
        for (String status : new String[] {"A", "D"}) {
            bill.set("billstatus", status);
            DataStore.save(bill);
            assertTrue(checkManyTimesSendAnnouncements("bid", p));
        }
        // A second publish bill in status A, beside the first one now in D, blocks again, although
        // each of those statuses alone was allowed above.
        Host.save("bid_bidpublish", "bidproject", p, "billstatus", "A");
        assertFalse(checkManyTimesSendAnnouncements("bid", p));
        // The invitation flag makes the invitation bill both the step entity and the invitation
        // entity.
        long q = project("supplierinvitation", true, "biddocument", true);
        assertEquals("bid_supplierinvitation", getSendAnnouncementsStepEntity("bid", q));
        assertEquals("bid_supplierinvitation", getSendAnnouncementsSupplierInvitationEntityName("bid", q));
        // Maps the app id to its tender-side app: "bid" to "ten" and "rebm" to "resp".
        assertEquals("ten", getTenderAppId("bid"));
        assertEquals("resp", getTenderAppId("rebm"));
    }

    /**
     * Saves a business partner, optionally an admin user for it named after the supplier, and a
     * supplier linked to that partner.
     */
    private static DynamicObject supplier(String name, boolean withAdmin) {
        DynamicObject partner = Host.save("bd_bizpartner", "name", name);
        if (withAdmin) {
            Host.save("bos_bizpartneruser", "bizpartner", partner, "user", Host.save("bos_user", "name", name + "-admin"),
                    "isadmin", true);
        }
        return Host.save("bd_supplier", "name", name, "bizpartner", partner);
    }

    /**
     * Each call adds a new enrolment section with one supplier row carrying the partner user, and
     * a new bid section with one supplier row.
     */
    private static void enrol(DynamicObject invitation, DynamicObject supplier, DynamicObject partner) {
        DynamicObject section = invitation.getDynamicObjectCollection("bidenrollsection").addNew();
        DynamicObject row = section.getDynamicObjectCollection("supplierenrollentry").addNew();
        row.set("enrollsupplier", supplier);
        row.set("baoprojectpartner", partner);
        invitation.getDynamicObjectCollection("bidsection").addNew().getDynamicObjectCollection("supplierentry").addNew()
                .set("supplier", supplier);
    }

    /**
     * The project key is stored as text, and the create time in milliseconds sets the order of the
     * rounds.
     */
    private static DynamicObject announcement(long project, String status, String type, long time) {
        return Host.save("bid_project_announcement", "bidproject", String.valueOf(project), "billstatus", status,
                "annotype", type, "createtime", new Date(time));
    }

    /**
     * Apply records keep their state in "status", other bills in "billstatus".
     */
    private static String status(String entity, Object id) {
        DynamicObject record = DataStore.find(entity, id);
        return record.getString(entity.endsWith("apply") ? "status" : "billstatus");
    }

    @Test
    void publishingClearsTheEarlierRound() {
        Host.appParam("bid", 100000L, "msg", true);
        long p = project("supplierinvitation", true);
        DynamicObject s1 = supplier("s1", true);
        DynamicObject s2 = supplier("s2", true);
        DynamicObject s3 = supplier("s3", false);
        DynamicObject partner = Host.save("bos_user", "name", "partner");
        // An invitation in status C, whose quantity and rows are checked later to be unchanged.
        DynamicObject saved = Host.save("bid_supplierinvitation", "bidproject", p, "billstatus", "C", "supplierqty", 1);
        enrol(saved, s3, null);
        DataStore.save(saved);
        DynamicObject invitation = Host.save("bid_supplierinvitation", "bidproject", p, "billstatus", "D",
                "supplierqty", 3, "supplierenrollqty", 2);
        enrol(invitation, s1, partner);
        enrol(invitation, s2, null);
        // s1 is enrolled twice, yet the assertions below expect only one message for it.
        enrol(invitation, s1, partner);
        DataStore.save(invitation);
        // Announcements of the same project: the one being published (time 3), an older saved one
        // (time 1) and a newer draft (time 2). One of another type and one of another project
        // follow.
        DynamicObject published = announcement(p, "C", "bidproject", 3);
        DynamicObject older = announcement(p, "C", "bidproject", 1);
        DynamicObject newer = announcement(p, "A", "bidproject", 2);
        DynamicObject other = announcement(p, "C", "decision", 1);
        DynamicObject elsewhere = announcement(p + 1000, "C", "bidproject", 1);
        // Each apply record shares the key of its announcement.
        for (DynamicObject a : new DynamicObject[] {published, older, other}) {
            Host.save("ten_apply", "id", a.getPkValue(), "status", "C");
        }
        Host.save("ten_mytender", "bidproject", p);
        Host.save("ten_mytender", "bidproject", p);
        DynamicObject kept = Host.save("ten_mytender", "bidproject", p + 1000);

        // Runs the clean-up for the announcement being published on project p.
        clearApplySupplierAndTenderData((Long) published.getPkValue(), "bid", p);

        // The invitation in status D loses its quantities and all supplier rows, while the one in
        // C keeps them.
        DynamicObject cleared = DataStore.find("bid_supplierinvitation", invitation.getPkValue());
        assertNull(cleared.get("supplierqty"));
        assertNull(cleared.get("supplierenrollqty"));
        assertTrue(cleared.getDynamicObjectCollection("bidsection").stream()
                .allMatch(s -> s.getDynamicObjectCollection("supplierentry").isEmpty()));
        assertTrue(cleared.getDynamicObjectCollection("bidenrollsection").stream()
                .allMatch(s -> s.getDynamicObjectCollection("supplierenrollentry").isEmpty()));
        DynamicObject untouched = DataStore.find("bid_supplierinvitation", saved.getPkValue());
        assertEquals(1, untouched.get("supplierqty"));
        assertEquals(1, untouched.getDynamicObjectCollection("bidenrollsection").get(0)
                .getDynamicObjectCollection("supplierenrollentry").size());

        String ann = "bid_project_announcement";
        // Both other rounds of the same type become "XX" whatever their create time. The other
        // type, the other project and the published announcement's apply keep their status.
        assertEquals("C", status(ann, published.getPkValue()));
        assertEquals("XX", status(ann, older.getPkValue()));
        assertEquals("XX", status(ann, newer.getPkValue()));
        assertEquals("C", status(ann, other.getPkValue()));
        assertEquals("C", status(ann, elsewhere.getPkValue()));
        assertEquals("C", status("ten_apply", published.getPkValue()));
        assertEquals("XX", status("ten_apply", older.getPkValue()));
        assertEquals("C", status("ten_apply", other.getPkValue()));
        // Every tender record of project p is deleted, and only the one of another project
        // remains.
        assertEquals(List.of(kept.getPkValue()), List.of(kd.bos.servicehelper.BusinessDataServiceHelper
                .load("ten_mytender", "id", null)).stream().map(DynamicObject::getPkValue).collect(Collectors.toList()));

        List<MessageInfo> sent = MessageCenterServiceHelper.getSentMessages();
        // One message per supplier of the cleared invitation. s1 goes to its admin and its partner
        // user; s2 has no partner, so it goes to its admin only.
        assertEquals(2, sent.size());
        long admin1 = SupplierHelper.listAdminUserIdBySupplier((Long) s1.getPkValue());
        long admin2 = SupplierHelper.listAdminUserIdBySupplier((Long) s2.getPkValue());
        assertEquals(List.of(List.of(admin1, (Long) partner.getPkValue()), List.of(admin2)),
                sent.stream().map(MessageInfo::getUserIds).collect(Collectors.toList()));
        // Each message carries the newer draft's key, the cancel scene and the announcement
        // entity.
        assertTrue(sent.stream().allMatch(m -> newer.getPkValue().equals(m.getBizDataId())
                && "Project_Notice_Cancel".equals(m.getTplScene()) && "bid_project_announcement".equals(m.getEntityNumber())));
    }
}
