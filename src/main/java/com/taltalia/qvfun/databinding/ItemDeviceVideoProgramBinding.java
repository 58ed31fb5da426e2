/*
 * Binds the item_device_video_program layout: three texts, under tv_date, tv_end_time and
 * tv_start_time, beneath a LinearLayout root. inflate loads the layout, attaches it when asked,
 * and forwards it to bind. bind checks the ids in that order and builds the binding only when all
 * three exist.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemDeviceVideoProgramBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final TextView tvDate;
  
  public final TextView tvEndTime;
  
  public final TextView tvStartTime;
  
  /**
   * The constructor and bind take the end time before the start time; swapping these two arguments
   * would put each view in the other's field.
   */
  private ItemDeviceVideoProgramBinding(LinearLayout rootView, TextView tvDate,
      TextView tvEndTime, TextView tvStartTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDeviceVideoProgramBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeviceVideoProgramBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes layout params here; with attachToParent true it must be
    // non-null.
    View root = inflater.inflate(R.layout.item_device_video_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeviceVideoProgramBinding bind(View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ItemDeviceVideoProgramBinding((LinearLayout) rootView, tvDate, tvEndTime,
          tvStartTime);
    }
    // A view missing only tv_start_time passes the first two checks and throws with "tvStartTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
