/*
 * Holds string keys for the dark-bid parameter fields, such as whether dark bidding is on, its
 * mode for each stage and how dark numbers are built from letters, digits or custom names.
 */
package kd.scm.bid.common.constant;

/**
 * Four of these values, darkopen, darkonlinebideval, darkbidevaluation and darknameflag, are the
 * same strings as in BidDarkConstant.
 */
public class BidParameterConstant {

    /**
     * 是否启动暗标
     */
    public static final String DARKFLAG = "darkflag";

    /**
     * 启动暗标字段
     */
    public static final String DARKSTEPLABLETEXT = "darksteplabletext";

    /**
     * 开标过程的暗标方式
     */
    public static final String DARKOPEN = "darkopen";

    /**
     * 线上评标过程的暗标方式
     */
    public static final String DARKONLINEBIDEVAL = "darkonlinebideval";

    /**
     * 评标过程的暗标方式
     */
    public static final String DARKBIDEVALUATION = "darkbidevaluation";

    /**
     * 供应商名称脱密
     */
    public static final String DARKNAMEFLAG = "darknameflag";

    /**
     * 暗标编号方式
     */
    public static final String DARKMARKTYPE = "darkmarktype";

    /**
     * 自定义编号 字母暗标编号
     */
    public static final String DARKDIYALPHABET = "darkdiyalphabet";

    /**
     * 自定义编号 数字暗标编号
     */
    public static final String DARKDIYNUMBER = "darkdiynumber";

    /**
     * 自定义编号 暗标名称
     */
    public static final String DARKDIYNAME = "darkdiyname";

    /**
     * 字母序列暗标编号
     */
    public static final String DARKALPHABET = "darkalphabet";

    /**
     * 数字序列暗标编号
     */
    public static final String DARKNUMBER = "darknumber";
}
