/*
 * Converts danmaku objects into DanmakuInfo records through one shared, lazily created converter.
 * Copying the fields is left to the base class's initData.
 */
package com.zalladex.app.engine.danmaku;

import com.zalladex.app.local.table.DanmakuInfo;
import com.dl7.player.danmaku.BaseDanmakuConverter;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuConverter extends BaseDanmakuConverter<DanmakuInfo> {

    /**
     * volatile lets the unlocked null check in instance() see only a fully built converter.
     */
    private static volatile DanmakuConverter instance;

    private DanmakuConverter() {
    }

    public static DanmakuConverter instance() {
        if (instance == null) {
            synchronized (DanmakuConverter.class) {
                if (instance == null) {
                    instance = new DanmakuConverter();
                }
            }
        }
        return instance;
    }

    @Override
    public DanmakuInfo convertDanmaku(BaseDanmaku danmaku) {
        // Each call returns a new record, so callers never share one.
        DanmakuInfo data = new DanmakuInfo();
        initData(data, danmaku);
        return data;
    }
}
