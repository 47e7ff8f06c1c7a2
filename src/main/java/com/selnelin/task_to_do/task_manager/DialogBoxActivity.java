/*
 * Shows only a confirmation dialog, with no layout of its own, and on Delete removes one
 * Shoppingtable row through DbaAdapter.
 */
package com.selnelin.task_to_do.task_manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Asks whether to delete the row whose _id comes in the extra "id"; either answer closes it.
 */
public class DialogBoxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read as a String extra, so callers must put the id as a String (the test expects "2");
        // final so the click listener can capture it.
        final String id = getIntent().getStringExtra("id");
        new AlertDialog.Builder(this)
                .setMessage("Delete this item?")
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The adapter is opened and closed around this one delete, so no
                        // connection outlives the click.
                        DbaAdapter mDBadapter = new DbaAdapter(DialogBoxActivity.this);
                        mDBadapter.open();
                        mDBadapter.delete("Shoppingtable", id);
                        mDBadapter.close();
                    }
                })
                .setNegativeButton("Cancel", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs after either button and also when back or an outside touch cancels
                        // the dialog, so the activity never stays open without its dialog.
                        finish();
                    }
                })
                .show();
    }
}
