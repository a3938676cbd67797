/*
 * Builds three localized texts that explain how bid evaluation scores are computed: a plain
 * average, and two variants that drop the highest and lowest scores. Each instance builds all
 * three texts once, when it is constructed, and keeps them in public fields. Each text joins
 * labelled formula lines with "\r\n", and every line comes from ResManager.loadKDString, which
 * receives the Chinese text, a resource key and the "scm-bid-common" project.
 */
package kd.scm.bid.common.constant;

import kd.bos.dataentity.resource.ResManager;

public class CalculateExplainConstant {

    /**
     * The field initializers call the getters during construction, in declaration order. The
     * getters are final, so a subclass cannot override them and run its own code before its fields
     * are set.
     */
    public String averageExplain = getAverageExplain();

    public String truncationExplain = getTruncationExplain();

    public String weightExplain = getWeightExplain();

    /**
     * 不做处理
     * @return 计算说明
     */
    protected final String getAverageExplain() {
        // With technical scores 70, 80 and 90 from three experts, the average is 240/3 = 80, and
        // with a technical weight of 0.6 the weighted score is 48. Unlike the other two texts,
        // this one has no separate "合计：" heading line.
        return String.format(ResManager.loadKDString("计算说明：", "CalculateExplainConstant_1", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("技术标评标平均分=技术标评标专家的评分之和/参与技术标评标的专家数；", "CalculateExplainConstant_2", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("商务标评标平均分=商务标评标专家的评分之和/参与商务标评标的专家数；", "CalculateExplainConstant_3", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("评标权重得分：", "CalculateExplainConstant_19", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("技术标权重得分=技术标评标平均分*技术标权重；", "CalculateExplainConstant_12", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("商务标权重得分=商务标评标平均分*商务标权重；", "CalculateExplainConstant_13", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("合计=技术标权重得分+商务标权重得分", "CalculateExplainConstant_15", "scm-bid-common", new Object[0])
        );
    }

    /**
     * 去掉最高分和最低分
     * @return 计算说明
     */
    protected final String getTruncationExplain() {
        // The averaging line in this text removes the rating whose total is highest and the one
        // whose total is lowest, then divides by the expert count minus 2. For scores 70, 80 and
        // 90 that gives (240-90-70)/1 = 80. The business line uses key
        // CalculateExplainConstant_115.
        return String.format(ResManager.loadKDString("计算说明：", "CalculateExplainConstant_1", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("技术标评标平均分=（技术标评标专家的评分之和-评分合计为最高分的技术标评分-评分合计为最低分的技术标评分）/（参与技术标评标的专家数-2）；", "CalculateExplainConstant_9", "scm-bid-common", new Object[0])
                +"\r\n" + ResManager.loadKDString("商务标评标平均分=（商务标评标专家的评分之和-评分合计为最高分的商务标评分-评分合计为最低分的商务标评分）/（参与商务标评标的专家数-2）；", "CalculateExplainConstant_115", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("评标权重得分：", "CalculateExplainConstant_19", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("技术标权重得分=技术标评标平均分*技术标权重；", "CalculateExplainConstant_12", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("商务标权重得分=商务标评标平均分*商务标权重；", "CalculateExplainConstant_13", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("合计：", "CalculateExplainConstant_14", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("合计=技术标权重得分+商务标权重得分", "CalculateExplainConstant_15", "scm-bid-common", new Object[0])
        );
    }

    /**
     * 去掉最高分和最低分
     * @return 计算说明
     */
    protected final String getWeightExplain() {
        // This text matches the truncation text except for its averaging lines. Those subtract the
        // plain highest and lowest scores and use keys CalculateExplainConstant_17 and _18. It has
        // the same Javadoc as the truncation text.
        return String.format(ResManager.loadKDString("计算说明：", "CalculateExplainConstant_1", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("技术标评标平均分=（技术标评标专家的评分之和-技术标最高分-技术标最低分）/（参与技术标评标专家数-2）;", "CalculateExplainConstant_17", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("商务标评标平均分=（商务标评标专家的评分之和-商务标最高分-商务标最低分）/（参与商务标评标专家数-2）；", "CalculateExplainConstant_18", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("评标权重得分：", "CalculateExplainConstant_19", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("技术标权重得分=技术标评标平均分*技术标权重；", "CalculateExplainConstant_12", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("商务标权重得分=商务标评标平均分*商务标权重；", "CalculateExplainConstant_13", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("合计：", "CalculateExplainConstant_14", "scm-bid-common", new Object[0])
                + "\r\n" + ResManager.loadKDString("合计=技术标权重得分+商务标权重得分", "CalculateExplainConstant_15", "scm-bid-common", new Object[0])
        );
    }

}
