/*
 * Lists the purchasable items, each with a numeric code, a price and the label of the game or
 * lesson it belongs to. Several entries share a label and differ only in scope, such as one level
 * versus all levels.
 */
package app.reward;

public enum ProductType {
    XFER(1, 0.50f, "层叠消融"),
    XFER_HOME(11, 9.90f, "层叠消融"),
    XFER_LEVEL_ALL(12, 9.90f, "层叠消融"),
    XFER_LEVEL_ONE(13, 0.99f, "层叠消融"),
    JIGAME(2, 0.50f, "拼图游戏"),
    JIGAME_LEVEL_ALL(22, 9.90f, "拼图游戏"),
    JIGAME_LEVEL_ONE(23, 0.99f, "拼图游戏"),

    BOX_LEVEL(31, 9.90f, "推箱子"),
    BOX_LEVEL_ALL(32, 9.90f, "推箱子"),
    BOX_LEVEL_ONE(33, 0.99f, "推箱子"),


    CLOCK_TIME(34,0.99f,"认识时间"),

    STUDY_NUM(60, 9.90f, "认识数字"),
    CAT_COUNT(61, 9.90f, "数一数"),
    APPLE_COUNT(62, 9.90f, "数水果"),
    MATH_ADD(63, 9.90f, "加法"),
    MATH_REDUCE(64, 9.90f, "减法"),
    MATH_RIDE(65, 9.90f, "乘法"),
    MATH_EXCEPT(66, 9.90f, "除法");

    /**
     * Each code is distinct across the entries, so a code maps back to at most one constant.
     */
    private int code;
    private float price;
    private String label;

    ProductType(int code, float price, String label){
        this.code = code;
        this.price = price;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
