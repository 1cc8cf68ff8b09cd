package com.zalladex.app.local.table;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

/**
 * The app's greenDAO session over its local database.
 */
public class DaoSession extends AbstractDaoSession {

    public DaoSession(Database db) {
        super(db);
    }
}
