/*
 * Accessibility action that moves a bottom sheet to a fixed state. The behavior and the state are
 * captured at construction, and perform applies them.
 */
package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class BottomSheetStateListener implements AccessibilityViewCommand {
    public final int targetState;
    public final BottomSheetBehavior behavior;

    public BottomSheetStateListener(BottomSheetBehavior bottomSheetBehavior, int targetState) {
        this.behavior = bottomSheetBehavior;
        this.targetState = targetState;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.behavior.setState(this.targetState);
        // Reports the action as handled whatever state was requested.
        return true;
    }
}
