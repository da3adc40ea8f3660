/*
 * Decides from flags in shared preferences whether device information is stored and whether a
 * device serial may be used. A serial is allowed only when a per-device user right, a per-user
 * device permission and a known printer model are all present.
 */
package app.printer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import app.util.AppConstants;

public class DeviceSupport {

    //判断是否保存了设备信息
    public static boolean hasStoredUser() {
        String infoStr = SPUtils.getInstance().getString(AppConstants.frogToSeaKey + AppConstants.devInfoKey);
        return !StringUtils.isEmpty(infoStr);
    }

    public static boolean isDeviceAllowed(String deviceSn) {
        boolean userRight = SPUtils.getInstance().getBoolean(AppConstants.userRight + deviceSn);
        // On failure, each check that failed is logged separately, so the permission lookup and
        // the model lookup run a second time.
        if (userRight && isUserAuthorized(deviceSn) && !StringUtils.isEmpty(PrinterEnergy.getModelFor(deviceSn).getModelNo())) {
            return true;
        } else {
            if (!userRight) {
                LogUtils.i(AppConstants.frogToSeaKey, "The user does not have invoke privileges");
            }
            if (!isUserAuthorized(deviceSn)) {
                LogUtils.i(AppConstants.frogToSeaKey, "The device model is not supported");
            }
            if (StringUtils.isEmpty(PrinterEnergy.getModelFor(deviceSn).getModelNo())) {
                LogUtils.i(AppConstants.frogToSeaKey, "The device model is not supported");
            }
            return false;
        }
    }

    public static boolean isUserAuthorized(String deviceSn) {
        // The key joins devTypeList, the stored "userId" string and the serial, so user 7 with
        // serial A1 reads the flag under devTypeList followed by "7A1". A missing flag counts as
        // false.
        boolean isPermitted = SPUtils.getInstance().getBoolean(AppConstants.devTypeList + SPUtils.getInstance().getString("userId") + deviceSn, false);
        return isPermitted;
    }
}
