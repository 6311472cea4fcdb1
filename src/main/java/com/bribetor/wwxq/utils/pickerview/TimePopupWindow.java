/*
 * A full-width popup around a DatePicker. The showAtLocation overload that takes a date first
 * moves the picker to that day, or to today when the date is null, and then shows the window. The
 * submit button turns the picker's year, month and day into a Date at 00:00:00 and hands it to the
 * listener, then dismisses; the cancel button only dismisses. The listener may be null, and it is
 * read at tap time.
 */
package com.bribetor.wwxq.utils.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import com.bribetor.wwxq.R;

import java.util.Calendar;
import java.util.Date;

/**
 * A popup date picker: 确定 hands the chosen day to the listener.
 */
public class TimePopupWindow extends PopupWindow {

    public enum Type {
        YEAR_MONTH_DAY
    }

    private final DatePicker picker;
    private OnTimeSelectListener listener;

    public TimePopupWindow(Context context, Type type) {
        // Inflated with no parent, because the window itself hosts the view. It fills the width
        // and wraps the height of its content.
        super(LayoutInflater.from(context).inflate(R.layout.pw_time, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        View view = getContentView();
        picker = (DatePicker) view.findViewById(R.id.date_picker);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // Months are zero-based in both DatePicker and Calendar, so getMonth passes
                // straight through. For example, picking 5 March gives month 2 and a Date at
                // 00:00:00 that day.
                c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), 0, 0, 0);
                if (listener != null) listener.onTimeSelect(c.getTime());
                dismiss();
            }
        });
    }

    public void showAtLocation(View parent, int gravity, int x, int y, Date date) {
        Calendar c = Calendar.getInstance();
        // A null date means today.
        c.setTime(date == null ? new Date() : date);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Calls PopupWindow's four-argument method, not this overload.
        showAtLocation(parent, gravity, x, y);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
