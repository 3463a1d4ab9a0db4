/*
 * Reads the level list from an asset file once, on first use, and serves it by index.
 * getLevelCount gives its size, and create turns one line into an XferLevel at a given cell size.
 */
package com.norbeno.ydhairpaint.ui.xfer.play.config;

import com.norbeno.ydhairpaint.ui.xfer.play.level.XferLevel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.application.AppInfo;

/**
 * 关卡配置：assets/xfer/levels.txt，每行一关（格式见该文件）。
 */
public class LevelConfig {
    private static final String LEVEL_FILE = "xfer/levels.txt";
    private static List<String> levels;

    /**
     * Synchronized so that concurrent first callers read the file only once; after that the cached
     * list is returned and never reloaded.
     */
    private static synchronized List<String> getLevels() {
        if (levels == null) {
            List<String> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    AppInfo.getApplication().getAssets().open(LEVEL_FILE), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    // Lines are trimmed, then blank lines and lines starting with # are dropped,
                    // so a level index counts only real level lines.
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        list.add(line);
                    }
                }
            } catch (IOException e) {
                // On a read failure levels stays null, so a later call reads the file again.
                throw new IllegalStateException("cannot read " + LEVEL_FILE, e);
            }
            levels = list;
        }
        return levels;
    }

    public static int getLevelCount() {
        return getLevels().size();
    }

    public static XferLevel create(int level, int cellSize) {
        // level is zero-based; an index outside 0 to getLevelCount()-1 throws
        // IndexOutOfBoundsException.
        return new XferLevel(getLevels().get(level), cellSize);
    }
}
