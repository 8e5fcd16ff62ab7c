/*
 * Handles clicks on the Movie home tab. Type 0 shows an input dialog. Types 1 to 4 open the
 * latest, category, record and collect screens for the MOVIE category. Any other type opens the
 * detail screen for the movie the banner is showing, looked up by the banner's index in the view
 * model's list.
 */
package app.home.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import app.handlers.MultiCaseClickListener;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.databinding.FragHomeMovieBinding;
import com.dorravik.iatv.mvvm.vm.HomeMovieViewModel;
import com.dorravik.iatv.ui.activity.VodCategoryActivity;
import com.dorravik.iatv.ui.activity.VodCollectActivity;
import com.dorravik.iatv.ui.activity.VodDateilActivity;
import com.dorravik.iatv.ui.activity.VodLatestActivity;
import com.dorravik.iatv.ui.activity.VodRecordActivity;
import com.dorravik.iatv.ui.fragment.home.HomeMovieFragment;

import java.util.List;

public final class HomeMovieClickListener implements View.OnClickListener {
    public final int type;
    public final HomeMovieFragment fragment;

    public HomeMovieClickListener(HomeMovieFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeMovieFragment fragment = this.fragment;
                fragment.getClass();
                // The dialog uses R.layout.dialog_input as its content, with the fragment's
                // activity as context.
                AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity()).setView(R.layout.dialog_input).create();
                // getWindow() is null-checked before the default dialog background is replaced
                // with a transparent one.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                // show() must run before findViewById, because an AlertDialog's content is not
                // inflated until it is shown, and an earlier lookup of the cancel button returns
                // null. Only the cancel button gets a listener here: a MultiCaseClickListener with
                // case 3 that holds the fragment and the dialog.
                dialog.show();
                ((TextView) dialog.findViewById(R.id.cancel)).setOnClickListener(new MultiCaseClickListener(3, fragment, dialog));
                break;
            case 1:
                VodLatestActivity.startLatestActivity(VodCategoryType.MOVIE, this.fragment.getActivity());
                break;
            case 2:
                VodCategoryActivity.startCategoryActivity(VodCategoryType.MOVIE, this.fragment.getActivity());
                break;
            case 3:
                VodRecordActivity.start(VodCategoryType.MOVIE, this.fragment.getActivity());
                break;
            case 4:
                VodCollectActivity.startCollectActivity(VodCategoryType.MOVIE, this.fragment.getActivity());
                break;
            default:
                HomeMovieFragment homeMovieFragment = this.fragment;
                // The banner's current index selects from getMovies(). A null list, or an index at
                // or beyond its size, leaves the click without effect. Unlike the China tab, no
                // category id is set on the movie.
                int currentItem = ((FragHomeMovieBinding)homeMovieFragment.binding).banner.getCurrentItem();
                List<VodMovie> movies = ((HomeMovieViewModel)homeMovieFragment.presenter).getMovies();
                if (movies != null && currentItem < movies.size()) {
                    VodDateilActivity.startDetailActivity(movies.get(currentItem), homeMovieFragment.getActivity());
                    break;
                }
        }
    }
}
