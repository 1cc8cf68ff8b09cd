package com.zalladex.app.local.table;

/**
 * A stored danmaku row.
 */
public class DanmakuInfo {
}
