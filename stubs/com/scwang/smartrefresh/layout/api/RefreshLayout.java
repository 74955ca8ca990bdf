/*
 * Small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout),
 * written from the app's callers: the 1.x name of the served SmartRefresh 2.x RefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The 1.x refresh layout interface; every member is the 2.x one.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
