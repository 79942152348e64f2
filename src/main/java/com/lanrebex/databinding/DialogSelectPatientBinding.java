/*
 * Binds the dialog_select_patient layout: a search field, a search icon, two nested
 * RelativeLayouts, a RecyclerView for results and a title text view, all under a RelativeLayout
 * root. inflate builds the tree and passes it to bind, which resolves all six children or throws
 * before creating the object. Filling and driving the list is left to callers, because binding
 * only locates views.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;

public final class DialogSelectPatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout nested inside the root, separate from the object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout alreadyPatientLay;

  /**
   * A plain EditText, unlike the custom text views used in the other bindings.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * bind only finds this RecyclerView. It has no adapter or layout manager from this class, so
   * callers must set both before it can show any items.
   */
  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final BoldTextView tvSelectPatient;

  private DialogSelectPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alreadyPatientLay, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvSearch, @NonNull BoldTextView tvSelectPatient) {
    this.rootView = rootView;
    this.alreadyPatientLay = alreadyPatientLay;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.rvSearch = rvSearch;
    this.tvSelectPatient = tvSelectPatient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps attachment out of the inflater. The addView below does it instead and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPatientBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Six lookups in field order. For example, if et_search and rv_search are both missing, the
    // exception names et_search, the first one tried.
    missingId: {
      id = R.id.already_patient_lay;
      RelativeLayout alreadyPatientLay = ViewBindings.findChildViewById(rootView, id);
      if (alreadyPatientLay == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_patient;
      BoldTextView tvSelectPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPatient == null) {
        break missingId;
      }

      // Every view was found by this point. The root must be a RelativeLayout or the cast throws.
      return new DialogSelectPatientBinding((RelativeLayout) rootView, alreadyPatientLay, etSearch,
          ivSearch, rlSearch, rvSearch, tvSelectPatient);
    }
    // Converts the failing ID to its name, for example one ending in id/rv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
