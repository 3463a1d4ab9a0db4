/*
 * Returns an int from 0 inclusive to maxInt exclusive; maxInt must be positive or nextInt throws.
 */
package app.random;

import java.util.Random;

/**
 * 随机数计算工具
 */
public class RandomUtil {
    public static int randomInt(int maxInt){
        return new Random().nextInt(maxInt);
    }
}
