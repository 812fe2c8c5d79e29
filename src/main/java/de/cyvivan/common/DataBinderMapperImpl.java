/*
 * Maps layout resource ids and root view tags to binding classes for the two data-bound dialog
 * layouts of this module. A static table turns an R.layout id into a small local code, and
 * getDataBinder switches on that code, checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from tag string to layout id, through a second table that is
 * built on first use. Ids and tags it does not know yield null or 0, and collectDependencies names
 * one further mapper.
 */
package de.cyvivan.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.common.databinding.FragmentDialogConfirmRegistrationBindingImpl;
import de.cyvivan.common.databinding.FragmentDialogInfoBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this mapper.
   */
  private static final int LAYOUT_FRAGMENTDIALOGCONFIRMREGISTRATION = 1;

  private static final int LAYOUT_FRAGMENTDIALOGINFO = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvivan.common.R.layout.fragment_dialog_confirm_registration, LAYOUT_FRAGMENTDIALOGCONFIRMREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvivan.common.R.layout.fragment_dialog_info, LAYOUT_FRAGMENTDIALOGINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_dialog_info maps to 2, so the view's tag must equal the
    // fragment_dialog_info tag string or an IllegalArgumentException follows; an unknown id gives
    // 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDIALOGCONFIRMREGISTRATION: {
          if ("layout/fragment_dialog_confirm_registration_0".equals(tag)) {
            return new FragmentDialogConfirmRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_confirm_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGINFO: {
          if ("layout/fragment_dialog_info_0".equals(tag)) {
            return new FragmentDialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case, so a known layout id still ends in null here once its tag check
      // passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys initialises the nested class, so its map is built only when a tag is first
    // looked up; a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds one mapper, from the androidx binding base adapters, as this mapper's
    // dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_dialog_confirm_registration_0", de.cyvivan.common.R.layout.fragment_dialog_confirm_registration);
      sKeys.put("layout/fragment_dialog_info_0", de.cyvivan.common.R.layout.fragment_dialog_info);
    }
  }
}
