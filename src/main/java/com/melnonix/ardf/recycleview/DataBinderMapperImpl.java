/*
 * Routes the framework's requests to create a binding for an inflated layout. layoutIds turns the
 * app-wide layout resource id into a small local id, and getDataBinder then checks the root view's
 * tag before building ArdfBaseItemBindingImpl. Other layouts yield null or 0 here, and
 * collectDependencies supplies the base-adapters mapper for ids this class does not hold.
 * convertBrIdToString reverses the BR numbers through the InnerBrLookup table.
 */
package com.melnonix.ardf.recycleview;

import app.common.StringUtils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnonix.ardf.recycleview.databinding.ArdfBaseItemBindingImpl;

import java.util.ArrayList;
import java.util.List;
import com.dorravik.iatv.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds;

  static {
    // Capacity 1 matches the single entry, and an unknown key reads back as 0, which the lookups
    // below treat as not belonging to this module.
    layoutIds = new SparseIntArray(1);
    layoutIds.put(R.layout.ardf_base_item, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout version, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/ardf_base_item_0".equals(tag)) {
            return new ArdfBaseItemBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for ardf_base_item is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root view to read a tag from, and every path of this method ends in
    // null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = (Integer) tasks.StringArgTask.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of one of this module's binding variable ids, or null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(19, "handler");
      sKeys.put(26, "item");
      sKeys.put(45, "position");
    }
  }
}
