package listener;

import android.view.View;

import com.dorravik.iatv.mvvm.vm.MainViewModel;

/**
 * Click listeners of the two bottom-menu items. The binding makes one per item and points
 * viewModel at its current view model; id selects the call: 0 favorite, 1 openFeedback.
 */
public final class StringArgTask implements View.OnClickListener {
  private final int id;
  public MainViewModel viewModel;

  public StringArgTask(int id) {
    this.id = id;
  }

  @Override
  public void onClick(View arg0) {
    switch (id) {
      case 0:
        viewModel.favorite(arg0);
        break;
      case 1:
        viewModel.openFeedback(arg0);
        break;
    }
  }
}
