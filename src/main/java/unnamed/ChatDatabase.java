/*
 * Keeps the invisible chat in one SQLite file at schema version 1: a chats table with one row per
 * title, and a messages table whose rows point at their chat by the same title text rather than by
 * id. Readers map cursor columns by position, so they rely on the column order in onCreate. Chat
 * rows are upserted by title, messages are only appended and deleted, and deleteChat removes both
 * sides for a title.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;

/**
 * The invisible chat's store: one row a chat (by title) and the chats' messages.
 */
public class ChatDatabase extends SQLiteOpenHelper {

    public ChatDatabase(Context context) {
        super(context, "invisible_chat.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the indexes that getAllChats and getMessages read: chats are id
        // 0, title 1, photo 2, unread 3, date 4; messages are id 0, then title through format at 1
        // to 7. UNIQUE on title lets insertRecord find a chat's row by its title.
        db.execSQL("CREATE TABLE chats (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT UNIQUE, photo BLOB, unread INTEGER, date TEXT)");
        db.execSQL("CREATE TABLE messages (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, message TEXT, date TEXT, name TEXT, isgroup TEXT, type TEXT, format TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<ChatItem> getAllChats() {
        ArrayList<ChatItem> chats = new ArrayList<>();
        // Ordered by id, so chats come back in the order they were first added, not by their last
        // date.
        Cursor c = getReadableDatabase().query("chats", null, null, null, null, null, "id");
        while (c.moveToNext()) {
            chats.add(new ChatItem(c.getInt(0), c.getString(1), c.getBlob(2), c.getInt(3), c.getString(4)));
        }
        c.close();
        return chats;
    }

    /** Writes the chat's row (found by title, else added); a null photo keeps the stored one. */
    public void insertRecord(ChatItem chat) {
        ContentValues values = new ContentValues();
        values.put("title", chat.title);
        values.put("unread", chat.unread);
        values.put("date", chat.date);
        if (chat.photo != null) values.put("photo", chat.photo);
        SQLiteDatabase db = getWritableDatabase();
        // Example: for a stored "Ann" the update touches one row and nothing is inserted; for a
        // new title it returns 0 and the row is inserted, and without a photo its photo column
        // stays NULL.
        if (db.update("chats", values, "title = ?", new String[]{chat.title}) == 0) {
            db.insert("chats", null, values);
        }
    }

    /** 0 when the chat has no row. */
    public int getUnreadCount(String title) {
        Cursor c = getReadableDatabase().query("chats", new String[]{"unread"}, "title = ?", new String[]{title}, null, null, null);
        int count = c.moveToFirst() ? c.getInt(0) : 0;
        c.close();
        return count;
    }

    public void updateUnreadCount(int id, int count) {
        ContentValues values = new ContentValues();
        values.put("unread", count);
        // Keyed by row id, while getUnreadCount reads by title; an id with no row changes nothing.
        getWritableDatabase().update("chats", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** The chat's photo, or null if it has none. */
    public Bitmap getContactPhoto(int id) {
        Cursor c = getReadableDatabase().query("chats", new String[]{"photo"}, "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        byte[] photo = c.moveToFirst() ? c.getBlob(0) : null;
        c.close();
        // BitmapFactory returns null for bytes it cannot decode, so a null result can mean either
        // no photo or an unreadable one.
        return photo == null ? null : BitmapFactory.decodeByteArray(photo, 0, photo.length);
    }

    /** Stores the message and sets its id. */
    public void insertMessage(ChatMessage m) {
        ContentValues values = new ContentValues();
        values.put("title", m.title);
        values.put("message", m.message);
        values.put("date", m.date);
        values.put("name", m.name);
        values.put("isgroup", m.isgroup);
        values.put("type", m.type);
        values.put("format", m.format);
        // SQLiteDatabase.insert returns -1 on failure, so m.id then stays -1 as before storing;
        // the cast narrows the long row id to int.
        m.id = (int) getWritableDatabase().insert("messages", null, values);
    }

    /** The chat's messages, oldest first. */
    public ArrayList<ChatMessage> getMessages(String title) {
        ArrayList<ChatMessage> messages = new ArrayList<>();
        Cursor c = getReadableDatabase().query("messages", null, "title = ?", new String[]{title}, null, null, "id");
        while (c.moveToNext()) {
            ChatMessage m = new ChatMessage(c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getString(7));
            m.id = c.getInt(0);
            messages.add(m);
        }
        c.close();
        return messages;
    }

    public void deleteMessage(int id) {
        getWritableDatabase().delete("messages", "id = ?", new String[]{String.valueOf(id)});
    }

    /** The name on the chat's latest message, or the title if it has none. */
    public String getDisplayName(String title) {
        // Sorting by id descending with a limit of 1 picks the chat's most recently inserted
        // message.
        Cursor c = getReadableDatabase().query("messages", new String[]{"name"}, "title = ?", new String[]{title}, null, null, "id DESC", "1");
        String name = c.moveToFirst() ? c.getString(0) : title;
        c.close();
        return name;
    }

    /** Removes the chat's row and its messages. */
    public void deleteChat(String title) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("messages", "title = ?", new String[]{title});
        db.delete("chats", "title = ?", new String[]{title});
    }
}
