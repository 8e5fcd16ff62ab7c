/*
 * Item click handler for the category list that switches the fragment with selectModule(1) and
 * then has ChannelViewModel, the fragment's presenter, load channels for the clicked category.
 */
package app.live;

import android.view.View;

import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.mvvm.vm.ChannelViewModel;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public final class CategoryClickListener implements RecyclerViewHolder.OnItemClickListener {

    public final ChannelFragment fragment;
    
    public CategoryClickListener(ChannelFragment instance){
        fragment = instance;
    }

    @Override
    public void onItemClick(View itemView, Object item, int position) {
        // Throws ClassCastException when the clicked item is not a LiveCategory.
        LiveCategory category = (LiveCategory) item;
        // The category that gets loaded is read from fragment.categoryAdapter at the clicked
        // position, not taken from the item argument.
        fragment.selectModule(1);
        ((ChannelViewModel) fragment.presenter).loadChannel((LiveCategory) fragment.categoryAdapter.getItem(position));

    }

}
