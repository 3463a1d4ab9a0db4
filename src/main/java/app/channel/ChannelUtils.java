/*
 * Returns the channel name, reading it through ChannelReader whenever the field still equals
 * "test" and keeping what it returns. AppInfo must already hold the Application.
 */
package app.channel;

import android.text.TextUtils;

import app.application.AppInfo;

import channel.reader.ChannelReader;

public class ChannelUtils {

    public static String channel = "test";
    public static String getChannel(){
        if (TextUtils.equals(channel,"test")){
            channel = ChannelReader.getChannel(AppInfo.getApplication().getApplicationContext());
        }
        return channel;
    }


}
