/*
 * Builds and starts the animations that move a Material SearchView between its open state and
 * either a linked SearchBar or, with no bar, a plain slide of its rounded container. The
 * constructor caches the SearchView's child views and wraps the container in a
 * ContainerBoundsHelper. When that helper holds saved start and end rectangles, they replace the
 * measured bounds. createSearchViewTransition combines a scrim fade, a clip-bounds morph, and
 * staggered fades and slides of the toolbar, text, hint and content. hide picks that path or
 * createContainerAnimation depending on whether searchBar is set.
 */
package app.search.transition;

import transition.TransitionFunction;

import widgets.ArrowDrawable;
import widgets.MenuPairUpdateListener;
import widgets.MotionUtils;
import widgets.ToolbarUtils;
import widgets.ViewUpdateListener;

import bounds.ContainerBoundsHelper;

import motion.MotionInterpolators;

import drawables.DrawerArrowDrawable;

import utils.DrawableUtils;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.v_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.TouchObserverFrameLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

public final class SearchTransitionHelper {

    public final View container;
    public final ClippableRoundedCornerLayout roundedContainer;
    public final MaterialToolbar toolbar;
    public final Toolbar searchToolbar;
    public final TextView hintText;
    public final EditText editText;
    public final FrameLayout contentFrame;
    public final View trailingView;
    public final TouchObserverFrameLayout touchObserver;
    public final FrameLayout dockedFrame;
    public final ImageButton navigationButton;
    public final ContainerBoundsHelper boundsHelper;

    /**
     * While this is non-null, createSearchViewTransition leaves out the navigation icon and
     * toolbar animations.
     */
    public AnimatorSet runningAnimator;

    /**
     * The bar the view morphs to and from. hide checks it for null, but createSearchViewTransition
     * and the translation and offset helpers read it directly.
     */
    public SearchBar searchBar;
    public final SearchView searchView;

    /**
     * Applies one alpha to the navigation button, trailing view and touch observer. The toolbar
     * menu gets it only when searchView.x is set and the toolbar has a menu.
     */
    public static void setContentAlpha(SearchTransitionHelper helper, float alpha) {
        helper.navigationButton.setAlpha(alpha);
        helper.trailingView.setAlpha(alpha);
        helper.touchObserver.setAlpha(alpha);
        if (helper.searchView.x) {
            View menuContainer = ToolbarUtils.getMenuView(helper.toolbar);
            if (menuContainer != null) menuContainer.setAlpha(alpha);
        }
    }

    public SearchTransitionHelper(SearchView searchView) {
        this.searchView = searchView;
        this.container = searchView.b;
        this.roundedContainer = searchView.c;
        this.contentFrame = searchView.f;
        this.dockedFrame = searchView.g;
        this.toolbar = searchView.h;
        this.searchToolbar = searchView.i;
        this.hintText = searchView.j;
        this.editText = searchView.k;
        this.navigationButton = searchView.l;
        this.trailingView = searchView.m;
        this.touchObserver = searchView.n;
        this.boundsHelper = new ContainerBoundsHelper(this.roundedContainer);
    }

    /**
     * Adds nothing when the toolbar has no navigation button. When searchView.w is set, each
     * matching icon type gets a 0-to-1 animator feeding a DrawableUpdateListener into the set:
     * code 3 for DrawerArrowDrawable and 4 for ArrowDrawable. Otherwise the icon is set straight
     * to progress 1 with no animation.
     */
    public final void addIconAnimation(AnimatorSet animatorSet) {
        ImageView navigationButton = ToolbarUtils.getNavigationButton(toolbar);
        if (navigationButton == null) return;

        Drawable icon = DrawableUtils.unwrap(navigationButton.getDrawable());
        
        if (searchView.w) {
            if (icon instanceof DrawerArrowDrawable) {
                DrawerArrowDrawable drawerArrow = (DrawerArrowDrawable) icon;
                ValueAnimator anim = ValueAnimator.ofFloat(0.0F, 1.0F);
                anim.addUpdateListener(new listeners.DrawableUpdateListener(3, drawerArrow));
                animatorSet.playTogether(anim);
            }
            if (icon instanceof ArrowDrawable) {
                ArrowDrawable arrowDrawable = (ArrowDrawable) icon;
                ValueAnimator anim = ValueAnimator.ofFloat(0.0F, 1.0F);
                anim.addUpdateListener(new listeners.DrawableUpdateListener(4, arrowDrawable));
                animatorSet.playTogether(anim);
            }
        } else {
            if (icon instanceof DrawerArrowDrawable) {
                DrawerArrowDrawable drawerArrow = (DrawerArrowDrawable) icon;
                // The invalidate is skipped when progress is already 1, which avoids a redundant
                // redraw.
                if (drawerArrow.progress != 1.0F) {
                    drawerArrow.progress = 1.0F;
                    drawerArrow.invalidateSelf();
                }
            }
            if (icon instanceof ArrowDrawable) {
                ArrowDrawable arrowDrawable = (ArrowDrawable) icon;
                arrowDrawable.setProgress(1.0F);
            }
        }
    }

