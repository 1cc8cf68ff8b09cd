package com.zalladex.app.local.table;

/**
 * A news channel of the home pager.
 */
public class NewsTypeInfo {
}
