/*
 * Holds one entry of the other-apps list: a display name, a package name and an icon drawable id,
 * which MoreAppAdapter reads when binding a row.
 */
package com.fenrelor;

public class OtherApp {
    String name;
    String packageName;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
