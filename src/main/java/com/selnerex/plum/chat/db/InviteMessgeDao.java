package com.selnerex.plum.chat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The chat invitation/notice records kept on the device (database "chat_invite.db"), one row per
 * event from a user or a group (a contact added, a member joined); ChatHelper writes them and they
 * are removed with the user's conversation.
 */
public class InviteMessgeDao {

    private static final String DB_NAME = "chat_invite.db";
    private static final int DB_VERSION = 1;
    static final String TABLE_NAME = "new_friends_msgs";
    static final String COLUMN_NAME_ID = "id";
    static final String COLUMN_NAME_FROM = "username";
    static final String COLUMN_NAME_GROUP_ID = "groupid";
    static final String COLUMN_NAME_REASON = "reason";
    static final String COLUMN_NAME_TIME = "time";

    /**
     * One helper for all instances, so every DAO shares one open database.
     */
    private static DbOpenHelper helper;

    public InviteMessgeDao(Context context) {
        synchronized (InviteMessgeDao.class) {
            if (helper == null) {
                // Application context, since the static helper outlives any activity.
                helper = new DbOpenHelper(context.getApplicationContext());
            }
        }
    }

    /**
     * Records an event from a user (groupId null) or from a group; returns the row id.
     */
    public synchronized long saveMessage(String from, String groupId, String reason, long time) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_FROM, from);
        values.put(COLUMN_NAME_GROUP_ID, groupId);
        values.put(COLUMN_NAME_REASON, reason);
        values.put(COLUMN_NAME_TIME, time);
        // Returns -1 when the insert fails.
        return helper.getWritableDatabase().insert(TABLE_NAME, null, values);
    }

    /**
     * Removes every record from the given user.
     */
    public synchronized void deleteMessage(String from) {
        if (from == null) {
            return;
        }
        helper.getWritableDatabase().delete(TABLE_NAME, COLUMN_NAME_FROM + " = ?", new String[]{from});
    }

    private static class DbOpenHelper extends SQLiteOpenHelper {

        DbOpenHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_NAME + " ("
                    + COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_NAME_FROM + " TEXT, "
                    + COLUMN_NAME_GROUP_ID + " TEXT, "
                    + COLUMN_NAME_REASON + " TEXT, "
                    + COLUMN_NAME_TIME + " INTEGER)");
        }

        /**
         * Nothing runs on a version change, so raising DB_VERSION alone keeps the old table as it
         * is.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
