package com.qi.TFSystem.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.qi.TFSystem.bean.ActionBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.moduleupdate.utils.MD5;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's helpers. log, showToast, checkConnectivity, getVersionCode, saveUpdateJson, Debug,
 * sdcardPathQQ and DOWNLOAD_PATH are the update module's, inherited from its Utils.
 */
public class Utils extends com.qi.moduleupdate.utils.Utils {
    private static final Pattern IMG_TAG = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]([^'\"]*)['\"][^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern UNDERLINE = Pattern.compile("<u>(.*?)</u>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final String[] SUBJECTS = {"语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理", "科学"};

    public static String getMd5(String str) {
        return new MD5().str2MD5(str, "utf-8");
    }

    /**
     * Turns \\uXXXX escapes into their characters.
     */
    public static String unicodeToString(String str) {
        Matcher matcher = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(matcher.group(1), 16))));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * The src of every img tag in the html, in order.
     */
    public static List<String> getSrcList(String html) {
        List<String> list = new ArrayList<>();
        Matcher matcher = IMG_TAG.matcher(html);
        while (matcher.find()) {
            list.add(matcher.group(1));
        }
        return list;
    }

    /**
     * Every whole img tag in the html, in the same order as getSrcList.
     */
    public static List<String> getCompleteSrcList(String html) {
        List<String> list = new ArrayList<>();
        Matcher matcher = IMG_TAG.matcher(html);
        while (matcher.find()) {
            list.add(matcher.group());
        }
        return list;
    }

    /**
     * The text inside each underline tag of the html.
     */
    public static List<String> getUnline(String html) {
        List<String> list = new ArrayList<>();
        Matcher matcher = UNDERLINE.matcher(html);
        while (matcher.find()) {
            list.add(matcher.group(1));
        }
        return list;
    }

    /**
     * The file name at the end of a url, without its query.
     */
    public static String getFileIDName(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }

    /**
     * Subject name of a subject id ("1" 语文 ... "10" 科学), "" for any other id.
     */
    public static String getSubjectById(String subjectId) {
        for (int i = 0; i < SUBJECTS.length; i++) {
            if (String.valueOf(i + 1).equals(subjectId)) {
                return SUBJECTS[i];
            }
        }
        return "";
    }

    /**
     * Reports what the child is doing (actionId, with the video name where there is one).
     */
    public static void setActionId(String actionId, String videoName) {
        ApiMethods.setActionId(new ReportObserver("setActionId"), actionId, videoName);
    }

    /**
     * Reports the child's online status ("1" online, "0" offline) with its action id.
     */
    public static void setOnline(String onlineStatus, String actionId) {
        ApiMethods.setOnline(new ReportObserver("setOnline"), onlineStatus, actionId);
    }

    /**
     * True when the screen is taller than the window's usable area, i.e. a navigation bar shows.
     */
    public static boolean isNavigationBarShow(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics size = new DisplayMetrics();
        DisplayMetrics realSize = new DisplayMetrics();
        display.getMetrics(size);
        display.getRealMetrics(realSize);
        return realSize.heightPixels != size.heightPixels || realSize.widthPixels != size.widthPixels;
    }

    public static int getNavigationHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private static class ReportObserver implements Observer<ActionBean> {
        private final String name;

        ReportObserver(String name) {
            this.name = name;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(ActionBean actionBean) {
            log(name + " reported");
        }

        @Override
        public void onError(Throwable e) {
            log(name + " failed: " + e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }
}
