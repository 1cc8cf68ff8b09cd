// Stand-in for the unavailable library com.dl7.player.danmaku: only what the app's one converter
// uses.
package com.dl7.player.danmaku;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Turns a danmaku into a stored record of type T.
 */
public abstract class BaseDanmakuConverter<T> {

    public abstract T convertDanmaku(BaseDanmaku danmaku);

    /**
     * Copies the danmaku into the record; the stand-in danmaku holds nothing to copy.
     */
    protected void initData(T data, BaseDanmaku danmaku) {
    }
}
