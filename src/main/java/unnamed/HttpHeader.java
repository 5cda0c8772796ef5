/*
 * Holds one HTTP header name and value as a value object, with null-tolerant equality and hashing.
 */
package unnamed;

import android.text.TextUtils;

public final class HttpHeader {

    public final java.lang.String name;

    public final java.lang.String value;

    public HttpHeader(final java.lang.String name, final java.lang.String value) {
        this.name = name;
        this.value = value;
    }


    public final boolean equals(final java.lang.Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || HttpHeader.class != other.getClass()) {
            return false;
        }
        final HttpHeader header = (HttpHeader) other;
        // TextUtils.equals treats two nulls as equal and compares strings case-sensitively, so
        // "Accept" and "accept" are different names.
        return TextUtils.equals(name, header.name)
                && TextUtils.equals(value, header.value);
    }

    public final int hashCode() {
        // Null parts hash as 0, which matches equals treating two nulls as equal.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    public final java.lang.String toString() {
        return "Header[name=" + name + ",value=" + value + "]";
    }

}
