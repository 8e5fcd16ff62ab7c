/*
 * Binds tab titles for the category and latest-movie screens, styling each tab from the host
 * grid's selected position and the activity's selected and normal colours. The mode picks the
 * host: 0 for VodCategoryActivity and any other value for VodLatestActivity. The activity is cast
 * to that type on every bind, so a mismatched pair throws ClassCastException. Both modes inflate
 * the same tab layout.
 */
package app.handlers;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.MyBaseRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.databinding.ActivityVodCategoryBinding;
import com.dorravik.iatv.databinding.ActivityVodLatestBinding;
import com.dorravik.iatv.ui.activity.VodCategoryActivity;
import com.dorravik.iatv.ui.activity.VodLatestActivity;

public final class CategoryTabAdapter extends MyBaseRecyclerAdapter {
    /**
     * Read on every bind and layout lookup; it must match the concrete type of activity.
     */
    public final int mode;
    public final BaseActivity activity;

    public CategoryTabAdapter(BaseActivity baseActivity, int i3) {
        this.mode = i3;
        this.activity = baseActivity;
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i3, Object obj) {
        switch (this.mode) {
            case 0:
                MyViewHolder holder = (MyViewHolder) viewHolder;
                VodCategory category = (VodCategory) obj;
                TextView textView = (TextView) holder.findViewById(R.id.tv_tab_name);
                textView.setText(category.getTitle());
                VodCategoryActivity vodCategoryActivity = (VodCategoryActivity) this.activity;
                // the selected tab is shown bold in the highlight colour
                if (i3 == ((ActivityVodCategoryBinding) vodCategoryActivity.binding).gridView.getSelectedPosition()) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setTextColor(vodCategoryActivity.selectedColor);
                } else {
                    textView.setTypeface(Typeface.DEFAULT);
                    textView.setTextColor(vodCategoryActivity.normalColor);
                }
                return;
            default:
                // Same styling as mode 0, with the grid and colours taken from VodLatestActivity.
                MyViewHolder holder2 = (MyViewHolder) viewHolder;
                VodCategory category2 = (VodCategory) obj;
                TextView textView2 = (TextView) holder2.findViewById(R.id.tv_tab_name);
                textView2.setText(category2.getTitle());
                VodLatestActivity vodLatestActivity = (VodLatestActivity) this.activity;
                if (i3 == ((ActivityVodLatestBinding) vodLatestActivity.binding).gridView.getSelectedPosition()) {
                    textView2.setTypeface(Typeface.DEFAULT_BOLD);
                    textView2.setTextColor(vodLatestActivity.selectedColor);
                } else {
                    textView2.setTypeface(Typeface.DEFAULT);
                    textView2.setTextColor(vodLatestActivity.normalColor);
                }
                return;
        }
    }

    @Override
    public final int getItemLayoutId(int i3) {
        // The mode makes no difference here; both branches return item_vod_category_tab.
        switch (this.mode) {
            case 0:
                return R.layout.item_vod_category_tab;
            default:
                return R.layout.item_vod_category_tab;
        }
    }
}
