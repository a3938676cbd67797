/*
 * Builds the display name for a bid attachment zip from the project bill number, section name,
 * supplier name and a label for the source form, capping lengths along the way.
 */
package kd.scm.bid.common.util;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 *
 *
 *下载文件名称
 */
public class BidFileDownLoadNameUtil {

    /**
     * 拼接附件压缩包名称
     * @param bidprojectId
     * @param sectionName
     * @param supplierName
     * @param formBillno
     * @param formId
     * @param appid
     * @return
     */
    public  String fileZipName(Object bidprojectId,String sectionName,String supplierName,String formBillno,Object formId ,String appid){
        String fileZipName="";
        String projectEntity;
        // Only appid "bid" reads bid_project; every other value, null included, reads
        // rebm_project.
        if("bid".equals(appid)) {
            projectEntity = "bid_project";
        }else {
            projectEntity = "rebm_project";
        }
        //项目编号
        DynamicObject bidProject= BusinessDataServiceHelper.loadSingle(bidprojectId,projectEntity);
        String billnoProject=bidProject.getString("billno");
        //标段名称
        if (sectionName.length()>20){
            sectionName=sectionName.substring(0,20);
        }
        //单据类型名称
        String formName=getFormName(formBillno);

        fileZipName=billnoProject+sectionName+supplierName+formName;
        fileZipName= String.format(ResManager.loadKDString("%s附件", "BidFileDownLoadNameUtil_0", "scm-bid-common",new Object[0]),fileZipName);
        // The whole name, after the localized suffix template is applied, is cut to 255
        // characters.
        if (fileZipName.length()>255){
            fileZipName=fileZipName.substring(0,255);
        }
        return fileZipName;
    }
    public String getFormName(String formBillno){
        String formName="";
        if(null==formBillno||formBillno.length()==0){
            return "";
        }
        // Substrings are checked in this order and the first hit wins, so a number containing both
        // "onlinebideval" and "decision" gets the online evaluation label; unmatched numbers yield
        // "".
        if(formBillno.contains("onlinebideval")){
            formName=ResManager.loadKDString("在线评标","BidFileDownLoadNameUtil_1", "scm-bid-common",new Object[0]);
        }else if (formBillno.contains("bidevaluation")){
            formName=ResManager.loadKDString("评标","BidFileDownLoadNameUtil_2", "scm-bid-common",new Object[0]);
        }else if(formBillno.contains("decision")){
            formName=ResManager.loadKDString("定标","BidFileDownLoadNameUtil_3", "scm-bid-common",new Object[0]);
        }else if(formBillno.contains("bidopen")){
            formName=ResManager.loadKDString("开标","BidFileDownLoadNameUtil_4", "scm-bid-common",new Object[0]);
        }else {
            formName="";
        }
        return formName;
    }
}
