/*
 * Builds the optional columns for one bill type by reflection. The constructor maps the type
 * string to a list of enum class names and loads each class from kd.scm.bid.common.enums. It turns
 * each constant into a one-entry map from its getLabel text to its getValue text. The maps collect
 * in the columns field in enum order; getColumns returns that list and setColumns replaces it.
 */
package kd.scm.bid.common.constant.bill;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 单据可选列常量类
 */

public class OptionalColumnConstant {
    /**
     * Starts as an empty list before the constructor body runs, so the constructor appends to it.
     * Each map the constructor adds holds one label-to-value pair, so equal labels from different
     * enums stay as separate entries.
     */
    private List<Map<String, String>> columns = new ArrayList<>();

    /**
     * These are simple class names resolved under kd.scm.bid.common.enums. If one no longer
     * matches a class, the constructor skips that enum without raising any error.
     */
    private static final String BidProjectEnum = "BidProjectEnum";// 投标项目
    private static final String BidAnnouncementEnum = "BidAnnouncementEnum";// 招标公告
    private static final String InvitationEnum = "InvitationEnum";// 投标邀请
    private static final String DecisionEnum = "DecisionEnum";// 决定候选人
    private static final String WinBidAnnouncementEnum = "WinBidAnnouncementEnum";// 候选人公示
    private static final String BidNotificationEnum = "BidNotificationEnum";// 中标通知
    private static final String ThanksLetterEnum = "ThanksLetterEnum";// 谢谢惠顾
    private static final String QUERYENUM = "QueryEnum";// 质疑管理
    private static final String NEGOTIATEENUM = "NegotiateEnum";// 洽谈管理
    private static final String BidAssInviteEnum = "BidAssInviteEnum";

    @SdkDeprecated
    public List<Map<String, String>> getColumns() {
        return columns;
    }

    public void setColumns(List<Map<String, String>> columns) {
        this.columns = columns;
    }

    @SdkDeprecated
    public OptionalColumnConstant(String type) {
        List<String> bill = new ArrayList<>(50);
        // Every listed type begins with BidProjectEnum, so its columns come first; for example
        // "decision" yields BidProjectEnum, DecisionEnum and WinBidAnnouncementEnum in that order.
        // An unknown type leaves the list and columns empty, and a null type throws
        // NullPointerException at this switch.
        switch (type) {
            case "bidproject":
                bill.add(BidProjectEnum);
                bill.add(BidAnnouncementEnum);
                break;
            case "invitation":
                bill.add(BidProjectEnum);
                bill.add(InvitationEnum);
                break;
            case "decision":
                bill.add(BidProjectEnum);
                bill.add(DecisionEnum);
                bill.add(WinBidAnnouncementEnum);
                break;
            case "bidnotification":
                bill.add(BidProjectEnum);
                bill.add(DecisionEnum);
                bill.add(BidAnnouncementEnum);
                bill.add(BidNotificationEnum);
                break;
            case "thanksletter":
                bill.add(BidProjectEnum);
                bill.add(DecisionEnum);
                bill.add(BidAnnouncementEnum);
                bill.add(ThanksLetterEnum);
                break;
            case "query":
                bill.add(BidProjectEnum);
                bill.add(QUERYENUM);
                break;
            case "negotiate":
                bill.add(BidProjectEnum);
                bill.add(NEGOTIATEENUM);
                break;
            case "bidassinvite":
                bill.add(BidProjectEnum);
                bill.add(BidAssInviteEnum);
                break;
            default:
                break;
        }
        for (int i = 0; i < bill.size(); i++) {
            try {
                // A missing class, or a missing public no-argument getLabel or getValue, skips the
                // whole enum before anything is added. A failure inside the loop, such as a null
                // label or value, keeps the constants already added and drops the rest of that
                // enum.
                Class<?> enumClass = Class.forName("kd.scm.bid.common.enums." + bill.get(i));
                Enum<?>[] enumConstants = (Enum[]) enumClass.getEnumConstants();
                Method getLabel = enumClass.getMethod("getLabel");
                Method getValue = enumClass.getMethod("getValue");
                for (Enum<?> constant : enumConstants) {
                    Object value = getValue.invoke(constant);
                    Object label = getLabel.invoke(constant);
                    Map<String, String> column = new HashMap<>();
                    column.put(label.toString(), value.toString());
                    columns.add(column);
                }
            } catch (Exception e) {
                // 枚举类加载或反射失败时跳过该枚举
            }
        }
    }

    /**
     * Prints the columns for "invitation", which are the BidProjectEnum entries followed by the
     * InvitationEnum entries.
     */
    public static void main(String[] args) {
        OptionalColumnConstant optionalColumnConstant = new OptionalColumnConstant("invitation");
        System.out.println(optionalColumnConstant.columns);
    }
}