    /**
     * Slides the toolbar's navigation button in from getStartTranslationX and its menu from
     * getEndTranslationX, each with a vertical part from getVerticalOffset, all ending at 0. A
     * missing button or menu is simply left out. Runs 300 ms when showing and 250 ms when hiding.
     */
    public final AnimatorSet createToolbarTransition(boolean isShow) {
        AnimatorSet animatorSet = new AnimatorSet();
        MaterialToolbar toolbarBar = toolbar;

        ImageButton navigationButton = ToolbarUtils.getNavigationButton(toolbarBar);
        if (navigationButton != null) {
            ValueAnimator translateNav = ValueAnimator.ofFloat(getStartTranslationX(navigationButton), 0.0F);
            translateNav.addUpdateListener(new ViewUpdateListener(new TransitionFunction(8), new View[]{navigationButton}));
            ValueAnimator slideY = ValueAnimator.ofFloat(getVerticalOffset(), 0.0F);
            slideY.addUpdateListener(ViewUpdateListener.forView(navigationButton));
            animatorSet.playTogether(translateNav, slideY);
        }

        ActionMenuView menuContainer = ToolbarUtils.getMenuView(toolbarBar);
        if (menuContainer != null) {
            ValueAnimator translateMenu = ValueAnimator.ofFloat(getEndTranslationX(menuContainer), 0.0F);
            translateMenu.addUpdateListener(new ViewUpdateListener(new TransitionFunction(8), new View[]{menuContainer}));
            ValueAnimator slideY = ValueAnimator.ofFloat(getVerticalOffset(), 0.0F);
            slideY.addUpdateListener(ViewUpdateListener.forView(menuContainer));
            animatorSet.playTogether(translateMenu, slideY);
        }

        animatorSet.setDuration(isShow ? 300L : 250L);
        // Both branches pick the same interpolator; only MotionUtils.getInterpolator receives the
        // direction.
        TimeInterpolator interp = isShow ? MotionInterpolators.standardInterpolator : MotionInterpolators.standardInterpolator;
        animatorSet.setInterpolator(MotionUtils.getInterpolator(isShow, interp));
        return animatorSet;
    }

