/*
 * Inflates or wraps the activity_doctor_faq layout and holds typed references to its root
 * LinearLayout, an ImageView, a header LinearLayout and a RecyclerView. Both inflate overloads
 * funnel into bind, which resolves every child by id and builds the instance only when all three
 * are found; otherwise it throws naming the first absent id.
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

public final class ActivityDoctorFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final RecyclerView rvFaq;

  private ActivityDoctorFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView backLay,
      @NonNull LinearLayout headerLay, @NonNull RecyclerView rvFaq) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.headerLay = headerLay;
    this.rvFaq = rvFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so it can supply layout params, but attaching
    // waits for addView below; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_doctor_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break id still holds the lookup that
    // failed; e.g. if rv_faq is absent, back_lay and header_lay succeed and the message names
    // rv_faq.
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

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      return new ActivityDoctorFaqBinding((LinearLayout) rootView, backLay, headerLay, rvFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
