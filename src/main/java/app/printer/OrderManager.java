package app.printer;

import com.ixreno.order.BleOrderUtils;

import java.util.HashMap;

/**
 * getInstance() always throws, because the private constructor throws and instance stays null.
 */
public class OrderManager {

    private static OrderManager instance = null;

    private OrderManager() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static OrderManager getInstance() {
        // Double-checked lock on BleOrderUtils.class. instance is not volatile.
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
