/*
 * Binds the fragment_doctor_pending_appointment_ layout to its RelativeLayout root and the single
 * RecyclerView it requires. inflate builds the tree and calls bind, which returns the binding or
 * throws, naming the missing id.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;

public final class FragmentDoctorPendingAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerNexgenDoctorAppointmentList;

  private FragmentDoctorPendingAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerNexgenDoctorAppointmentList) {
    this.rootView = rootView;
    this.recyclerNexgenDoctorAppointmentList = recyclerNexgenDoctorAppointmentList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorPendingAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorPendingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_doctor_pending_appointment_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorPendingAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.recycler_nexgen_doctor_appointment_list;
      // Shares the recycler_nexgen_doctor_appointment_list id with the home screen binding. Each
      // binding searches only under its own root, so the two lookups do not see each other's
      // views.
      RecyclerView recyclerNexgenDoctorAppointmentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNexgenDoctorAppointmentList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even after the
      // list was found.
      return new FragmentDoctorPendingAppointmentBinding((RelativeLayout) rootView,
          recyclerNexgenDoctorAppointmentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
