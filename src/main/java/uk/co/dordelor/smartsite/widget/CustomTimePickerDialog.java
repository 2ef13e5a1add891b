package uk.co.dordelor.smartsite.widget;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * A spinner time picker whose minutes go in steps of five. It opens at minuteIndex (the minute
 * divided by five) and reports the real minute, e.g. index 7 is shown and returned as 35.
 */
public class CustomTimePickerDialog extends TimePickerDialog {

    private static final int TIME_PICKER_INTERVAL = 5;

    public CustomTimePickerDialog(Context context, int theme, final OnTimeSetListener listener,
                                  int hourOfDay, int minuteIndex, boolean is24HourView) {
        super(context, theme, (view, hour, index) -> listener.onTimeSet(view, hour, index * TIME_PICKER_INTERVAL),
                hourOfDay, minuteIndex, is24HourView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NumberPicker minutePicker = findMinutePicker(getWindow().getDecorView());
        if (minutePicker != null) {
            String[] minutes = new String[60 / TIME_PICKER_INTERVAL];
            for (int i = 0; i < minutes.length; i++) {
                minutes[i] = String.format(Locale.UK, "%02d", i * TIME_PICKER_INTERVAL);
            }
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(minutes.length - 1);
            minutePicker.setDisplayedValues(minutes);
        }
    }

    /**
     * The spinner of the time picker that counts 0 to 59.
     */
    private NumberPicker findMinutePicker(View view) {
        if (view instanceof NumberPicker && ((NumberPicker) view).getMaxValue() == 59) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NumberPicker found = findMinutePicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
