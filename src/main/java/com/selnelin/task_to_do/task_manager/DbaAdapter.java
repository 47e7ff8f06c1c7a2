/*
 * Wraps the SQLite database from Mydatabasehelper for Shoppingtable rows. open() must be called
 * before insertrecord, fatchallrecord or delete, since until then database is null. close()
 * releases the helper.
 */
package com.selnelin.task_to_do.task_manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DbaAdapter {
    private SQLiteDatabase database;
    private Mydatabasehelper dbhelper;


    public DbaAdapter(Context cntx) {
        dbhelper = new Mydatabasehelper(cntx);
    }

    public void open() throws SQLException {
        database = dbhelper.getWritableDatabase();
    }


    public void close() {
        dbhelper.close();

    }

    public void insertrecord(Item items) {
        ContentValues values = new ContentValues();
        values.put("item_name", items.getname());
        values.put("quantity", items.getquantity());
        values.put("discription", items.getDiscription());
        // The keys must match the table's column names. The row id that insert returns is not
        // used.
        database.insert("Shoppingtable", null, values);

    }

    public Cursor fatchallrecord(String tblnme) {
        // _id is included because the SimpleCursorAdapter in MainActivity needs a column with that
        // name.
        String[] columns = {"_id", "item_name", "quantity", "discription"};
        return database.query(tblnme, columns, null, null, null, null, null);

    }


    public boolean delete(String tableItem, String id) {
        // Parsing id as an int makes a non-numeric or out-of-range id throw NumberFormatException.
        // The method returns true whether or not a row matched.
        database.delete("Shoppingtable", "_id = ? ", new String[]{Integer.toString(Integer.parseInt(id))});
        Log.e("Deleted", id + " Deleted");
        return true;
    }

} //end of dba class
