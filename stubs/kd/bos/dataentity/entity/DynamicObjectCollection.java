/*
 * Stand-in of the host platform, for running this library: the rows of an entry, or the rows of
 * a query.
 */
package kd.bos.dataentity.entity;

import java.util.ArrayList;

public class DynamicObjectCollection extends ArrayList<DynamicObject> {

    private static final long serialVersionUID = 1L;

    private final String entryName;

    public DynamicObjectCollection() {
        this(null);
    }

    public DynamicObjectCollection(String entryName) {
        this.entryName = entryName;
    }

    public String getEntryName() {
        return entryName;
    }

    /** Adds an empty row; saving its record gives it a key. */
    public DynamicObject addNew() {
        DynamicObject row = new DynamicObject(entryName);
        add(row);
        return row;
    }
}
