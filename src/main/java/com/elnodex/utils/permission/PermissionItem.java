/*
 * Pairs a permission name with its grant result. Both are fixed at construction, so an item never
 * changes once built, and toString prints the two fields.
 */
package com.elnodex.utils.permission;

/**
 * A runtime permission and whether it is granted.
 */
public class PermissionItem {
    private final String permission;
    private final boolean granted;

    public PermissionItem(String permission, boolean granted) {
        this.permission = permission;
        this.granted = granted;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isGranted() {
        return granted;
    }

    @Override
    public String toString() {
        return "PermissionItem{" +
            "permission='" + permission + '\'' +
            ", granted=" + granted +
            '}';
    }
}
