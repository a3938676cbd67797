/*
 * Exercises the dark-bidding helpers of BidDarkUtil against the in-memory Host. It covers the app
 * settings of "bid", the generated anonymous supplier names, the per-bill dark switches and the
 * tables that map a section and a supplier to a dark name. Each test starts a fresh Host with org
 * view "02", where 200000 is the root and 100000 sits under it. Dark records are saved as
 * "bid_biddark" rows keyed by an opening-bill id.
 */
package kd.scm.bid.common.util;

import static kd.scm.bid.common.util.BidDarkUtil.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import com.google.common.collect.Table;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.DataStore;
import kd.scm.bid.common.Host;

class BidDarkUtilTest {

    @BeforeEach
    void start() {
        Host.start();
        // A parent of 0 makes 200000 the root of the view, so getPurRootOrgId is expected to
        // return it rather than the child 100000.
        Host.orgView("02", 200000L, 0L);
        Host.orgView("02", 100000L, 200000L);
    }

    /**
     * Fails on duplicate names before sorting, so a generator that repeats a name cannot pass by
     * collapsing into a smaller set.
     */
    private static Set<String> set(List<String> names) {
        assertEquals(names.size(), new TreeSet<>(names).size());
        return new TreeSet<>(names);
    }

    /**
     * Builds expected sets only, so unlike the list overload it has no duplicate check.
     */
    private static Set<String> set(String... names) {
        return new TreeSet<>(List.of(names));
    }

    @Test
    void settingsAreReadAtThePurchaseViewRoot() {
        Host.appParam("bid", 200000L, "darkflag", true, "darkopen", true, "darkonlinebideval", true,
                "darkbidevaluation", true, "darknameflag", true, "darkmarktype", "2", "darkdiynumber", "No.");
        // The child org gets contrary values, and the assertions below hold only because the root
        // org's parameters are the ones read.
        Host.appParam("bid", 100000L, "darkflag", false, "darkopen", false, "darkmarktype", "1");
        assertEquals(200000L, getPurRootOrgId());
        assertTrue(isDrakFlag("bid") && isDarkOpen("bid") && isDarkOnlineBidEval("bid")
                && isDarkBidEvaluation("bid") && isDarkNameFlag("bid"));
        assertEquals("2", getDarkMarkType("bid"));
        assertEquals("No.", getDarkDiyName("bid", "2"));
    }

    @Test
    void missingSettingsAreOffLettersAndDefaultPrefix() {
        // Only the number prefix is set. Absent switches read as false, the mark type falls back
        // to "1", type "1" gets the built-in default prefix, and type "3" takes the number prefix
        // "No." just as "2" does.
        Host.appParam("bid", 200000L, "darkdiynumber", "No.");
        assertFalse(isDrakFlag("bid") || isDarkOpen("bid") || isDarkOnlineBidEval("bid")
                || isDarkBidEvaluation("bid") || isDarkNameFlag("bid"));
        assertEquals("1", getDarkMarkType("bid"));
        assertEquals("供应商", getDarkDiyName("bid", "1"));
        assertEquals("No.", getDarkDiyName("bid", "3"));
        // App "ten" has no parameters here, so its flag is off too.
        assertFalse(isDrakFlag("ten"));
    }

    @Test
    void darkNamesFollowTheMarkType() {
        // With no mark type set, the letter style "1" applies: three names are "S" followed by A,
        // B and C.
        Host.appParam("bid", 200000L, "darkdiyalphabet", "S", "darkdiynumber", "N");
        assertEquals(set("SA", "SB", "SC"), set(getDarkSupplierNameList("bid", 3)));
        // Offset 2 with count 2 skips A and B, giving SC and SD.
        assertEquals(set("SC", "SD"), set(getDarkSupplierNameList("bid", 2, 2)));
        assertEquals(26, set(getDarkSupplierNameList("bid", 26)).stream().filter(n -> n.matches("S[A-Z]")).count());
        // 27 names do not fit in 26 letters, so the list switches to the number prefix, N1 through
        // N27, even though letters are selected.
        Set<String> many = set(getDarkSupplierNameList("bid", 27));
        assertTrue(many.contains("N1") && many.contains("N27") && many.size() == 27);
        // The switch depends on offset plus count: 20 + 7 = 27 exceeds 26, so N21..N27 come out.
        assertEquals(set("N21", "N22", "N23", "N24", "N25", "N26", "N27"), set(getDarkSupplierNameList("bid", 20, 7)));
        // Mark type "2" forces numbers even when letters would fit: offset 2 with count 2 gives N3
        // and N4.
        Host.appParam("bid", 200000L, "darkmarktype", "2");
        assertEquals(set("N3", "N4"), set(getDarkSupplierNameList("bid", 2, 2)));
        // The direct builders take a prefix, an offset and a count. Offset 1 with letters gives B,
        // and offset 0 with numbers starts at 1.
        assertEquals(set("xB"), set(getDarkSupplierNameAlphabetList("x", 1, 1)));
        assertEquals(set("y1", "y2"), set(getDarkSupplierNameNumberList("y", 0, 2)));
    }

