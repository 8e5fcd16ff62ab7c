/*
 * Rebuilds the sports category list whenever the observed data changes. It creates an
 * InfoItemAdapter with case 5, stores it on the fragment, gives it a CallbackAdapter click
 * listener and sets it on slideListView.
 */
package app.home.listeners;

import androidx.lifecycle.Observer;

import app.handlers.InfoItemAdapter;
import app.telvatro.listeners.CallbackAdapter;

import com.dorravik.iatv.databinding.FragHomeSportsBinding;
import com.dorravik.iatv.ui.fragment.home.HomeSportsFragment;

import java.util.List;

public final class SportsCategoryObserver implements Observer {
    public final HomeSportsFragment fragment;

    public SportsCategoryObserver(HomeSportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        InfoItemAdapter adapter = new InfoItemAdapter(5, list);
        HomeSportsFragment fragment = this.fragment;
        // A fresh adapter is made on every change, so fragment.categoryList always refers to the
        // latest one.
        fragment.categoryList = adapter;
        adapter.setOnItemClickListener(new CallbackAdapter(5, this));
        ((FragHomeSportsBinding) fragment.binding).slideListView.setAdapter(fragment.categoryList);
    }
}
