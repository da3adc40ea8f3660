/*
 * Static helpers for the update module: server base addresses and the download path, package and
 * version queries through the PackageManager, small file read, write and delete routines, device
 * identifiers, storage and network checks, and APK installation. All members are static, and
 * shared mutable state includes the cached Toast and the Debug flag, which gates log and log1. The
 * version helpers build on isPkgInstalled and compare an installed versionCode with a required
 * one. InstallApK takes a downloaded package, checks its checksum, then hands it either to the
 * system installer through installAppSystem or to a broadcast receiver in another package. The
 * serial, install and eMMC helpers read and store values through SharedPreUtil, so their results
 * depend on what was saved there earlier.
 */
package com.qi.moduleupdate.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.qi.moduleupdate.LazyBaseModule;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.HashMap;
import java.util.List;

public class Utils {

	public final static String domainName = "http://www.vendor-api.example/Api";
    /**
     * The system property studyroom.server is read once, when the class loads, so it must be set
     * before Utils is first used; without it the built-in update host is used, and "/Api" is
     * appended either way.
     */
    public final static String domainName_update = System.getProperty("studyroom.server", "http://update.vendor-api.example") + "/Api";
	public final static String domainName_sn = "http://sn.vendor-api.example/Api";
    public final static String domainName_appstore = "http://appstore.vendor-api.example/Api";
	public final static String domainName_sms = "http://sms.vendor-api.example/Api";

	/**
	 * One Toast is shared by every showToast call, so a new message replaces the text of the one
	 * already showing instead of stacking another.
	 */
	private static Toast toast;
	public static String TAG = "UpdateModule";
	/**
	 * Defaults to false; while false, log and log1 print nothing.
	 */
	public static boolean Debug;
	public static String sdcardPathQQ = Environment.getExternalStorageDirectory()+"/LazyTecDown";
	/**
	 * Built from sdcardPathQQ when the class loads; assigning sdcardPathQQ later does not change
	 * this path.
	 */
	public static final String DOWNLOAD_PATH = sdcardPathQQ + "/release.apk";


	public static void showToast(Context context, String text) {
		if (toast == null) {
			// Built from the application context, so the cached Toast does not hold on to the
			// caller's activity.
			toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
			toast.show();
		} else {
			toast.setText(text);
			toast.show();
		}
	}

