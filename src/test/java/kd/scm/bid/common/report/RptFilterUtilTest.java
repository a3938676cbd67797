/*
 * Exercises RptFilterUtil against saved bid_rpt records. Each test fills a FilterInfo the way a
 * report panel would, lets the add methods append QFilters to a list, then loads bid_rpt with
 * those filters and compares the matching keys. Host.start empties the store before each test. The
 * org tests build view trees and permissions first, since the org filters fall back to the user's
 * permitted orgs when no org is picked.
 */
package kd.scm.bid.common.report;

import static kd.scm.bid.common.Host.orgView;
import static kd.scm.bid.common.Host.save;
import static kd.scm.bid.common.report.RptFilterUtil.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.report.FilterInfo;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.scm.bid.common.Host;

class RptFilterUtilTest {

    /**
     * JUnit creates a new instance per test, so each test starts with an empty panel and an empty
     * filter list.
     */
    private final FilterInfo info = new FilterInfo();
    private final List<QFilter> filters = new ArrayList<>();

    @BeforeEach
    void start() {
        Host.start();
    }

    private static Object row(Object... namesAndValues) {
        return save("bid_rpt", namesAndValues).getPkValue();
    }

    /**
     * Loads only ids and compares them with List.of in the order the records were saved; a record
     * must pass every filter in the list to appear.
     */
    private List<Object> selected() {
        return Arrays.stream(BusinessDataServiceHelper.load("bid_rpt", "id", filters.toArray(new QFilter[0])))
                .map(DynamicObject::getPkValue).collect(Collectors.toList());
    }

    private static Date day(int day, int hour) {
        // Month 2 is March, as GregorianCalendar months start at 0; minutes are always 0.
        return new GregorianCalendar(2024, 2, day, hour, 0).getTime();
    }

    /**
     * Builds the value a multi-select org field carries: saved bos_org rows with the given ids.
     */
    private static DynamicObjectCollection orgs(long... ids) {
        DynamicObjectCollection rows = new DynamicObjectCollection();
        Arrays.stream(ids).forEach(id -> rows.add(save("bos_org", "id", id)));
        return rows;
    }

    private static void permit(long orgId) {
        // Assigns user 1 role "r1" at the org in the DIM_ORG dimension; the org tests read the
        // permitted orgs this yields.
        PermissionServiceHelper.userAssignRole(Host.USER_ID, "DIM_ORG", Map.of(orgId, List.of("r1")),
                Map.of(orgId, true), true);
    }

    @Test
    void panelFiltersSelectTheMatchingRecords() {
        DynamicObject s1 = save("bd_supplier", "name", "S1");
        DynamicObject s2 = save("bd_supplier", "name", "S2");
        // Each row after the hit fails exactly one panel value: supplier S2, org 1003 not picked,
        // status A, the 21st past the end date, and name "copper" lacking "steel".
        Object hit = row("supplier", s1, "org", 1001L, "status", "C", "bizdate", day(10, 9), "name", "steel pipe");
        row("supplier", s2, "org", 1001L, "status", "C", "bizdate", day(10, 9), "name", "steel pipe");
        row("supplier", s1, "org", 1003L, "status", "C", "bizdate", day(10, 9), "name", "steel pipe");
        row("supplier", s1, "org", 1002L, "status", "A", "bizdate", day(10, 9), "name", "steel pipe");
        row("supplier", s1, "org", 1001L, "status", "C", "bizdate", day(21, 9), "name", "steel pipe");
        row("supplier", s1, "org", 1001L, "status", "C", "bizdate", day(10, 9), "name", "copper");
        info.addFilterItem("supplier", s1);
        info.addFilterItem("orgs", orgs(1001L, 1002L));
        info.addFilterItem("status", "C");
        info.addFilterItem("bizdate_startdate", day(10, 0));
        info.addFilterItem("bizdate_enddate", day(20, 0));
        info.addFilterItem("name", "steel");
        addBasicDataEqualsFilter(info, "supplier", "supplier", filters);
        addMultipleBasicDataEqualsFilter(info, "orgs", "org", filters);
        addComboEqualsFilter(info, "status", "status", filters);
        addDateRangFilter(info, "bizdate", "bizdate", filters);
        addTextFilter(info, "name", "name", filters);
        assertEquals(List.of(hit), selected());
    }

