package tasks;

import java.util.HashMap;
import com.dorravik.iatv.R;

/**
 * Root tag to layout id for the layouts of the com.melnonix.ardf.recycleview module, read by its
 * DataBinderMapperImpl.getLayoutId.
 */
public class StringArgTask {
  public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

  static {
    layoutIdsByTag.put("layout/ardf_base_item_0", R.layout.ardf_base_item);
  }
}
