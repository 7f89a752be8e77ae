/*
 * Lazily builds one shared Store and returns it to later getHelper callers, preferring the
 * application context.
 */
package app.instance;

import storage.Store;

import android.content.Context;

/**
 * 帮助类实例持有者
 */
public final class InstanceHolder {

    public static final InstanceHolder instance;

    static {
        InstanceHolder holder = new InstanceHolder();
        holder.helper = null;
        instance = holder;
    }

    /**
     * 帮助类
     */
    public Store helper;

    /**
     * 获取存储帮助类实例
     *
     * @param context 上下文
     * @return 存储帮助类实例
     */
    public static Store getHelper(Context context) {
        // Locking the holder makes the check and creation atomic, so concurrent first calls build
        // only one Store.
        synchronized (instance) {
            if (instance.helper == null) {
                // Keeps the given context when getApplicationContext returns null.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                instance.helper = new Store(context, 2);
            }
            return instance.helper;
        }
    }
}
