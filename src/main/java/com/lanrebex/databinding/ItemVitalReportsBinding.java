/*
 * Binds the item_vital_reports layout: a RelativeLayout root holding a BoldButton and an
 * ImageView. inflate builds the layout and then calls bind. bind looks up both children by id and
 * throws NullPointerException naming the one it cannot find, so an instance always carries both
 * views.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldButton;

public final class ItemVitalReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnViewReport;

  @NonNull
  public final ImageView ivReportThumbnail;

  private ItemVitalReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnViewReport, @NonNull ImageView ivReportThumbnail) {
    this.rootView = rootView;
    this.btnViewReport = btnViewReport;
    this.ivReportThumbnail = ivReportThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitalReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. addView is called only when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static ItemVitalReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vital_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitalReportsBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first. If both views are missing, the error therefore names only
    // id/btn_view_report.
    missingId: {
      id = R.id.btn_view_report;
      BoldButton btnViewReport = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReport == null) {
        break missingId;
      }

      id = R.id.iv_report_thumbnail;
      ImageView ivReportThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivReportThumbnail == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout, or ClassCastException is thrown.
      return new ItemVitalReportsBinding((RelativeLayout) rootView, btnViewReport,
          ivReportThumbnail);
    }
    // Error path shared by both lookups. getResourceName makes the message show the id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
