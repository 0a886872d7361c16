package androidx.databinding;

import android.view.View;

import com.selsavel.ddsq.R;
import com.selsavel.ddsq.databinding.ActivityLoginBindingImpl;
import com.selsavel.ddsq.databinding.FragmentAboutUsBindingImpl;
import com.selsavel.ddsq.databinding.FragmentAdSettingDialogBindingImpl;
import com.selsavel.ddsq.databinding.FragmentFeedbackBindingImpl;
import com.selsavel.ddsq.databinding.FragmentGoodsDetailBindingImpl;
import com.selsavel.ddsq.databinding.FragmentMineBindingImpl;
import com.selsavel.ddsq.databinding.FragmentPayOrderBindingImpl;
import com.selsavel.ddsq.databinding.FragmentSafetyBindingImpl;
import com.selsavel.ddsq.databinding.FragmentSettingHomeBindingImpl;
import com.selsavel.ddsq.databinding.FragmentWithdrawAuditDialogBindingImpl;

/**
 * The mapper DataBindingUtil creates: it gives each data-binding layout of the app its
 * *BindingImpl. A layout's root must carry the tag "layout/<name>_0". The data-binding compiler
 * would generate this class; here it is kept by hand. The R fields are not constants, so the
 * layouts are matched through LAYOUTS rather than a switch on their ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /** The data-binding layouts; the index picks the Impl in getDataBinder. */
  private static final String[] LAYOUTS = {
      "activity_login",
      "fragment_about_us",
      "fragment_ad_setting_dialog",
      "fragment_feedback",
      "fragment_goods_detail",
      "fragment_mine",
      "fragment_pay_order",
      "fragment_safety",
      "fragment_setting_home",
      "fragment_withdraw_audit_dialog",
  };

  private static int layoutId(int index) {
    switch (index) {
      case 0: return R.layout.activity_login;
      case 1: return R.layout.fragment_about_us;
      case 2: return R.layout.fragment_ad_setting_dialog;
      case 3: return R.layout.fragment_feedback;
      case 4: return R.layout.fragment_goods_detail;
      case 5: return R.layout.fragment_mine;
      case 6: return R.layout.fragment_pay_order;
      case 7: return R.layout.fragment_safety;
      case 8: return R.layout.fragment_setting_home;
      case 9: return R.layout.fragment_withdraw_audit_dialog;
      default: return 0;
    }
  }

  private static int indexOf(int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (layoutId(i) == layoutId) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int index = indexOf(layoutId);
    // Not a data-binding layout: DataBindingUtil then returns null.
    if (index < 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + LAYOUTS[index] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + LAYOUTS[index] + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0: return new ActivityLoginBindingImpl(component, view);
      case 1: return new FragmentAboutUsBindingImpl(component, view);
      case 2: return new FragmentAdSettingDialogBindingImpl(component, view);
      case 3: return new FragmentFeedbackBindingImpl(component, view);
      case 4: return new FragmentGoodsDetailBindingImpl(component, view);
      case 5: return new FragmentMineBindingImpl(component, view);
      case 6: return new FragmentPayOrderBindingImpl(component, view);
      case 7: return new FragmentSafetyBindingImpl(component, view);
      case 8: return new FragmentSettingHomeBindingImpl(component, view);
      default: return new FragmentWithdrawAuditDialogBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No data-binding layout has a <merge> root, so none inflates to several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (("layout/" + LAYOUTS[i] + "_0").equals(tag)) {
        return layoutId(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    switch (id) {
      case com.selsavel.ddsq.BR._all: return "_all";
      case com.selsavel.ddsq.BR.click: return "click";
      case com.selsavel.ddsq.BR.viewModel: return "viewModel";
      default: return null;
    }
  }
}
