/*
 * Binds the video program screen's layout: a save button, three MyOptionView rows, a RecyclerView
 * list and the included title bar, all under a LinearLayout root. inflate builds the view tree and
 * hands it to bind. bind alone looks up the six children, wraps the title bar in its own binding
 * and calls the private constructor. If a child is absent it throws instead, naming that view.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.item.MyOptionView;

public final class ActivityDeviceVideoProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  /**
   * The three option rows share the MyOptionView type and differ only by their IDs. bind stores
   * them as found, without any setup.
   */
  @NonNull
  public final MyOptionView ovAlarm;

  @NonNull
  public final MyOptionView ovAllDay;

  @NonNull
  public final MyOptionView ovTiming;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final RecyclerView rvList;

  private ActivityDeviceVideoProgramBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull MyOptionView ovAlarm, @NonNull MyOptionView ovAllDay, @NonNull MyOptionView ovTiming,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.ovAlarm = ovAlarm;
    this.ovAllDay = ovAllDay;
    this.ovTiming = ovTiming;
    this.publicoTitlebar = publicoTitlebar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays unattached.
   */
  @NonNull
  public static ActivityDeviceVideoProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceVideoProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent,
    // which bind needs. Attaching follows separately.
    View root = inflater.inflate(R.layout.activity_device_video_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups inside the labeled block missingId. Any null result breaks to the throw,
   * carrying the name set just before that lookup.
   */
  @NonNull
  public static ActivityDeviceVideoProgramBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    missingId: {
      id = R.id.bt_save;
      missingView = "btSave";
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.ov_alarm;
      missingView = "ovAlarm";
      MyOptionView ovAlarm = rootView.findViewById(id);
      if (ovAlarm == null) {
        break missingId;
      }

      id = R.id.ov_all_day;
      missingView = "ovAllDay";
      MyOptionView ovAllDay = rootView.findViewById(id);
      if (ovAllDay == null) {
        break missingId;
      }

      id = R.id.ov_timing;
      missingView = "ovTiming";
      MyOptionView ovTiming = rootView.findViewById(id);
      if (ovTiming == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingView = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.rv_list;
      missingView = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a LinearLayout for the cast.
      return new ActivityDeviceVideoProgramBinding((LinearLayout) rootView, btSave, ovAlarm,
          ovAllDay, ovTiming, binding_publicoTitlebar, rvList);
    }
    // Example: if rv_list is missing, the five earlier lookups pass and the message ends with
    // "rvList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
