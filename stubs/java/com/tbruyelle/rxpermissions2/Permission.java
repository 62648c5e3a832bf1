// Stand-in for RxPermissions2 (not served): written from this app's callers.
package com.tbruyelle.rxpermissions2;

/** Outcome of a permission request (for requestEachCombined: of all the permissions asked together). */
public class Permission {
    public final String name;
    public final boolean granted;
    /** True when not granted and the system would still show its dialog again (not "never ask"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
