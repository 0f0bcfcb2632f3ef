/*
 * Shows one bonus operation as a row with a signed amount and a date. create inflates the row and
 * stores the context statically; the constructor binds the two text views. bind picks the sign
 * from the operation string and reformats the creation timestamp for display.
 */
package com.dornelor.forsage.view.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.authorisation.profile.CustomerBonuse;
import com.dornelor.forsage.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ViewHolderMotionBonus extends RecyclerView.ViewHolder {

    public static Context context;

    @Bind(R.id.tv_bonus_count)
    TextView tv_bonus_count;

    @Bind(R.id.tv_date)
    TextView tv_date;

    public static ViewHolderMotionBonus create(@NonNull Context context, @NonNull ViewGroup parent) {
        ViewHolderMotionBonus.context = context;
        return new ViewHolderMotionBonus(LayoutInflater.from(context)
                .inflate(R.layout.row_motion_bonus, parent, false));
    }

    public static void bind(ViewHolderMotionBonus viewHolder, CustomerBonuse customerBonuse) {
        DateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
        // getOperation must not be null. Only "plus" and "minus" are matched; any other value
        // leaves the count text as it was, e.g. from a previous bind of a recycled row. An amount
        // of 5 with "minus" shows "- 5".
        if (customerBonuse.getOperation().equals("plus")) {
            viewHolder.tv_bonus_count.setText("+ " + customerBonuse.getAmount());
        } else if (customerBonuse.getOperation().equals("minus")) {
            viewHolder.tv_bonus_count.setText("- " + customerBonuse.getAmount());
        }
        // The timestamp is parsed with the input pattern and printed as day.month.year; if parsing
        // fails the stack trace is printed and the date text keeps its earlier value.
        try {
            viewHolder.tv_date.setText(sdf.format(modifyDateLayout(customerBonuse.getCreated())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects year-month-day hour:minute:second; the hh field is the 1 to 12 hour of the clock.
     */
    private static Date modifyDateLayout(String inputDate) throws ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ROOT);
        return inputFormat.parse(inputDate);
    }

    public ViewHolderMotionBonus(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