    public final AnimatorSet createSearchViewTransition(final boolean isShow) {
        AnimatorSet animatorSet = new AnimatorSet();
        if (runningAnimator == null) {
            AnimatorSet toolbarAnims = new AnimatorSet();
            addIconAnimation(toolbarAnims);
            toolbarAnims.setDuration(isShow ? 300L : 250L);
            TimeInterpolator interp = isShow ? MotionInterpolators.standardInterpolator : MotionInterpolators.standardInterpolator;
            toolbarAnims.setInterpolator(MotionUtils.getInterpolator(isShow, interp));
            animatorSet.playTogether(toolbarAnims, createToolbarTransition(isShow));
        }

        LinearInterpolator linearInterp = MotionInterpolators.linearInterpolator;
        // The scrim uses linear timing when showing and the standard curve when hiding.
        TimeInterpolator boundsInterp = isShow ? linearInterp : MotionInterpolators.standardInterpolator;
        
        ValueAnimator scrimAlpha = ValueAnimator.ofFloat(0.0F, 1.0F);
        scrimAlpha.setDuration(isShow ? 300L : 250L);
        scrimAlpha.setInterpolator(MotionUtils.getInterpolator(isShow, boundsInterp));
        scrimAlpha.addUpdateListener(new ViewUpdateListener(new TransitionFunction(11), new View[]{container}));

        ContainerBoundsHelper helper = boundsHelper;
        Rect startBounds = helper.startBounds;
        Rect endBounds = helper.endBounds;

        SearchView searchView = this.searchView;
        // Without a saved start rectangle, the SearchView's own position within its parent is
        // used.
        Rect currentSearchBounds = startBounds != null 
                ? startBounds 
                : new Rect(searchView.getLeft(), searchView.getTop(), searchView.getRight(), searchView.getBottom());
                
        // Without a saved end rectangle, the search bar's bounds measured relative to the rounded
        // container are used.
        Rect targetSearchBarBounds = endBounds != null 
                ? endBounds 
                : ToolbarUtils.getBoundsRelativeTo(roundedContainer, searchBar);
                
        // A copy of targetSearchBarBounds, shared by the RectEvaluator and
        // ContainerUpdateListener.
        Rect clipBounds = new Rect(targetSearchBarBounds);
        float targetSearchBarCornerSize = searchBar.getCornerSize();
        // The starting corner is the larger of the container's radius and the bounds helper's
        // radius; for example, radii 0 and 28 give 28.
        float currentSearchViewCornerSize = Math.max(roundedContainer.getCornerRadius(), helper.getRoundedCornerRadius());

        // Runs from the bar's rectangle to the full view's rectangle, and ContainerUpdateListener
        // receives the bar's and the view's corner sizes.
        ValueAnimator boundsAnim = ValueAnimator.ofObject(new evaluators.RectEvaluator(clipBounds), targetSearchBarBounds, currentSearchBounds);
        boundsAnim.addUpdateListener(new ContainerUpdateListener(this, targetSearchBarCornerSize, currentSearchViewCornerSize, clipBounds));
        boundsAnim.setDuration(isShow ? 300L : 250L);
        TimeInterpolator standardInterp = MotionInterpolators.standardInterpolator;
        boundsAnim.setInterpolator(MotionUtils.getInterpolator(isShow, standardInterp));

        // When showing, the navigation button fades over 50 ms after a 250 ms delay, so it ends
        // with the 300 ms animations. When hiding, it runs for 42 ms with no delay.
        ValueAnimator navAlpha = ValueAnimator.ofFloat(0.0F, 1.0F);
        navAlpha.setDuration(isShow ? 50L : 42L);
        navAlpha.setStartDelay(isShow ? 250L : 0L);
        navAlpha.setInterpolator(MotionUtils.getInterpolator(isShow, linearInterp));
        navAlpha.addUpdateListener(new ViewUpdateListener(new TransitionFunction(11), new View[]{navigationButton}));

        AnimatorSet buttonsSet2 = new AnimatorSet();
        // The trailing view and touch observer fade over 150 ms after a 75 ms delay on show, and
        // over 83 ms at once on hide.
        ValueAnimator trailingAlpha = ValueAnimator.ofFloat(0.0F, 1.0F);
        trailingAlpha.setDuration(isShow ? 150L : 83L);
        trailingAlpha.setStartDelay(isShow ? 75L : 0L);
        trailingAlpha.setInterpolator(MotionUtils.getInterpolator(isShow, linearInterp));
        trailingAlpha.addUpdateListener(new ViewUpdateListener(new TransitionFunction(11), new View[]{trailingView, touchObserver}));

        // The trailing view starts at half of 5% of the touch observer's height; a 400 px observer
        // gives about 400 × 0.05 / 2 = 10 px.
        ValueAnimator trailingTranslation = ValueAnimator.ofFloat(touchObserver.getHeight() * 0.050000012F / 2.0F, 0.0F);
        trailingTranslation.setDuration(isShow ? 300L : 250L);
        trailingTranslation.setInterpolator(MotionUtils.getInterpolator(isShow, standardInterp));
        trailingTranslation.addUpdateListener(ViewUpdateListener.forView(trailingView));

        // Runs from 0.95 to 1 on the touch observer through TransitionFunction(10).
        ValueAnimator touchTranslation = ValueAnimator.ofFloat(0.95F, 1.0F);
        touchTranslation.setDuration(isShow ? 300L : 250L);
        touchTranslation.setInterpolator(MotionUtils.getInterpolator(isShow, standardInterp));
        touchTranslation.addUpdateListener(new ViewUpdateListener(new TransitionFunction(10), new View[]{touchObserver}));
        
        buttonsSet2.playTogether(trailingAlpha, trailingTranslation, touchTranslation);

        // The content frame and search toolbar slide from the end-side offset, while the edit text
        // and hint use the start-side offset.
        AnimatorSet slideAnim = createSlideAnimation(contentFrame, isShow, false);
        AnimatorSet slideToolbar = createSlideAnimation(searchToolbar, isShow, false);

        ValueAnimator toolbarAlpha = ValueAnimator.ofFloat(0.0F, 1.0F);
        toolbarAlpha.setDuration(isShow ? 300L : 250L);
        toolbarAlpha.setInterpolator(MotionUtils.getInterpolator(isShow, standardInterp));
        // The paired menu animation is added only when searchView.x is set, the same condition
        // setContentAlpha uses for the menu.
        if (searchView.x) {
            ActionMenuView searchToolbarMenu = ToolbarUtils.getMenuView(searchToolbar);
            ActionMenuView defaultToolbarMenu = ToolbarUtils.getMenuView(toolbar);
            toolbarAlpha.addUpdateListener(new MenuPairUpdateListener(searchToolbarMenu, defaultToolbarMenu));
        }

        animatorSet.playTogether(scrimAlpha, boundsAnim, navAlpha, buttonsSet2, slideAnim, slideToolbar, toolbarAlpha,
                createSlideAnimation(editText, isShow, true),
                createSlideAnimation(hintText, isShow, true));

        // The v_2 listener is built with this helper and this transition's isShow value.
        animatorSet.addListener(new v_2(this, isShow));
        return animatorSet;
    }

