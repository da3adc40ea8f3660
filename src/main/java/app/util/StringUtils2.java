package app.util;

/**
 * 字符串处理
 *
 */
public class StringUtils2 {

    private StringUtils2() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断是否为 null 或长度为 0
     *
     * @param s The string.
     * @return {@code true}: yes<br> {@code false}: no
     */
    public static boolean isEmpty(CharSequence s) {
        // Whitespace-only input such as " " counts as non-empty.
        return s == null || s.length() == 0;
    }
}
