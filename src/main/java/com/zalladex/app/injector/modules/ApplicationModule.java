package com.zalladex.app.injector.modules;

import android.content.Context;

import com.zalladex.app.local.table.DaoSession;
import com.zalladex.app.rxbus.RxBus;

import org.greenrobot.greendao.database.StandardDatabase;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide objects: the application Context, the local DaoSession and the RxBus.
 */
@Module
public class ApplicationModule {

    private final Context mContext;
    private final RxBus mRxBus;

    public ApplicationModule(Context context) {
        mContext = context.getApplicationContext();
        mRxBus = new RxBus();
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return mContext;
    }

    @Provides
    @Singleton
    DaoSession provideDaoSession() {
        // Opened when first asked for; the component keeps the one session. The database is a file
        // in the app's own storage, so what is stored stays across restarts.
        return new DaoSession(new StandardDatabase(mContext.openOrCreateDatabase("zalladex.db", Context.MODE_PRIVATE, null)));
    }

    @Provides
    @Singleton
    RxBus provideRxBus() {
        return mRxBus;
    }
}
