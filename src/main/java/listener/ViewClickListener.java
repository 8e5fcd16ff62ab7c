package listener;

import android.view.View;

import com.dorravik.iatv.mvvm.vm.SearchViewModel;

/**
 * Click listeners of the channel-search keyboard. The binding shares one per kind of key and
 * points viewModel at its current view model; id selects the call: 0 key (type the key's text),
 * 1 back (backspace), 2 clear.
 */
public final class ViewClickListener implements View.OnClickListener {
  private final int id;
  public SearchViewModel viewModel;

  public ViewClickListener(int id) {
    this.id = id;
  }

  @Override
  public void onClick(View arg0) {
    switch (id) {
      case 0:
        viewModel.key(arg0);
        break;
      case 1:
        viewModel.back(arg0);
        break;
      case 2:
        viewModel.clear(arg0);
        break;
    }
  }
}
