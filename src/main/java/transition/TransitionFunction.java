package transition;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.dorravik.iatv.db.VodMovieRepository;
import com.dorravik.iatv.mvvm.vm.FavoriteViewModel;
import com.dorravik.iatv.mvvm.vm.SubViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;

import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * One class behind several callback interfaces. Only apply looks at selector. The shared instances
 * 0 to 4 all take the default branch of apply, so selectors 12 to 17 need their own instances.
 */
public final class TransitionFunction implements e2.o_2, BiFunction, ObservableOnSubscribe, k2.v_2, Authenticator, Dns {

    public static final TransitionFunction instance0 = new TransitionFunction(0);
    public static final TransitionFunction instance1 = new TransitionFunction(1);
    public static final TransitionFunction instance2 = new TransitionFunction(2);
    public static final TransitionFunction instance3 = new TransitionFunction(3);
    public static final TransitionFunction instance4 = new TransitionFunction(4);
    public final int selector;

    public TransitionFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public e2.d_2 a(e2.d_2 orientation) {
        int ignored = MaskableFrameLayout.g;
        // An e2.a_2 becomes an e2.c_2 carrying its a field, and any other value passes through
        // unchanged.
        return orientation instanceof e2.a_2 ? new e2.c_2(((e2.a_2) orientation).a) : orientation;
    }

    @Override
    public Object apply(Object o1, Object o2) {
        // Selectors 12 to 17 cast o2 to Integer and the default casts it to List, so wrong types
        // throw ClassCastException.
        switch (selector) {
            case 12:
                return VodMovieRepository.k((List) o1, (Integer) o2);
            case 13:
                return VodMovieRepository.a((List) o1, (Integer) o2);
            case 14:
                return VodMovieRepository.g((List) o1, (Integer) o2);
            case 15:
                return VodMovieRepository.h((List) o1, (Integer) o2);
            case 16:
                return VodMovieRepository.j((List) o1, (Integer) o2);
            case 17:
                return VodMovieRepository.b((List) o1, (Integer) o2);
            default:
                return SubViewModel.d((List) o1, (List) o2);
        }
    }

    @Override
    public Request authenticate(Route route, Response response) {
        return okhttp3.a_2.a(route, response);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        FavoriteViewModel.e(emitter);
    }

    @Override
    public List lookup(String hostname) {
        return okhttp3.b_2.a(hostname);
    }
}
