// Working replacement of the EaseUI kit's local flags (myease), written from the app's use: an
// SQLite database on the device (ease_msg_flags.db) with the conversations pinned to the top, the
// ones marked unread and the users whose chat is blocked, each keyed by conversation id (a user
// name or group id). closeDB() closes the database; the next call opens it again.
package com.hyphenate.easeui.myease;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class MsgDBManager {
    private static final String DB_NAME = "ease_msg_flags.db";
    private static final String TABLE_SET_TOP = "msg_set_top";
    private static final String TABLE_UNREAD = "msg_unread";
    private static final String TABLE_BLOCKED = "blocked_user";

    private static MsgDBManager instance;
    private final SQLiteOpenHelper helper;

    private MsgDBManager(Context context) {
        helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE_SET_TOP
                        + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_name TEXT UNIQUE, time INTEGER)");
                db.execSQL("CREATE TABLE " + TABLE_UNREAD
                        + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_name TEXT UNIQUE)");
                db.execSQL("CREATE TABLE " + TABLE_BLOCKED
                        + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_name TEXT UNIQUE)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized MsgDBManager getInstance(Context context) {
        if (instance == null) {
            instance = new MsgDBManager(context.getApplicationContext());
        }
        return instance;
    }

    private synchronized boolean contains(String table, String userName) {
        if (userName == null) {
            return false;
        }
        Cursor cursor = helper.getWritableDatabase().query(table, new String[]{"_id"},
                "user_name = ?", new String[]{userName}, null, null, null);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private synchronized void delete(String table, String userName) {
        if (userName != null) {
            helper.getWritableDatabase().delete(table, "user_name = ?", new String[]{userName});
        }
    }

    public boolean isMsgSetTopUser(String userName) {
        return contains(TABLE_SET_TOP, userName);
    }

    public synchronized void insertMsgSetTopUser(MsgSetTop setTop) {
        ContentValues values = new ContentValues();
        if (setTop.getId() != null) {
            values.put("_id", setTop.getId());
        }
        values.put("user_name", setTop.getUserName());
        values.put("time", setTop.getTime());
        helper.getWritableDatabase().insertWithOnConflict(TABLE_SET_TOP, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteMsgSetTopUser(String userName) {
        delete(TABLE_SET_TOP, userName);
    }

    /** The pinned conversations, most recently pinned first. */
    public synchronized List<MsgSetTop> getMsgSetTopUsers() {
        List<MsgSetTop> list = new ArrayList<>();
        Cursor cursor = helper.getWritableDatabase().query(TABLE_SET_TOP,
                new String[]{"_id", "user_name", "time"}, null, null, null, null, "time DESC");
        try {
            while (cursor.moveToNext()) {
                list.add(new MsgSetTop(cursor.getLong(0), cursor.getString(1), cursor.getLong(2)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public boolean isMsgUnReadUser(String userName) {
        return contains(TABLE_UNREAD, userName);
    }

    public synchronized void insertMsgUnReadUser(MsgUnRead unRead) {
        ContentValues values = new ContentValues();
        if (unRead.getId() != null) {
            values.put("_id", unRead.getId());
        }
        values.put("user_name", unRead.getUserName());
        helper.getWritableDatabase().insertWithOnConflict(TABLE_UNREAD, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteMsgUnReadUser(String userName) {
        delete(TABLE_UNREAD, userName);
    }

    public boolean isBlockedUser(String userName) {
        return contains(TABLE_BLOCKED, userName);
    }

    public synchronized void insertBlockedUser(String userName) {
        ContentValues values = new ContentValues();
        values.put("user_name", userName);
        helper.getWritableDatabase().insertWithOnConflict(TABLE_BLOCKED, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteBlockedUser(String userName) {
        delete(TABLE_BLOCKED, userName);
    }

    public synchronized void closeDB() {
        helper.close();
    }
}
