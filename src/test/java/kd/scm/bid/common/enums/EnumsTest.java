/*
 * Checks the bid enums' code-to-alias lookups, their handling of null and unknown codes, aliases
 * under a non-Chinese language, and how labels pair with values.
 */
package kd.scm.bid.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.lang.Lang;
import kd.scm.bid.common.Host;

class EnumsTest {

    /**
     * Joins each constant's text with commas in values() order, so one string compares a whole
     * enum at once.
     */
    private static <E> String join(E[] values, Function<E, String> text) {
        return Arrays.stream(values).map(text).collect(Collectors.joining(","));
    }

    @Test
    void storedCodesGiveTheirLocalizedNames() {
        Host.start();
        assertEquals("最高报价", QuoteLimitBaseEnum.getAliasByVal("HighestQuotation"));
        assertEquals(EvaluationBasePriceEnum.BIDBOTTOMAMT, EvaluationBasePriceEnum.getEnumByVal("BidBottomAmt"));
        assertEquals("不含税价格", QuoteSourceEnum.getAliasByVal("PriceExclTax"));
        assertEquals("评标", RespBusiness.BidEvaluation.getAlias());
        assertEquals("定标单.中标金额", DecisionEnum.FINALPRICE.getValue());
    }

    @Test
    void getEnumByValIsCaseSensitiveUnknownGivesNullAndNullThrows() {
        // Codes match case-sensitively: "HIGHESTQUOTATION" is unknown to an enum that knows
        // "HighestQuotation", so null comes back rather than an exception.
        assertNull(QuoteLimitBaseEnum.getEnumByVal("HIGHESTQUOTATION"));
        assertNull(EvaluationBasePriceEnum.getAliasByVal("rangeavg"));
        assertNull(QuoteSourceEnum.getEnumByVal("PRICEINCLTAX"));
        // A null code throws NullPointerException whose message names the field, and the wording
        // differs per enum.
        assertEquals("报价限度基数",
                assertThrows(NullPointerException.class, () -> QuoteLimitBaseEnum.getAliasByVal(null)).getMessage());
        assertEquals("评审基准价不能为空",
                assertThrows(NullPointerException.class, () -> EvaluationBasePriceEnum.getEnumByVal(null)).getMessage());
        assertEquals("报价取值来源",
                assertThrows(NullPointerException.class, () -> QuoteSourceEnum.getEnumByVal(null)).getMessage());
    }

    @Test
    void aliasesComeFromTheCodeSwitchInAnyLanguage() {
        Host.start();
        // Switches to en_US, yet every expected alias stays Chinese, so these aliases do not vary
        // with the language set here.
        RequestContext.get().setLang(Lang.en_US);
        assertEquals("技术标和商务标部分,技术标部分,商务标部分", join(EvalItemType.values(), EvalItemType::getAlias));
        assertEquals("技术标加商务标满分100分,技术标和商务标满分各100分", join(ScoreType.values(), ScoreType::getAlias));
        assertEquals("招标立项,入围邀请,技术标编制,商务标编制,发标,开标,评标,定标,标书编制,答疑,技术标开标,商务标开标,"
                + "技术标评标,商务标评标,商务谈判,缴费,智能清标,招标交底,标底编制", join(RespBusiness.values(), RespBusiness::getAlias));
        assertEquals("入围单,标书修订,再次发标,供应商淘汰单,在线评标单,评标单,质疑记录,质疑函,商务谈判,评标邀请,已提交,审核中,暂存",
                join(BidReBackBidEnum.values(), BidReBackBidEnum::getAlias));
        // Puts the language back to zh_CN because tests that skip Host.start reuse whatever
        // context is current.
        RequestContext.get().setLang(Lang.zh_CN);
    }

    @Test
    void labelsPairWithTheirValues() {
        // Each DecisionEnum value is "定标单." followed by its label, e.g. FINALPRICE gives
        // "定标单.中标金额".
        for (DecisionEnum item : DecisionEnum.values()) {
            assertEquals("定标单." + item.getLabel(), item.getValue());
        }
        // Expected in values() order; the time and place values equal their bare labels, and only
        // the expert's value is qualified.
        assertEquals("开评标时间=开评标时间,开评标地点=开评标地点,邀请专家=邀请专家.姓名",
                join(BidAssInviteEnum.values(), e -> e.getLabel() + "=" + e.getValue()));
        assertEquals("公告标题=中标公告.公告标题", join(WinBidAnnouncementEnum.values(), e -> e.getLabel() + "=" + e.getValue()));
        assertEquals("招标公告名称=招标公告.公告标题", join(BidAnnouncementEnum.values(), e -> e.getLabel() + "=" + e.getValue()));
    }
}
