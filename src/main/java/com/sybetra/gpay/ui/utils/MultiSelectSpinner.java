/*
 * The spinner's own adapter holds a single string, which refreshText rebuilds whenever the choice
 * changes, so the closed spinner always shows one line. items and selection are parallel arrays
 * that setItems replaces together. The dialog edits selection in place through onClick, and
 * cancelling copies the earlier values back. The listener is told only when OK is pressed.
 */
package com.sybetra.gpay.ui.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner that opens a multiple-choice dialog instead of a drop-down. The closed spinner shows the
 * chosen items joined by commas, and the listener hears the choice when the dialog is confirmed.
 */
public class MultiSelectSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener {

    public interface OnMultipleItemsSelectedListener {
        void selectedIndices(List<Integer> indices);

        void selectedStrings(List<String> strings);
    }

    /**
     * Both start empty so refreshText works before setItems; selection must always be as long as
     * items.
     */
    private String[] items = new String[0];
    private boolean[] selection = new boolean[0];
    /**
     * With a none option, item 0 means "nothing": choosing it clears the others, choosing another
     * item clears it, and it is never reported to the listener.
     */
    private boolean hasNone;
    private OnMultipleItemsSelectedListener listener;
    private final ArrayAdapter<String> simpleAdapter;

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses the platform simple_spinner_item layout to show the joined text as the spinner's
        // only entry.
        simpleAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(simpleAdapter);
    }

    public void setListener(OnMultipleItemsSelectedListener listener) {
        this.listener = listener;
    }

    public void hasNoneOption(boolean hasNone) {
        this.hasNone = hasNone;
    }

    /**
     * Replaces the items and clears the choice; with a none option, none is chosen.
     */
    public void setItems(String[] items) {
        this.items = items;
        // A new array drops the previous choice even when the items are unchanged. hasNoneOption
        // must be called before this for item 0 to start chosen.
        selection = new boolean[items.length];
        if (hasNone && items.length > 0) {
            selection[0] = true;
        }
        refreshText();
    }

    public void setSelection(int[] selectedIndices) {
        // Every item is cleared first, so the given indices become the whole choice. Indices must
        // lie within the items, and the none rule is not applied here.
        for (int i = 0; i < selection.length; i++) {
            selection[i] = false;
        }
        for (int index : selectedIndices) {
            selection[index] = true;
        }
        refreshText();
    }

    @Override
    public boolean performClick() {
        // The dialog is given the live selection array, which onClick writes to. shown keeps a
        // reference to that array and previous keeps a copy, so cancel restores the very array the
        // dialog edited.
        final boolean[] shown = selection;
        final boolean[] previous = selection.clone();
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, selection, this)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The choice is already stored by onClick at this point; OK only reports it.
                    // With no listener set, the choice is still kept.
                    if (listener != null) {
                        listener.selectedIndices(getSelectedIndices());
                        listener.selectedStrings(getSelectedStrings());
                    }
                })
                .setOnCancelListener(dialog -> {
                    // Cancel, by back or a tap outside, restores the copy and the shown text; the
                    // listener is not told.
                    System.arraycopy(previous, 0, shown, 0, shown.length);
                    refreshText();
                })
                .show();
        // Returns true without calling super, so the normal drop-down never opens.
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        selection[which] = isChecked;
        // Unchecking skips the none rule, so the user can end with nothing chosen at all, none
        // included.
        if (hasNone && isChecked) {
            // Keeps "none" and real items apart, in the array and in the dialog's check marks.
            for (int i = 0; i < selection.length; i++) {
                // Checking item 0 clears every other item; checking any other item clears only
                // item 0. With items none, A and B and A checked: checking none clears A, then
                // checking B clears none, leaving only B.
                if (which == 0 ? i != 0 : i == 0) {
                    selection[i] = false;
                    ((AlertDialog) dialog).getListView().setItemChecked(i, false);
                }
            }
        }
        refreshText();
    }

    private List<Integer> getSelectedIndices() {
        List<Integer> indices = new ArrayList<>();
        // Starting at 1 when there is a none option keeps item 0 out of what is reported, so
        // choosing none reports empty lists.
        for (int i = hasNone ? 1 : 0; i < items.length; i++) {
            if (selection[i]) indices.add(i);
        }
        return indices;
    }

    private List<String> getSelectedStrings() {
        List<String> strings = new ArrayList<>();
        // Built from getSelectedIndices, so the two lists the listener receives match item for
        // item.
        for (int i : getSelectedIndices()) {
            strings.add(items[i]);
        }
        return strings;
    }

    private void refreshText() {
        StringBuilder text = new StringBuilder();
        // Joins the chosen items in item order, not in the order they were picked: picking B and
        // then A shows "A, B". With nothing chosen, the adapter holds one empty string and the
        // spinner shows a blank line.
        for (int i = 0; i < items.length; i++) {
            if (selection[i]) {
                if (text.length() > 0) text.append(", ");
                text.append(items[i]);
            }
        }
        simpleAdapter.clear();
        simpleAdapter.add(text.toString());
    }
}
