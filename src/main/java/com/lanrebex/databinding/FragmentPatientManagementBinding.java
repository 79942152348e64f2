/*
 * Binds the fragment_patient_management layout, whose root is a RelativeLayout, to typed
 * references for seven views: three ImageViews, three LinearLayouts and a RecyclerView. inflate
 * produces the root and passes it to bind. bind checks each id in the order written and throws
 * naming the first one not found, so a returned binding has every field set.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;

public final class FragmentPatientManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final ImageView ivAddPatient;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layAppbar;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final LinearLayout layPatientSearch;

  @NonNull
  public final RecyclerView recyclerPatientManagementList;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private FragmentPatientManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backLay, @NonNull ImageView ivAddPatient, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layAppbar, @NonNull LinearLayout layHeader,
      @NonNull LinearLayout layPatientSearch, @NonNull RecyclerView recyclerPatientManagementList) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.ivAddPatient = ivAddPatient;
    this.ivSearch = ivSearch;
    this.layAppbar = layAppbar;
    this.layHeader = layHeader;
    this.layPatientSearch = layPatientSearch;
    this.recyclerPatientManagementList = recyclerPatientManagementList;
  }

  /**
   * Returns the root that was given to bind, typed as RelativeLayout. Each call returns the same
   * object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout parameters,
    // and attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_patient_management, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientManagementBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing leaves the block and is reported.
    int id;
    missingId: {
      // back_lay is checked first, so if it is missing it is the id named, even when other ids are
      // absent as well. id keeps the value of the failed lookup after the break.
      id = R.id.back_lay;
      ImageView backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.iv_add_patient;
      ImageView ivAddPatient = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPatient == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lay_appbar;
      LinearLayout layAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layAppbar == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_patient_search;
      LinearLayout layPatientSearch = ViewBindings.findChildViewById(rootView, id);
      if (layPatientSearch == null) {
        break missingId;
      }

      id = R.id.recycler_patient_management_list;
      RecyclerView recyclerPatientManagementList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPatientManagementList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException after all
      // seven lookups have passed.
      return new FragmentPatientManagementBinding((RelativeLayout) rootView, backLay, ivAddPatient,
          ivSearch, layAppbar, layHeader, layPatientSearch, recyclerPatientManagementList);
    }
    // Builds the message from the resource name rather than from the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
