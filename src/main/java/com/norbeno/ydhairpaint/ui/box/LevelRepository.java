/*
 * Reads the Sokoban level file from assets and replaces the static levels list that GameView
 * indexes. Lines are gathered into rows, and each blank line closes off a level.
 */
package com.norbeno.ydhairpaint.ui.box;

import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 推箱子关卡数据：从 assets 的关卡文件读取。
 * 文件中每关是若干行地图，关与关之间空一行：
 * '#' 墙，' ' 地板，'.' 目标点，'$' 箱子，'*' 目标点上的箱子，'@' 小人，'+' 目标点上的小人。
 */
public class LevelRepository {

    /** 每关一个元素，元素为地图各行 */
    public static final List<String[]> levels = new ArrayList<>();

    public static void load(Resources res, String path) throws IOException {
        // Levels are read into a local list first, so an IOException while reading leaves the
        // previous levels in place.
        List<String[]> read = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(res.getAssets().open(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines of whitespace only also separate levels. Several blank lines in a row give
                // no empty level, because addLevel skips an empty row list.
                if (line.trim().isEmpty()) {
                    addLevel(read, rows);
                } else {
                    // Lines are kept as they are, leading spaces included, because those spaces
                    // are floor squares.
                    rows.add(line);
                }
            }
        }
        // Adds the last level when the file does not end with a blank line.
        addLevel(read, rows);
        levels.clear();
        levels.addAll(read);
    }

    private static void addLevel(List<String[]> read, List<String> rows) {
        if (!rows.isEmpty()) {
            // toArray copies the rows, so the list can be cleared and reused for the next level.
            read.add(rows.toArray(new String[0]));
            rows.clear();
        }
    }
}
