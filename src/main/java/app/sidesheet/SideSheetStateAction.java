package app.sidesheet;

import accessibility.ViewCommand;
import accessibility.ViewCommandArgs;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Accessibility action that asks the behavior to move to the fixed state, and always reports the
 * action as handled.
 */
public final class SideSheetStateAction implements ViewCommand
{
public final SideSheetBehavior behavior;

public final int state;

public SideSheetStateAction(SideSheetBehavior sideSheetBehavior,int state)
{
this.behavior=sideSheetBehavior;
this.state=state;
}

@Override
public boolean perform(View view,ViewCommandArgs command){
this.behavior.e(this.state);
return true;
}
}
