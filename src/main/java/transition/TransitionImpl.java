/*
 * Adapts ItemKeyListener and TransitionSet to the k0_2 operations, which pass transitions around
 * as plain Object. Callers build transitions with f, j, i and r, then set targets through a, b, p,
 * q and replaceTargets, set epicenters with n and m, and attach listeners with k, l and o.
 * Targeting walks nested TransitionSets recursively and changes only leaf transitions. Several
 * methods ignore a null transition, while replaceTargets, m, p, k, l and o use it directly.
 */
package transition;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.k0_2;

import java.util.ArrayList;

public class TransitionImpl extends k0_2 {
    @Override
    public final void a(View view, Object obj) {
        if (obj != null) {
            ((ItemKeyListener) obj).addTarget(view);
        }
    }

    @Override
    public final void b(Object obj, ArrayList arrayList) {
        ItemKeyListener transition = (ItemKeyListener) obj;
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.transitions.size();
            for (int i = 0; i < transitionCount; i++) {
                // The count is read once before the loop, and the index is rechecked against the
                // current size. If the set shrank, this gives null, which the recursive call
                // ignores.
                b(i >= 0 && i < transitionSet.transitions.size() ? (ItemKeyListener) transitionSet.transitions.get(i) : null, arrayList);
            }
        } else if (k0_2.h(transition.targetIds) && k0_2.h(transition.targetNames)) {
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                transition.addTarget((View) arrayList.get(i2));
            }
        }
    }

    @Override
    public final void c(ViewGroup viewGroup, Object obj) {
        MatchInfoHolder.a(viewGroup, (ItemKeyListener) obj);
    }

    @Override
    public final boolean e(Object obj) {
        return obj instanceof ItemKeyListener;
    }

    @Override
    public final Object f(Object obj) {
        if (obj != null) {
            return ((ItemKeyListener) obj).clone();
        }
        return null;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        // Always returns a set, which is empty when all three arguments are null.
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((ItemKeyListener) obj);
        }
        if (obj2 != null) {
            transitionSet.addTransition((ItemKeyListener) obj2);
        }
        if (obj3 != null) {
            transitionSet.addTransition((ItemKeyListener) obj3);
        }
        return transitionSet;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        ItemKeyListener transitionSet;
        ItemKeyListener first = (ItemKeyListener) obj;
        ItemKeyListener second = (ItemKeyListener) obj2;
        ItemKeyListener third = (ItemKeyListener) obj3;
        // Example: with A and B both present, the result is a set of A then B with ordering 1; if
        // only one is present, it is returned as is. A third transition C wraps that result with C
        // in a further set, so A, null, C yields a set of A and C, and all null yields null.
        if (first != null && second != null) {
            TransitionSet orderedSet = new TransitionSet();
            orderedSet.addTransition(first);
            orderedSet.addTransition(second);
            orderedSet.setOrdering(1);
            transitionSet = orderedSet;
        } else if (first != null) {
            transitionSet = first;
        } else if (second != null) {
            transitionSet = second;
        } else {
            transitionSet = null;
        }
        if (third == null) {
            return transitionSet;
        }
        TransitionSet transitionSet2 = new TransitionSet();
        if (transitionSet != null) {
            transitionSet2.addTransition(transitionSet);
        }
        transitionSet2.addTransition(third);
        return transitionSet2;
    }

    public final void replaceTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        ItemKeyListener transition = (ItemKeyListener) obj;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.transitions.size();
            for (int i = 0; i < transitionCount; i++) {
                replaceTargets(i >= 0 && i < transitionSet.transitions.size() ? (ItemKeyListener) transitionSet.transitions.get(i) : null, arrayList, arrayList2);
            }
        } else if (k0_2.h(transition.targetIds)) {
            ArrayList arrayList3 = transition.targetNames;
            // A leaf is retargeted only if its targetNames have the same size as the old list and
            // contain all its entries. For example, [x, y] matches an old list of [y, x], but [x]
            // does not.
            if (arrayList3.size() == arrayList.size() && arrayList3.containsAll(arrayList)) {
                // A null replacement list adds nothing, yet the old views are still removed.
                int size = arrayList2 == null ? 0 : arrayList2.size();
                for (int i2 = 0; i2 < size; i2++) {
                    transition.addTarget((View) arrayList2.get(i2));
                }
                // New targets are added before the old ones are removed, and the old list is
                // walked from its end.
                for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                    transition.removeTarget((View) arrayList.get(size2));
                }
            }
        }
    }

    @Override
    public final void p(Object obj, View view, ArrayList arrayList) {
        TransitionSet transitionSet = (TransitionSet) obj;
        ArrayList arrayList2 = transitionSet.targetNames;
        // The set's targetNames are rebuilt from scratch: each view in the list goes through
        // k0_2.d, then the given view is appended to both this list and the caller's list. b then
        // applies that list to the leaves.
        arrayList2.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            k0_2.d((View) arrayList.get(i), arrayList2);
        }
        arrayList2.add(view);
        arrayList.add(view);
        b(transitionSet, arrayList);
    }

    @Override
    public final void n(Object obj, Rect rect) {
        if (obj != null) {
            ((ItemKeyListener) obj).setEpicenterCallback(new MainActivityHolder(rect));
        }
    }

    @Override
    public final void m(View view, Object obj) {
        if (view != null) {
            ItemKeyListener transition = (ItemKeyListener) obj;
            Rect rect = new Rect();
            // The epicenter is the rectangle that k0_2.g fills in for the view; a null view leaves
            // the transition's epicenter untouched.
            k0_2.g(view, rect);
            transition.setEpicenterCallback(new MainActivityHolder(rect));
        }
    }

    @Override
    public final void k(Object obj, View view, ArrayList arrayList) {
        ((ItemKeyListener) obj).addListener(new k_2(view, arrayList));
    }

    @Override
    public final void l(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2, Object obj4, ArrayList arrayList3) {
        ((ItemKeyListener) obj).addListener(new l_2(this, obj2, arrayList, obj3, arrayList2, obj4, arrayList3));
    }

    @Override
    public final void q(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        // The cast requires a TransitionSet. Its targetNames become the new list before
        // replaceTargets compares the children's target names against the old list.
        ItemKeyListener transition = (TransitionSet) obj;
        if (transition != null) {
            ArrayList arrayList3 = transition.targetNames;
            arrayList3.clear();
            arrayList3.addAll(arrayList2);
            replaceTargets(transition, arrayList, arrayList2);
        }
    }

    @Override
    public final Object r(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((ItemKeyListener) obj);
        return transitionSet;
    }

    @Override
    public final void o(Object obj, O.e_2 signal, Runnable runnable) {
        ItemKeyListener transition = (ItemKeyListener) obj;
        // The runnable is wired in twice: into the signal through an i_2 holding the transition,
        // and into an m_2 listener on the transition.
        signal.a(new i_2(transition, runnable));
        transition.addListener(new m_2(runnable));
    }
}
