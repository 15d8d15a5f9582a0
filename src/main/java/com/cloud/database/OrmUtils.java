/*
 * Lazily creates one LiteOrm instance on the app context with Constants.DB_NAME, using
 * double-checked locking so concurrent first callers share it.
 */
package com.cloud.database;

import com.cloud.common.BaseApp;
import com.cloud.cons.Constants;
import com.litesuits.orm.LiteOrm;

/**
 * @describe liteorm数据库ORM实现方式
 */
public class OrmUtils {
    private OrmUtils() {
    }

    /**
     * volatile lets the unlocked first check see the instance another thread assigned.
     */
    private static volatile LiteOrm liteOrm;

    /**
     * 通过该方法获取唯一的liteOrm实例
     *
     * @return liteOrm实例
     */
    public static LiteOrm getLiteOrm() {
        if (liteOrm == null) {
            synchronized (OrmUtils.class) {
                // Checked again under the lock so two threads racing past the first check don't
                // both create an instance.
                if (liteOrm == null) {
                    liteOrm = LiteOrm.newSingleInstance(BaseApp.getInstance().getApplicationContext(), Constants.DB_NAME);
                    // 开启调试模式
                    liteOrm.setDebugged(true);
                }
            }
        }
        return liteOrm;
    }
}
