/*
 * Serves as this module's top-level data binding mapper: it makes no bindings of its own and lists
 * the mappers of the modules it depends on, which the data binding runtime consults for layouts
 * and binding ids this one does not know. Its lookups read three static tables: a layout-id table,
 * a binding-id-to-name table and a tag-to-layout table, each filled only as shown below.
 */
package com.vallenix.android.zenglish.mainhd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new list of twelve mappers on every call. The initial capacity matches the number of
   * adds, so adding or removing a module means changing both.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vallenix.android.bizencyclopedia.DataBinderMapperImpl());
    result.add(new com.vallenix.android.chneng.DataBinderMapperImpl());
    result.add(new com.vallenix.android.chnengflutter.DataBinderMapperImpl());
    result.add(new com.vallenix.android.pediahandbook.DataBinderMapperImpl());
    result.add(new com.vallenix.android.quality.DataBinderMapperImpl());
    result.add(new com.vallenix.android.science.DataBinderMapperImpl());
    result.add(new com.vallenix.android.submission.DataBinderMapperImpl());
    result.add(new com.vallenix.android.zebraenglish.DataBinderMapperImpl());
    result.add(new com.vallenix.android.zebraenglish.bizevaluate.DataBinderMapperImpl());
    result.add(new com.vallenix.android.zebramath.DataBinderMapperImpl());
    result.add(new zchnchapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the map both give 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id not in the table, so only id 0 resolves, to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so the tag check runs only for layout ids
    // that have been put into the table. Either way no binding is built here and null is returned.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);
    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