	// 查询本地APP软件版本号
	public static int getVersionCode(Context context) {
		// Stays 0 when the app's own package cannot be found.
		int versionCode = 0;
		try {
			// 获取软件版本号，对应AndroidManifest.xml下android:versionCode
			versionCode = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	public static String getVersion(Context context) {
		// Stays "" when the lookup fails.
		String version = "";
		try {
			// 获取软件版本名称，对应AndroidManifest.xml下android:versionName
			version = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	public static void saveUpdateJson(String str, String path) throws Exception {
		File file = new File(path);
		if (!file.exists()) {
			// createNewFile needs the parent directory to exist; if it does not, an IOException
			// propagates to the caller.
			file.createNewFile();
		}
		// Opening without append truncates the file, so afterwards it holds only str.
		FileOutputStream fout = new FileOutputStream(file);
		try {
			// Encodes with the platform default charset, the same one readFile decodes with.
			byte[] bytes = str.getBytes();
			fout.write(bytes);
		} finally {
			fout.close();
		}
	}

	public static void saveTimeFile(String path) {
		File file = new File(path);
		if (!file.exists()) {
			try {
				// Creates the directory together with any missing parents; an existing path is
				// left untouched.
				file.mkdirs();
				Log.e("ssssssssss", "文件夹创建");
			} catch (Exception e) {
				Log.e("ssssssssss", "文件夹创建失败");
			}

		}
		
	}
	
	//获取更新时间的文件
	public static String getTimeFile(String path){
		// Returns only the last name segment, e.g. "/x/y/abc" gives "abc", or the text "0" when
		// the path is missing.
		File file = new File(path);
		if (!file.exists()) {
			return "0";
		}
		return file.getName();
		
	}
	
	//是否还有更新包的文件夹
	public static String getFilelist(String path){
		File file = new File(path);
		if (!file.exists()) {
			return "0";

		}

		// listFiles gives null for a regular file or an unreadable directory, and its entry order
		// is not defined, so files[0] is just whichever entry comes first.
		File files[] = file.listFiles();
		if (files != null && files.length>0) {
			return files[0].getName();
		}
		
		// Reached for an empty directory or a non-directory path, which is distinct from the "0"
		// returned for a missing path.
		return null;
		
	}

	/**
	 * 解析形如 key1=value1;key2=value2 的参数串
	 * 
	 * @param param
	 * @return
	 */
	public static HashMap<String, String> parseParameter(String param) {
		HashMap<String, String> map = new HashMap<String, String>();
		// Example: "a=1;b;c=2=3" gives {a=1, b="", c=2}. A missing value becomes "", text after a
		// second '=' is dropped, and a repeated key keeps its last value; "" gives a single empty
		// key.
		String str[] = param.split(";");
		for (int i = 0; i < str.length; i++) {
			String str1[] = str[i].split("=");
			map.put(str1[0], str1.length > 1 ? str1[1] : "");
		}
		return map;
	}

	/**
	 * 读文件
	 * 
	 * @param path
	 * @return
	 * @throws Throwable
	 */
	public static String readFile(String path) throws Throwable {
		File file = new File(path);
		if (!file.exists()) {
			// A missing file yields the text "0" rather than an exception, as getTimeFile and
			// getFilelist also do.
			return "0";
		}
		FileInputStream inStream = new FileInputStream(file);
		try {
			byte[] buffer = new byte[1024];
			int length = -1;
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();
			// Copies in 1024-byte chunks until read returns -1, so the whole file is held in
			// memory before decoding.
			while ((length = inStream.read(buffer)) != -1) {
				outStream.write(buffer, 0, length);
			}

			byte[] data = outStream.toByteArray();

			outStream.close();
			return new String(data);
		} finally {
			inStream.close();
		}
	}

	/**
	 * 自定义日期时间格式
	 * 
	 * @param date
	 * @return
	 */
	public static String formatTimeForIOTACT(long date) {
		long DIVIDE_DAY = 24 * 60 * 60 * 1000; // 1天的毫秒数
		long DIVIDE_HOURS = 60 * 60 * 1000; // 1小时的毫秒数
		long DIVIDE_MINUTES = 60 * 1000; // 1分钟的毫秒数
		long DIVIDE_SECONDS = 1000; // 1秒钟的毫秒数
		long rd = date; // 剩余时间
		long rdDay = rd / DIVIDE_DAY; // 剩余天数
		rd = rd - (rdDay * DIVIDE_DAY);

		long rdHours = rd / DIVIDE_HOURS; // 剩余小时数
		rd = rd - (rdHours * DIVIDE_HOURS);
		long rdMinutes = rd / DIVIDE_MINUTES; // 剩余分钟数
		rd = rd - (rdMinutes * DIVIDE_MINUTES);
		long rdSeconds = rd / DIVIDE_SECONDS; // 剩余秒数
		StringBuffer sb = new StringBuffer();
		// Only the day count, plus one, reaches the text: 90,000,000 ms gives rdDay 1 and "2天",
		// and 0 ms gives "1天". Only -86,400,000 ms or less makes rdDay negative and yields "".
		sb.append((rdDay < 0) ? "" : (rdDay + 1) + "天");
		return sb.toString();
	}

	/**
	 * 检查网络连接
	 * 
	 * @param context
	 * @return
	 */
	public static boolean checkConnectivity(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network this is null, which reports false, as does a network that exists
		// but is not yet connected.
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			return true;
		}
		return false;
	}

	/**
	 * 获取当前连接WIFI的BSSID
	 * 
	 * @param context
	 * @return
	 */
	public static String getConnectCurMac(Context context) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		// The BSSID identifies the access point the device is joined to, not the device's own
		// adapter.
		return wifiInfo.getBSSID();
	}

	/**
	 * Logs at error level under TAG, and only while Debug is true; log1 behaves the same way.
	 */
	public static void log(String msg) {
		if (Debug)
			Log.e(TAG, msg);
	}

	public static String getDeviceNameForConfigSystem() {
		return android.os.Build.MODEL;
	}

	

	public static String getProducteName() {
		return android.os.Build.PRODUCT;
	}

	public static String getRealMacAddress() {
		FileReader fstream = null;
		BufferedReader in = null;

		try {
			// Reads the wlan0 hardware address straight from sysfs and uses only the first line.
			fstream = new FileReader("/sys/class/net/wlan0/address");
			in = new BufferedReader(fstream);
			String macAddr = in.readLine();
			if (macAddr == null) {
				return "UnKnow";
			} else {
				return macAddr;
			}

		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		} finally {
			if (fstream != null) {
				try {
					fstream.close();
				} catch (IOException e) {
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}

		// Reached when the file cannot be opened or read; an empty file returns the same "UnKnow"
		// text from inside the try.
		return "UnKnow";
	}

	/**
	 * 第三方app打开操作
	 * 
	 * @param pkgName
	 *            App包名
	 */
	public static void startThirdApk(String pkgName, Context mContext) {
		// getLaunchIntentForPackage returns null for a package that is absent or has no launcher
		// activity, and that case only logs.
		Intent LaunchIntent = mContext.getApplicationContext()
				.getPackageManager().getLaunchIntentForPackage(pkgName);
		if (mContext != null && LaunchIntent != null) {
			try {
				mContext.getApplicationContext().startActivity(LaunchIntent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			log("空的无法打开" + pkgName);
		}
	}

	public static void uninstallApk(Context mContext, String packageName) {
		Uri packageURI = Uri.parse("package:" + packageName);
		// ACTION_DELETE with a package: URI asks the system uninstaller to confirm removal with
		// the user; this call returns straight away.
		Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
		mContext.startActivity(uninstallIntent);
	}

	public static void log1(String msg) {
		if (Debug)
			Log.e(TAG, msg);
	}

	/**
	 * 检测当前系统是否已经安装指定包名为packageName的应用程序
	 * 
	 * @param packageName
	 * @return
	 */
	public static boolean isPkgInstalled(Context context, String packageName) {
		ApplicationInfo packageInfo;
		// A null or empty name counts as not installed, without asking the PackageManager.
		if (packageName == null || "".equals(packageName))
			return false;
		try {
			packageInfo = context.getPackageManager().getApplicationInfo(
					packageName, 0);
		} catch (NameNotFoundException e) {
			return false;
		}
		if (null == packageInfo) {
			return false;
		} else {
			return true;
		}

	}

	/**
	 * True only when packageName is installed with a versionCode below versionCode. An equal or
	 * newer install, or no install at all, gives false.
	 */
	public static boolean getApkVersioncode(Context context, String packageName,
			int versionCode) {

		// 获取所有已安装的包
		List<PackageInfo> packages = context.getPackageManager()
				.getInstalledPackages(0);
		// Walks the installed list from its end and logs every entry it passes until it meets the
		// package.
		for (int j = packages.size() - 1; j >= 0; j--) {
			PackageInfo pi = packages.get(j);
			Log.i("jim", j + " ：包名 =" + pi.packageName + pi.versionCode);

			if (packageName.equals(pi.packageName)) {
				if (pi.versionCode < versionCode) {
					return true;
				}

				else if (pi.versionCode >= versionCode) {
					return false;
				}

			}

		}

		// 判断当前手机是否存在此apk，否则为false
		return false;
	}
	
	/**
	 * For an installed package this gives the opposite answer to getApkVersioncodeAPP: installed
	 * 120 against 100 gives true, and installed 90 gives false. An absent package also gives true.
	 */
	public static boolean getApkWechat(Context context, String packageName,
			int versionCode) {

		Log.i("jim", " ：A包名 =" + packageName + "==" + versionCode);
		
		//判断当前手机是否存在此apk，否则为true
		if(!Utils.isPkgInstalled(context, packageName)){
			Log.i("jim", " ：c包名 =" + packageName + "==" + versionCode);
			return true;
		}

			//已安装时，版本号不低于指定版本返回true
			try {
				PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
				Log.i("jim", " ：B包名 =" + pi.packageName + "==" + pi.versionCode);
				log("pi.versionCode = " + pi.versionCode);
					if (pi.versionCode  >= versionCode) {
					return true;
				}else
					return false;
	
				
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}

		// Reached only if the package vanishes between the install check and getPackageInfo.
		return false;
	}
	
	/**
	 * True means an update is due: the package is absent, or it is installed below versionCode
	 * (e.g. 90 against 100). An install at 100 or above gives false.
	 */
	public static boolean getApkVersioncodeAPP(Context context, String packageName,
			int versionCode) {
		//判断当前手机是否存在此apk，否则为true
		if(!Utils.isPkgInstalled(context, packageName)){
			return true;
		}

			//判断当前手机是否存在此apk，是否高于版本号，false不更新
			try {
				PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
					if (pi.versionCode  < versionCode) {
						return true;
					}else if (pi.versionCode  >= versionCode) {
						return false;
					}
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}

		return false;
	}
	/**
	 * Returns null instead of throwing when the package is not installed.
	 */
	public static ApplicationInfo getAPPInfo(Context mContext,
			String packageName) {

		// 判断当前手机是否存在此apk，否则为null
		ApplicationInfo applicationInfo;
		try {
			applicationInfo = mContext.getPackageManager().getApplicationInfo(
					packageName, 0);
		} catch (NameNotFoundException e) {
			applicationInfo = null;
		}

		return applicationInfo;
	}
	
	public static PackageInfo getPackageInfo(Context mContext,String packageName) {

		// 判断当前手机是否存在此apk，否则为null
		PackageInfo packageInfo;
		try {
			packageInfo = mContext.getPackageManager().getPackageInfo(packageName, 0);
		} catch (Exception e) {
			// Any Exception, not only a missing package, ends in null.
			packageInfo = null;
		}
		return packageInfo;
	}

	/**
	 * 获取本地软件版本号名称
	 */
	public static String getLocalVersionName(Context mContext,String packageName) {
		// Unlike getVersion, looks up any package by name; a missing package leaves "".
		String versionName = "";
		try {
			// ---get the package info---
			PackageManager pm = mContext.getApplicationContext()
					.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(packageName, 0);
			versionName = pi.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * 自定义获取软件本地的版本号
	 * 
	 * @return
	 */
	public static int getLocalVersioncode(Context mContext,String packageName) {
		// Any package by name; a missing package leaves 0.
		int versionCode = 0;
		try {
			// 获取软件版本号，对应AndroidManifest.xml下android:versionCode
			versionCode = mContext.getApplicationContext().getPackageManager()
					.getPackageInfo(packageName, 0).versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * Checks only direct children, by the suffix of the full path: with "apk", "a.apk" is deleted
	 * but "a.apk.tmp" and files in subfolders are kept. A missing or non-directory path returns at
	 * once.
	 */
	public static void deleteFile(String path, String fileSuffix) {
		File file = new File(path);
		// 删除指定目录下指定后缀名的文件
		File[] files = file.listFiles();
		if (files == null) {
			return;
		}
		for (int i = 0; i < files.length; i++) {
			if (files[i].toString().endsWith("." + fileSuffix)) {
				files[i].delete();
			}
		}
	}

	/**
	 * 检查是否为空
	 * 
	 * @param str
	 * @return
	 */
	public static String forString(String str) {
		// Null or empty input comes back as the fixed text "class"; any other string, spaces
		// included, is returned unchanged.
		if (str != null && str.length() > 0) {
			return str;
		} else {
			return "class";
		}
	}

	/**
	 * 删除文件操作
	 * 
	 * @param pathname
	 * @return
	 */
	public static boolean deleteFile(String pathname) {
		try {
			boolean result = false;
			File file = new File(pathname);
			// Directories and missing paths are left alone and give false; true means File.delete
			// succeeded.
			if (file.exists() && file.isFile()) {
				result = file.delete();
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 获取wlan0的MAC地址
	 * @return
	 */
	public static String getMacAddress() {
		StringBuffer buf = new StringBuffer();
		NetworkInterface networkInterface = null;
		try {
			// getByName returns null when no interface has that name, for example on a device
			// without wlan0.
			networkInterface = NetworkInterface.getByName("wlan0");
			if (networkInterface == null) {
				return "UnKnow";
			}
			byte[] addr = networkInterface.getHardwareAddress();
				for (byte b : addr) {
					// Each byte prints as two upper-case hex digits and a ':', with negative bytes
					// as their unsigned value. Bytes 0x0A and 0xFF give "0A:FF:", the trailing ':'
					// is cut, and the result is lowered to "0a:ff".
					buf.append(String.format("%02X:", b));
				}
			if (buf.length() > 0) {
				buf.deleteCharAt(buf.length() - 1);
			}
		} catch (SocketException e) {
			e.printStackTrace();
			return "UnKnow";
		}


		return buf.toString().toLowerCase();

	}

	/**
	 * 获取序列号，序列号未知时使用安卓id
	 * @return
	 */
	public static String getNormalSerialNumberCustom() {

		// Build.SERIAL is compared with "unknown" regardless of case; on a match the Android ID of
		// LazyBaseModule.getModuleContext() is used instead, and that may itself be "".
		if (android.os.Build.SERIAL.toLowerCase().equals("unknown")) {
			return getAndroidID(LazyBaseModule.getModuleContext());
		}
		return android.os.Build.SERIAL;

	}

	/**
	 * 获取序列号，优先使用已保存的randSn和HUAWEISN，序列号未知时使用安卓id
	 */
	public static String getSerialNumberCustom() {

		// Order of preference: the saved "randSn", then the next saved serial key, then
		// Build.SERIAL with the same Android ID fallback as getNormalSerialNumberCustom. A saved
		// value wins only when it is non-empty.
		if(!SharedPreUtil.getValue("randSn").equals("")){
			return SharedPreUtil.getValue("randSn");
		}
				if(!SharedPreUtil.getValue("HUAWEISN").equals("")){
			return SharedPreUtil.getValue("HUAWEISN");
		}
		if (android.os.Build.SERIAL.toLowerCase().equals("unknown")) {
			return getAndroidID(LazyBaseModule.getModuleContext());
		}

		return android.os.Build.SERIAL;

	}

	/**
	 * 获取安卓id，将安卓id统一为小写
	 * 
	 * @param context
	 * @return
	 */
	public static String getAndroidID(Context context) {
		String androidId = Settings.System.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// One fixed ID value is turned into "", the same result a null ID gives.
		if ("9774d56d682e549c".equalsIgnoreCase(androidId)) {
			return "";
		}
		log("androidId::::" + (androidId == null ? "" : androidId.toLowerCase()));
		// Lower-casing hands callers a single case form of the ID.
		return androidId == null ? "" : androidId.toLowerCase();

	}

	public static String getCPUSerail() {
		FileReader fstream = null;
		BufferedReader in = null;
		try {
			fstream = new FileReader("/proc/cpuinfo");
			in = new BufferedReader(fstream);
			String line;
			// Returns at the first line starting with "Serial", taking the text after the first
			// ':' with spaces trimmed, e.g. "Serial\t\t: 00ab" gives "00ab". A line whose ':' is
			// at index 0 or 1 is skipped.
			while ((line = in.readLine()) != null) {
				if (line.startsWith("Serial")) {
					int len = line.indexOf(':');
					if (len > 1) {
						line = line.substring(len + 1, line.length()).trim();
						return line;
					}
				}
			}
			in.close();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		} finally {
			if (fstream != null) {
				try {
					fstream.close();
				} catch (IOException e) {
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		// Also the result when the file is missing or unreadable, or has no usable Serial line.
		return "UnKnow";
	}

	public static String getEmmcId(Context context) {
	    // A cached value longer than one character skips everything below, and that includes a
	    // cached "EmmcId_UnKnow".
	    if(SharedPreUtil.getValue("emmcid").length()>1){
			return SharedPreUtil.getValue("emmcid");
		}

		String USBDeviuce = null;
	    try{
			// getVolumePaths is a hidden StorageManager method reached by reflection; any failure
			// leaves USBDeviuce null, which skips the volume test below.
			StorageManager mStorageManager = (StorageManager) context
					.getSystemService(Context.STORAGE_SERVICE);
			// 通过反射调用隐藏接口获取所有存储卷路径
			String[] volumes = (String[]) StorageManager.class
					.getMethod("getVolumePaths")
					.invoke(mStorageManager);
			// Only the second volume path, when one exists, is kept for the test below.
			if(volumes.length>1){
				USBDeviuce = volumes[1];
			}
	    }catch(Exception e)
	    {
	    	e.printStackTrace();
	    }

		String emmcId = "EmmcId_UnKnow";
		File file_emmc_id = new File("/sys/block/mmcblk0/device/serial");
		File file_sdcard_emmc_id = new File("/sys/block/mmcblk1/device/serial");

		FileReader fstream = null;
		BufferedReader in = null;

		if(file_emmc_id.exists()){
			// When mmcblk1 has no serial file and the second volume is a non-USB path with blocks,
			// "EmmcId_UnKnow" is returned without being cached, so the next call runs this test
			// again.
			if ((!file_sdcard_emmc_id.exists())&&USBDeviuce!=null) {
				if (!USBDeviuce.contains("usb") ) {
					File file = new File(USBDeviuce);
					StatFs statFs = new StatFs(file.getPath());
					if (statFs.getBlockCount() > 0) {
						return emmcId;
					}
				}
			}

			try {
				fstream = new FileReader("/sys/block/mmcblk0/device/serial");
				in = new BufferedReader(fstream);
				String line;
				// Keeps the last line read; an empty file leaves "EmmcId_UnKnow".
				while ((line = in.readLine()) != null) {
					emmcId = line;
				}
				in.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			} finally {
				if (fstream != null) {
					try {
						fstream.close();
					} catch (IOException e) {
					}
				}
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
					}
				}
			}
			// Caches whatever was found, including "EmmcId_UnKnow" after a failed read, so later
			// calls return it without rereading the file.
			SharedPreUtil.setValue("emmcid",emmcId);
		}
		// Without an mmcblk0 serial file nothing is cached and the default text is returned.
		return emmcId;
	}


	/**
	 * 获取外部存储剩余空间（KB），不可用时返回-1
	 */
	public static long readMemory() {
		long tempMem = 0;
        if (Environment.MEDIA_MOUNTED.equals(Environment.
                getExternalStorageState())) {                 // 判断外部储存设备是否可用
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSize(); // block的大小
			long blockCount = sf.getBlockCount(); // block数目
			long availCount = sf.getAvailableBlocks(); // 可用的block数目
            log("block大小:" + blockSize + ",block数目:" + blockCount + ",总大小:" + blockSize*blockCount/1024 + "KB");
			// Counts only the blocks available to the app, in KB: 250,000 blocks of 4096 bytes
			// give 1,024,000,000 / 1024 = 1,000,000 KB.
			tempMem = (availCount * blockSize) / 1024;
            log( "可用的block数目：:" + availCount + ",剩余空间:" + tempMem+"KB");
        }else{
            return -1;
        }
		return tempMem;
	}

	/**
	 * 获取去掉.apk后缀的文件名
	 * @param name
	 * @return
	 */
	public static String getFileName(String name) {
		// Cuts at the last ".apk": "app-v2.apk" gives "app-v2" and "a.apk.bak" gives "a". A name
		// without ".apk" gives null.
		int tarPosition = name.lastIndexOf(".apk");
		if (tarPosition != -1) {
			return name.substring(0, tarPosition);
		}
		return null;
	}

	/**
	 * Synchronized on the Utils class. If the label is not stored as a resource, labelRes is 0,
	 * getString throws, and null is returned.
	 */
	public synchronized static String getAppName(Context mContext) {
		String name = null;
		try {
			PackageManager pManager = mContext.getPackageManager();
			PackageInfo pInfo = pManager.getPackageInfo(
					mContext.getPackageName(), 0);
			int labelID = pInfo.applicationInfo.labelRes;
			name = mContext.getResources().getString(labelID);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return name;
	}



	/**
	 * 获取手机系统版本号
	 * @return
     */
	public static String getSystemVersion(){
		return android.os.Build.VERSION.RELEASE;
	}

	public static void setHideVirtualKey(final Window window) {

		int uiFlags;
		if (android.os.Build.VERSION.SDK_INT >= 19) {
			uiFlags = 5894;    // 隐藏导航栏和状态栏，沉浸式粘性模式
		} else {
			uiFlags = 1799;    // 隐藏导航栏和状态栏
		}

		final View decorView = window.getDecorView();
		decorView.setSystemUiVisibility(uiFlags);

		// 系统界面可见性变化时重新隐藏虚拟键
		decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				// Reapplies the flags each time the bars change, and also replaces this listener
				// with a fresh one, since a view holds a single visibility listener.
				setHideVirtualKey(window);
			}
		});
	}
	/**
	 * When MD5.checkMd5 rejects the file, it is deleted and false is returned. Otherwise true is
	 * returned as soon as installation is handed off, before the install itself finishes.
	 */
	public static boolean InstallApK(Context context ,String appPath,String md5) {


			boolean issuceecs = MD5.checkMd5(md5,appPath);
			if (issuceecs) {
				// The broadcast route needs "AppSwitch" saved as "1", the settings package
				// installed, and "DeviceInstallStatus" saved as "1"; if any one fails,
				// installAppSystem is used.
				if (SharedPreUtil.getValue("AppSwitch").equals("1")) {
					if (Utils.isPkgInstalled(context, "com.allwinner.theatreplayer.settings")&&SharedPreUtil.getValue("DeviceInstallStatus").equals("1")) {
						// Even on that route, a serial starting with "az" or "js", or a release
						// starting with 6.0, 7.0, 7.1 or 8.0, goes to installAppSystem; release
						// "9", for example, sends the broadcast.
						if (Build.SERIAL.startsWith("az")||Build.SERIAL.startsWith("js")||android.os.Build.VERSION.RELEASE.startsWith("7.0")||android.os.Build.VERSION.RELEASE.startsWith("8.0")|| android.os.Build.VERSION.RELEASE.startsWith("6.0")||android.os.Build.VERSION.RELEASE.startsWith("7.1")) {

							installAppSystem(context,appPath);
						} else {
							Intent intent = new Intent();
							intent.setAction("com.qi.vc.addapp");
							// The explicit component means only that receiver gets the
							// "com.qi.vc.addapp" broadcast and its file path.
							ComponentName componentName = new ComponentName("com.allwinner.theatreplayer.settings", "com.allwinner.theatreplayer.settings.RobotReceiver");
							intent.setComponent(componentName);
							intent.putExtra("filePath", appPath); // 文件路径,带文件名
							context.sendBroadcast(intent);
						}
					} else {
						installAppSystem(context,appPath);
					}
				} else {
					installAppSystem(context,appPath);
				}

				return true;
			} else {
				deleteFile(appPath);
				return false;
			}


	}

	private static void  installAppSystem(Context context,String APPPath) {

		if (Build.VERSION.SDK_INT >= 24) {
			Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(APPPath));
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// NEW_TASK lets a context that is not an activity start the installer.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Lets the installer read the content URI the provider hands out.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
			context.startActivity(intent);
		} else {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse("file://" + APPPath.replace("//", "/")), "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}
	/**
	 * 返回固定的设备IMEI
	 * @return
	 */
	public static String getDeviceIMEI(Context context) {
		String imei = "1234567890";
		return imei;
	}

}
