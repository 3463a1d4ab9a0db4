/*
 * Maps each arithmetic mode to a Chinese screen title, an operator symbol and a reward
 * ProductType, using three static switches. A null argument throws NullPointerException at the
 * switch and never reaches default.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child.math;

import app.reward.ProductType;

public enum MathOperation {
    ADD,
    REDUCE,
    RIDE,
    EXCEPT,
    MIX;

    /**
     * In order, the titles read addition, subtraction, multiplication and division learning, and
     * mixed operations.
     */
    public static String getTitle(MathOperation type) {
        switch (type) {
            case ADD:
                return "加法学习";
            case REDUCE:
                return "减法学习";
            case RIDE:
                return "乘法学习";
            case EXCEPT:
                return "除法学习";
            case MIX:
                return "混合运算";
            default:
                return null;
        }
    }

    public static String getSymbol(MathOperation type) {
        switch (type) {
            case ADD:
                return "+";
            case REDUCE:
                return "-";
            case RIDE:
                return "x";
            case EXCEPT:
                return "÷";
            case MIX:
                // MIX uses the same plus sign as ADD.
                return "+";
            default:
                return null;
        }
    }

    public static ProductType toProductType(MathOperation type) {
        switch (type) {
            case ADD:
                return ProductType.MATH_ADD;
            case REDUCE:
                return ProductType.MATH_REDUCE;
            case RIDE:
                return ProductType.MATH_RIDE;
            case EXCEPT:
                return ProductType.MATH_EXCEPT;
            // MIX has no product type, so it falls to default and returns null, and callers must
            // handle that.
            default:
                return null;
        }
    }
}
