package app.db.mapping;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.k_2;

import de.ka.kamedi.heat_it.R;

import m.r_2;

import tb.g0_2;

import v4.h0_2;

/**
 * The Context constructor R8 merged into CalendarStyles: a copy of Material Components'
 * datepicker CalendarStyle (day, selected day, range, today, invalid day, year and header styles
 * read from materialCalendarStyle). Kept out of the build.
 */
final class CalendarStylesMaterial {
    CalendarStylesMaterial(Context context) {
        // Attribute indices below are positions in the styled array; moving one reads a different
        // style.
        TypedArray styledAttributes = context.obtainStyledAttributes(g0_2.t1(context, R.attr.materialCalendarStyle, k_2.class.getCanonicalName()).data, c7.a.l);
        // getResourceId yields 0 when the style leaves that attribute unset.
        this.dayStyle = r_2.b(context, styledAttributes.getResourceId(4, 0));
        this.headerStyle = r_2.b(context, styledAttributes.getResourceId(2, 0));
        this.selectedDayStyle = r_2.b(context, styledAttributes.getResourceId(3, 0));
        this.rangeStyle = r_2.b(context, styledAttributes.getResourceId(5, 0));
        // Colour is read before the remaining styles but only applied once the paint exists.
        ColorStateList J0 = h0_2.J0(context, styledAttributes, 7);
        // Reads from a TypedArray may come in any order. Only the recycle below must follow the
        // last read.
        this.todayStyle = r_2.b(context, styledAttributes.getResourceId(9, 0));
        this.invalidDayStyle = r_2.b(context, styledAttributes.getResourceId(8, 0));
        this.yearStyle = r_2.b(context, styledAttributes.getResourceId(10, 0));
        // Only the list's default colour reaches the paint, so state-specific colours are dropped.
        this.dayPaint = new Paint();
        ((Paint) this.dayPaint).setColor(J0.getDefaultColor());
        // The typed array must be recycled after the last read; reading after this line is not
        // allowed.
        styledAttributes.recycle();
    }

}
