/*
 * Stores history names and bookshelf rows in one local SQLite database, reached through a single
 * shared helper per application context. History names are unique and come back newest first.
 * Shelf rows are keyed by book id: insert writes a whole row, replacing any row with that id,
 * while the update methods change only chosen columns of an existing row. searchById turns a row
 * back into a BookShelf, or returns null.
 */
package com.peldeza.lqvx.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peldeza.lqvx.bean.BookShelf;
import com.peldeza.lqvx.bean.History;

import java.util.ArrayList;
import java.util.List;

public class DbController extends SQLiteOpenHelper {
    private static DbController sInstance;
    private final Context mApp;

    private DbController(Context app) {
        super(app, "lqvx.db", null, 1);
        mApp = app;
    }

    public static synchronized DbController getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Any Activity's context maps to the same application context, so repeated calls return
        // the same helper; a new one is made only for a different application context.
        if (sInstance == null || sInstance.mApp != app) sInstance = new DbController(app);
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // UNIQUE on name is what lets insert(History) replace an earlier row holding the same
        // name.
        db.execSQL("CREATE TABLE history(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE)");
        db.execSQL("CREATE TABLE bookshelf(book_id TEXT PRIMARY KEY, book_name TEXT, icon TEXT, chapter_name TEXT,"
                + " cur_chapter_pos INTEGER, cur_page INTEGER, is_add_shelf INTEGER, is_reader INTEGER, is_update INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
    public List<History> searAllHistory() {
        List<History> list = new ArrayList<>();
        // Ordering by the autoincrement id lists the most recently inserted name first; the try
        // block closes the cursor on every path.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT name FROM history ORDER BY _id DESC", null)) {
            while (c.moveToNext()) {
                History h = new History();
                h.setName(c.getString(0));
                list.add(h);
            }
        }
        return list;
    }

    public void insert(History history) {
        ContentValues cv = new ContentValues();
        cv.put("name", history.getName());
        // REPLACE deletes the clashing row and inserts a new one with a fresh id, so repeats move
        // to the top: with A (id 1) and B (id 2), inserting A again gives A (id 3), so
        // searAllHistory returns A, B.
        getWritableDatabase().insertWithOnConflict("history", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteAllHistory() {
        getWritableDatabase().delete("history", null, null);
    }

    public BookShelf searchById(String bookId) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT book_id, book_name, icon, chapter_name, cur_chapter_pos,"
                + " cur_page, is_add_shelf, is_reader, is_update FROM bookshelf WHERE book_id = ?", new String[]{bookId})) {
            // No matching book_id gives null rather than an empty BookShelf; ReadPreActivity
            // relies on this to create the row.
            if (!c.moveToFirst()) return null;
            BookShelf b = new BookShelf();
            b.setBookId(c.getString(0));
            b.setBookName(c.getString(1));
            b.setIcon(c.getString(2));
            b.setChapterName(c.getString(3));
            b.setCurChapterPos(c.getInt(4));
            b.setCurPage(c.getInt(5));
            // ContentValues stores the booleans from insert as 1 or 0, so comparing with 1 turns
            // them back into the original flags.
            b.setIsAddShelf(c.getInt(6) == 1);
            b.setIsReader(c.getInt(7) == 1);
            b.setIsUpdate(c.getInt(8) == 1);
            return b;
        }
    }

    public void delete(String bookId) {
        getWritableDatabase().delete("bookshelf", "book_id = ?", new String[]{bookId});
    }

    public void insert(BookShelf b) {
        ContentValues cv = new ContentValues();
        cv.put("book_id", b.getBookId());
        cv.put("book_name", b.getBookName());
        cv.put("icon", b.getIcon());
        cv.put("chapter_name", b.getChapterName());
        cv.put("cur_chapter_pos", b.getCurChapterPos());
        cv.put("cur_page", b.getCurPage());
        cv.put("is_add_shelf", b.getIsAddShelf());
        cv.put("is_reader", b.getIsReader());
        cv.put("is_update", b.getIsUpdate());
        // Replacing rewrites every column, so any field left unset on b (a position of 0, a null
        // name) overwrites what was saved.
        getWritableDatabase().insertWithOnConflict("bookshelf", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateShelfStatus(int bookId, boolean isAddShelf) {
        ContentValues cv = new ContentValues();
        cv.put("is_add_shelf", isAddShelf);
        // The int id is turned into its decimal text, so 42 matches only a row whose book_id is
        // exactly "42".
        update(String.valueOf(bookId), cv);
    }

    public void updateReadPosition(String bookId, int chapterPos, int page, String chapterName) {
        ContentValues cv = new ContentValues();
        cv.put("cur_chapter_pos", chapterPos);
        cv.put("cur_page", page);
        cv.put("chapter_name", chapterName);
        update(bookId, cv);
    }

    private void update(String bookId, ContentValues cv) {
        // Changes only the columns put into cv; if no row has this book_id, nothing is written and
        // no row is created.
        getWritableDatabase().update("bookshelf", cv, "book_id = ?", new String[]{bookId});
    }
}
