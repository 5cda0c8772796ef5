/*
 * Holds one header element: a required name, an optional value and a list of name-value
 * parameters. Lookup by parameter name ignores case, while equality and hashing take the name, the
 * value and the parameters in order. toString renders the element as the name, then "=value" if a
 * value is present, then each parameter after "; ".
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.util.LangUtils;

public final class BasicHeaderElement implements NameValueElement2, Cloneable {
    public final String name, value;
    public final NameValuePair[] parameters;

    /**
     * Args.notNull rejects a null name with an exception. A null parameters array becomes an empty
     * one, so the loops below never meet null; a non-null array is stored as given.
     */
    public BasicHeaderElement(String name, String value, NameValuePair[] parameters) {
        Args.notNull(name, "Name");
        this.name = name;
        this.value = value;
        if (parameters != null) {
            this.parameters = parameters;
        } else {
            this.parameters = new NameValuePair[0];
        }
    }

    @Override
    public final NameValuePair getParameterByName(String name) {
        // Scans in order and returns the first parameter whose name matches ignoring case, or null
        // if none match, so with duplicate names only the first is found.
        for (NameValuePair nameValuePair : this.parameters) {
            if (nameValuePair.getName().equalsIgnoreCase(name)) {
                return nameValuePair;
            }
        }
        return null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares the same parameters array.
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BasicHeaderElement) {
            BasicHeaderElement other = (BasicHeaderElement) obj;
            if (this.name.equals(other.name) && LangUtils.equals(this.value, other.value)) {
                // Parameters must match element by element in the same order, so the same pairs in
                // another order make the elements unequal.
                if (LangUtils.equals(this.parameters, other.parameters)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final NameValuePair[] getParameters() {
        // Hands out a copy, so callers cannot change the stored array.
        return this.parameters.clone();
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Starts from 17 and folds in the name, then the value, then each parameter in turn, so
        // the hash depends on parameter order just as equals does.
        int hash = LangUtils.hashCode(LangUtils.hashCode(17, this.name), this.value);
        int length = this.parameters.length;
        for (int i = 0; i < length; i++) {
            hash = LangUtils.hashCode(hash, this.parameters[i]);
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        String value = this.value;
        // A null value leaves the name alone. For example, name "charset" with value "utf-8" gives
        // "charset=utf-8", and with a null value gives "charset".
        if (value != null) {
            sb.append("=");
            sb.append(value);
        }
        for (NameValuePair nameValuePair : this.parameters) {
            sb.append("; ");
            sb.append(nameValuePair);
        }
        return sb.toString();
    }
}
