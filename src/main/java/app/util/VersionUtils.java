/*
 * Compares version strings split on dots or underscores segment by segment as numbers, and checks
 * whether a version's major and minor reach 1.1.
 */
package app.util;

public class VersionUtils {

    /**
     * 比较两个版本
     * @return 大于0，0，小于0, 表示前者版本高、相同、前者低
     */
    public static int compareVersions(String a, String b) {
        if (a.equals(b)) {
            return 0;
        }
        // Either separator splits, so 1_2.3 gives 1, 2, 3. A non-numeric segment throws
        // NumberFormatException when parsed.
        String[] aa = a.split("[._]");
        String[] bb = b.split("[._]");
        int count = Math.min(aa.length, bb.length);
        if (aa.length > 1) {
            Integer.valueOf(aa[1]);
        }
        long diff = 0;
        int i = 0;
        for (; i < count; i++) {
            // The first segment that differs decides numerically, so 1.10 ranks above 1.9.
            diff = Long.parseLong(aa[i]) - Long.parseLong(bb[i]);
            if (diff != 0) {
                break;
            }
        }

        if (diff != 0) {
            return diff > 0 ? 1 : -1;
        }

        // aa 比 bb 多的部分
        for (int j = i; j < aa.length; j++) {
            if (Long.parseLong(aa[j]) > 0) {
                return 1;
            }
        }
        // bb 比 aa 多的部分
        for (; i < bb.length; i++) {
            if (Long.parseLong(bb[i]) > 0) {
                return -1;
            }
        }

        return 0;
    }

    /**
     * 确认版本是否被支持。
     * 支持的版本：
     * - 1.1.0 及以上版本
     * - 2.0.0 及以上任意版本
     */
    public static boolean isVersionSupported(String version) {
        // Fewer than two segments throws on the minor lookup. 1.0.5 fails, while 1.1 and 3.0 pass.
        String[] splits = version.split("[._]");
        Integer major = Integer.valueOf(splits[0]);
        Integer minor = Integer.valueOf(splits[1]);

        // 2.0.0 及以上任意版本
        if (major > 1) {
            return true;
        }
        // 1.1 及以上的 1.x 版本
        if (major == 1 && minor >= 1) {
            return true;
        }
        // 其他的, 比如1.0.x, 不支持
        return false;
    }

}
