package com.norbeno.ydhairpaint.greendao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.application.AppInfo;

import com.norbeno.ydhairpaint.ui.rq.bean.GamePassLevelInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 关卡进度：每答对一题存一条记录（游戏名、年龄、日期、关卡），存在本机的 SQLite 数据库里
 */
public class GamePassLevelManager extends SQLiteOpenHelper {

    private static final String TABLE = "GAME_PASS_LEVEL_INFO";
    private static GamePassLevelManager instance;
    private final Context context;

    private GamePassLevelManager(Context context) {
        // This is version 1. onUpgrade does nothing, so raising the version leaves the existing
        // table unchanged.
        super(context, "game_pass_level.db", null, 1);
        this.context = context;
    }

    /**
     * Built again when the application changes (a new process, or a new test), so it never keeps a
     * database of an earlier one.
     */
    public static synchronized GamePassLevelManager getInstance() {
        if (instance == null || instance.context != AppInfo.getApplication()) {
            instance = new GamePassLevelManager(AppInfo.getApplication());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, GAME TEXT, AGE INTEGER,"
                + " COMPLETE_TIME TEXT, RIGHT INTEGER, LEVEL INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** 保存一条记录，保存后 info 带上它的 id */
    public void save(GamePassLevelInfo info) {
        ContentValues values = new ContentValues();
        values.put("GAME", info.getGame());
        values.put("AGE", info.getAge());
        values.put("COMPLETE_TIME", info.getCompleteTime());
        // SQLite has no boolean type: RIGHT is stored as 1 or 0 and read back as != 0.
        values.put("RIGHT", info.isRight() ? 1 : 0);
        values.put("LEVEL", info.getLevel());
        // insert returns -1 on failure, and setId then receives that -1.
        info.setId(getWritableDatabase().insert(TABLE, null, values));
    }

    /**
     * The highest level saved for this age and game, 0 when there is none: the screens resume at
     * this value + 1 (a skipped question saves nothing, so the count of records would be lower).
     */
    public int getPassCount(int age, String game) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT MAX(LEVEL) FROM " + TABLE
                + " WHERE AGE = ? AND GAME = ?", new String[]{String.valueOf(age), game})) {
            // MAX always returns exactly one row, which holds NULL when no record matches, so
            // moveToFirst is true even then.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** 某天（TimeHelper.formatDate 的格式）的记录，新的在前 */
    public List<GamePassLevelInfo> queryByDate(String day) {
        // Matches COMPLETE_TIME by equality, so the stored text and day must be in exactly the
        // same format.
        return query(" WHERE COMPLETE_TIME = ? ORDER BY _id DESC", day);
    }

    /** 全部记录分页，新的在前 */
    public List<GamePassLevelInfo> queryPage(int offset, int limit) {
        // LIMIT comes before OFFSET in the SQL, so the arguments go limit first. offset 20 with
        // limit 10 gives rows 21 to 30 of the newest-first list.
        return query(" ORDER BY _id DESC LIMIT ? OFFSET ?", String.valueOf(limit), String.valueOf(offset));
    }

    private List<GamePassLevelInfo> query(String where, String... args) {
        List<GamePassLevelInfo> list = new ArrayList<>();
        // The column order here fixes the cursor indexes below: 0 is GAME and 5 is _id.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT GAME, AGE, COMPLETE_TIME, RIGHT, LEVEL, _id FROM "
                + TABLE + where, args)) {
            while (c.moveToNext()) {
                list.add(new GamePassLevelInfo(c.getString(0), c.getInt(1), c.getString(2), c.getInt(3) != 0,
                        c.getInt(4), c.getLong(5)));
            }
        }
        return list;
    }
}
