/*
 * Checks whether a bid project may publish another announcement, and resets earlier data when one
 * is published. The repeat-publish flag comes from a system parameter on the root org.
 * checkManyTimesSendAnnouncements resolves the project's first enabled step entity through
 * getSendAnnouncementsStepEntity, then inspects that entity's bills.
 * clearApplySupplierAndTenderData clears supplier entries on the invitation bill, marks the
 * project's other announcements and their apply records invalid, deletes tender detail records,
 * and then messages each enrolled supplier. getTenderAppId maps the app to the tender-side prefix
 * used in those entity names.
 */
package kd.scm.bid.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.BizLog;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bos.util.CollectionUtils;
import kd.scm.bid.common.enums.BillStatusEnum;

public class BidProjectAnnouncementsUtils {


	/**
	 * 是否可多次发布公告
	 * 
	 * @param appId 应用编码
	 * @return true：可以多次发布公告，false：不可以多次发布公告
	 */
	public static boolean multipleSendProjectAnnouncementsFlag(String appId) {
		// The parameter is read on the root org, so one value applies to the whole application
		// rather than to each org.
		Object pjAnnouncementValue = SystemParamHelper.getSystemParameterValue(appId, OrgUnitHelper.ROOT_ORG_ID,
				"pj_announcement");
		// An unset parameter and the value "1" both mean a single publication only; any other
		// value, such as "0", allows repeats.
		if(pjAnnouncementValue == null) {
			return false;
		}else if("1".equals(pjAnnouncementValue.toString())) {
			return false;
		}else {
			return true;
		}
	}
	
