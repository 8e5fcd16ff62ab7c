/*
 * Writes an edited text field back into its view model. The binding calls onChange when a two-way
 * bound field's text changes. The holder casts its binding to that layout's binding class, reads
 * the field's current text and assigns it to the matching view model member. One holder is built
 * per field, pairing a fixed id with the binding that owns that field.
 */
package listener;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorravik.iatv.databinding.ActivityActivateBindingImpl;
import com.dorravik.iatv.databinding.ActivityVodSearchBindingImpl;
import com.dorravik.iatv.databinding.FragChannelBindingImpl;
import com.dorravik.iatv.databinding.FragLockBindingImpl;
import com.dorravik.iatv.mvvm.vm.ActivateViewModel;
import com.dorravik.iatv.mvvm.vm.ChannelViewModel;
import com.dorravik.iatv.mvvm.vm.LockViewModel;
import com.dorravik.iatv.mvvm.vm.VodSearchViewModel;

/**
 * The text-changed listeners of the bindings' two-way text fields: each writes the edited text
 * back to the view model property the field shows. id selects the field: 0 the activation code,
 * 1 the reset code, 2 the search key, 3 the channel password, 4 the lock key. Nothing is written
 * while the binding has no view model.
 */
public final class SelectionHolder implements InverseBindingListener {
  /**
   * Must match the binding class passed in: an id whose case casts to another binding class throws
   * ClassCastException, and an id outside 0 to 4 makes onChange do nothing.
   */
  private final int id;
  private final ViewDataBinding binding;

  public SelectionHolder(int id, ViewDataBinding binding) {
    this.id = id;
    this.binding = binding;
  }

  @Override
  public void onChange() {
    switch (id) {
      // Cases 0 and 1 read two different inputs of the same activation binding and fill different
      // members of one view model.
      case 0: {
        ActivityActivateBindingImpl activate = (ActivityActivateBindingImpl) binding;
        String code = TextViewBindingAdapter.getTextString(activate.codeInput);
        ActivateViewModel viewModel = activate.viewModel;
        if (viewModel != null) {
          viewModel.code = code;
        }
        break;
      }
      case 1: {
        ActivityActivateBindingImpl activate = (ActivityActivateBindingImpl) binding;
        String resetCode = TextViewBindingAdapter.getTextString(activate.resetCodeInput);
        ActivateViewModel viewModel = activate.viewModel;
        if (viewModel != null) {
          viewModel.resetCode = resetCode;
        }
        break;
      }
      // Unlike the plain field writes in the other cases, the key is a LiveData, so setValue
      // notifies its observers at once. setValue must run on the main thread, where text changes
      // are reported. A null LiveData skips the write.
      case 2: {
        ActivityVodSearchBindingImpl search = (ActivityVodSearchBindingImpl) binding;
        String key = TextViewBindingAdapter.getTextString(search.searchEdit);
        VodSearchViewModel viewModel = search.viewModel;
        if (viewModel != null) {
          MutableLiveData<String> viewModelKey = viewModel.key;
          if (viewModelKey != null) {
            viewModelKey.setValue(key);
          }
        }
        break;
      }
      case 3: {
        FragChannelBindingImpl channel = (FragChannelBindingImpl) binding;
        String pwd = TextViewBindingAdapter.getTextString(channel.pwdEditText);
        ChannelViewModel viewModel = channel.viewModel;
        if (viewModel != null) {
          viewModel.pwd = pwd;
        }
        break;
      }
      case 4: {
        FragLockBindingImpl lock = (FragLockBindingImpl) binding;
        String key = TextViewBindingAdapter.getTextString(lock.keyInput);
        LockViewModel viewModel = lock.mViewModel;
        if (viewModel != null) {
          viewModel.key = key;
        }
        break;
      }
    }
  }
}
