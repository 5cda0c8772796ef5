package unnamed;

/**
 * One table of a PrefManager database: the class it opens as (KeyValueTable, or PrefIdTable for a
 * table whose entries are kept per user id), its kind, its name and its version. A table whose
 * stored version differs from this one is emptied when its database opens.
 */
public final class TableInfo {
    public final Class<? extends KeyValueTable> tableClass;
    public final int type;
    public final String name;
    public final int version;

    public TableInfo(Class<? extends KeyValueTable> tableClass, int type, String name, int version) {
        this.tableClass = tableClass;
        this.type = type;
        this.name = name;
        this.version = version;
    }
}
