/*
 * Thin wrapper around the Umeng analytics SDK. preInit and init register the SDK with a channel
 * that is read once from ChannelUtils when the class loads. The reporting methods forward events
 * only once UMConfigure reports the SDK as initialised, so any call made before init is silently
 * dropped.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;

import app.channel.ChannelUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * description:Analytics统计分析工具
 */
public class AnalyticsUtil {

    private static final String channel = ChannelUtils.getChannel();

    /**
     * activity上报时间统计
     */
    public static void reportActivityTime(Activity ctx, long timeMs){
        if(UMConfigure.isInit){
            if(ctx != null){
                // Splits the duration into whole seconds and leftover milliseconds, so 2345 ms
                // becomes "2s345ms"; the value is sent as text, not as a number.
                long second = timeMs/1000;
                long mms = timeMs%1000;
                String timeStr = second+"s"+mms+"ms";
                // The activity's simple class name identifies the page in the "activity_time"
                // event.
                String tag = ctx.getClass().getSimpleName();
                Map<String, Object> map = new HashMap<>(10);
                map.put("timeMs", timeStr);
                map.put("activity", tag);
                MobclickAgent.onEventObject(ctx, "activity_time", map);
            }
        }
    }

    /**
     * 页面进入统计
     * @param ctx
     */
    public static void onResume(Context ctx) {
        if (UMConfigure.isInit) {
            MobclickAgent.onResume(ctx);
        }
    }

    /**
     * 页面退出统计
     * @param ctx
     */
    public static void onPause(Context ctx) {
        if (UMConfigure.isInit) {
            MobclickAgent.onPause(ctx);
        }
    }

    /**
     * 友盟预初始化
     * @param ctx
     * @param umKey 友盟的key
     */
    public static void preInit(Context ctx, String umKey) {
        UMConfigure.preInit(ctx, umKey, channel);
    }

    /**
     * 友盟初始化
     * @param ctx
     * @param umKey  友盟的key
     */
    public static void init(Context ctx, String umKey) {
        UMConfigure.init(ctx, umKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
