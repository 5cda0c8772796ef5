/*
 * Immutable value holding a permission name, whether it is granted and whether a rationale should
 * be shown; equality and hashing cover all three fields.
 */
package unnamed;

public final class PermissionState {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public PermissionState(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // An exact class match is required, so only another PermissionState can compare equal.
            if (PermissionState.class == obj.getClass()) {
                final PermissionState permission = (PermissionState) obj;
                if (this.granted != permission.granted) {
                    return false;
                } else if (this.shouldShowRationale != permission.shouldShowRationale) {
                    return false;
                } else {
                    return this.name.equals(permission.name);
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Uses the multiply-by-31 scheme, with each boolean counted as 1 or 0. For example,
        // granted true and rationale false gives name.hashCode()*961 + 31.
        return (((this.name.hashCode() * 31) + (this.granted ? 1 : 0)) * 31) + (this.shouldShowRationale ? 1 : 0);
    }

    public final java.lang.String toString() {
        // The rationale flag is labelled shouldShowRequestPermissionRationale, as in
        // Permission{name='x', granted=true, shouldShowRequestPermissionRationale=false}.
        return new StringBuilder("Permission{name='").append(this.name).append("', granted=").append(this.granted)
                .append(", shouldShowRequestPermissionRationale=").append(this.shouldShowRationale).append('}').toString();
    }
}
