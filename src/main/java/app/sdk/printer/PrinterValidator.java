package app.sdk.printer;

import app.printer.DeviceSupport;

/**
 * The SDK's name for the printer checks of app.printer.DeviceSupport.
 */
public class PrinterValidator {

    public static boolean isValid(String devType) {
        return DeviceSupport.isDeviceAllowed(devType);
    }

    public static boolean hasPermission(String devType) {
        return DeviceSupport.isUserAuthorized(devType);
    }

    public static boolean hasCache() {
        return DeviceSupport.hasStoredUser();
    }
}
