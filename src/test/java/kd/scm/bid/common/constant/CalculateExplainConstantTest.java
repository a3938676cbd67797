/*
 * Checks the shape of the three calculation explanation texts: line counts, shared heading,
 * weight-score heading and closing total formula, plus one line that sets each text apart.
 */
package kd.scm.bid.common.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CalculateExplainConstantTest {

    @Test
    void explainTextsRunFromHeadingToTotal() {
        CalculateExplainConstant c = new CalculateExplainConstant();
        // Lines are split on "\r\n", so text joined with a bare "\n" would count as one line and
        // fail the counts.
        String[] average = c.averageExplain.split("\r\n");
        String[] truncation = c.truncationExplain.split("\r\n");
        String[] weight = c.weightExplain.split("\r\n");
        // Joining the three counts lets one assertion report all of them at once, e.g. "7 8 8".
        assertEquals("7 8 8", average.length + " " + truncation.length + " " + weight.length);
        for (String[] lines : new String[][] {average, truncation, weight}) {
            assertEquals("计算说明：", lines[0]);
            assertEquals("评标权重得分：", lines[3]);
            assertEquals("合计=技术标权重得分+商务标权重得分", lines[lines.length - 1]);
        }
        assertTrue(average[1].endsWith("/参与技术标评标的专家数；"));
        assertTrue(truncation[2].contains("评分合计为最高分的商务标评分") && truncation[2].endsWith("-2）；"));
        assertTrue(weight[1].contains("技术标最高分") && weight[1].endsWith("-2）;"));
    }
}
