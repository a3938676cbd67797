/*
 * Checks SupplierHelper's lookups between users, business partners and suppliers. Users join a
 * partner through bos_bizpartneruser rows with an admin flag. System suppliers (bd_supplier) and
 * official suppliers (resm_official_supplier) reach a partner through bizpartner, and an official
 * supplier reaches a system supplier through syssupplier. setUp runs before each test, so every
 * test starts with partner P and its supplier Acme.
 */
package kd.scm.bid.common.util;

import static kd.scm.bid.common.Host.save;
import static kd.scm.bid.common.util.SupplierHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.scm.bid.common.Host;

class SupplierHelperTest {

    private DynamicObject partner;
    private DynamicObject supplier;

    @BeforeEach
    void setUp() {
        Host.start();
        partner = save("bos_bizpartner", "name", "P");
        supplier = save("bd_supplier", "name", "Acme", "bizpartner", partner);
    }

    /**
     * Saves a bos_user with the given id and an enabled partner-user row joining that user to the
     * partner, with the given admin flag.
     */
    private static void link(DynamicObject partner, long userId, boolean admin) {
        save("bos_bizpartneruser", "bizpartner", partner, "user", save("bos_user", "id", userId),
                "isadmin", admin, "enable", true);
    }

    private static long id(DynamicObject record) {
        return record.getLong("id");
    }

    @Test
    void getSupplierByUserIdFindsTheSupplierOfTheUsersPartner() {
        link(partner, 1L, false);
        link(partner, 7L, true);
        // A null user id and admin user 7 both resolve to Acme. User 8 has no partner row, and
        // user 9 belongs to partner Q, which has no supplier, so both give null.
        assertEquals(id(supplier), id(getSupplierByUserId(null)));
        assertEquals(id(supplier), id(getSupplierByUserId("7")));
        link(save("bos_bizpartner", "name", "Q"), 9L, true);
        assertNull(getSupplierByUserId("8"));
        assertNull(getSupplierByUserId("9"));
    }

    @Test
    void listsUsersAndAdminsOfSystemAndOfficialSuppliers() {
        link(partner, 7L, false);
        link(partner, 8L, true);
        link(partner, 9L, true);
        DynamicObject other = save("bos_bizpartner", "name", "Q");
        link(other, 5L, true);
        DynamicObject second = save("bd_supplier", "bizpartner", other);
        DynamicObject official = save("resm_official_supplier", "bizpartner", partner);
        // Acme's partner P has users 7, 8 and 9 in link order, and the single admin returned is 8,
        // the first of the admins 8 and 9.
        assertEquals(3, listUserBySupplierId(id(supplier)).length);
        assertEquals(List.of(7L, 8L, 9L), listUserIdBySupplier(id(supplier)));
        assertEquals(8L, listAdminUserIdBySupplier(id(supplier)));
        // Across Acme and second the admins are 8 and 9 from P and 5 from Q; the TreeSet sorts
        // them, so the order of the returned list is not checked.
        assertEquals(List.of(5L, 8L, 9L),
                List.copyOf(new TreeSet<>(listAdminUserIdListBySupplier(Arrays.asList(id(supplier), id(second))))));
        // The official supplier shares partner P, so it gives the same three users and admin 8.
        assertEquals(3, listUserByResmSupplierId(id(official)).length);
        assertEquals(8L, listAdminUserIdByResmSupplier(id(official)));
    }

    @Test
    void unknownSupplierGivesNullAndOneWithoutPartnerOrAdminGivesEmpty() {
        link(partner, 7L, false);
        long bare = id(save("bd_supplier", "name", "Bare"));
        long bareOfficial = id(save("resm_official_supplier", "name", "Bare"));
        // An unknown key gives null from the array and admin-list forms, an empty list from
        // listUserIdBySupplier and 0 for the single admin. A supplier without a partner gives
        // empty results, and Acme with only the non-admin user 7 gives admin 0.
        assertNull(listUserBySupplierId(-1L));
        assertTrue(listUserIdBySupplier(-1L).isEmpty());
        assertEquals(0L, listAdminUserIdBySupplier(-1L));
        assertNull(listAdminUserIdListBySupplier(List.of(-1L)));
        assertEquals(0, listUserBySupplierId(bare).length);
        assertTrue(listAdminUserIdListBySupplier(List.of(bare)).isEmpty());
        assertEquals(0L, listAdminUserIdBySupplier(id(supplier)));
        assertNull(listUserByResmSupplierId(-1L));
        assertEquals(0L, listAdminUserIdByResmSupplier(-1L));
        assertEquals(0, listUserByResmSupplierId(bareOfficial).length);
    }

    @Test
    void mapsOfficialAndSystemSuppliersBothWays() {
        DynamicObject official = save("resm_official_supplier", "syssupplier", supplier);
        long unlinked = id(save("resm_official_supplier", "name", "U"));
        // The official record links to Acme through syssupplier, so each side maps to the other.
        // The unlinked official record maps to null and is skipped by the list form, leaving only
        // Acme's id.
        assertEquals(id(official), id(getRESMSupBySysSup(id(supplier))));
        assertNull(getRESMSupBySysSup(-1L));
        assertEquals(id(supplier), id(getSysSupByRESMSup(id(official))));
        assertNull(getSysSupByRESMSup(unlinked));
        assertNull(getSysSupByRESMSup(-1L));
        assertEquals(List.of(id(supplier)), getSysSupByResmSupplier(List.of(id(official), unlinked)));
    }
}
