/*
 * Pins the column title texts of the bid-evaluation and online-evaluation constants and the
 * Chinese numeral and unit lists of the open-supplier detail constant.
 */
package kd.scm.bid.common.constant.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ColumnTitlesTest {

    @Test
    void bidEvaluationColumnTitles() {
        BidEvaluationConstant c = new BidEvaluationConstant();
        // Titles are joined in getter order, so a wrong text or a swap between two getters both
        // fail.
        assertEquals("专家ID,专家姓名,专家专业分类,负责技术标,负责商务标,供应商Id,商务标评分,技术标评分",
                String.join(",", c.getColNameProficientId(), c.getColNameProficientName(), c.getColNameMagorType(),
                        c.getColNameIsTechnical(), c.getColNameIsCommercial(), c.getColNameSupplierId(),
                        c.getColNameCommercial(), c.getColNameTechnical()));
    }

    @Test
    void onlineBidEvalColumnTitles() {
        BidOnlineBidEvalConstant c = new BidOnlineBidEvalConstant();
        assertEquals("投标单位,评分项ID,类别,评分项,评分标准,标准分,所占权重,供应商Id,供应商评分",
                String.join(",", c.getColNameTenderUnitGroup(), c.getColNameEvalitemId(), c.getColNameType(),
                        c.getColNameItem(), c.getColNameStandard(), c.getColNameScore(), c.getColNameWeight(),
                        c.getColNameSupplierId(), c.getColNameSuppscore()));
    }

    @Test
    void openSupplierDetailNumeralsAndUnits() {
        BidOpenSupplierDetailConstant c = new BidOpenSupplierDetailConstant();
        // The concatenation covers the digits zero to nine in order.
        assertEquals("零一二三四五六七八九", String.join("", c.bidPublishHistoryList()));
        // The unit list runs 十百千 before 万, again before 亿, then 十百千 once more.
        assertEquals("十百千万十百千亿十百千", String.join("", c.bidPublishHistoryListArr()));
    }
}
