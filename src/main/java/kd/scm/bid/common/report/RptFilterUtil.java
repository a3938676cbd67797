/*
 * Turns report filter panel values read from a FilterInfo into QFilter conditions appended to a
 * list the caller supplies, so the report query can combine them. Each add method reads one filter
 * field by name and adds nothing when that field is empty, except the organization methods, which
 * fall back to the current user's permitted organizations. Date ranges come from two fields named
 * by appending the start and end suffix constants to the filter name. getBaseDataPkIds turns
 * selected base data rows into the primary key arrays used by the "in" conditions.
 */
package kd.scm.bid.common.report;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.report.FilterInfo;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 
 * @Description 报表过滤条件工具类
 */
public class RptFilterUtil {

	/**
	 * Adds rowName = the selected base data record's primary key; no selection adds nothing.
	 */
	public static void addBasicDataEqualsFilter(FilterInfo filterInfo, String filterName, String rowName,
			List<QFilter> filters) {
		DynamicObject dynamicObject = filterInfo.getDynamicObject(filterName);
		if (dynamicObject != null) {
			QFilter filter = new QFilter(rowName, "=", dynamicObject.getPkValue());
			filters.add(filter);
		}
	}

	public static void addMultipleBasicDataEqualsFilter(FilterInfo filterInfo, String filterName, String rowName,
			List<QFilter> filters) {
		// A null or empty collection is skipped. Otherwise every selected row's primary key goes
		// into a single "in" condition.
		DynamicObjectCollection multiplefilter = filterInfo.getDynamicObjectCollection(filterName);
		if ((multiplefilter != null) && (multiplefilter.size() > 0)) {
			Object[] ids = getBaseDataPkIds(multiplefilter);
			filters.add(new QFilter(rowName, "in", ids));
		}
	}

	public static void addComboEqualsFilter(FilterInfo filterInfo, String filterName, String rowName,
			List<QFilter> filters) {
		String comboValue = filterInfo.getString(filterName);
		// A null or empty combo value adds no condition, so a blank choice places no restriction.
		if (StringUtils.isNotEmpty(comboValue)) {
			QFilter comboFilter = new QFilter(rowName, "=", comboValue);
			filters.add(comboFilter);
		}
	}

	/**
	 * Both bounds are optional and inclusive; with filterName "bizdate" the values come from
	 * "bizdate_startdate" and "bizdate_enddate", and each one present adds its own condition.
	 */
	public static void addDateRangFilter(FilterInfo filterInfo, String filterName, String rowName,
			List<QFilter> filters) {
		Date startdate = filterInfo.getDate(filterName + FLAG_STARTDATE);
		if (startdate != null) {
			QFilter dateFilter = new QFilter(rowName, ">=", startdate);
			filters.add(dateFilter);
		}
		Date enddate = filterInfo.getDate(filterName + FLAG_ENDDATE);
		if (enddate != null) {
			QFilter dateFilter = new QFilter(rowName, "<=", enddate);
			filters.add(dateFilter);
		}
	}

	/**
	 * Same start bound as addDateRangFilter, but the end bound is exclusive and pushed one day
	 * later.
	 */
	public static void addTimeRangFilter(FilterInfo filterInfo, String filterName, String rowName,
			List<QFilter> filters) {
		Date startdate = filterInfo.getDate(filterName + FLAG_STARTDATE);
		if (startdate != null) {
			QFilter dateFilter = new QFilter(rowName, ">=", startdate);
			filters.add(dateFilter);
		}
		Date enddate = filterInfo.getDate(filterName + FLAG_ENDDATE);
		if (enddate != null) {
			Calendar c = Calendar.getInstance();
			c.setTime(enddate);
			// The end bound moves forward one day. An end of midnight on day D becomes midnight on
			// day D+1, which lets records timed during day D pass the "<" test while midnight of
			// day D+1 stays out.
			c.add(Calendar.DATE, 1);
			enddate = c.getTime();
			QFilter dateFilter = new QFilter(rowName, "<", enddate);
			filters.add(dateFilter);
		}
	}
	/**
	 * Returns an "is not null" condition string on rowName only when the date field has a value;
	 * the date only decides whether the condition is produced, and null means no condition.
	 */
	public static String getNotNullDateFilter(FilterInfo filterInfo, String filterName, String rowName) {
		Date date = filterInfo.getDate(filterName);
		if( date == null )
			return null;
		QFilter dateFilter = QFilter.isNotNull(rowName);
		return dateFilter.toString();
	}
	public static void addTextFilter(FilterInfo filterInfo, String filterName, String rowName, List<QFilter> filters) {
		String textValue = filterInfo.getString(filterName);
		if (StringUtils.isNotEmpty(textValue)) {
			// Wraps the text in percent signs so the ftlike match finds it anywhere in the column,
			// e.g. "abc" becomes "%abc%".
			textValue = "%" + textValue + "%";
			QFilter textFilter = new QFilter(rowName, "ftlike", textValue);
			filters.add(textFilter);
		}
	}