    @Test
    void emptyFieldsAddNothingAndUnsetDatesGiveNull() {
        // An empty combo string and an empty org collection count as unset, as do keys never
        // added.
        info.addFilterItem("status", "");
        info.addFilterItem("orgs", new DynamicObjectCollection());
        addBasicDataEqualsFilter(info, "supplier", "supplier", filters);
        addMultipleBasicDataEqualsFilter(info, "orgs", "org", filters);
        addComboEqualsFilter(info, "status", "status", filters);
        addDateRangFilter(info, "bizdate", "bizdate", filters);
        addTimeRangFilter(info, "bizdate", "bizdate", filters);
        // The text filter reads "status", which holds "", so an empty text adds no filter either.
        addTextFilter(info, "status", "name", filters);
        assertTrue(filters.isEmpty());
        assertNull(getNotNullDateFilter(info, "bizdate", "bizdate"));
        assertNull(getBaseDataPkIds(new DynamicObjectCollection()));
        info.addFilterItem("bizdate", day(1, 0));
        // Once a date is set, the filter targets the second name, "auditdate", not the panel key
        // "bizdate".
        assertTrue(getNotNullDateFilter(info, "bizdate", "auditdate").contains("auditdate"));
    }

    @Test
    void dateBoundsAreInclusiveAndTheTimeRangeTakesTheWholeEndDay() {
        Object start = row("bizdate", day(10, 0));
        Object end = row("bizdate", day(20, 0));
        Object endDay = row("bizdate", day(20, 15));
        row("bizdate", day(21, 0));
        row("bizdate", day(9, 23));
        row("bizdate", day(21, 15));
        info.addFilterItem("bizdate_startdate", day(10, 0));
        info.addFilterItem("bizdate_enddate", day(20, 0));
        // The date range keeps both bounds as given instants: 10th 00:00 and 20th 00:00 match,
        // while 20th 15:00 and 9th 23:00 do not.
        addDateRangFilter(info, "bizdate", "bizdate", filters);
        assertEquals(List.of(start, end), selected());
        filters.clear();
        // The time range stretches the end to the whole 20th: 15:00 that day now matches, while
        // 21st 00:00 still does not.
        addTimeRangFilter(info, "bizdate", "bizdate", filters);
        assertEquals(List.of(start, end, endDay), selected());
    }

    @Test
    void noOrgSelectedTakesTheUsersPermittedOrgs() {
        // View "02" tree: 100000 at the root, 1001 and 1003 under it, 1002 under 1001; permission
        // at 1001 thus covers 1001 and its child 1002.
        orgView("02", 100000L, 0L);
        orgView("02", 1001L, 100000L);
        orgView("02", 1002L, 1001L);
        orgView("02", 1003L, 100000L);
        permit(1001L);
        Object o1 = row("org", 1001L);
        Object o2 = row("org", 1002L);
        Object o3 = row("org", 1003L);
        row("org", 100000L);
        assertEquals(Set.of(1001L, 1002L), new HashSet<>(getHasPermOrgs()));
        addOrgMultipleFilter(info, "orgs", "org", filters);
        assertEquals(List.of(o1, o2), selected());
        filters.clear();
        addOrgMultipleFilterEx(info, "orgs", "org", filters);
        assertEquals(List.of(o1, o2), selected());
        // A picked org wins over permissions: 1003 is selected though it is not permitted.
        info.addFilterItem("orgs", orgs(1003L));
        filters.clear();
        addOrgMultipleFilter(info, "orgs", "org", filters);
        // Both methods add to the same list, and the picked org alone still yields only o3.
        addOrgMultipleFilterEx(info, "orgs", "org", filters);
        assertEquals(List.of(o3), selected());
    }

    @Test
    void exWithNonePermittedSelectsNoOrgsRecordsAndAllOrgPermissionTakesView02() {
        row("org", 1001L, "purorg", 1001L);
        Object noOrg = row("org", 0L, "purorg", 1001L);
        // With no permitted orgs, the Ex form on "org" matches only the record whose org is 0, and
        // on "purorg" matches nothing, since that record's purorg is 1001.
        addOrgMultipleFilterEx(info, "orgs", "org", filters);
        assertEquals(List.of(noOrg), selected());
        filters.clear();
        addOrgMultipleFilterEx(info, "orgs", "purorg", filters);
        assertEquals(List.of(), selected());
        orgView("02", 100000L, 0L);
        orgView("02", 1001L, 100000L);
        orgView("01", 100000L, 0L);
        orgView("01", 3001L, 100000L);
        // Permission at root 100000 spans both views: getHasPermOrgs adds 3001 from view "01",
        // while getAllPermOrgs keeps view "02" alone, root first.
        permit(100000L);
        assertEquals(Set.of(100000L, 1001L, 3001L), new HashSet<>(getHasPermOrgs()));
        assertEquals(List.of(100000L, 1001L), getAllPermOrgs());
    }
}
