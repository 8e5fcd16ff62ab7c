/*
 * Runs TransitionFunction under Robolectric with a plain Application and checks each role it
 * takes: selectors 12 to 17 build a page result, and the shared instance0 merges lists, maps
 * corner sizes, answers authenticate and resolves lookup. Each test touches only return values, so
 * the tests need no set-up order.
 */
package transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.RectF;

import com.dorravik.iatv.bean.PaginatedMovieResult;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransitionFunctionTest {

    @Test
    public void selectorPicksPageResultOrMergedList() throws Exception {
        List movies = Collections.emptyList();
        // Every selector from 12 to 17 must give the same page shape, keeping the given list
        // itself (checked by identity) and the count.
        for (int selector = 12; selector <= 17; selector++) {
            PaginatedMovieResult page = (PaginatedMovieResult) new TransitionFunction(selector).apply(movies, 42);
            assertSame(movies, page.movies);
            assertEquals(42, page.totalCount);
        }
        // The two-argument apply puts the first list's items before the second's.
        assertEquals(Arrays.asList("a", "b", "c"),
                TransitionFunction.instance0.apply(Arrays.asList("a"), Arrays.asList("b", "c")));
    }

    @Test
    public void cornerOperatorClampsAbsoluteSizesAndNetworkRolesDelegate() throws Exception {
        CornerSize clamped = TransitionFunction.instance0.apply(new AbsoluteCornerSize(20));
        // 20 px on a 10 by 30 box comes out as 5, half the shorter side.
        assertEquals(5f, clamped.getCornerSize(new RectF(0, 0, 10, 30)), 0f);
        CornerSize relative = new RelativeCornerSize(0.5f);
        // A relative size is returned as the same object, not wrapped.
        assertSame(relative, TransitionFunction.instance0.apply(relative));

        assertNull(TransitionFunction.instance0.authenticate(null, null));
        // An IP literal is resolved by InetAddress without a name query, so lookup must return
        // just that one address.
        assertEquals(Collections.singletonList(InetAddress.getByName("127.0.0.1")),
                TransitionFunction.instance0.lookup("127.0.0.1"));
    }
}