	public static void addOrgMultipleFilter(FilterInfo filterInfo, String filterName, String rowName,
			List<QFilter> filters) {
		DynamicObjectCollection orgmultiplefilter = filterInfo.getDynamicObjectCollection(filterName);
		// With no organizations chosen, the query is limited to organizations the current user
		// holds permission for, so an empty selection does not widen the report beyond that list.
		if ((orgmultiplefilter == null) || (orgmultiplefilter.size() <= 0)) {
			List<Long> orgList = getHasPermOrgs();
			filters.add(new QFilter(rowName, "in", orgList));
		} else {
			Object[] orgIds = getBaseDataPkIds(orgmultiplefilter);
			filters.add(new QFilter(rowName, "in", orgIds));
		}
	}

	public static void addOrgMultipleFilterEx(FilterInfo filterInfo, String filterName, String rowName,
			List<QFilter> filters) {
		DynamicObjectCollection orgmultiplefilter = filterInfo.getDynamicObjectCollection(filterName);
		if ((orgmultiplefilter == null) || (orgmultiplefilter.size() <= 0)) {
			List<Long> orgList = getAllPermOrgs();
			// Only for the "org" column with an empty permission list, uses org = 0 instead of an
			// "in" condition with no values, so no organization's records are selected.
			if ((rowName.equals("org")) && (orgList.isEmpty()))
				filters.add(new QFilter(rowName, "=", 0L));
			else
				filters.add(new QFilter(rowName, "in", orgList));
		} else {
			Object[] orgIds = getBaseDataPkIds(orgmultiplefilter);
			filters.add(new QFilter(rowName, "in", orgIds));
		}
	}

	/**
	 * Returns null, not an empty array, for a null or empty collection; otherwise an array in
	 * collection order holding each row's primary key.
	 */
	@SdkDeprecated
	public static Object[] getBaseDataPkIds(DynamicObjectCollection col) {
		if ((col == null) || (col.size() < 1)) {
			return null;
		}
		Object[] pkIds = new Object[col.size()];
		for (int i = 0; i < col.size(); i++) {
			DynamicObject baseData = col.get(i);
			pkIds[i] = baseData.getPkValue();
		}
		return pkIds;
	}

	public static List<Long> getHasPermOrgs() {
		// The user id from the request context is parsed as a long, so a non-numeric id throws
		// NumberFormatException.
		long userId = Long.parseLong(RequestContext.get().getUserId());
		List<Long> hasPermOrgs = PermissionServiceHelper.getAllPermissionOrgs(userId, "bid_detailqueryrpt",
				"47150e89000000ac");
		return hasPermOrgs;
	}

	public static List<Long> getAllPermOrgs() {
		long userId = Long.parseLong(RequestContext.get().getUserId());

		HasPermOrgResult hasPermOrgResult = PermissionServiceHelper.getAllPermOrgs(userId, "rebm",
				"bid_detailqueryrpt", "47156aff000000ac");
		// With permission over every organization, the full organization list of view "02" is
		// returned instead of the permission result's own list.
		boolean hasAllOrgPerm = hasPermOrgResult.hasAllOrgPerm();
		List<Long> hasPermOrgList;
		if (hasAllOrgPerm) {
			hasPermOrgList = OrgUnitServiceHelper.getAllOrgByViewNumber("02", false);
		} else {
			hasPermOrgList = hasPermOrgResult.getHasPermOrgs();
		}
		return hasPermOrgList;
	}

	public static String ROW_ORG = "org";

	public static String FLAG_MULTIPLE = "multiple";

	public static String FLAG_FILTER = "filter";

	/**
	 * Suffix appended to a filter name to form the start date field name read by both date range
	 * methods.
	 */
	public static String FLAG_STARTDATE = "_startdate";

	public static String FLAG_ENDDATE = "_enddate";
}
