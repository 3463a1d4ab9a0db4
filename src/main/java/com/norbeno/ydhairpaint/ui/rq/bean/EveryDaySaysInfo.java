/*
 * Serves rotating one-line tips from a fixed list, sharing one static position across all callers
 * so each call returns the next tip in order.
 */
package com.norbeno.ydhairpaint.ui.rq.bean;

import app.application.AppInfo;
import app.random.RandomUtil;

public class EveryDaySaysInfo {


    /**
     * Holds -1 until the first call, which seeds a random start; the wrap check below keeps the
     * index inside the array.
     */
    private static int mCurSayIndex = -1;
    private static String[] arr = new String[]{
            "欢迎来到"+ AppInfo.getAppName(),
            "新增了儿童故事哟~",
            "3~8岁是幼儿数学思维开发的重要阶段",
            "每天学习一会，每天进步一点",
            "不同年龄区分不同的题目和困难程度",
            "每天学什么？",
            "每日50题，成长又轻松",
            "多一份耕耘，就多一份收获",
            "世界那么大，来这里就对了",
            "新的一天，新的起点",
            "愿每一次陪伴都是成长",
            "好好学习，天天向上~"};

    public static String getSay() {
        // The first call advances once past the random seed, so a seed at the last index returns
        // the first tip.
        if(mCurSayIndex == -1){
            mCurSayIndex = RandomUtil.randomInt(arr.length);
        }
        if(mCurSayIndex + 1 < arr.length){
            mCurSayIndex ++ ;
        }else {
            mCurSayIndex = 0;
        }
        return arr[mCurSayIndex];
    }
}
