/*
 * Holds the membership plans as parallel arrays filled in the static initialiser, where index i of
 * each array describes one plan: 0 weekly, 1 quarterly, 2 yearly. All six arrays must keep the
 * same length and order; for example, index 1 means 19.9 for 92 days, listed at 59.99.
 */
package app.config;

/**
 * description:会员套餐配置管理
 */
public class PricingTables {

    /** 套餐价格 */
    public static float[] memberPrices;
    /** 套餐划线价 */
    public static float[] memberListPrices;
    /** 套餐天数 */
    public static int[] memberDays;
    /** 套餐时长 */
    public static String[] memberPeriods;
    /** 会员权益文案 */
    public static String[] memberBenefits;
    /** 标题 */
    public static String[] memberTitles;

    static {
        memberPrices = new float[]{6.6f, 19.9f, 29.9f};
        memberListPrices = new float[]{9.9f, 59.99f, 89.99f};
        memberDays = new int[]{7, 92, 366};
        memberPeriods = new String[]{"1周", "3月", "1年"};
        memberBenefits = new String[]{"一周无限使用所有功能", "一季无限使用所有功能", "一年无限使用所有功能"};
        memberTitles = new String[]{"开通周会员", "开通季会员", "开通年会员"};
    }


}