    /**
     * LTR: the bar's right edge minus the view width plus the view's end margin, for example 1000
     * - 1080 + 16 = -64. RTL: the bar's left edge minus the end margin.
     */
    public final int getEndTranslationX(View view) {
        int touchEdge = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginEnd();
        return ToolbarUtils.isRtl(searchBar)
            ? searchBar.getLeft() - touchEdge
            : searchBar.getRight() - searchView.getWidth() + touchEdge;
    }

    /**
     * LTR: the bar's left edge minus the view's start margin plus the bar's start padding, for
     * example 40 - 16 + 8 = 32. RTL: the bar's width minus its right edge, plus the margin, minus
     * the padding.
     */
    public final int getStartTranslationX(View view) {
        int touchEdge = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginStart();
        int scaledTouchEdge = searchBar.getPaddingStart();
        return ToolbarUtils.isRtl(searchBar)
            ? searchBar.getWidth() - searchBar.getRight() + touchEdge - scaledTouchEdge
            : searchBar.getLeft() - touchEdge + scaledTouchEdge;
    }

    /**
     * The distance from the docked frame's vertical centre to the search bar's, using integer
     * halving. A frame spanning 0 to 100 and a bar spanning 200 to 260 give 230 - 50 = 180.
     */
    public final int getVerticalOffset() {
        FrameLayout popupContainer = dockedFrame;
        int topPos = popupContainer.getTop();
        int center = (popupContainer.getBottom() + topPos) / 2;

        int left = searchBar.getTop();
        int center2 = (searchBar.getBottom() + left) / 2;
        return center2 - center;
    }

    /**
     * Used when no search bar is linked. It animates from the container's height down to 0 through
     * ViewUpdateListener.forView and adds the icon animation, running 350 ms on show and 300 ms on
     * hide.
     */
    public final AnimatorSet createContainerAnimation(boolean isShow) {
        AnimatorSet animatorSet = new AnimatorSet();
        View containerView = roundedContainer;
        
        ValueAnimator slideAnim = ValueAnimator.ofFloat(containerView.getHeight(), 0.0F);
        slideAnim.addUpdateListener(ViewUpdateListener.forView(containerView));
        animatorSet.playTogether(slideAnim);
        
        addIconAnimation(animatorSet);
        TimeInterpolator interp = isShow ? MotionInterpolators.standardInterpolator : MotionInterpolators.standardInterpolator;
        animatorSet.setInterpolator(MotionUtils.getInterpolator(isShow, interp));
        animatorSet.setDuration(isShow ? 350L : 300L);
        return animatorSet;
    }

    /**
     * isNavigationIcon picks the start-side offset from getStartTranslationX over the end-side one
     * from getEndTranslationX. Both the horizontal and the vertical slide end at 0.
     */
    public final AnimatorSet createSlideAnimation(View view, boolean isShow, boolean isNavigationIcon) {
        float startTranslationX = isNavigationIcon ? getStartTranslationX(view) : getEndTranslationX(view);
        
        ValueAnimator slideAnim = ValueAnimator.ofFloat(startTranslationX, 0.0F);
        slideAnim.addUpdateListener(new ViewUpdateListener(new TransitionFunction(8), new View[]{view}));

        ValueAnimator slideUpAnim = ValueAnimator.ofFloat(getVerticalOffset(), 0.0F);
        slideUpAnim.addUpdateListener(ViewUpdateListener.forView(view));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(slideAnim, slideUpAnim);
        animatorSet.setDuration(isShow ? 300L : 250L);
        TimeInterpolator interp = isShow ? MotionInterpolators.standardInterpolator : MotionInterpolators.standardInterpolator;
        animatorSet.setInterpolator(MotionUtils.getInterpolator(isShow, interp));
        return animatorSet;
    }

    /**
     * With a search bar, builds the bar-linked transition with isShow false and adds a
     * TransitionEndListener with code 1. Without one, it builds the container animation with code
     * 3. In both cases searchView.f() is called first when searchView.g() returns true, and the
     * started set is returned.
     */
    public final AnimatorSet hide() {
        SearchBar searchBar = this.searchBar;
        if (searchBar != null) {
            SearchView searchView = this.searchView;
            if (searchView.g()) searchView.f();
            AnimatorSet transition = createSearchViewTransition(false);
            transition.addListener(new TransitionEndListener(this, 1));
            transition.start();
            return transition;
        }
        SearchView searchView = this.searchView;
        if (searchView.g()) searchView.f();
        AnimatorSet transition = createContainerAnimation(false);
        transition.addListener(new TransitionEndListener(this, 3));
        transition.start();
        return transition;
    }
}