    /**
     * Saves one dark record for an opening-bill id, with its dark type and its opening and
     * evaluation switches.
     */
    private static DynamicObject dark(Object open, String type, boolean openSwitch, boolean evalSwitch) {
        return Host.save("bid_biddark", "bidopen", open, "darktype", type, "darkopen", openSwitch,
                "darkbidevaluation", evalSwitch);
    }

    @Test
    void openingIsDarkForAMatchingTypeWithItsSwitchOn() {
        dark(1L, "technical", true, false);
        dark(2L, "MULTI", false, true);
        // Type matching ignores case: the saved "technical" matches the requested "TECHNICAL".
        assertTrue(isDarkOpen("bid", 1L, "TECHNICAL"));
        assertFalse(isDarkOpen("bid", 1L, "BUSSINESS"));
        // Record 1 has the evaluation switch off, so neither the evaluation check nor the
        // same-dark check holds for it.
        assertFalse(isDarkEvaluation("bid", 1L, "TECHNICAL") || isDrakSame("bid", 1L, "TECHNICAL"));
        // With the evaluation switch on, "MULTI" matches both the business and the technical type.
        assertTrue(isDarkEvaluation("bid", 2L, "BUSSINESS") && isDrakSame("bid", 2L, "technical"));
        // The opening switch of record 2 is off, so MULTI alone does not make opening dark.
        assertFalse(isDarkOpen("bid", 2L, "BUSSINESS"));
        // Id 3 has no record, so every check is false.
        assertFalse(isDarkOpen("bid", 3L, "MULTI") || isDarkEvaluation("bid", 3L, "MULTI") || isDrakSame("bid", 3L, "MULTI"));
    }

    /**
     * Appends a section row and one supplier sub-row under the given entry names, so one helper
     * fills evaluation, opening and online sections alike.
     */
    private static void section(DynamicObject dark, String entry, String nameField, String name, String subEntry,
            String supplierField, DynamicObject supplier, String darkField, String darkName) {
        DynamicObject row = dark.getDynamicObjectCollection(entry).addNew();
        row.set(nameField, name);
        DynamicObject sub = row.getDynamicObjectCollection(subEntry).addNew();
        sub.set(supplierField, supplier);
        sub.set(darkField, darkName);
    }

    @Test
    void darkNamesAreKeyedBySectionAndSupplier() {
        DynamicObject s1 = Host.save("bd_supplier", "name", "s1");
        DynamicObject s2 = Host.save("bd_supplier", "name", "s2");
        DynamicObject dark = dark(7L, "MULTI", true, true);
        section(dark, "evaluationsection", "evaluasectionname", "L1", "evaluasupplierentry", "evaluationsupplier", s1, "evaluationdarkname", "A");
        section(dark, "evaluationsection", "evaluasectionname", "L2", "evaluasupplierentry", "evaluationsupplier", s2, "evaluationdarkname", "B");
        section(dark, "bidopensection", "opensectionname", "L1", "opensupplierentry", "bidopensupplier", s2, "opendarkname", "C");
        section(dark, "bidonlinesection", "onlinesectionname", "L1", "onlinesupplierentry", "onlinesupplier", s1, "onlinedarkname", "D");
        // The record was already saved in dark(), so the rows added in memory must be saved again
        // before lookups by opening id can see them.
        DataStore.save(dark);
        // Links an evaluation bill to opening id 7, so the lookup by evaluation id reaches the
        // same dark record.
        DynamicObject eval = Host.save("bid_bidevaluation", "bidopenid", 7L);

        // Rows are section names, columns are supplier keys and values are dark names. Only the
        // two evaluation sections count, not the opening or online ones.
        Table<String, Object, String> evaluation = getEvaluationDark("bid", 7L);
        assertEquals(2, evaluation.size());
        assertEquals("A", evaluation.get("L1", s1.getPkValue()));
        assertEquals("B", evaluation.get("L2", s2.getPkValue()));
        assertEquals(evaluation, getEvaluationDarkByEvaluationId("bid", eval.getPkValue()));
        // An evaluation id with no bill gives null rather than an empty table.
        assertNull(getEvaluationDarkByEvaluationId("bid", 99L));
        Table<String, Object, String> open = getOpenDarkByOpenId("bid", 7L);
        assertEquals(1, open.size());
        assertEquals("C", open.get("L1", s2.getPkValue()));
        // With true, the online sections are read into a map from section name to a list of
        // one-entry maps from supplier id to dark name.
        HashMap<String, List<HashMap<Long, String>>> online = getSupplierDarkName(dark, true);
        assertEquals(List.of(new HashMap<>(java.util.Map.of((Long) s1.getPkValue(), "D"))), online.get("L1"));
        assertEquals(1, online.size());
        assertNull(getSupplierDarkName(dark, false));
    }
}
