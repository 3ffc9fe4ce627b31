/*
 * Mirrors five menu resource ids from R.menu as constants with the same names as their R entries.
 */
package com.valmerix;

public final class MenuRes {
    public static final int menu_attach = R.menu.menu_attach;
    public static final int menu_join_create_group = R.menu.menu_join_create_group;
    public static final int menu_profile = R.menu.menu_profile;
    public static final int menu_report = R.menu.menu_report;
    public static final int menu_sortby_search_content = R.menu.menu_sortby_search_content;
}
