package com.zalladex.app;

import com.tencent.tinker.loader.app.TinkerApplication;

/**
 * Tinker entry application; the real application logic lives in AndroidApplication.
 */

public class MvpApplication extends TinkerApplication {

    public MvpApplication() {
        // The delegate application and the loader are given as class-name strings, so renaming
        // either class breaks startup.
        super(7, "com.zalladex.app.AndroidApplication",
                "com.tencent.tinker.loader.TinkerLoader", false);

    }
}
