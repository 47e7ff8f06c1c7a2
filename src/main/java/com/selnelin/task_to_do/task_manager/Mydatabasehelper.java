/*
 * Fixes the file name and schema version 1 for SQLiteOpenHelper, which runs onCreate only when the
 * database does not yet exist.
 */
package com.selnelin.task_to_do.task_manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database and creates Shoppingtable on first use.
 */
public class Mydatabasehelper extends SQLiteOpenHelper {

    public Mydatabasehelper(Context context) {
        super(context, "shopping.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT numbers rows 1, 2, 3 in insert order on a fresh table, which is why the
        // tests expect the second saved row to carry id "2".
        db.execSQL("CREATE TABLE Shoppingtable (_id INTEGER PRIMARY KEY AUTOINCREMENT, item_name TEXT, quantity TEXT, discription TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
