/*
 * Checks the five label/value template tables of BidTemplateConstant: equal lengths per pair, each
 * value in "bill.field" form, the same four contact fields at the end, and a few sample pairs. The
 * expert-invitation pair is checked on its own.
 */
package kd.scm.bid.common.constant.bill;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class BidTemplateConstantTest {

    private final BidTemplateConstant c = new BidTemplateConstant();

    @Test
    void labelTablesPairWithBillPrefixedValuesByIndex() {
        String[][][] tables = {{c.getBidProjectLabels(), c.getBidProjectValues()},
                {c.getBidInvitationLabels(), c.getInvitationValues()}, {c.getBidQueryLabels(), c.getQueryValues()},
                {c.getBidNegotiateLabels(), c.getBidNegotiateValues()}, {c.getBidWinningLabels(), c.getBidWinningValues()}};
        // Expected sizes in the same order as tables: project 9, invitation 8, query 8,
        // negotiation 11, winning 8.
        int[] sizes = {9, 8, 8, 11, 8};
        String[] contact = {"招标立项.联系人", "招标立项.联系电话", "招标立项.电子邮箱", "招标立项.联系地址"};
        for (int i = 0; i < tables.length; i++) {
            String[] labels = tables[i][0];
            String[] values = tables[i][1];
            assertEquals(sizes[i], labels.length);
            assertEquals(labels.length, values.length);
            // Each value must hold exactly one dot with text on both sides, e.g. "招标立项.联系人" passes
            // and "开评标时间" would not.
            assertTrue(Arrays.stream(values).allMatch(v -> v.matches("[^.]+\\.[^.]+")));
            assertArrayEquals(contact, Arrays.copyOfRange(values, values.length - 4, values.length));
            assertEquals("联系人", labels[labels.length - 4]);
            assertEquals("联系地址", labels[labels.length - 1]);
        }
        assertEquals("招标公告名称=招标公告.公告标题", c.getBidProjectLabels()[0] + "=" + c.getBidProjectValues()[0]);
        assertEquals("供应商名称=商务谈判邀约函.供应商名称", c.getBidNegotiateLabels()[0] + "=" + c.getBidNegotiateValues()[0]);
        assertEquals("招标单位=招标立项.采购组织", c.getBidWinningLabels()[0] + "=" + c.getBidWinningValues()[0]);
        // Kept outside the loop because values such as "开评标时间" carry no bill prefix and the
        // contact fields are absent.
        assertArrayEquals(new String[] {"邀请专家", "招标立项", "开评标时间", "开评标地点"}, c.getBidAssInviteLabels());
        assertArrayEquals(new String[] {"邀请专家.姓名", "招标立项.名称", "开评标时间", "开评标地点"}, c.getBidAssInviteValues());
    }
}
