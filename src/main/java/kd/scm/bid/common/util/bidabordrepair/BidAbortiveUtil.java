/*
 * Rebuilds two entry grids on a form from the process documents of one bid project.
 * fillEntryDownLoadBillsData walks the ordered form id map built from getProcessEnum, remaps some
 * ids through getSpecialFormId, and picks each form's status field through getBillStatusName. It
 * then loads matching bills with getDatas and adds one downbillentry row per bill. For the
 * invitation form it also copies each supplier entry's invitation status into entryentity. Both
 * grids are cleared first, so each call replaces their earlier rows.
 */
package kd.scm.bid.common.util.bidabordrepair;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.scm.bid.common.enums.BidProcessEnum;

public class BidAbortiveUtil {
    public static void fillEntryDownLoadBillsData(Object bidProjectId, String appId, DynamicObject dataEntity) {
        Map<String, String> bidMainProcessFormIdMap = BidAbortiveUtil.getBidMainProcessFormIdMap(appId);
        DynamicObjectCollection downbillentry = dataEntity.getDynamicObjectCollection("downbillentry");
        DynamicObjectCollection entryentity = dataEntity.getDynamicObjectCollection("entryentity");
        // Clearing first keeps repeated calls from piling up rows; if no form has matching bills,
        // both grids end empty.
        downbillentry.clear();
        entryentity.clear();
        bidMainProcessFormIdMap.forEach((formId, name) -> {
            // The id is remapped before the status field is chosen, so rebm's query letters form
            // resolves to the "_inh" id, which getBillStatusName maps to "status".
            String nformId = getSpecialFormId(formId, appId);
            String billStatusName = getBillStatusName(nformId, appId);
            DynamicObject[] datas = getDatas(bidProjectId, appId, nformId, billStatusName);
            // Returning from the lambda skips only this form and moves on to the next map entry.
            if (datas.length == 0) {
                return;
            }
            Arrays.stream(datas).forEach(data -> {
                DynamicObject newEntry = downbillentry.addNew();
                newEntry.set("billname", name);
                newEntry.set("entityid", nformId);
                newEntry.set("billid", data.getLong("id"));
                // The status is read through the same field name used in the load, so it is
                // "status" or "billstatus" as the form needs.
                newEntry.set("entrybillstatus", data.get(billStatusName));
            });
            // This compares the remapped id, and getSpecialFormId leaves invitation ids unchanged,
            // so it matches appId + "_" + the invitation value.
            if (nformId.equals(appId + "_" + BidProcessEnum.INVITATION.getValue())) {
                //受邀请记录实体
                DynamicObject[] invitationColl = BusinessDataServiceHelper.load(nformId, "supplierentry,supplierentry.invitationstatus", new QFilter[]{new QFilter("bidproject", "=", bidProjectId)});
                // The supplier entries are loaded separately because getDatas selects only the
                // status and id; this filter matches bidproject alone, without the "XX" status
                // exclusion.
                for (DynamicObject invitation : invitationColl) {
                    DynamicObjectCollection supplierentry = invitation.getDynamicObjectCollection("supplierentry");
                    supplierentry.forEach(entry -> {
                        DynamicObject newentry = entryentity.addNew();
                        newentry.set("srcentryid", entry.getPkValue());
                        newentry.set("invitationstatus", entry.get("invitationstatus"));
                    });
                }
            }
        });
    }

    /**
     * The expert invite summary branch returns the empty starting array, not null, when no
     * extraction record matches.
     */
    protected static DynamicObject[] getDatas(Object bidProjectId, String appId, String nformId, String billStatusName) {
        DynamicObject[] datas = new DynamicObject[0];
        String bidProjectName = getBidProjectName(nformId);
        // Summary bills reach the project indirectly: extraction records whose bidprojectname
        // equals the project id are found first, then summaries linked to any of them are loaded.
        if (nformId.endsWith("bidassinvitesum")) {
            DynamicObjectCollection extracts = QueryServiceHelper.query(appId + "_proficient_extract", "id", new QFilter[]{new QFilter("bidprojectname", "=", bidProjectId)});
            if (extracts != null && extracts.size() > 0) {
                Set<Long> extractIds = extracts.stream().map(d -> d.getLong("id")).collect(Collectors.toSet());
                datas = BusinessDataServiceHelper.load(appId + "_bidassinvitesum", String.join(",", billStatusName, "id"), new QFilter[]{new QFilter("linkexpertextract", "in", extractIds), new QFilter("billstatus", "!=", "XX")});
            }
        } else {
            // The project announcement form compares its project field with
            // String.valueOf(bidProjectId), while other forms compare the id object as given.
            datas = BusinessDataServiceHelper.load(nformId, String.join(",", billStatusName, "id"), new QFilter[]{new QFilter(billStatusName, "!=", "XX"), new QFilter(bidProjectName, "=", nformId.endsWith(BidProcessEnum.PROJECT_ANNOUNCEMENT.getValue()) ? String.valueOf(bidProjectId) : bidProjectId)});
        }
        return datas;
    }

