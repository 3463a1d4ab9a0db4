/*
 * Tracks which box-puzzle levels are unlocked in one preferences string under box_level_enable_,
 * where each unlocked index appears wrapped in dashes. enableLevel appends one index, and
 * unlockAll rewrites the string with every index in LevelRepository.levels. getEnabledLevels turns
 * the string into one flag per level, with the first two always open.
 */
package com.norbeno.ydhairpaint.ui.box.level;

import app.mvp.BasePresenter;
import app.prefs.PrefsUtil;

import com.norbeno.ydhairpaint.ui.box.LevelRepository;

public class BoxLevelPresenter extends BasePresenter<BoxLevelView> implements BoxLevel {

    public BoxLevelPresenter(BoxLevelView view) {
        super(view);
    }

    public static void enableLevel(int level){
        String levels= PrefsUtil.getString3("box_level_enable_","");
        levels+=levelKey(level);
        PrefsUtil.putString2("box_level_enable_",levels);
    }
    /**
     * Dashes on both sides keep indexes apart, so -1- is not found inside -11-.
     */
    private static String levelKey(int level){
        return "-"+level+"-";
    }

    /**
     * Returns one flag per entry in LevelRepository.levels, indexed from 0; on an empty level list the
     * array is empty.
     */
    public static Boolean[] getEnabledLevels() {
        int count= LevelRepository.levels.size();
        String levels=PrefsUtil.getString3("box_level_enable_","");
        Boolean[] enabled=new Boolean[count];
        //前两关始终可玩，其余关卡需已解锁
        for (int i = 0; i < count; i++) {
            enabled[i]=levels.contains(levelKey(i));
        }
        if(count>0)
            enabled[0]=true;
        if(count>1)
            enabled[1]=true;
        return enabled;
    }

    public static void unlockAll() {
        int count= LevelRepository.levels.size();
        String levels="";
        for (int i = 0; i < count; i++) {
            levels+=levelKey(i);
        }
        PrefsUtil.putString2("box_level_enable_",levels);
    }

}
