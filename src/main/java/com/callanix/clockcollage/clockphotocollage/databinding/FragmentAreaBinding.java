/*
 * Holds typed references to the eight EditText fields of the fragment_area layout, whose root is a
 * ScrollView. The inflate overloads inflate the layout, optionally add it to a parent, and call
 * bind. bind finds each EditText by id in a fixed order. It produces a binding with all eight set,
 * or throws for the first id that no view in the tree carries.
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
 * View binding for the {@code fragment_area.xml} layout resource.
 * <p>
 * To access an instance from an activity, call {@code FragmentAreaBinding.inflate(getLayoutInflater())}.
 * <p>
 * Or, call {@link #inflate(LayoutInflater, ViewGroup, boolean)} from {@link Fragment#onCreateView}.
 */
public final class FragmentAreaBinding {
  /**
   * bind casts the root to ScrollView, so getRootView can return it as that type without any
   * further check.
   */
  private final ScrollView rootView;

  public final EditText inputAcre;

  public final EditText inputHectare;

  public final EditText inputSquareFoot;

  public final EditText inputSquareInch;

  public final EditText inputSquareKilometer;

  public final EditText inputSquareMetre;

  public final EditText inputSquareMile;

  public final EditText inputSquareYard;

  /**
   * Reached only from bind after every lookup succeeded, which keeps all eight public EditText
   * fields non-null for the life of the binding.
   */
  private FragmentAreaBinding(ScrollView rootView, EditText inputAcre, EditText inputHectare,
      EditText inputSquareFoot, EditText inputSquareInch, EditText inputSquareKilometer,
      EditText inputSquareMetre, EditText inputSquareMile, EditText inputSquareYard) {
    this.rootView = rootView;
    this.inputAcre = inputAcre;
    this.inputHectare = inputHectare;
    this.inputSquareFoot = inputSquareFoot;
    this.inputSquareInch = inputSquareInch;
    this.inputSquareKilometer = inputSquareKilometer;
    this.inputSquareMetre = inputSquareMetre;
    this.inputSquareMile = inputSquareMile;
    this.inputSquareYard = inputSquareYard;
  }

  public View getRoot() {
    return getRootView();
  }

  public ScrollView getRootView() {
    return rootView;
  }

  public static FragmentAreaBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container is involved and the returned root is
    // left detached.
    return inflate(inflater, null, false);
  }

  public static FragmentAreaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to inflate only for layout params, and attachToRoot is false, so the
    // call yields the ScrollView root that bind casts.
    View root = inflater.inflate(R.layout.fragment_area, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAreaBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first records its id, so the break leaves id pointing at the failing view. In
    // the order acre, hectare, square foot, inch, kilometer, metre, mile, yard, a layout lacking
    // square inch and square yard reports square inch.
    missingId: {
      id = R.id.input_acre;
      // A view with this id but of a type other than EditText makes this cast throw
      // ClassCastException, not the missing-view exception.
      EditText inputAcre = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputAcre == null) {
        break missingId;
      }

      id = R.id.input_hectare;
      EditText inputHectare = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputHectare == null) {
        break missingId;
      }

      id = R.id.input_square_foot;
      EditText inputSquareFoot = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputSquareFoot == null) {
        break missingId;
      }

      id = R.id.input_square_inch;
      EditText inputSquareInch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputSquareInch == null) {
        break missingId;
      }

      id = R.id.input_square_kilometer;
      EditText inputSquareKilometer = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputSquareKilometer == null) {
        break missingId;
      }

      id = R.id.input_square_metre;
      EditText inputSquareMetre = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputSquareMetre == null) {
        break missingId;
      }

      id = R.id.input_square_mile;
      EditText inputSquareMile = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputSquareMile == null) {
        break missingId;
      }

      id = R.id.input_square_yard;
      EditText inputSquareYard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputSquareYard == null) {
        break missingId;
      }

      return new FragmentAreaBinding((ScrollView) rootView, inputAcre, inputHectare, inputSquareFoot,
          inputSquareInch, inputSquareKilometer, inputSquareMetre, inputSquareMile,
          inputSquareYard);
    }
    // The resource name of the first missing id becomes the message of a NullPointerException, so
    // a caller catching the failure must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
