/*
 * Checks SupplierServiceOrgUtil.updateServiceOrg, which adds an org to a supplier's
 * entry_serviceorg with supplier groups copied from an existing service row. For bd_supplier the
 * copy comes from the row of the serviceorg, and for an official supplier from the row of the
 * createorg. For an official supplier the call also sets the entry_org row of the new org to those
 * groups, with storagesource taken from the createorg's entry_org row, and adds that row when it
 * is absent. setUp saves orgs A, B, C and groups g1, g2, g3 before each test.
 */
package kd.scm.bid.common.util;

import static kd.scm.bid.common.Host.save;
import static kd.scm.bid.common.util.SupplierServiceOrgUtil.updateServiceOrg;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.scm.bid.common.Host;

class SupplierServiceOrgUtilTest {

    private static final String OFFICIAL = "resm_official_supplier";
    private DynamicObject orgA;
    private DynamicObject orgB;
    private DynamicObject orgC;
    private DynamicObject g1;
    private DynamicObject g2;
    private DynamicObject g3;

    @BeforeEach
    void setUp() {
        Host.start();
        orgA = save("bos_org", "number", "A");
        orgB = save("bos_org", "number", "B");
        orgC = save("bos_org", "number", "C");
        g1 = save("bd_suppliergroup", "number", "g1");
        g2 = save("bd_suppliergroup", "number", "g2");
        g3 = save("bd_suppliergroup", "number", "g3");
    }

    /**
     * Names and values alternate, so an odd count fails reading namesAndValues[i + 1].
     */
    private static DynamicObject row(Object... namesAndValues) {
        DynamicObject row = new DynamicObject("row");
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return row;
    }

    /**
     * With a null name each DynamicObject value is added as a row itself; otherwise every value is
     * wrapped as a one-field row, so rows("fbasedataid", g1, g2) gives two rows referencing g1 and
     * g2.
     */
    private static DynamicObjectCollection rows(String name, Object... values) {
        DynamicObjectCollection rows = new DynamicObjectCollection();
        Arrays.stream(values).map(v -> v instanceof DynamicObject && name == null ? (DynamicObject) v : row(name, v))
                .forEach(rows::add);
        return rows;
    }

    /**
     * Org A is served with groups g1 and g2 and org C with g3. Each call builds new rows, so
     * records saved with them share no rows.
     */
    private DynamicObjectCollection serviceOrgs() {
        return rows(null, row("orgarea", orgA, "supgroup", rows("fbasedataid", g1, g2)),
                row("orgarea", orgC, "supgroup", rows("fbasedataid", g3)));
    }

    /**
     * Reads name + ".id" through the dotted lookup, which gives the key of the record each row
     * references.
     */
    private static List<Long> ids(DynamicObjectCollection rows, String name) {
        return rows.stream().map(r -> r.getLong(name + ".id")).collect(Collectors.toList());
    }

    /**
     * Gives the first row of the entry whose org field references the same id as orgId, or null
     * when there is none.
     */
    private static DynamicObject entry(DynamicObject record, String entry, String org, DynamicObject orgId) {
        return record.getDynamicObjectCollection(entry).stream()
                .filter(r -> r.getLong(org + ".id") == orgId.getLong("id")).findFirst().orElse(null);
    }

    @Test
    void addsTheOrgWithTheGroupsOfTheServiceOrgEntry() {
        DynamicObject supplier = save("bd_supplier", "serviceorg", orgA, "createorg", orgC, "entry_serviceorg", serviceOrgs());
        updateServiceOrg(orgB.getLong("id"), supplier.getLong("id"), "bd_supplier");
        DynamicObject saved = BusinessDataServiceHelper.loadSingle(supplier.getPkValue(), "bd_supplier");
        DynamicObject added = entry(saved, "entry_serviceorg", "orgarea", orgB);
        // This supplier's serviceorg is A and its createorg is C. Org B gets A's groups g1 and g2,
        // not C's g3, so the source row is the serviceorg's.
        assertEquals(List.of(g1.getLong("id"), g2.getLong("id")), ids(added.getDynamicObjectCollection("supgroup"), "fbasedataid"));
    }

    @Test
    void officialSupplierGetsTheCreateOrgGroupsAndABelongOrgEntry() {
        DynamicObject supplier = save(OFFICIAL, "createorg", orgA, "serviceorg", orgC, "entry_serviceorg", serviceOrgs(),
                "entry_org", rows(null, row("belongorg", orgA, "storagesource", "S1", "entry_org_group", rows("suppliergroup", g1)),
                        row("belongorg", orgB, "entry_org_group", rows("suppliergroup", g1))));
        Object id = supplier.getPkValue();
        updateServiceOrg(orgB.getLong("id"), id, OFFICIAL);
        DynamicObject orgD = save("bos_org", "number", "D");
        updateServiceOrg(orgD.getLong("id"), id, OFFICIAL);
        DynamicObject saved = BusinessDataServiceHelper.loadSingle(id, OFFICIAL);
        List<Long> groups = List.of(g1.getLong("id"), g2.getLong("id"));
        // Here the createorg is A and the serviceorg is C, and B gets g1 and g2, so the official
        // supplier copies from the createorg's row.
        assertEquals(groups, ids(entry(saved, "entry_serviceorg", "orgarea", orgB).getDynamicObjectCollection("supgroup"), "fbasedataid"));
        DynamicObject existing = entry(saved, "entry_org", "belongorg", orgB);
        // B's existing belong-org row had only g1 and now holds g1 and g2. It keeps storagesource
        // S1, the value on A's row.
        assertEquals(groups, ids(existing.getDynamicObjectCollection("entry_org_group"), "suppliergroup"));
        assertEquals("S1", existing.getString("storagesource"));
        // The rows are A, B and the new D; B's existing row was reused, not duplicated.
        assertEquals(3, saved.getDynamicObjectCollection("entry_org").size());
        DynamicObject created = entry(saved, "entry_org", "belongorg", orgD);
        assertEquals(groups, ids(created.getDynamicObjectCollection("entry_org_group"), "suppliergroup"));
        assertEquals("S1", created.getString("storagesource"));
    }

    @Test
    void unknownSupplierServedOrgOrMissingSourceEntryChangesNothing() {
        DynamicObject supplier = save("bd_supplier", "serviceorg", orgA, "entry_serviceorg", serviceOrgs());
        DynamicObject noSource = save("bd_supplier", "serviceorg", orgB, "entry_serviceorg", serviceOrgs());
        // Each call is a no-op case: an unknown supplier key, org C that supplier already serves,
        // and noSource, whose serviceorg B has no entry_serviceorg row to copy.
        updateServiceOrg(orgB.getLong("id"), -1L, "bd_supplier");
        updateServiceOrg(orgC.getLong("id"), supplier.getPkValue(), "bd_supplier");
        updateServiceOrg(orgB.getLong("id"), noSource.getPkValue(), "bd_supplier");
        // toString covers the entity name and every value, including entry rows, so any change
        // after the three calls would show up here.
        assertEquals(supplier.toString(), BusinessDataServiceHelper.loadSingle(supplier.getPkValue(), "bd_supplier").toString());
        assertEquals(noSource.toString(), BusinessDataServiceHelper.loadSingle(noSource.getPkValue(), "bd_supplier").toString());
    }
}
