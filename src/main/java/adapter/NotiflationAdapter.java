package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;

import java.util.List;

/**
 * List of the notification screen, filled by FragNotiflationBindingImpl from the view model's
 * data: one item_notiflcation row per entry, its time and content lines prefixed like the other
 * notification lists of the app.
 */
public class NotiflationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public List data;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notiflcation, parent, false);
    return new RecyclerView.ViewHolder(itemView) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    String text = String.valueOf(data.get(position));
    ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText("\u65f6\u95f4" + text);
    ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText("\u5185\u5bb9" + text);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemCount() {
    return data == null ? 0 : data.size();
  }
}
