/*
 * Shared string keys, two server base URLs, and a few print and retry counters, all held as public
 * static fields. None of them is final, so any code can reassign them at run time and every reader
 * sees the change.
 */
package app.util;

public class AppConstants {
    public static String devInfoCheck="devInfoCheck";
    public static String version="1";
    public static String frogToSeaKey="frogToSea";
    public static String devInfoKey="devInfo";
    /**
     * Both URLs read the same studyroom.server system property, so the defaults differ only when
     * it is unset. If it is set to a value V, both URLs become V followed by a slash.
     */
    public static String baseUrl=System.getProperty("studyroom.server","https://app.service.example:8000")+"/";
    public static String baseUrlHttp=System.getProperty("studyroom.server","http://app.service.example:6000")+"/";
    public static String soutiModule="souti";
    public static String soutiHttpModule="souti_http";
    public static String devTypeList="devTypeList";
    public static String userRight="userRight";
    public static String defDeviceName="defDeviceName";
    public static String defActivateId="defActivateID";
    public static String deviceId="deviceID";
    public static String canPrint="canPrint";
    public static String deviceType="deviceType";
    public static String defDeviceAddress="defDeviceAddress";
    public static String temporaryAddress="temporary_address";
    public static String devCon="dev_con";
    public static String ly01DefEnergys="ly01_def_eneragys";
    public static String compress="compress";
    public static String labelDefNum="label_defNum";
    //激活相关
    public static String active="active";
    public static String userValidation="UserValidation";
    /**
     * The counters start at zero and the print settings at one. Because they are shared statics,
     * they keep their last value until some code resets them.
     */
    public static int retryCount=0;
    public static int pendingCount=0;
    public static int printMode=1;
    public static int printCopies=1;
}