	/**
	 * 是否可以多次发布公告	
	 * 
	 * @param appId  应用编码
	 * @param bidProjectId 标项目id
	 */
	public static boolean checkManyTimesSendAnnouncements(String appId, Long bidProjectId) {
		
		// This is null when the project is not found or has no step flag set, which falls through
		// to allowing a repeat.
		String entityName = getSendAnnouncementsStepEntity(appId, bidProjectId);
		
		if (StringUtils.isNotBlank(entityName)) {
			DynamicObjectCollection dataCollection =  QueryServiceHelper.query(entityName, "billstatus",
					new QFilter[] { new QFilter("bidproject", "=", bidProjectId) });
			// If the step has no bills yet, nothing has progressed, so republishing is allowed.
			if (dataCollection == null || CollectionUtils.isEmpty(dataCollection)) {
				return true;
			}
			
			// More than one bill for the step counts as progress and blocks republishing.
			if (dataCollection.size() > 1) {
				return false;
			}
			
			if (dataCollection.size() == 1) {
				DynamicObject data = dataCollection.get(0);
				
				String billStatus = data.getString("billstatus");
				
				// A single bill blocks republishing unless its status is D or A; any other status,
				// such as "C", returns false.
				if ("D".equals(billStatus) || "A".equals(billStatus)) {
					return true;
				}
				
				return false;
				
			}
			
		}
		
		// This is reached only when no step entity was resolved.
		return true;
	}
	
	
	/**
	 * 获取项目流程中做过的步骤
	 * 
	 * @param appId 应用编码
	 * @param bidProjectId 标项目id
	 */
	public static String getSendAnnouncementsStepEntity(String appId, Long bidProjectId) {
		
		// The flags are checked in a fixed order and the first true one wins. For example, if
		// supplierinvitation is false and biddocument is true, the result is appId +
		// "_biddocument_edit", even when later flags are also true.
		DynamicObject bidProject = QueryServiceHelper.queryOne(appId + "_project",
				"supplierinvitation,biddocument,bidpublish,bidopen,bidevaluation,bidbustalk,biddecision",
				new QFilter[] { new QFilter("id", "=", bidProjectId) });
		
		if (bidProject != null) {
			if (bidProject.getBoolean("supplierinvitation")) {
				return appId + "_supplierinvitation";
			}
			
			if (bidProject.getBoolean("biddocument")) {
				return appId + "_biddocument_edit";
			}
			
			if (bidProject.getBoolean("bidpublish")) {
				return appId + "_bidpublish";
			}
			
			if (bidProject.getBoolean("bidopen")) {
				return appId + "_bidopen";
			}
			
			if (bidProject.getBoolean("bidevaluation")) {
				return appId + "_bidevaluation";
			}
			
			if (bidProject.getBoolean("bidbustalk")) {
				return appId + "_bidbustalk";
			}
			
			if (bidProject.getBoolean("biddecision")) {
				return appId + "_biddecision";
			}
			
		}
		
		return null;
	}

	
	/**
	 * 发布公告时清除已报名供应商、投标详情数据、邀请供应商、状态更新为失效
	 * 
	 * @param announcementsId 公告单id
	 * @param appId 基础应用标识
	 * @param bidProjectId 招标项目id
	 */
	public static void clearApplySupplierAndTenderData(Long announcementsId, String appId, Long bidProjectId) {
		// 供应商邀请
		String stepName = getSendAnnouncementsSupplierInvitationEntityName(appId, bidProjectId);
		// The TreeSet keeps each supplier once and in ascending id order, so a supplier enrolled
		// in several sections gets only one message.
		TreeSet<Long> supplierIdSet = new TreeSet<>();
		// Entries are added only when an enrolment has a partner, and a later enrolment of the
		// same supplier overwrites an earlier one.
		Map<Long, Long> supplierBizUserMap = new HashMap<>();
		if (StringUtils.isNotBlank(stepName)) {
			
			// Only invitation bills with status D or A are loaded and reset; if none match, the
			// invitation step is skipped.
			DynamicObject supplierInvitationData = BusinessDataServiceHelper.loadSingle(stepName,
					"supplierqty,supplierenrollqty,bidsection,supplierentry,bidenrollsection,supplierenrollentry,enrollsupplier,baoprojectpartner",
					new QFilter[] { new QFilter("bidproject", "=", bidProjectId)
							, new QFilter("billstatus", "in", new String[] {"D","A"})});
			
			if (supplierInvitationData != null) {
				supplierInvitationData.set("supplierenrollqty", null);
				supplierInvitationData.set("supplierqty", null);
				
				DynamicObjectCollection bidSectionCol = supplierInvitationData.getDynamicObjectCollection("bidsection");
				for (DynamicObject bidSection : bidSectionCol) {
					//获取投标分段的供应商登记分录
					bidSection.getDynamicObjectCollection("supplierentry").clear();
				}
				DynamicObjectCollection bidEnrollSectionCol = supplierInvitationData.getDynamicObjectCollection("bidenrollsection");

				for (DynamicObject bidSection : bidEnrollSectionCol) {
					//获取报名分段 报名供应商 分录
					DynamicObjectCollection supplierEnrollEntryCol = bidSection.getDynamicObjectCollection("supplierenrollentry");
					for (DynamicObject supplierEnrollEntry : supplierEnrollEntryCol) {
						
						// Supplier ids are collected before the entries are cleared at the end of
						// this loop; clearing first would lose the suppliers to notify.
						Long supplierId = supplierEnrollEntry.getLong("enrollsupplier.id");
						
						DynamicObject projectPartner = supplierEnrollEntry
								.getDynamicObject("baoprojectpartner");
						
						if (projectPartner != null) {
							supplierBizUserMap.put(supplierId,
									projectPartner.getLong("id"));
						}
						
						supplierIdSet.add(supplierId);
					}
					bidSection.getDynamicObjectCollection("supplierenrollentry").clear();
				}
				
				// This single save persists the nulled counts and both sets of cleared entries
				// together.
				SaveServiceHelper.save(new DynamicObject[] { supplierInvitationData });
				
			}
			
		}
		
		
		// 公告业务单
		DynamicObject[] projectAnnouncementArray = BusinessDataServiceHelper.load(appId + "_project_announcement",
				"id,billstatus",
				new QFilter[] { new QFilter("bidproject", "=", bidProjectId.toString()),
						new QFilter("id", "!=", announcementsId),
						new QFilter("billstatus", "!=", BillStatusEnum.INVALIDXX.getVal()),
						new QFilter("annotype", "=", "bidproject") }, "createtime desc");

		// These ids are the announcements just marked invalid. The load excludes the current
		// announcement and any already invalid ones, and sorts newest first.
		List<Long> announcementIdList = new ArrayList<>();
		
		if (projectAnnouncementArray != null && projectAnnouncementArray.length > 0) {
			for (DynamicObject projectAnnouncement : projectAnnouncementArray) {
				projectAnnouncement.set("billstatus", BillStatusEnum.INVALIDXX.getVal());
				announcementIdList.add(projectAnnouncement.getLong("id"));
			}
			SaveServiceHelper.save(projectAnnouncementArray);
		}
		
		// The app "bid" maps to "ten"; every other app maps to "resp".
		String tenAppId = getTenderAppId(appId);
		
		if (announcementIdList != null && announcementIdList.size() > 0) {
			// Apply records are looked up by the same ids as the invalidated announcements.
			DynamicObject[] applyAnnouncementArray = BusinessDataServiceHelper.load(tenAppId + "_apply",
					"status,publishdate, annotitle", new QFilter[] { new QFilter("id", "in", announcementIdList) });

			if (applyAnnouncementArray != null && applyAnnouncementArray.length > 0) {
				for (DynamicObject applyAnnouncement : applyAnnouncementArray) {
					applyAnnouncement.set("status", BillStatusEnum.INVALIDXX.getVal());
				}

				SaveServiceHelper.save(applyAnnouncementArray);
			}
		}
		// 删除已选择供应商的外网招标详情数据
		DeleteServiceHelper.delete(tenAppId + "_mytender",
				new QFilter[] { new QFilter("bidproject", "=", bidProjectId) });
		
		// Tender detail records are deleted for the whole project, whether or not any supplier was
		// enrolled.
		BizLog.log("clearApplySupplierAndTenderData发布公告删除外网投标详情数据，招标立项ID: " + bidProjectId);
		
		if(supplierIdSet != null && supplierIdSet.size() > 0) {
			 
			// This may be null when the scene or its templates are missing; the value is passed
			// through to sendMessages as is.
			String notifyTypes = MessageChannelUtil.getNotifyType("Project_Notice_Cancel", "bid_project_announcement");
			
			for (Long supplierId : supplierIdSet) {
				Long supplierUserId = supplierBizUserMap.get(supplierId);
				HashMap<String, Object> msgParam = new HashMap<>();
				// The message points at the newest invalidated announcement, because the load
				// sorted by createtime descending. If there were none, the id key is left out.
				if(projectAnnouncementArray != null && projectAnnouncementArray.length > 0) {
					
					msgParam.put("id", projectAnnouncementArray[0].getPkValue());
				}
				
				msgParam.put("appId", appId);
				msgParam.put("supplierId", supplierId);
				msgParam.put("tplScene", "Project_Notice_Cancel");
				msgParam.put("msgentity", "bid_project_announcement");
				msgParam.put("title", null);
	
				msgParam.put("content", null);
	
				msgParam.put("operation", null);
	
				msgParam.put("urlParams", null);
				// A recipient user is set only for suppliers whose enrolment had a project
				// partner; otherwise the message goes by supplierId alone.
				if (supplierUserId != null) {
	
					msgParam.put("supplierBizUser", supplierUserId);
				} else {
					msgParam.remove("supplierBizUser");
				}
				MessageCenterHelper.sendMessages(msgParam, false,appId,notifyTypes);
			}
		}
		
	}
	
	
	
	/**
	 * 获取供应商邀请实体的name
	 * 
	 * @param appId 应用编码
	 * @param bidProjectId 标项目id
	 */
	public static String getSendAnnouncementsSupplierInvitationEntityName(String appId, Long bidProjectId) {
		
		// Unlike getSendAnnouncementsStepEntity, only the supplierinvitation flag is checked here;
		// otherwise the result is null.
		DynamicObject bidProject = QueryServiceHelper.queryOne(appId + "_project",
				"supplierinvitation,biddocument,bidpublish,bidopen,bidevaluation,bidbustalk,biddecision",
				new QFilter[] { new QFilter("id", "=", bidProjectId) });
		
		if (bidProject != null) {
			if (bidProject.getBoolean("supplierinvitation")) {
				return appId + "_supplierinvitation";
			}
			
		}
		
		return null;
	}
	
	/**
	 * 获取对应的投标/响应的应用标识
	 * 
	 * @param appId 应用编码
	 */
	public static String getTenderAppId(String appId) {
		if ("bid".equals(appId)) {
			return "ten";
		} else {
			return "resp";
		}
	}
	
}
