/*
 * Wraps the item_device_alarm_info layout: a LinearLayout root with two ImageViews and two
 * TextViews. inflate builds the tree and passes it to bind, which finds all four children by ID
 * before creating the binding, or throws NullPointerException naming the first one absent.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemDeviceAlarmInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarmMessageRightIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView deviceTypeLogo;

  @NonNull
  public final TextView unreadAlarmMessages;

  /**
   * Reached only from bind, so every argument has already been checked non-null.
   */
  private ItemDeviceAlarmInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alarmMessageRightIcon, @NonNull TextView deviceName,
      @NonNull ImageView deviceTypeLogo, @NonNull TextView unreadAlarmMessages) {
    this.rootView = rootView;
    this.alarmMessageRightIcon = alarmMessageRightIcon;
    this.deviceName = deviceName;
    this.deviceTypeLogo = deviceTypeLogo;
    this.unreadAlarmMessages = unreadAlarmMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAlarmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAlarmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done separately below so the returned
    // view is this item's root.
    View root = inflater.inflate(R.layout.item_device_alarm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAlarmInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // The labeled block acts as a single exit for failures: any null lookup breaks straight to the
    // throw, skipping the constructor.
    missingId: {
      missingName = "alarmMessageRightIcon";
      ImageView alarmMessageRightIcon = rootView.findViewById(R.id.alarm_message_right_icon);
      if (alarmMessageRightIcon == null) {
        break missingId;
      }

      missingName = "deviceName";
      TextView deviceName = rootView.findViewById(R.id.device_name);
      if (deviceName == null) {
        break missingId;
      }

      missingName = "deviceTypeLogo";
      ImageView deviceTypeLogo = rootView.findViewById(R.id.device_type_logo);
      if (deviceTypeLogo == null) {
        break missingId;
      }

      missingName = "unreadAlarmMessages";
      // findViewById searches the root and its descendants, so a matching ID anywhere in the tree
      // satisfies the lookup.
      TextView unreadAlarmMessages = rootView.findViewById(R.id.unread_alarm_messages);
      if (unreadAlarmMessages == null) {
        break missingId;
      }

      return new ItemDeviceAlarmInfoBinding((LinearLayout) rootView, alarmMessageRightIcon,
          deviceName, deviceTypeLogo, unreadAlarmMessages);
    }
    // The message carries the Java field name, such as "deviceTypeLogo", not the resource ID name
    // device_type_logo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
