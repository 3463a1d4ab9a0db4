package app.audio;

import app.config.AppConfig;

/**
 * 音频资源路径
 */

public class MusicPaths {

    /**
     * 正确提示音
     *
     * @return 音频路径
     */
    public static String getRightSound() {
        // Paths are relative to the app's assets folder, since MusicPlayer opens them with
        // getAssets().openFd.
        return "number/yesright.mp3";
    }

    /**
     * 错误提示音
     *
     * @return 音频路径
     */
    public static String getWrongSound() {
        return "number/nowrong.mp3";
    }

    /**
     * 数字发音
     *
     * @param digit 数字
     * @return 音频路径
     */
    public static String getNumberSound(int digit) {
        // The digit is inserted as is, so 7 gives "number/no7.mp3"; no range check is made, and -1
        // would give "number/no-1.mp3".
        return String.format("number/no%d.mp3", digit);
    }

    /**
     * 数字发音（like 目录）
     *
     * @param digit 数字
     * @return 音频路径
     */
    public static String getLikeNumberSound(int digit) {
        // Same rule as getNumberSound but in the like subfolder: 3 gives "number/like/num_3.mp3".
        return String.format("number/like/num_%d.mp3", digit);
    }

    /**
     * 通用音乐
     *
     * @return 音频路径
     */
    public static String getCommonMusic() {
        return "common/music.mp3";
    }

    /**
     * 五子棋游戏背景音乐
     *
     * @return 音频路径
     */
    public static String getGobangMusic() {
        return "box/gobang_music.mp3";
    }

    public static String getAgreementUrl() {
        return AppConfig.getAgreementUrl();
    }

    public static String getPrivacyUrl() {
        return AppConfig.getPrivacyUrl();
    }
}
