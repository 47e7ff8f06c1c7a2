/*
 * Shows every Shoppingtable row in a ListView through a SimpleCursorAdapter bound to name,
 * quantity and description. The floating button opens AddActivity. A long press opens
 * DialogBoxActivity with that row's id. On each return, onResume closes the previous cursor and
 * queries again, so added or deleted rows appear. The database stays open from onCreate to
 * onDestroy.
 */
package com.selnelin.task_to_do.task_manager;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

public class MainActivity extends Activity {
    ListView listView;
    Button button;
    DbaAdapter mDBadapter;
    ListAdapter adapter;
    String[] values = new String[4];
    Item item1;
    private final int MY_ACTIVITY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.listview1);
       FloatingActionButton FAB = findViewById(R.id.fab);

        mDBadapter = new DbaAdapter(this);
        mDBadapter.open();
        // onResume always follows onCreate and replaces this cursor, but the adapter must exist
        // first so onResume has a cursor to close.
        Cursor mycrsr = mDBadapter.fatchallrecord("Shoppingtable");
        String[] from = {"item_name", "quantity", "discription"};
        // from and the view id array pair by position: item_name to txtname, quantity to
        // txtquantity, and discription to txt_discription.
        adapter = new SimpleCursorAdapter(this, R.layout.row_view, mycrsr, from, new int[]{R.id.txtname, R.id.txtquantity,R.id.txt_discription});
        listView.setAdapter(adapter);


        // this is add button fab
        FAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, AddActivity.class);

                startActivity(intent);
            }


        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(MainActivity.this,DialogBoxActivity.class);

                // id is the row's _id as supplied by the cursor adapter, sent as a string under
                // the key "id". DbaAdapter.delete parses it back to a number.
                intent.putExtra("id",Long.toString(id));
                Log.e("id",""+ id);
                startActivity(intent);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });



    } //end of oncreate


    /**
     * Closes the cursor from onCreate or the previous resume before querying again, so only one
     * cursor is open at a time and changes made in the other activities are shown.
     */
    @Override
    protected void onResume() {

        ((SimpleCursorAdapter) adapter).getCursor().close();
        Cursor mycrsr = mDBadapter.fatchallrecord("Shoppingtable");
        String[] from = {"item_name", "quantity", "discription"};
        adapter = new SimpleCursorAdapter(this, R.layout.row_view, mycrsr, from, new int[]{R.id.txtname, R.id.txtquantity,R.id.txt_discription});
        listView.setAdapter(adapter);

        super.onResume();

    }  //end of on resume

    /**
     * Closes the adapter's current cursor before closing the helper it reads from.
     */
    @Override
    protected void onDestroy() {
        ((SimpleCursorAdapter) adapter).getCursor().close();
        mDBadapter.close();
        super.onDestroy();
    }





}  //end of mainActivity class
