/*
 * Wraps the view tree of the fragment_doctor_appointment layout and hands out typed references to
 * nineteen of its views besides the root. Callers go through one of the two inflate methods or
 * straight to bind: inflate builds the tree and then calls bind. bind looks up each required id
 * under the root and throws with the resource name of the first id it cannot find. All fields are
 * final, so a binding always points at the one tree it was built from, and getRoot returns the
 * same RelativeLayout that bind received.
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
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.MediumTextView;
import com.lanrebex.views.RegularEditText;

/**
 * Implements ViewBinding so code that holds any binding can reach its root through getRoot without
 * knowing the layout.
 */
public final class FragmentDoctorAppointmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind reaches the constructor
   * only after every lookup came back non-null, so callers can use these fields without null
   * checks. Holding them also keeps those views reachable for as long as the binding is.
   */
  @NonNull
  public final RelativeLayout completeDoctorAppointmentPageBtnLay;

  @NonNull
  public final RelativeLayout completeDoctorBackgroundLay;

  @NonNull
  public final LinearLayout completeDoctorLay;

  @NonNull
  public final RegularEditText etSearchPendingDoctor;

  @NonNull
  public final ImageView ivAddAppointment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchPendingDoctor;

  @NonNull
  public final LinearLayout layAppbar;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final LinearLayout noCompleteDoctorAppointmentsLay;

  @NonNull
  public final LinearLayout noPendingDoctorAppointmentsLay;

  @NonNull
  public final LinearLayout pendingDoctorAppointmentLay;

  @NonNull
  public final RelativeLayout pendingDoctorAppointmentPageBtnLay;

  @NonNull
  public final RelativeLayout pendingDoctorBackgroundLay;

  @NonNull
  public final LinearLayout pendingDoctorLay;

  @NonNull
  public final RecyclerView recyclerCompleteDoctorAppointmentList;

  @NonNull
  public final RecyclerView recyclerPendingDoctorAppointmentList;

  @NonNull
  public final MediumTextView tvCompleteDoctorAppointmentSelect;

  @NonNull
  public final BoldTextView tvPendingDoctorAppointmentSelect;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which is what
   * keeps the non-null guarantee on every field.
   */
  private FragmentDoctorAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout completeDoctorAppointmentPageBtnLay,
      @NonNull RelativeLayout completeDoctorBackgroundLay, @NonNull LinearLayout completeDoctorLay,
      @NonNull RegularEditText etSearchPendingDoctor, @NonNull ImageView ivAddAppointment,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearchPendingDoctor,
      @NonNull LinearLayout layAppbar, @NonNull LinearLayout layHeader,
      @NonNull LinearLayout noCompleteDoctorAppointmentsLay,
      @NonNull LinearLayout noPendingDoctorAppointmentsLay,
      @NonNull LinearLayout pendingDoctorAppointmentLay,
      @NonNull RelativeLayout pendingDoctorAppointmentPageBtnLay,
      @NonNull RelativeLayout pendingDoctorBackgroundLay, @NonNull LinearLayout pendingDoctorLay,
      @NonNull RecyclerView recyclerCompleteDoctorAppointmentList,
      @NonNull RecyclerView recyclerPendingDoctorAppointmentList,
      @NonNull MediumTextView tvCompleteDoctorAppointmentSelect,
      @NonNull BoldTextView tvPendingDoctorAppointmentSelect) {
    this.rootView = rootView;
    this.completeDoctorAppointmentPageBtnLay = completeDoctorAppointmentPageBtnLay;
    this.completeDoctorBackgroundLay = completeDoctorBackgroundLay;
    this.completeDoctorLay = completeDoctorLay;
    this.etSearchPendingDoctor = etSearchPendingDoctor;
    this.ivAddAppointment = ivAddAppointment;
    this.ivBack = ivBack;
    this.ivSearchPendingDoctor = ivSearchPendingDoctor;
    this.layAppbar = layAppbar;
    this.layHeader = layHeader;
    this.noCompleteDoctorAppointmentsLay = noCompleteDoctorAppointmentsLay;
    this.noPendingDoctorAppointmentsLay = noPendingDoctorAppointmentsLay;
    this.pendingDoctorAppointmentLay = pendingDoctorAppointmentLay;
    this.pendingDoctorAppointmentPageBtnLay = pendingDoctorAppointmentPageBtnLay;
    this.pendingDoctorBackgroundLay = pendingDoctorBackgroundLay;
    this.pendingDoctorLay = pendingDoctorLay;
    this.recyclerCompleteDoctorAppointmentList = recyclerCompleteDoctorAppointmentList;
    this.recyclerPendingDoctorAppointmentList = recyclerPendingDoctorAppointmentList;
    this.tvCompleteDoctorAppointmentSelect = tvCompleteDoctorAppointmentSelect;
    this.tvPendingDoctorAppointmentSelect = tvPendingDoctorAppointmentSelect;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentDoctorAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root from it, but
    // attachToRoot stays false. With true, inflate would return the parent instead of the new
    // root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_doctor_appointment, parent, false);
    // A true attachToParent needs a non-null parent for addView. The one-argument overload passes
    // null together with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, as long as its root is a RelativeLayout and every id below
   * is present under it.
   */
  @NonNull
  public static FragmentDoctorAppointmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is written before each lookup, so when a check breaks out it still holds the id that
      // failed. The checks run in a fixed order: if both iv_back and lay_header were absent, the
      // error would name iv_back, the one tried first.
      id = R.id.complete_doctor_appointment_page_btn_lay;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none matches, which is what each null check in this block relies on.
      RelativeLayout completeDoctorAppointmentPageBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (completeDoctorAppointmentPageBtnLay == null) {
        break missingId;
      }

      id = R.id.complete_doctor_background_lay;
      RelativeLayout completeDoctorBackgroundLay = ViewBindings.findChildViewById(rootView, id);
      if (completeDoctorBackgroundLay == null) {
        break missingId;
      }

      id = R.id.complete_doctor_lay;
      LinearLayout completeDoctorLay = ViewBindings.findChildViewById(rootView, id);
      if (completeDoctorLay == null) {
        break missingId;
      }

      id = R.id.et_search_pending_doctor;
      // The generic result is cast to the declared type on assignment, so a view with this id that
      // is not a RegularEditText fails with a ClassCastException, not with the missing-view error.
      RegularEditText etSearchPendingDoctor = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPendingDoctor == null) {
        break missingId;
      }

      id = R.id.iv_add_appointment;
      ImageView ivAddAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAppointment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_pending_doctor;
      ImageView ivSearchPendingDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPendingDoctor == null) {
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

      id = R.id.no_complete_doctor_appointments_lay;
      LinearLayout noCompleteDoctorAppointmentsLay = ViewBindings.findChildViewById(rootView, id);
      if (noCompleteDoctorAppointmentsLay == null) {
        break missingId;
      }

      id = R.id.no_pending_doctor_appointments_lay;
      LinearLayout noPendingDoctorAppointmentsLay = ViewBindings.findChildViewById(rootView, id);
      if (noPendingDoctorAppointmentsLay == null) {
        break missingId;
      }

      id = R.id.pending_doctor_appointment_lay;
      LinearLayout pendingDoctorAppointmentLay = ViewBindings.findChildViewById(rootView, id);
      if (pendingDoctorAppointmentLay == null) {
        break missingId;
      }

      id = R.id.pending_doctor_appointment_page_btn_lay;
      RelativeLayout pendingDoctorAppointmentPageBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (pendingDoctorAppointmentPageBtnLay == null) {
        break missingId;
      }

      id = R.id.pending_doctor_background_lay;
      RelativeLayout pendingDoctorBackgroundLay = ViewBindings.findChildViewById(rootView, id);
      if (pendingDoctorBackgroundLay == null) {
        break missingId;
      }

      id = R.id.pending_doctor_lay;
      LinearLayout pendingDoctorLay = ViewBindings.findChildViewById(rootView, id);
      if (pendingDoctorLay == null) {
        break missingId;
      }

      id = R.id.recycler_complete_doctor_appointment_list;
      RecyclerView recyclerCompleteDoctorAppointmentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCompleteDoctorAppointmentList == null) {
        break missingId;
      }

      id = R.id.recycler_pending_doctor_appointment_list;
      RecyclerView recyclerPendingDoctorAppointmentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPendingDoctorAppointmentList == null) {
        break missingId;
      }

      id = R.id.tv_complete_doctor_appointment_select;
      MediumTextView tvCompleteDoctorAppointmentSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteDoctorAppointmentSelect == null) {
        break missingId;
      }

      id = R.id.tv_pending_doctor_appointment_select;
      BoldTextView tvPendingDoctorAppointmentSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDoctorAppointmentSelect == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the root cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentDoctorAppointmentBinding((RelativeLayout) rootView,
          completeDoctorAppointmentPageBtnLay, completeDoctorBackgroundLay, completeDoctorLay,
          etSearchPendingDoctor, ivAddAppointment, ivBack, ivSearchPendingDoctor, layAppbar,
          layHeader, noCompleteDoctorAppointmentsLay, noPendingDoctorAppointmentsLay,
          pendingDoctorAppointmentLay, pendingDoctorAppointmentPageBtnLay,
          pendingDoctorBackgroundLay, pendingDoctorLay, recyclerCompleteDoctorAppointmentList,
          recyclerPendingDoctorAppointmentList, tvCompleteDoctorAppointmentSelect,
          tvPendingDoctorAppointmentSelect);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, for example one
    // ending in id/iv_back when that view was missing, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException, and nothing here catches it, so it
    // reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
