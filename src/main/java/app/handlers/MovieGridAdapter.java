/*
 * Shows pages of movie cards for the category (mode 0), latest (mode 1) and search (any other
 * mode) screens, building on LaypageAdapter's page stepping. Each bind hooks a focus-scaling
 * helper onto the card and records it in a list owned by the host activity, replacing the helper a
 * recycled card held before. next and pre let the base class move the page, then ask the host's
 * view model to load that page with the query the activity currently holds. When the base returns
 * -1, they pass back the unchanged page index instead. Cards are sized so two rows fill the grid.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.LaypageAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.mvvm.vm.VodCategoryViewModel;
import com.dorravik.iatv.mvvm.vm.VodLatestViewModel;
import com.dorravik.iatv.mvvm.vm.VodSearchViewModel;
import com.dorravik.iatv.ui.activity.VodCategoryActivity;
import com.dorravik.iatv.ui.activity.VodLatestActivity;
import com.dorravik.iatv.ui.activity.VodSearchActivity;

import app.live2.FocusScaleHelper;

import java.util.ArrayList;
import java.util.List;

public final class MovieGridAdapter extends LaypageAdapter {
    /**
     * 0 selects VodCategoryActivity, 1 VodLatestActivity, and anything else VodSearchActivity.
     * Every method casts activity and its presenter by this value, so a mismatched pair throws
     * ClassCastException.
     */
    public final int mode;
    public final BaseActivity activity;

    public MovieGridAdapter(BaseActivity baseActivity, List list, int i3) {
        super(list);
        this.mode = i3;
        this.activity = baseActivity;
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i3, Object obj) {
        switch (this.mode) {
            case 0:
                MyViewHolder holder = (MyViewHolder) viewHolder;
                VodMovie movie = (VodMovie) obj;
                TextView textView = (TextView) holder.getView(R.id.tvName);
                VodCategoryActivity vodCategoryActivity = (VodCategoryActivity) this.activity;
                ArrayList<FocusScaleHelper> pendingRequests = vodCategoryActivity.pendingRequests;
                // The helper is enabled, its scale reset and its duration set to 200 before the
                // focus listener is bound.
                FocusScaleHelper bindFocusListener = FocusScaleHelper.attach(holder.itemView);
                bindFocusListener.active = true;
                bindFocusListener.resetScale();
                bindFocusListener.duration = 200L;
                bindFocusListener.bindFocusListener(new TextFocusSelectListener(textView, 1));
                // The tag under R.id.tvName holds the helper bound to this card on its previous
                // bind. Removing it before adding the new one keeps the activity list at one
                // helper per live card instead of growing on every rebind. On a fresh card the tag
                // is null, so a helper is removed only if one was bound before.
                pendingRequests.remove(holder.itemView.getTag(R.id.tvName));
                pendingRequests.add(bindFocusListener);
                holder.itemView.setTag(R.id.tvName, bindFocusListener);
                return;
            case 1:
                MyViewHolder holder2 = (MyViewHolder) viewHolder;
                VodMovie movie2 = (VodMovie) obj;
                TextView textView2 = (TextView) holder2.getView(R.id.tvName);
                VodLatestActivity vodLatestActivity = (VodLatestActivity) this.activity;
                ArrayList<FocusScaleHelper> pendingRequests2 = vodLatestActivity.pendingRequests;
                FocusScaleHelper bindFocusListener2 = FocusScaleHelper.attach(holder2.itemView);
                bindFocusListener2.active = true;
                bindFocusListener2.resetScale();
                bindFocusListener2.duration = 200L;
                bindFocusListener2.bindFocusListener(new TextFocusSelectListener(textView2, 3));
                pendingRequests2.remove(holder2.itemView.getTag(R.id.tvName));
                pendingRequests2.add(bindFocusListener2);
                holder2.itemView.setTag(R.id.tvName, bindFocusListener2);
                return;
            default:
                MyViewHolder holder3 = (MyViewHolder) viewHolder;
                VodMovie movie3 = (VodMovie) obj;
                TextView textView3 = (TextView) holder3.getView(R.id.tvName);
                // Search cards use a longer duration of 500 and store their helpers in the
                // activity's searchHistory list.
                VodSearchActivity vodSearchActivity = (VodSearchActivity) this.activity;
                ArrayList<FocusScaleHelper> searchHistory = vodSearchActivity.searchHistory;
                FocusScaleHelper bindFocusListener3 = FocusScaleHelper.attach(holder3.itemView);
                bindFocusListener3.active = true;
                bindFocusListener3.resetScale();
                bindFocusListener3.duration = 500L;
                bindFocusListener3.bindFocusListener(new TextFocusSelectListener(textView3, 5));
                searchHistory.remove(holder3.itemView.getTag(R.id.tvName));
                searchHistory.add(bindFocusListener3);
                holder3.itemView.setTag(R.id.tvName, bindFocusListener3);
                return;
        }
    }

    @Override
    public final int getItemLayoutId(int i3) {
        switch (this.mode) {
            case 0:
                return R.layout.item_category_movie;
            case 1:
                return R.layout.item_category_movie;
            default:
                return R.layout.item_category_movie;
        }
    }

    @Override
    public final int next() {
        switch (this.mode) {
            case 0:
                int next = super.next();
                VodCategoryActivity vodCategoryActivity = (VodCategoryActivity) this.activity;
                // When the base returns -1, no page is loaded and the view model only receives the
                // adapter's current pageIndex.
                if (next != -1) {
                    int i3 = vodCategoryActivity.page;
                    // The activity's page field picks the query. 0 loads from all movies and 1
                    // from the selected category. Any other value, such as the -1 set when the
                    // filter tab is tapped, reruns the filter with the stored name, year and area.
                    if (i3 == 0) {
                        ((VodCategoryViewModel) vodCategoryActivity.presenter).loadMoreAllMovie(next);
                    } else if (i3 == 1) {
                        ((VodCategoryViewModel) vodCategoryActivity.presenter).loadMoreCategoryMovie(vodCategoryActivity.category, next);
                    } else {
                        ((VodCategoryViewModel) vodCategoryActivity.presenter).loadFiltrateMovie(vodCategoryActivity.filterName, vodCategoryActivity.filterYear, vodCategoryActivity.filterArea, next);
                    }
                } else {
                    ((VodCategoryViewModel) vodCategoryActivity.presenter).setPage(this.pageIndex);
                }
                return next;
            case 1:
                int next2 = super.next();
                VodLatestActivity vodLatestActivity = (VodLatestActivity) this.activity;
                if (next2 != -1) {
                    // The latest screen has no all-movies query: page 1 means category, and
                    // anything else means filter.
                    if (vodLatestActivity.page == 1) {
                        ((VodLatestViewModel) vodLatestActivity.presenter).loadMoreCategoryMovie(vodLatestActivity.category, next2);
                    } else {
                        ((VodLatestViewModel) vodLatestActivity.presenter).loadFiltrateMovie(vodLatestActivity.filterName, vodLatestActivity.filterYear, vodLatestActivity.filterArea, next2);
                    }
                } else {
                    ((VodLatestViewModel) vodLatestActivity.presenter).setPage(this.pageIndex);
                }
                return next2;
            default:
                int next3 = super.next();
                VodSearchActivity vodSearchActivity = (VodSearchActivity) this.activity;
                // Search paging has a single query, so only the page number is passed.
                if (next3 != -1) {
                    ((VodSearchViewModel) vodSearchActivity.presenter).loadMore(next3);
                } else {
                    ((VodSearchViewModel) vodSearchActivity.presenter).setPage(this.pageIndex);
                }
                return next3;
        }
    }

    @Override
    public final int pre() {
        // Mirror of next, stepping backward through LaypageAdapter.pre with the same query choice
        // and the same -1 handling.
        switch (this.mode) {
            case 0:
                int pre = super.pre();
                VodCategoryActivity vodCategoryActivity = (VodCategoryActivity) this.activity;
                if (pre != -1) {
                    int i3 = vodCategoryActivity.page;
                    if (i3 == 0) {
                        ((VodCategoryViewModel) vodCategoryActivity.presenter).loadMoreAllMovie(pre);
                    } else if (i3 == 1) {
                        ((VodCategoryViewModel) vodCategoryActivity.presenter).loadMoreCategoryMovie(vodCategoryActivity.category, pre);
                    } else {
                        ((VodCategoryViewModel) vodCategoryActivity.presenter).loadFiltrateMovie(vodCategoryActivity.filterName, vodCategoryActivity.filterYear, vodCategoryActivity.filterArea, pre);
                    }
                } else {
                    ((VodCategoryViewModel) vodCategoryActivity.presenter).setPage(this.pageIndex);
                }
                return pre;
            case 1:
                int pre2 = super.pre();
                VodLatestActivity vodLatestActivity = (VodLatestActivity) this.activity;
                if (pre2 != -1) {
                    if (vodLatestActivity.page == 1) {
                        ((VodLatestViewModel) vodLatestActivity.presenter).loadMoreCategoryMovie(vodLatestActivity.category, pre2);
                    } else {
                        ((VodLatestViewModel) vodLatestActivity.presenter).loadFiltrateMovie(vodLatestActivity.filterName, vodLatestActivity.filterYear, vodLatestActivity.filterArea, pre2);
                    }
                } else {
                    ((VodLatestViewModel) vodLatestActivity.presenter).setPage(this.pageIndex);
                }
                return pre2;
            default:
                int pre3 = super.pre();
                // The test is inverted compared with next, but the outcome is the same: -1 sends
                // pageIndex, and any other value loads that page.
                if (pre3 == -1) {
                    ((VodSearchViewModel) ((VodSearchActivity) this.activity).presenter).setPage(this.pageIndex);
                } else {
                    ((VodSearchViewModel) ((VodSearchActivity) this.activity).presenter).loadMore(pre3);
                }
                return pre3;
        }
    }

    @Override
    public final MyViewHolder getViewHolder(ViewGroup viewGroup, int i3) {
        MyViewHolder myViewHolder;
        // Inflates a card through data binding. Unless its layout height already equals half the
        // parent's height, the height is set to half of the parent height minus one grid spacing.
        switch (this.mode) {
            case 0:
                ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_category_movie, viewGroup, false);
                myViewHolder = new MyViewHolder(inflate);
                // two rows of items fill the grid's height
                if (inflate.getRoot().getLayoutParams().height != viewGroup.getHeight() / 2) {
                    // Example: a 600 px tall grid with 20 px spacing gives (600 - 20) / 2 = 290 px
                    // per card, leaving one spacing between the two rows; integer division drops
                    // any odd pixel.
                    inflate.getRoot().getLayoutParams().height = (viewGroup.getHeight() - ((VodCategoryActivity) this.activity).getResources().getDimensionPixelSize(R.dimen.movie_grid_spacing)) / 2;
                    return myViewHolder;
                }
                return myViewHolder;
            case 1:
                ViewDataBinding inflate2 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_category_movie, viewGroup, false);
                myViewHolder = new MyViewHolder(inflate2);
                // Same sizing for the latest screen, with the spacing read from VodLatestActivity
                // resources.
                if (inflate2.getRoot().getLayoutParams().height != viewGroup.getHeight() / 2) {
                    inflate2.getRoot().getLayoutParams().height = (viewGroup.getHeight() - ((VodLatestActivity) this.activity).getResources().getDimensionPixelSize(R.dimen.movie_grid_spacing)) / 2;
                    return myViewHolder;
                }
                return myViewHolder;
            default:
                ViewDataBinding inflate3 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_category_movie, viewGroup, false);
                myViewHolder = new MyViewHolder(inflate3);
                // Same sizing for the search screen, with the spacing read from VodSearchActivity
                // resources.
                if (inflate3.getRoot().getLayoutParams().height != viewGroup.getHeight() / 2) {
                    inflate3.getRoot().getLayoutParams().height = (viewGroup.getHeight() - ((VodSearchActivity) this.activity).getResources().getDimensionPixelSize(R.dimen.movie_grid_spacing)) / 2;
                    return myViewHolder;
                }
                return myViewHolder;
        }
    }
}