    /**
     * Loads one bill by primary key with only its status and id, choosing the status field the
     * same way as the batch load.
     */
    public static DynamicObject getDatas(Object billid, String nformId, String appId) {
        String billStatusName = getBillStatusName(nformId, appId);
        return BusinessDataServiceHelper.loadSingle(nformId, String.join(",", billStatusName, "id"), new QFilter[]{new QFilter("id", "=", billid)});
    }

    /**
     * Project bills match on their own id, assessor invite bills on name, and every other form on
     * bidproject.
     */
    protected static String getBidProjectName(String nformId) {
        String bidProject = "bidproject";
        if (nformId.endsWith(BidProcessEnum.BIDPROJECT.getValue())) {
            bidProject = "id";
        } else if (nformId.endsWith(BidProcessEnum.BIDASSINVITE.getValue())) {
            bidProject = "name";
        }
        return bidProject;
    }

    /**
     * With appId "rebm" the my-tender entry becomes "resp_" + value, and with any other appId
     * "ten_" + value. Query letters take the "_inh" id only when appId is exactly "rebm", since
     * this check is case-sensitive and the one above is not.
     */
    protected static String getSpecialFormId(String formId, String appId) {
        if (formId.endsWith(BidProcessEnum.MYTENDER.getValue())) {
            String tenAppId = "rebm".equalsIgnoreCase(appId) ? "resp" : "ten";
            return tenAppId + "_" + BidProcessEnum.MYTENDER.getValue();
        } else if (formId.endsWith(BidProcessEnum.QUERY_LETTERS.getValue()) && "rebm".equals(appId)) {
            return "rebm_" + BidProcessEnum.QUERY_LETTERS.getValue() + "_inh";
        } else {
            return formId;
        }
    }

    /**
     * 数据状态字段名称
     */
    public static String getBillStatusName(String formId, String appId) {
        // Only these five ids, built with the given appId, use "status"; every other id, including
        // the remapped ten and resp ids, uses "billstatus".
        return Arrays.asList(appId + "_" + BidProcessEnum.INVITATION.getValue(), appId + "_" + BidProcessEnum.INVITATION.getValue() + "_list", appId + "_" + BidProcessEnum.QUERY_LETTERS.getValue(), appId + "_" + BidProcessEnum.QUERY_LETTERS.getValue() + "_inh", appId + "_" + BidProcessEnum.NEGOTIATE_INVITE.getValue()).contains(formId) ? "status" : "billstatus";
    }

    public static Map<String, String> getBidMainProcessFormIdMap(String appId) {
        // The insertion order follows getProcessEnum, and the capacity of 22 equals the number of
        // process values listed there.
        Map<String, String> bidProcessFormIdMap = new LinkedHashMap<>(22);
        BidProcessEnum[] processEnums = getProcessEnum();

        for (BidProcessEnum bidProcessEnum : processEnums) {
            bidProcessFormIdMap.put(appId.concat("_").concat(bidProcessEnum.getValue()), bidProcessEnum.getLabel());
        }

        return bidProcessFormIdMap;
    }

    public static BidProcessEnum[] getProcessEnum() {
        // This array's order sets the order in which rows are added to downbillentry, and each
        // call returns a new array.
        return new BidProcessEnum[]{BidProcessEnum.BIDPROJECT, BidProcessEnum.PROJECT_ANNOUNCEMENT, BidProcessEnum.SUPPLIERINVITATION, BidProcessEnum.INVITATION, BidProcessEnum.BIDDOCUMENT_EDIT, BidProcessEnum.BOTTOM_MAKE, BidProcessEnum.BIDPUBLISH, BidProcessEnum.MYTENDER, BidProcessEnum.ANSWERQUESTION, BidProcessEnum.ANSWERQUESTION_RECO, BidProcessEnum.BIDOPEN, BidProcessEnum.REBACKBID, BidProcessEnum.ONLINEBIDEVAL, BidProcessEnum.BIDEVALUATION, BidProcessEnum.BIDASSINVITESUM, BidProcessEnum.BIDASSINVITE, BidProcessEnum.MULTIQUESTCLARIFY, BidProcessEnum.QUESTIONCLARIFY, BidProcessEnum.QUERY_LETTERS, BidProcessEnum.BUSTALK, BidProcessEnum.NEGOTIATE_INVITE, BidProcessEnum.DECISION};
    }
}
