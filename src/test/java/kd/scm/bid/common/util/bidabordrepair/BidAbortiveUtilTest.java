/*
 * Checks BidAbortiveUtil. fillEntryDownLoadBillsData fills an abortive bill's downbillentry with
 * one row per downstream bill of a project, in the app's process order, and fills its entryentity
 * with the invitation's supplier rows. The other checks cover which status field each form uses
 * and the size and order of the bid process map.
 */
package kd.scm.bid.common.util.bidabordrepair;

import static kd.scm.bid.common.util.bidabordrepair.BidAbortiveUtil.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.DataStore;
import kd.scm.bid.common.Host;

class BidAbortiveUtilTest {

    @BeforeEach
    void start() {
        Host.start();
    }

    private static List<String> rows(DynamicObject bill, String entry, String field) {
        return bill.getDynamicObjectCollection(entry).stream().map(r -> r.getString(field)).collect(Collectors.toList());
    }

    @Test
    void downloadRowsFollowTheProcessAndLeaveOutInvalidBills() {
        // Bills with status XX, and the bidopen bill of project p + 1, are saved so the fill can
        // be seen to leave them out.
        long p = (Long) Host.save("bid_project", "billstatus", "C").getPkValue();
        Host.save("bid_decision", "bidproject", p, "billstatus", "B");
        Host.save("bid_decision", "bidproject", p, "billstatus", "XX");
        Host.save("bid_bidopen", "bidproject", p + 1, "billstatus", "C");
        Host.save("ten_mytender", "bidproject", p, "billstatus", "C");
        DynamicObject invitation = Host.save("bid_invitation", "bidproject", p, "status", "B");
        // Supplier rows are added after the first save, so the invitation is saved again to store
        // them and give them keys, which are read later as srcentryid.
        invitation.getDynamicObjectCollection("supplierentry").addNew().set("invitationstatus", "2");
        invitation.getDynamicObjectCollection("supplierentry").addNew().set("invitationstatus", "3");
        DataStore.save(invitation);
        // The announcement holds the project key as a string yet still appears below, so it
        // matches by value.
        Host.save("bid_project_announcement", "bidproject", String.valueOf(p), "billstatus", "A");
        // bid_bidassinvitesum reaches the project only through the expert extract, and
        // bid_bidassinvite through its name field holding p.
        Object extract = Host.save("bid_proficient_extract", "bidprojectname", p).getPkValue();
        Host.save("bid_bidassinvitesum", "linkexpertextract", extract, "billstatus", "C");
        Host.save("bid_bidassinvitesum", "linkexpertextract", extract, "billstatus", "XX");
        Host.save("bid_bidassinvite", "name", p, "billstatus", "C");
        DynamicObject bill = new DynamicObject("bid_abortive");
        bill.getDynamicObjectCollection("downbillentry").addNew().set("entityid", "old");

        // Filling twice, over a bill that already holds an "old" row, still gives a single set of
        // rows, so each fill replaces the entry's rows.
        fillEntryDownLoadBillsData(p, "bid", bill);
        fillEntryDownLoadBillsData(p, "bid", bill);

        assertEquals(List.of("bid_project", "bid_project_announcement", "bid_invitation", "ten_mytender",
                "bid_bidassinvitesum", "bid_bidassinvite", "bid_decision"), rows(bill, "downbillentry", "entityid"));
        // Each status comes from the bill's own field; the invitation contributes its status B,
        // and the XX bills are absent.
        assertEquals(List.of("C", "A", "B", "C", "C", "C", "B"), rows(bill, "downbillentry", "entrybillstatus"));
        assertEquals(List.of("招标立项", "招标公告", "邀请函"), rows(bill, "downbillentry", "billname").subList(0, 3));
        assertEquals(String.valueOf(p), rows(bill, "downbillentry", "billid").get(0));
        List<Object> entryIds = new ArrayList<>();
        invitation.getDynamicObjectCollection("supplierentry").forEach(r -> entryIds.add(r.getPkValue()));
        // Supplier rows keep the invitation's order, with their keys as strings and their
        // invitation statuses 2 and 3.
        assertEquals(entryIds.stream().map(String::valueOf).collect(Collectors.toList()), rows(bill, "entryentity", "srcentryid"));
        assertEquals(List.of("2", "3"), rows(bill, "entryentity", "invitationstatus"));
        assertEquals("B", getDatas(invitation.getPkValue(), "bid_invitation", "bid").getString("status"));
    }

    @Test
    void rebmUsesRespTenderAndInheritedQueryLetters() {
        long p = (Long) Host.save("rebm_project", "billstatus", "C").getPkValue();
        Host.save("resp_mytender", "bidproject", p, "billstatus", "C");
        Host.save("ten_mytender", "bidproject", p, "billstatus", "C");
        Host.save("rebm_query_letters", "bidproject", p, "status", "C");
        Host.save("rebm_query_letters_inh", "bidproject", p, "status", "B");
        DynamicObject bill = new DynamicObject("rebm_abortive");
        fillEntryDownLoadBillsData(p, "rebm", bill);
        // For rebm the resp_mytender bill is used and ten_mytender is not, and the inherited query
        // letter (status B) appears while rebm_query_letters does not.
        assertEquals(List.of("rebm_project", "resp_mytender", "rebm_query_letters_inh"), rows(bill, "downbillentry", "entityid"));
        assertEquals(List.of("C", "C", "B"), rows(bill, "downbillentry", "entrybillstatus"));
    }

    @Test
    void statusFieldsAndProcessOrder() {
        // These invitation-type forms and rebm_query_letters_inh read "status"; the other forms
        // checked, including rebm_invitation under the bid app, read "billstatus".
        for (String form : new String[] {"bid_invitation", "bid_invitation_list", "bid_query_letters", "bid_negotiate_invite"}) {
            assertEquals("status", getBillStatusName(form, "bid"));
        }
        assertEquals("status", getBillStatusName("rebm_query_letters_inh", "rebm"));
        assertEquals("billstatus", getBillStatusName("bid_bidopen", "bid"));
        assertEquals("billstatus", getBillStatusName("rebm_invitation", "bid"));
        // The bid process map keeps its key order, holding 22 forms with bid_decision last.
        List<String> forms = new ArrayList<>(getBidMainProcessFormIdMap("bid").keySet());
        assertEquals(22, forms.size());
        assertEquals("bid_decision", forms.get(21));
    }
}
