/*
 * Wraps an inflated view_date_picker layout, exposing its DatePicker and one TextView under a
 * LinearLayout root. inflate hands the new root to bind. bind checks the two views in order and
 * reports the first missing one by its field name. Only after both checks pass does it construct
 * the binding.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ViewDatePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DatePicker datepicker;

  public final TextView tvAllDay;

  private ViewDatePickerBinding(LinearLayout rootView, DatePicker datepicker, TextView tvAllDay) {
    this.rootView = rootView;
    this.datepicker = datepicker;
    this.tvAllDay = tvAllDay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewDatePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is used only for layout params; the root is added to it afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDatePickerBinding bind(View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String name;
    // A break carries the name set just before the failed lookup. If datepicker is found but
    // tvAllDay is not, the throw below reports "tvAllDay".
    missingId: {
      name = "datepicker";
      DatePicker datepicker = rootView.findViewById(R.id.datepicker);
      if (datepicker == null) {
        break missingId;
      }

      name = "tvAllDay";
      TextView tvAllDay = rootView.findViewById(R.id.tv_all_day);
      if (tvAllDay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewDatePickerBinding((LinearLayout) rootView, datepicker, tvAllDay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
