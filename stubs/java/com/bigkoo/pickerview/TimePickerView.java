package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the date and time picker of the unserved library Android-PickerView
 * (com.bigkoo.pickerview): a dialog with the platform's date picker; confirming hands the picked
 * day (at the time of day of the set date) to the listener. Only year, month and day are picked.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date = Calendar.getInstance();
    private AlertDialog dialog;
    private DatePicker picker;

    private TimePickerView(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
        if (builder.date != null) {
            date = (Calendar) builder.date.clone();
        }
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    public void show() {
        picker = new DatePicker(context);
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
        dialog = new AlertDialog.Builder(context)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Calendar picked = (Calendar) date.clone();
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    listener.onTimeSelect(picked.getTime(), picker);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Labels in the middle row only; the stand-in's platform picker draws its own.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /**
         * Wheels that wrap around; the platform picker always does.
         */
        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        /**
         * Unit labels of year, month, day, hours, minutes and seconds; the platform picker shows
         * none.
         */
        public Builder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
            return this;
        }

        /**
         * Which of year, month, day, hours, minutes and seconds are picked; the stand-in picks
         * the day only.
         */
        public Builder setType(boolean[] type) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
