/*
 * Checks that OptionalColumnConstant(type).getColumns() returns one single-entry label-to-value
 * map per enum constant. It takes the enums listed for that type in turn and each enum's constants
 * in declaration order; an unrecognised type gives an empty list. Expected lists are rebuilt from
 * the enums themselves, so the tests follow changes to enum text.
 */
package kd.scm.bid.common.constant.bill;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.scm.bid.common.enums.BidAnnouncementEnum;
import kd.scm.bid.common.enums.BidAssInviteEnum;
import kd.scm.bid.common.enums.BidNotificationEnum;
import kd.scm.bid.common.enums.BidProjectEnum;
import kd.scm.bid.common.enums.DecisionEnum;
import kd.scm.bid.common.enums.InvitationEnum;
import kd.scm.bid.common.enums.NegotiateEnum;
import kd.scm.bid.common.enums.QueryEnum;
import kd.scm.bid.common.enums.ThanksLetterEnum;
import kd.scm.bid.common.enums.WinBidAnnouncementEnum;

class OptionalColumnConstantTest {

    @Test
    void invitationColumnsAreTheProjectColumnsThenTheInvitationColumns() {
        // For "invitation" the list opens with the first project column and closes with the last
        // invitation column.
        List<Map<String, String>> columns = new OptionalColumnConstant("invitation").getColumns();
        assertEquals(Collections.singletonMap("采购类型", "招标立项.采购类型"), columns.get(0));
        assertEquals(Collections.singletonMap("供应商名称", "邀请函.供应商名称"), columns.get(columns.size() - 1));
        assertEquals(columnsOf(BidProjectEnum.values(), InvitationEnum.values()), columns);
    }

    @Test
    void eachTypeTakesTheColumnsOfItsEnumsInOrder() {
        // LinkedHashMap keeps the types in insertion order, and the type string is passed as the
        // assertion message to show which type failed.
        Map<String, Object[][]> types = new LinkedHashMap<>();
        types.put("bidproject", new Object[][] {BidProjectEnum.values(), BidAnnouncementEnum.values()});
        types.put("decision", new Object[][] {BidProjectEnum.values(), DecisionEnum.values(), WinBidAnnouncementEnum.values()});
        types.put("bidnotification", new Object[][] {BidProjectEnum.values(), DecisionEnum.values(),
                BidAnnouncementEnum.values(), BidNotificationEnum.values()});
        types.put("thanksletter", new Object[][] {BidProjectEnum.values(), DecisionEnum.values(),
                BidAnnouncementEnum.values(), ThanksLetterEnum.values()});
        types.put("query", new Object[][] {BidProjectEnum.values(), QueryEnum.values()});
        types.put("negotiate", new Object[][] {BidProjectEnum.values(), NegotiateEnum.values()});
        types.put("bidassinvite", new Object[][] {BidProjectEnum.values(), BidAssInviteEnum.values()});
        types.put("unknown", new Object[][] {});
        types.forEach((type, enums) -> assertEquals(columnsOf(enums), new OptionalColumnConstant(type).getColumns(), type));
    }

    /**
     * Uses reflection because the enums share no common type; a constant lacking a public getLabel
     * or getValue ends the test with IllegalStateException.
     */
    private static List<Map<String, String>> columnsOf(Object[]... enums) {
        List<Map<String, String>> columns = new ArrayList<>();
        for (Object[] constants : enums) {
            for (Object constant : constants) {
                try {
                    String label = (String) constant.getClass().getMethod("getLabel").invoke(constant);
                    String value = (String) constant.getClass().getMethod("getValue").invoke(constant);
                    // One map per column keeps duplicate labels apart: BidProjectEnum's BIDUNIT
                    // and PURORG both label "招标单位" and would collide in a single map.
                    columns.add(Collections.singletonMap(label, value));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return columns;
    }
}
