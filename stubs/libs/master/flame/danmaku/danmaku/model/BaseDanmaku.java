// Stand-in for the unavailable library master.flame.danmaku: only what the app uses, the type
// handed to BaseDanmakuConverter.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
}
