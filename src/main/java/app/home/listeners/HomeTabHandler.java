/*
 * Message handler shared by several home tabs, with its behaviour fixed by the constructor's type.
 * Types 0 to 3 hold a tab fragment weakly and, on a matching message code, ask its view model to
 * reload, but only while the fragment is not hidden. Any other type relays dialog button messages.
 * The weakReference field starts null and is assigned from outside. Holding the target weakly lets
 * the fragment be collected while messages are still queued, and a cleared reference turns a tab
 * message into a no-op.
 */
package app.home.listeners;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorravik.iatv.mvvm.vm.HomeCantoneseViewModel;
import com.dorravik.iatv.mvvm.vm.HomeChinaViewModel;
import com.dorravik.iatv.mvvm.vm.HomeSportsViewModel;
import com.dorravik.iatv.mvvm.vm.LiveViewModel;
import com.dorravik.iatv.ui.fragment.home.HomeCantoneseFragment;
import com.dorravik.iatv.ui.fragment.home.HomeChinaFragment;
import com.dorravik.iatv.ui.fragment.home.HomeLiveFragment;
import com.dorravik.iatv.ui.fragment.home.HomeSportsFragment;

import java.lang.ref.WeakReference;

public final class HomeTabHandler extends Handler {
    public final int type;
    /**
     * Raw type whose referent is cast per type: HomeCantoneseFragment for 0, HomeChinaFragment for
     * 1, HomeLiveFragment for 2 and HomeSportsFragment for 3. For any other type it is passed on
     * as the DialogInterface.
     */
    public WeakReference weakReference;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper. The other
     * constructor takes an explicit Looper.
     */
    public HomeTabHandler(int i) {
        super();
        this.type = i;
    }

    public HomeTabHandler(Looper looper, int i) {
        super(looper);
        this.type = i;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.type) {
            case 0:
                WeakReference<HomeCantoneseFragment> weakReference = this.weakReference;
                if (weakReference != null && weakReference.get() != null) {
                    HomeCantoneseFragment cantoneseFragment = (HomeCantoneseFragment) this.weakReference.get();
                    // Only what == 3 reloads the categories; a hidden tab or a null presenter
                    // skips the reload.
                    if (message.what == 3 && !cantoneseFragment.hidden && cantoneseFragment.presenter != null) {
                        ((HomeCantoneseViewModel)cantoneseFragment.presenter).loadCategory();
                    }
                }
                return;
            case 1:
                WeakReference<HomeChinaFragment> weakReference3 = this.weakReference;
                if (weakReference3 != null && weakReference3.get() != null) {
                    HomeChinaFragment chinaFragment = (HomeChinaFragment) this.weakReference.get();
                    if (message.what == 3 && !chinaFragment.hidden && chinaFragment.presenter != null) {
                        ((HomeChinaViewModel)chinaFragment.presenter).loadCategory();
                    }
                }
                return;
            case 2:
                // The live tab reacts only to what == 2 with arg1 == 1, and then only while it is
                // not hidden, by calling update() on its LiveViewModel.
                if (message.what == 2 && message.arg1 == 1) {
                    WeakReference<HomeLiveFragment> weakReference2 = this.weakReference;
                    if (weakReference2 != null && weakReference2.get() != null && !weakReference2.get().hidden) {
                        ((LiveViewModel)((HomeLiveFragment) this.weakReference.get()).presenter).update();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                WeakReference<HomeSportsFragment> weakReference4 = this.weakReference;
                if (weakReference4 != null && weakReference4.get() != null) {
                    HomeSportsFragment sportsFragment = (HomeSportsFragment) this.weakReference.get();
                    // The sports tab uses code 4 instead of 3 and reloads both categories and
                    // channels, passing null to loadChannels.
                    if (message.what == 4 && !sportsFragment.hidden && sportsFragment.presenter != null) {
                        ((HomeSportsViewModel)sportsFragment.presenter).loadCategorys();
                        ((HomeSportsViewModel)sportsFragment.presenter).loadChannels(null);
                    }
                }
                return;
            default:
                int i = message.what;
                // -3, -2 and -1 are DialogInterface.BUTTON_NEUTRAL, BUTTON_NEGATIVE and
                // BUTTON_POSITIVE. For these, message.obj is the button's click listener, called
                // with the referenced dialog and the button code. Code 1 treats obj as the dialog
                // itself and dismisses it.
                if (i == -3 || i == -2 || i == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) this.weakReference.get(), message.what);
                } else if (i == 1) {
                    ((DialogInterface) message.obj).dismiss();
                }
        }
    }
}
