/*
 * Edge-dependent geometry for a SideSheetBehavior: edge 0 takes one branch of each method and
 * every other value takes the other. Methods read the behavior's fields m, n, o, p and l, the
 * margins of a MarginLayoutParams, or a view's bounds, and m0 and n0 write a margin back. D and G
 * feed V and f, so changing either one also moves those results.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.room.T_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeHelper extends T_2
{
	public final int edge;
    public final SideSheetBehavior behavior;

	public SideSheetEdgeHelper(SideSheetBehavior behavior, int edge)
	{
		super();
		this.edge = edge;
		this.behavior = behavior;
	}

	/**
	 * Gives the same result as e: the left margin for edge 0 and the right margin otherwise.
	 */
	public int C(MarginLayoutParams marginLayoutParams) {
        switch (edge) {
            default:
                return marginLayoutParams.rightMargin;
            case 0:
                return marginLayoutParams.leftMargin;
        }
    }

	public int D() {
        switch (edge) {
            case 0:
                // Clamped at zero. For the other edge, n 1080, m 300 and p 16 give 1080 - 300 - 16
                // = 764.
                return Math.max(0, behavior.o + behavior.p);
            default:
                return Math.max(0, behavior.n - behavior.m - behavior.p);
        }
    }

	public int G() {
        switch (edge) {
            case 0:
                return -behavior.m - behavior.p;
            default:
                return behavior.n;
        }
    }

	public int I() {
        switch (edge) {
            default:
                return behavior.n;
            case 0:
                return behavior.p;
        }
    }

	public int J() {
        switch (edge) {
            case 0:
                return -behavior.m;
            default:
                return D();
        }
    }

	public int L(View view) {
        switch (edge) {
            default:
                return view.getLeft() - behavior.p;
            case 0:
                // Edge 0 adds p to the view's right side; other edges subtract p from its left
                // side.
                return view.getRight() + behavior.p;
        }
    }

	public int M(CoordinatorLayout coordinatorLayout) {
        switch (edge) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

	public int N() {
        switch (edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

	/**
	 * Edge 0 is true for positive values and other edges for negative ones; zero is false for
	 * both.
	 */
	public boolean U(float f) {
        switch (edge) {
            default:
                return f < 0.0f;
            case 0:
                return f > 0.0f;
        }
    }

	public boolean V(View view) {
		switch (edge) {
			default:
				// With n 1080 and D 764, the threshold is (764 + 1080) / 2 = 922.
				return view.getLeft() > (D() + behavior.n) / 2;
			case 0:
				// D() - G() is the clamped D plus m plus p. With o 0, p 16 and m 300: D is 16 and
				// G is -316, so the threshold is (16 + 316) / 2 = 166.
				return view.getRight() < (D() - G()) / 2;
		}
	}

	public boolean W(float f, float f2) {
        switch (edge) {
            default:
                // Both branches apply the same test: the first value must exceed the second in
                // magnitude and also exceed 500.
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500;
            case 0:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500;
        }
    }

	public int e(MarginLayoutParams marginLayoutParams) {
        switch (edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

	public float f(int position) {
        switch (edge) {
            default: {
                float f = (float)this.behavior.n;
                // Maps position n to 0 and D() to 1. With n 1080 and D 764, position 922 gives 158
                // / 316 = 0.5. This is float division, so n equal to D yields infinity or NaN
                // instead of throwing.
                return (f - position) / (f - (float)this.D());
            }
            case 0: {
                final int g = this.G();
                // The numerator is a float, so this also divides in floating point; position G()
                // gives 0 and D() gives 1.
                return (position - (float)g) / (this.D() - g);
            }
        }
    }

	public boolean j0(View view, float f) {
       switch(edge){
       	case 0:{
		// True when the left side, shifted by f times l, lies more than 0.5 away from zero.
		if (Math.abs(view.getLeft() + f * behavior.l) > 0.5f)
            return true;
        else
            return false;
		   }
		   default:{
		if ((Math.abs(view.getRight() + f * behavior.l) > 0.5f))
            return true;
        else
            return false;
		   }
		   
		   }
	}

	public void m0(MarginLayoutParams marginLayoutParams, int i) {
        switch (edge) {
            default:
                marginLayoutParams.rightMargin = i;
                break;
            case 0:
                marginLayoutParams.leftMargin = i;
                break;
        }
    }

	public void n0(MarginLayoutParams marginLayoutParams, int i, int j) {
        switch (edge) {
            case 0:
                // An i greater than n leaves the margins untouched in both branches.
                if (i <= behavior.n) {
                    marginLayoutParams.leftMargin = j;
                } 
                break;
            default:
                if (i <= behavior.n) {
                    // The right margin becomes the gap from i up to n, so i 800 with n 1080 gives
                    // 280.
                    marginLayoutParams.rightMargin = behavior.n - i;
                }
                break;
        }
    }
}
