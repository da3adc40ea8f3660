/*
 * Holds a single lazily created OrderManager, reachable only through getInstance.
 */
package app.printer;

import com.ixreno.order.BleOrderUtils;

import java.util.HashMap;

/**
 * One shared instance, made on the first getInstance().
 */
public class OrderManager {

    private static OrderManager instance = null;

    private OrderManager() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance. The lock is the BleOrderUtils class object, so it is shared with any
     * other code that synchronizes on that class.
     */
    public static OrderManager getInstance() {
        if (instance == null)
            synchronized (BleOrderUtils.class) {
                if (instance == null)
                    instance = new OrderManager();
            }
        return instance;
    }

    private void prepareMap(String deviceModel) {
        HashMap<String, byte[]> orderMap = new HashMap<>();
    }
}
