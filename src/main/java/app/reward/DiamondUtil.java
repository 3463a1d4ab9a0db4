/*
 * Converts amounts into the diamond currency by multiplying by rate, returned either as a float or
 * as text rounded and formatted by AmountFormatter.
 */
package app.reward;

import app.util.AmountFormatter;

/**
 * description:打赏钻石换算
 */
public class DiamondUtil {

    public static int rate = 1;
    /** 货币 */
    public static String currencyName = "钻石";

    public static String formatAmount(float diamond){
        return AmountFormatter.format(AmountFormatter.round(rate * diamond));
    }

    public static float scale(float diamond){
        return diamond * rate;
    }
}
