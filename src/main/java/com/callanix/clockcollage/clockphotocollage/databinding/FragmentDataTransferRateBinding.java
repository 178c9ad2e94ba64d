/*
 * Exposes the nine required EditText fields of the fragment_data_transfer_rate layout, whose root
 * is a ScrollView, through typed final fields. Either inflate overload inflates the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind checks every id in order
 * and builds the binding only when all nine views exist. Otherwise it throws a
 * NullPointerException naming the first absent id, so a binding is never returned half-filled.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code fragment_data_transfer_rate.xml} layout resource.
 * <p>
 * To access an instance from an activity, call {@code FragmentDataTransferRateBinding.inflate(getLayoutInflater())}.
 * <p>
 * Or, call {@link #inflate(LayoutInflater, ViewGroup, boolean)} from {@link Fragment#onCreateView}.
 */
public final class FragmentDataTransferRateBinding {
  /**
   * Set only from bind's cast of its argument, so a non-ScrollView root never becomes a binding;
   * bind throws ClassCastException instead.
   */
  private final ScrollView rootView;

  public final EditText inputBitPerSecond;

  public final EditText inputGigabitPerSecond;

  public final EditText inputGigabytePerSecond;

  public final EditText inputKilobitPerSecond;

  public final EditText inputKilobytePerSecond;

  public final EditText inputMegabitPerSecond;

  public final EditText inputMegabytePerSecond;

  public final EditText inputTerabitPerSecond;

  public final EditText inputTerabytePerSecond;

  /**
   * Private and called only at the end of bind, after every null check has passed, so every
   * EditText field is guaranteed non-null.
   */
  private FragmentDataTransferRateBinding(ScrollView rootView, EditText inputBitPerSecond,
      EditText inputGigabitPerSecond, EditText inputGigabytePerSecond,
      EditText inputKilobitPerSecond, EditText inputKilobytePerSecond,
      EditText inputMegabitPerSecond, EditText inputMegabytePerSecond,
      EditText inputTerabitPerSecond, EditText inputTerabytePerSecond) {
    this.rootView = rootView;
    this.inputBitPerSecond = inputBitPerSecond;
    this.inputGigabitPerSecond = inputGigabitPerSecond;
    this.inputGigabytePerSecond = inputGigabytePerSecond;
    this.inputKilobitPerSecond = inputKilobitPerSecond;
    this.inputKilobytePerSecond = inputKilobytePerSecond;
    this.inputMegabitPerSecond = inputMegabitPerSecond;
    this.inputMegabytePerSecond = inputMegabytePerSecond;
    this.inputTerabitPerSecond = inputTerabitPerSecond;
    this.inputTerabytePerSecond = inputTerabytePerSecond;
  }

  /**
   * Returns the same object as getRootView but typed as View, for callers that need only a plain
   * view.
   */
  public View getRoot() {
    return getRootView();
  }

  public ScrollView getRootView() {
    return rootView;
  }

  public static FragmentDataTransferRateBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, inflate has no container for layout params, and the addView
    // branch is skipped.
    return inflate(inflater, null, false);
  }

  public static FragmentDataTransferRateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs; when requested,
    // attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_data_transfer_rate, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // unconditionally in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDataTransferRateBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups is bit, gigabit, gigabyte, kilobit, kilobyte, megabit, megabyte,
    // terabit, terabyte. If both megabit and terabyte per second are absent, the break happens at
    // megabit, the sixth lookup, and only megabit is reported.
    missingId: {
      id = R.id.input_bit_per_second;
      // The search covers the root's descendants, not the root itself. The cast throws
      // ClassCastException if a matching view is not an EditText.
      EditText inputBitPerSecond = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputBitPerSecond == null) {
        break missingId;
      }

      id = R.id.input_gigabit_per_second;
      EditText inputGigabitPerSecond = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputGigabitPerSecond == null) {
        break missingId;
      }

      id = R.id.input_gigabyte_per_second;
      EditText inputGigabytePerSecond = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputGigabytePerSecond == null) {
        break missingId;
      }

      id = R.id.input_kilobit_per_second;
      EditText inputKilobitPerSecond = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputKilobitPerSecond == null) {
        break missingId;
      }

      id = R.id.input_kilobyte_per_second;
      EditText inputKilobytePerSecond = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputKilobytePerSecond == null) {
        break missingId;
      }

      id = R.id.input_megabit_per_second;
      EditText inputMegabitPerSecond = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputMegabitPerSecond == null) {
        break missingId;
      }

      id = R.id.input_megabyte_per_second;
      EditText inputMegabytePerSecond = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputMegabytePerSecond == null) {
        break missingId;
      }

      id = R.id.input_terabit_per_second;
      EditText inputTerabitPerSecond = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputTerabitPerSecond == null) {
        break missingId;
      }

      id = R.id.input_terabyte_per_second;
      EditText inputTerabytePerSecond = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputTerabytePerSecond == null) {
        break missingId;
      }

      return new FragmentDataTransferRateBinding((ScrollView) rootView, inputBitPerSecond,
          inputGigabitPerSecond, inputGigabytePerSecond, inputKilobitPerSecond,
          inputKilobytePerSecond, inputMegabitPerSecond, inputMegabytePerSecond,
          inputTerabitPerSecond, inputTerabytePerSecond);
    }
    // Because id was assigned just before the failed lookup, getResourceName yields that view's
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
