package app.db.mapping;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.k_2;

import de.ka.kamedi.heat_it.R;

import j5.c_2;

import m.r_2;

import tb.g0_2;

import v4.h0_2;

public final class CalendarStyles {
    // Selects which stored value each getter returns.
    public final int kind;
    public final Object dayStyle;
    public final Object selectedDayStyle;
    public final Object rangeStyle;
    public final Object todayStyle;
    public final Object invalidDayStyle;
    public final Object yearStyle;
    public final Object headerStyle;
    public final Object dayPaint;

    /**
     * Every field gets the same shared value whatever the kind, so only the kind changes what each
     * getter returns.
     */
    public CalendarStyles(int kind) {
        Object empty = c_2.e;
        this.kind = kind;
        switch (kind) {
            case 1:
                this.dayStyle = empty;
                this.selectedDayStyle = empty;
                this.rangeStyle = empty;
                this.todayStyle = empty;
                this.invalidDayStyle = empty;
                this.yearStyle = empty;
                this.headerStyle = empty;
                this.dayPaint = empty;
                return;
            default:
                this.dayStyle = empty;
                this.selectedDayStyle = empty;
                this.rangeStyle = empty;
                this.todayStyle = empty;
                this.invalidDayStyle = empty;
                this.yearStyle = empty;
                this.headerStyle = empty;
                this.dayPaint = empty;
                return;
        }
    }

    public CalendarStyles(Context context) {
        this.kind = 2;
        // Attribute indices below are positions in the styled array; moving one reads a different
        // style.
        TypedArray styledAttributes = context.obtainStyledAttributes(g0_2.t1(context, R.attr.materialCalendarStyle, k_2.class.getCanonicalName()).data, c7.a.l);
        this.dayStyle = r_2.b(context, styledAttributes.getResourceId(4, 0));
        this.headerStyle = r_2.b(context, styledAttributes.getResourceId(2, 0));
        this.selectedDayStyle = r_2.b(context, styledAttributes.getResourceId(3, 0));
        this.rangeStyle = r_2.b(context, styledAttributes.getResourceId(5, 0));
        // Colour is read before the remaining styles but only applied once the paint exists.
        ColorStateList J0 = h0_2.J0(context, styledAttributes, 7);
        this.todayStyle = r_2.b(context, styledAttributes.getResourceId(9, 0));
        this.invalidDayStyle = r_2.b(context, styledAttributes.getResourceId(8, 0));
        this.yearStyle = r_2.b(context, styledAttributes.getResourceId(10, 0));
        this.dayPaint = new Paint();
        ((Paint) this.dayPaint).setColor(J0.getDefaultColor());
        // The typed array must be recycled after the last read; reading after this line is not
        // allowed.
        styledAttributes.recycle();
    }

    public final i5.a getDayStyle() {
        switch (this.kind) {
            case 0:
                return (i5.a) this.dayStyle;
            default:
                return (i5.a) this.dayStyle;
        }
    }

    /**
     * For kind 0 this returns the header field rather than the invalid-day field.
     */
    public final i5.a getInvalidDayStyle() {
        switch (this.kind) {
            case 0:
                return (i5.a) this.headerStyle;
            default:
                return (i5.a) this.invalidDayStyle;
        }
    }

    public final i5.a getRangeStyle() {
        switch (this.kind) {
            case 0:
                return (i5.a) this.invalidDayStyle;
            default:
                return (i5.a) this.rangeStyle;
        }
    }

    public final i5.a getSelectedDayStyle() {
        switch (this.kind) {
            case 0:
                return (i5.a) this.todayStyle;
            default:
                return (i5.a) this.selectedDayStyle;
        }
    }

    /**
     * For kind 0 this returns the paint field, and other kinds return the year field, so the
     * getter names do not match the fields read.
     */
    public final i5.a getTodayStyle() {
        switch (this.kind) {
            case 0:
                return (i5.a) this.dayPaint;
            default:
                return (i5.a) this.yearStyle;
        }
    }

    /**
     * Swapped with the today getter: kind 0 reads the year field and other kinds read the today
     * field.
     */
    public final i5.a getYearStyle() {
        switch (this.kind) {
            case 0:
                return (i5.a) this.yearStyle;
            default:
                return (i5.a) this.todayStyle;
        }
    }
}
