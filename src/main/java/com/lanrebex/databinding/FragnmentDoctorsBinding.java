/*
 * Binds the fragnment_doctors layout to one object with a public field per view: a LinearLayout
 * root holding a back ImageView, a nested LinearLayout header and two RecyclerViews. inflate
 * builds the tree from the resource, optionally adds it to a parent, and passes its root to bind.
 * bind can also be used on a tree inflated elsewhere. It searches for the four ids one after
 * another and either returns a fully populated instance or throws with the name of the first id it
 * could not find.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;

public final class FragnmentDoctorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLay;

  /**
   * The header is a separate LinearLayout found inside the root; getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final RecyclerView recyclerDoctorsCategory;

  @NonNull
  public final RecyclerView recyclerDoctorsList;

  private FragnmentDoctorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backLay,
      @NonNull LinearLayout headerLay, @NonNull RecyclerView recyclerDoctorsCategory,
      @NonNull RecyclerView recyclerDoctorsList) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.headerLay = headerLay;
    this.recyclerDoctorsCategory = recyclerDoctorsCategory;
    this.recyclerDoctorsList = recyclerDoctorsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragnmentDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragnmentDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a LinearLayout for the cast in bind to succeed. Attaching is left
    // to the branch below, so root is never the parent.
    View root = inflater.inflate(R.layout.fragnment_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragnmentDoctorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error message: back_lay is checked first, then header_lay, then
    // the two lists. At every break, id holds the id of the lookup that just failed.
    missingId: {
      id = R.id.back_lay;
      ImageView backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.header_lay;
      LinearLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.recycler_doctors_category;
      RecyclerView recyclerDoctorsCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDoctorsCategory == null) {
        break missingId;
      }

      id = R.id.recycler_doctors_list;
      RecyclerView recyclerDoctorsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDoctorsList == null) {
        break missingId;
      }

      return new FragnmentDoctorsBinding((LinearLayout) rootView, backLay, headerLay,
          recyclerDoctorsCategory, recyclerDoctorsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
