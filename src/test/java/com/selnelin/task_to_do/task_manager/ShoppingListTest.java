/*
 * Drives the shopping list end to end under Robolectric. Rows are written through DbaAdapter, and
 * MainActivity's list is read back as "name/quantity/description" strings. AddActivity and
 * DialogBoxActivity are built from the intents MainActivity records as started. Pause and resume
 * are called by hand around each child activity, and the later list checks rely on resume showing
 * the changed rows. Every test assumes an empty database at the start, so ids begin at 1.
 */
package com.selnelin.task_to_do.task_manager;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShoppingListTest {

    /**
     * Quantity is always "1" and description empty, so a row saved here reads as "Milk/1/".
     */
    private static void save(String name) {
        DbaAdapter db = new DbaAdapter(RuntimeEnvironment.getApplication());
        db.open();
        Item item = new Item();
        item.setName(name);
        item.setQuantity("1");
        item.setDiscription("");
        db.insertrecord(item);
    }

    private static ActivityController<MainActivity> startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Asks the adapter for each row's view instead of reading the ListView's children, so rows
     * count even if none is laid out; name Eggs, quantity 1 and empty description give "Eggs/1/".
     */
    private static List<String> listed(MainActivity main) {
        ListView list = main.findViewById(R.id.listview1);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.txtname)).getText() + "/"
                    + ((TextView) row.findViewById(R.id.txtquantity)).getText() + "/"
                    + ((TextView) row.findViewById(R.id.txt_discription)).getText());
        }
        return rows;
    }

    /**
     * Description is always "fresh", so an item saved this way reads as "Bread/2/fresh".
     */
    private static void submit(AddActivity add, String name, String quantity) {
        ((EditText) add.findViewById(R.id.edtnme)).setText(name);
        ((EditText) add.findViewById(R.id.edtqty)).setText(quantity);
        ((EditText) add.findViewById(R.id.edtDesc)).setText("fresh");
        // The click runs AddActivity's own checks and save, as a tap would.
        add.findViewById(R.id.btn_add).performClick();
    }

    /**
     * Calls the long-click listener directly with a null view, so the listener is only exercised
     * on position and id. The pause mirrors leaving the list for the dialog, and the recorded
     * intent is returned.
     */
    private static Intent longPress(ActivityController<MainActivity> main, int position) {
        ListView list = main.get().findViewById(R.id.listview1);
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, list.getItemIdAtPosition(position));
        main.pause();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /**
     * The dialog is shown inside onCreate, so setup() must come before fetching the latest
     * AlertDialog. Idling the main looper delivers the posted dismiss, whose listener calls
     * finish() before the caller checks isFinishing.
     */
    private static DialogBoxActivity answer(Intent intent, int button) {
        DialogBoxActivity dialog = Robolectric.buildActivity(DialogBoxActivity.class, intent).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void startListsSavedRows() {
        save("Milk");
        save("Eggs");
        // Order follows insertion: Milk first, then Eggs.
        assertEquals(asList("Milk/1/", "Eggs/1/"), listed(startMain().get()));
    }

    @Test
    public void fabOpensFormAndTypedItemsAreListedOnReturn() {
        ActivityController<MainActivity> main = startMain();
        // Two rounds check that the list keeps earlier items rather than showing only the latest.
        for (String name : new String[]{"Milk", "Bread"}) {
            main.get().findViewById(R.id.fab).performClick();
            Intent intent = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(AddActivity.class.getName(), intent.getComponent().getClassName());
            // Paused before the child starts, so the resume below acts as the return to the list.
            main.pause();
            AddActivity add = Robolectric.buildActivity(AddActivity.class, intent).setup().get();
            submit(add, name, "2");
            assertEquals("Record Saved Sucessfully", ShadowToast.getTextOfLatestToast());
            assertTrue(add.isFinishing());
            main.resume();
        }
        assertEquals(asList("Milk/2/fresh", "Bread/2/fresh"), listed(main.get()));
    }

    @Test
    public void emptyNameOrQuantitySavesNothing() {
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        // Empty name, then empty quantity; the same AddActivity is reused because a rejected form
        // leaves it open.
        for (String[] form : new String[][]{{"", "2"}, {"Milk", ""}}) {
            submit(add, form[0], form[1]);
            assertEquals("plz enter name and quantitiy", ShadowToast.getTextOfLatestToast());
            assertFalse(add.isFinishing());
        }
        // A fresh MainActivity listing nothing shows neither attempt wrote a row.
        assertEquals(0, listed(startMain().get()).size());
    }

    @Test
    public void loadedInterstitialSavesWhenClosed() {
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        final AdListener[] listener = new AdListener[1];
        // Overrides the stub, whose isLoaded is always false, with one that reports loaded and
        // keeps the listener. AddActivity must register its listener during the click, or
        // listener[0] is still null below.
        add.interstitial = new InterstitialAd(add) {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void setAdListener(AdListener adListener) {
                listener[0] = adListener;
            }
        };
        submit(add, "Milk", "2");
        // With an ad loaded, saving waits and the form stays open.
        assertFalse(add.isFinishing());
        // Closing the ad is what saves the row and finishes the activity.
        listener[0].onAdClosed();
        assertTrue(add.isFinishing());
        assertEquals(asList("Milk/2/fresh"), listed(startMain().get()));
    }

    @Test
    public void longPressAndConfirmDeletesThatRowOnly() {
        save("Milk");
        save("Eggs");
        save("Bread");
        ActivityController<MainActivity> main = startMain();
        // Position 1 is Eggs, the second row inserted, so its _id is 2.
        Intent intent = longPress(main, 1);
        assertEquals(DialogBoxActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
        assertTrue(answer(intent, AlertDialog.BUTTON_POSITIVE).isFinishing());
        main.resume();
        // Only the long-pressed Eggs row is gone.
        assertEquals(asList("Milk/1/", "Bread/1/"), listed(main.get()));
    }

    @Test
    public void cancelDeletesNothing() {
        save("Milk");
        ActivityController<MainActivity> main = startMain();
        // Cancel still finishes through the dismiss listener, while the row stays.
        assertTrue(answer(longPress(main, 0), AlertDialog.BUTTON_NEGATIVE).isFinishing());
        main.resume();
        assertEquals(asList("Milk/1/"), listed(main.get()));
    }
}
