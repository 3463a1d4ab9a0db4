package app.util;

import java.text.DecimalFormat;

/**
 * 数字解析与金额显示
 */
public class AmountFormatter {

    /**
     * Text that is not a whole number gives 0.
     */
    public static int parseInt(CharSequence text) {
        try {
            // Surrounding spaces are trimmed. Null becomes "null" and gives 0, as do values beyond
            // int range.
            return Integer.parseInt(String.valueOf(text).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Text that is not a whole number gives 0.
     */
    public static long parseLong(String text) {
        try {
            return Long.parseLong(String.valueOf(text).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Rounds to two decimals, e.g. 9.905 gives 9.91.
     */
    public static float round(float value) {
        // Math.round rounds halves upward.
        return Math.round(value * 100) / 100f;
    }

    /**
     * At most two decimals and no trailing zeros, e.g. 10.0 gives "10" and 9.9 gives "9.9".
     */
    public static String format(float value) {
        // DecimalFormat rounds half-even and uses the default locale's decimal mark.
        return new DecimalFormat("0.##").format(value);
    }
}
