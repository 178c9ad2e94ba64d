/*
 * Provides typed access to the twelve required EditText fields of the fragment_digital_storage
 * layout, whose root is a ScrollView. The two inflate overloads inflate the layout, optionally
 * attach it to a parent, and hand the root to bind. bind looks up each id in turn and returns a
 * binding with all twelve references set. If any lookup finds nothing, it throws for the first
 * such id, so callers can use every field without null checks.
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
 * View binding for the {@code fragment_digital_storage.xml} layout resource.
 * <p>
 * To access an instance from an activity, call {@code FragmentDigitalStorageBinding.inflate(getLayoutInflater())}.
 * <p>
 * Or, call {@link #inflate(LayoutInflater, ViewGroup, boolean)} from {@link Fragment#onCreateView}.
 */
public final class FragmentDigitalStorageBinding {
  /**
   * Kept as a ScrollView because bind casts its argument to that type at construction; a root of
   * any other type ends in ClassCastException.
   */
  private final ScrollView rootView;

  public final EditText inputBit;

  public final EditText inputByte;

  public final EditText inputGigabit;

  public final EditText inputGigabyte;

  public final EditText inputKilobit;

  public final EditText inputKilobyte;

  public final EditText inputMegabit;

  public final EditText inputMegabyte;

  public final EditText inputPetabit;

  public final EditText inputPetabyte;

  public final EditText inputTerabit;

  public final EditText inputTerabyte;

  /**
   * bind is the only caller, and it reaches this constructor only after all twelve lookups have
   * returned views, so none of the fields can be null.
   */
  private FragmentDigitalStorageBinding(ScrollView rootView, EditText inputBit, EditText inputByte,
      EditText inputGigabit, EditText inputGigabyte, EditText inputKilobit, EditText inputKilobyte,
      EditText inputMegabit, EditText inputMegabyte, EditText inputPetabit, EditText inputPetabyte,
      EditText inputTerabit, EditText inputTerabyte) {
    this.rootView = rootView;
    this.inputBit = inputBit;
    this.inputByte = inputByte;
    this.inputGigabit = inputGigabit;
    this.inputGigabyte = inputGigabyte;
    this.inputKilobit = inputKilobit;
    this.inputKilobyte = inputKilobyte;
    this.inputMegabit = inputMegabit;
    this.inputMegabyte = inputMegabyte;
    this.inputPetabit = inputPetabit;
    this.inputPetabyte = inputPetabyte;
    this.inputTerabit = inputTerabit;
    this.inputTerabyte = inputTerabyte;
  }

  public View getRoot() {
    return getRootView();
  }

  public ScrollView getRootView() {
    return rootView;
  }

  public static FragmentDigitalStorageBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentDigitalStorageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so the result is the layout
    // root, not the parent, which is what bind requires.
    View root = inflater.inflate(R.layout.fragment_digital_storage, parent, false);
    // attachToParent true with a null parent fails at addView, so a caller that attaches must pass
    // a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDigitalStorageBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are checked in the order bit, byte, gigabit, gigabyte, kilobit, kilobyte, megabit,
    // megabyte, petabit, petabyte, terabit, terabyte. If petabit and byte are both missing, the
    // second lookup breaks first, so byte is reported and petabit is never checked.
    missingId: {
      id = R.id.input_bit;
      // Each lookup searches the root's descendants; a view found under the id but not an EditText
      // makes the cast throw ClassCastException rather than reaching the null check.
      EditText inputBit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputBit == null) {
        break missingId;
      }

      id = R.id.input_byte;
      EditText inputByte = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputByte == null) {
        break missingId;
      }

      id = R.id.input_gigabit;
      EditText inputGigabit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputGigabit == null) {
        break missingId;
      }

      id = R.id.input_gigabyte;
      EditText inputGigabyte = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputGigabyte == null) {
        break missingId;
      }

      id = R.id.input_kilobit;
      EditText inputKilobit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputKilobit == null) {
        break missingId;
      }

      id = R.id.input_kilobyte;
      EditText inputKilobyte = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputKilobyte == null) {
        break missingId;
      }

      id = R.id.input_megabit;
      EditText inputMegabit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputMegabit == null) {
        break missingId;
      }

      id = R.id.input_megabyte;
      EditText inputMegabyte = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputMegabyte == null) {
        break missingId;
      }

      id = R.id.input_petabit;
      EditText inputPetabit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputPetabit == null) {
        break missingId;
      }

      id = R.id.input_petabyte;
      EditText inputPetabyte = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputPetabyte == null) {
        break missingId;
      }

      id = R.id.input_terabit;
      EditText inputTerabit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputTerabit == null) {
        break missingId;
      }

      id = R.id.input_terabyte;
      EditText inputTerabyte = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputTerabyte == null) {
        break missingId;
      }

      return new FragmentDigitalStorageBinding((ScrollView) rootView, inputBit, inputByte,
          inputGigabit, inputGigabyte, inputKilobit, inputKilobyte, inputMegabit, inputMegabyte,
          inputPetabit, inputPetabyte, inputTerabit, inputTerabyte);
    }
    // id still holds the last assigned value, which is the failing lookup's, so getResourceName
    // names that view. The failure surfaces as a NullPointerException, which is the type any catch
    // site must expect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
