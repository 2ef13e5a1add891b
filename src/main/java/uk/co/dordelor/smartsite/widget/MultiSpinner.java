package uk.co.dordelor.smartsite.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Spinner-like view for choosing several items of an adapter, such as the engineers of a labour
 * record. A tap opens a multi-choice dialog; the view then shows the checked items joined by ", "
 * and hands the choice to the listener, which callers use to build the text kept by setAllText.
 */
public class MultiSpinner extends AppCompatTextView {

    /** What the view shows when every item is checked. */
    public enum AllSelectedDisplayMode {
        /** The checked items themselves, as for any other choice. */
        DisplayAllItems
    }

    public interface MultiSpinnerListener {
        /** selected holds one flag per adapter item, true where the item is checked. */
        void onItemsSelected(boolean[] selected);
    }

    private ArrayAdapter<String> adapter;
    private boolean[] selected = new boolean[0];
    private MultiSpinnerListener listener;
    private String allText;
    private AllSelectedDisplayMode allSelectedDisplayMode = AllSelectedDisplayMode.DisplayAllItems;

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /**
     * Shows the items of adapter, all checked when allSelected is true and none otherwise.
     */
    public void setAdapter(ArrayAdapter<String> adapter, boolean allSelected, MultiSpinnerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
        selected = new boolean[adapter.getCount()];
        Arrays.fill(selected, allSelected);
        showSelection();
    }

    public ArrayAdapter<String> getAdapter() {
        return adapter;
    }

    public void setAllSelectedDisplayMode(AllSelectedDisplayMode mode) {
        allSelectedDisplayMode = mode;
    }

    /**
     * The flags of the current choice, one per adapter item. Callers may change the array and hand
     * it back through setSelected.
     */
    public boolean[] getSelected() {
        return selected;
    }

    /**
     * Checks the items whose flag is true, shows them and tells the listener, as a choice made in
     * the dialog does.
     */
    public void setSelected(boolean[] selected) {
        boolean[] copy = new boolean[this.selected.length];
        System.arraycopy(selected, 0, copy, 0, Math.min(selected.length, copy.length));
        this.selected = copy;
        showSelection();
        if (listener != null) {
            listener.onItemsSelected(this.selected);
        }
    }

    public List<String> getSelectedTexts() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                texts.add(adapter.getItem(i));
            }
        }
        return texts;
    }

    public String getAllText() {
        return allText;
    }

    public void setAllText(String allText) {
        this.allText = allText;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (adapter != null && isEnabled()) {
            String[] items = new String[adapter.getCount()];
            for (int i = 0; i < items.length; i++) {
                items[i] = adapter.getItem(i);
            }
            final boolean[] checked = selected.clone();
            new AlertDialog.Builder(getContext())
                    .setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> setSelected(checked))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
        return true;
    }

    private void showSelection() {
        setText(TextUtils.join(", ", getSelectedTexts()));
    }
}
