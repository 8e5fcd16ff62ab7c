package listeners;

import android.view.View;

import com.dorravik.iatv.mvvm.vm.ActivateViewModel;

/**
 * Click listeners of the activation screen's buttons. The binding makes one per button and points
 * value at its current view model; id selects the call: 0 back, 1 trial, 2 login (activate).
 */
public final class OnClickListenerImpl implements View.OnClickListener {
  private final int id;
  public ActivateViewModel value;

  public OnClickListenerImpl(int id) {
    this.id = id;
  }

  @Override
  public void onClick(View arg0) {
    switch (id) {
      case 0:
        value.back(arg0);
        break;
      case 1:
        value.trial(arg0);
        break;
      case 2:
        value.login(arg0);
        break;
    }
  }
}
