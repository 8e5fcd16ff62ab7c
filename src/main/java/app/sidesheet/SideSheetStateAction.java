/*
 * Accessibility command that, when performed, moves a SideSheetBehavior to the state fixed at
 * construction.
 */
package app.sidesheet;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateAction implements AccessibilityViewCommand
{
public final SideSheetBehavior behavior;

public final int state;

public SideSheetStateAction(SideSheetBehavior sideSheetBehavior,int state)
{
this.behavior=sideSheetBehavior;
this.state=state;
}

@Override
public boolean perform(View view,CommandArguments command){
this.behavior.setState(this.state);
// Returning true reports the action as handled whatever state the behavior ends up in.
return true;
}
}
