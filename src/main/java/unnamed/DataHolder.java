/*
 * Bundles a data value with the FileValidator it belongs to and its Options, all held in final
 * fields.
 */
package unnamed;

public final class DataHolder<DataType> {

    public final FileValidator<DataType> source;

    public final DataType data;

    public final Options extra;

    public DataHolder(FileValidator<DataType> source, DataType data, Options options) {
        this.source = source;
        this.data = data;
        this.extra = options;
    }
}
