/*
 * Bundles five small callbacks into one class so that a shared instance can be handed to Material
 * shape code, RxJava and OkHttp. The selector decides only the two-argument apply; the corner,
 * subscribe, authenticate and lookup methods behave the same for every selector. The five preset
 * instances carry selectors 0 to 4, so they all take the list-merging branch of that apply.
 */
package transition;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.dorravik.iatv.bean.PaginatedMovieResult;
import com.dorravik.iatv.db.VodMovieRepository;
import com.dorravik.iatv.mvvm.vm.FavoriteViewModel;
import com.dorravik.iatv.mvvm.vm.SubViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class TransitionFunction implements ShapeAppearanceModel.CornerSizeUnaryOperator, BiFunction, ObservableOnSubscribe, Authenticator, Dns {

    public static final TransitionFunction instance0 = new TransitionFunction(0);
    public static final TransitionFunction instance1 = new TransitionFunction(1);
    public static final TransitionFunction instance2 = new TransitionFunction(2);
    public static final TransitionFunction instance3 = new TransitionFunction(3);
    public static final TransitionFunction instance4 = new TransitionFunction(4);
    /**
     * Read only by the two-argument apply: values 12 to 17 build a paged result, and any other
     * value merges lists.
     */
    public final int selector;

    public TransitionFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public CornerSize apply(CornerSize orientation) {
        // An AbsoluteCornerSize becomes a ClampedCornerSize of the same size, and any other value
        // passes through unchanged.
        return orientation instanceof AbsoluteCornerSize ? new ClampedCornerSize(((AbsoluteCornerSize) orientation).getCornerSize()) : orientation;
    }

    @Override
    public Object apply(Object o1, Object o2) throws Exception {
        // Each of 12 to 17 pairs a list with an Integer in a PaginatedMovieResult. There, o2 must
        // be an Integer or the cast fails.
        switch (selector) {
            case 12:
                return new PaginatedMovieResult((List) o1, (Integer) o2);
            case 13:
                return new PaginatedMovieResult((List) o1, (Integer) o2);
            case 14:
                return new PaginatedMovieResult((List) o1, (Integer) o2);
            case 15:
                return new PaginatedMovieResult((List) o1, (Integer) o2);
            case 16:
                return new PaginatedMovieResult((List) o1, (Integer) o2);
            case 17:
                return new PaginatedMovieResult((List) o1, (Integer) o2);
            // Selectors outside 12 to 17, such as the presets 0 to 4, combine both arguments as
            // lists.
            default:
                return SubViewModel.mergeLists((List) o1, (List) o2);
        }
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Authenticator.NONE returns null, so OkHttp stops and hands back the challenged response
        // instead of retrying with credentials.
        return Authenticator.NONE.authenticate(route, response);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        // Emission is left entirely to the view model; the emitter is only passed along.
        FavoriteViewModel.emitCollectChannels(emitter);
    }

    @Override
    public List lookup(String hostname) throws UnknownHostException {
        // Resolves through the system resolver, and an unknown host surfaces as
        // UnknownHostException.
        return Dns.SYSTEM.lookup(hostname);
    }
}
