/*
 * Maps layout resource ids and root-view tags to generated binding classes for thirteen data-bound
 * layouts. A static table turns a resource id into a local number from 1 to 13. The single-view
 * getDataBinder switches on that number, checks the root view's tag against the expected layout
 * tag, and builds the matching binding. getLayoutId runs the other way, from tag string to
 * resource id, through a map loaded on first use. collectDependencies returns one further mapper
 * from the data binding library's base adapters package.
 */
package com.brivavio.android;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.brivavio.android.databinding.ActivityCommonWebviewBindingImpl;
import com.brivavio.android.databinding.ActivityGesturePwdBindingImpl;
import com.brivavio.android.databinding.ActivityGoodsDetailBindingImpl;
import com.brivavio.android.databinding.ActivityLoginBindingImpl;
import com.brivavio.android.databinding.ActivityMainBindingImpl;
import com.brivavio.android.databinding.ActivityNoticeDetailBindingImpl;
import com.brivavio.android.databinding.ActivityNoticeListBindingImpl;
import com.brivavio.android.databinding.ActivityStoreBindingImpl;
import com.brivavio.android.databinding.DialogSimpleTipBindingImpl;
import com.brivavio.android.databinding.FragmentCommonWebviewBindingImpl;
import com.brivavio.android.databinding.FragmentHomeBindingImpl;
import com.brivavio.android.databinding.ItemHomeNoticeBindingImpl;
import com.brivavio.android.databinding.TitleViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because an absent key in the lookup yields 0, which getDataBinder
   * treats as unknown; each constant must stay unique and above zero.
   */
  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYGESTUREPWD = 2;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 7;

  private static final int LAYOUT_ACTIVITYSTORE = 8;

  private static final int LAYOUT_DIALOGSIMPLETIP = 9;

  private static final int LAYOUT_FRAGMENTCOMMONWEBVIEW = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_ITEMHOMENOTICE = 12;

  private static final int LAYOUT_TITLEVIEW = 13;

  /**
   * Sized for the thirteen entries added below; keys are R.layout ids, values the local numbers
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_pwd, LAYOUT_ACTIVITYGESTUREPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_tip, LAYOUT_DIALOGSIMPLETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_webview, LAYOUT_FRAGMENTCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notice, LAYOUT_ITEMHOMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_view, LAYOUT_TITLEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout not listed here falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout; a view without one cannot be matched, so a missing
      // tag throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.title_view yields 13, the LAYOUT_TITLEVIEW case, which returns a
      // TitleViewBindingImpl only when the tag equals "layout/title_view_0" and otherwise throws
      // IllegalArgumentException showing the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          // equals is called on the literal, so a tag of another type simply fails the match
          // instead of throwing.
          if("layout/activity_common_webview_0".equals(tag)) {
            return new ActivityCommonWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTUREPWD: {
          if("layout/activity_gesture_pwd_0".equals(tag)) {
            return new ActivityGesturePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELIST: {
          if("layout/activity_notice_list_0".equals(tag)) {
            return new ActivityNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORE: {
          if("layout/activity_store_0".equals(tag)) {
            return new ActivityStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLETIP: {
          if("layout/dialog_simple_tip_0".equals(tag)) {
            return new DialogSimpleTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONWEBVIEW: {
          if("layout/fragment_common_webview_0".equals(tag)) {
            return new FragmentCommonWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENOTICE: {
          if("layout/item_home_notice_0".equals(tag)) {
            return new ItemHomeNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEVIEW: {
          if("layout/title_view_0".equals(tag)) {
            return new TitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table; known ids either return a binding or throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a missing tag still throws, but
      // no binding is built, so this overload returns null whenever it returns.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result an unknown tag gets below.
    if(tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here loads its map on the first call; the null check avoids
    // unboxing a missing entry, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new one-element list is built on each call.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to names; capacity 2, one entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to resource ids; keys must match the tags tested in getDataBinder exactly, or
   * getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
      sKeys.put("layout/activity_gesture_pwd_0", R.layout.activity_gesture_pwd);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_store_0", R.layout.activity_store);
      sKeys.put("layout/dialog_simple_tip_0", R.layout.dialog_simple_tip);
      sKeys.put("layout/fragment_common_webview_0", R.layout.fragment_common_webview);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/item_home_notice_0", R.layout.item_home_notice);
      sKeys.put("layout/title_view_0", R.layout.title_view);
    }
  }
}
