/*
 * Binds the views of the fragment_appointment layout to typed fields so callers can reach them
 * without their own lookups. Callers get an instance from inflate, which builds the view tree and
 * passes its root to bind, or from bind directly when a view tree already exists. bind looks up 23
 * required child views by resource id in a fixed order, stops at the first one that is absent and
 * throws an exception naming it. Only when every lookup succeeds does it call the private
 * constructor, which stores the root and each view once.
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
import com.lanrebex.views.BoldButton;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.MediumTextView;
import com.lanrebex.views.RegularEditText;

/**
 * Holds no state beyond the final fields set in the constructor, so an instance stays tied to one
 * inflated view tree; binding a different tree needs a new instance.
 */
public final class FragmentAppointmentBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same object that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public view fields are final and set once by the constructor, and bind reaches the
   * constructor only after each lookup returned non-null, so none of them is null on a built
   * instance.
   */
  @NonNull
  public final BoldButton btnBookAppointmentNow;

  @NonNull
  public final RegularEditText etSearchPast;

  @NonNull
  public final RegularEditText etSearchUpcoming;

  @NonNull
  public final ImageView ivAddAppointment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchPast;

  @NonNull
  public final ImageView ivSearchUpcoming;

  @NonNull
  public final LinearLayout layAppbar;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final LinearLayout noPastAppointmentsLay;

  @NonNull
  public final LinearLayout noUpcomingAppointmentsLay;

  @NonNull
  public final RelativeLayout pastAppointmentPageBtnLay;

  @NonNull
  public final LinearLayout pastAppointmentsLay;

  @NonNull
  public final RelativeLayout pastBackgroundLay;

  @NonNull
  public final LinearLayout pastLay;

  @NonNull
  public final RecyclerView recyclerMyAppointmentList;

  @NonNull
  public final RecyclerView recyclerMyUpcomingAppointmentList;

  @NonNull
  public final MediumTextView tvPastAppointmentSelect;

  @NonNull
  public final BoldTextView tvUpcomingAppointmentSelect;

  @NonNull
  public final LinearLayout upcomingAppointmentLay;

  @NonNull
  public final RelativeLayout upcomingAppointmentPageBtnLay;

  @NonNull
  public final RelativeLayout upcomingBackgroundLay;

  @NonNull
  public final LinearLayout upcomingLay;

  /**
   * Private so that bind, with its null checks, is the only way to build an instance; the
   * arguments arrive in the same order bind looked the views up.
   */
  private FragmentAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnBookAppointmentNow, @NonNull RegularEditText etSearchPast,
      @NonNull RegularEditText etSearchUpcoming, @NonNull ImageView ivAddAppointment,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearchPast,
      @NonNull ImageView ivSearchUpcoming, @NonNull LinearLayout layAppbar,
      @NonNull LinearLayout layHeader, @NonNull LinearLayout noPastAppointmentsLay,
      @NonNull LinearLayout noUpcomingAppointmentsLay,
      @NonNull RelativeLayout pastAppointmentPageBtnLay,
      @NonNull LinearLayout pastAppointmentsLay, @NonNull RelativeLayout pastBackgroundLay,
      @NonNull LinearLayout pastLay, @NonNull RecyclerView recyclerMyAppointmentList,
      @NonNull RecyclerView recyclerMyUpcomingAppointmentList,
      @NonNull MediumTextView tvPastAppointmentSelect,
      @NonNull BoldTextView tvUpcomingAppointmentSelect,
      @NonNull LinearLayout upcomingAppointmentLay,
      @NonNull RelativeLayout upcomingAppointmentPageBtnLay,
      @NonNull RelativeLayout upcomingBackgroundLay, @NonNull LinearLayout upcomingLay) {
    this.rootView = rootView;
    this.btnBookAppointmentNow = btnBookAppointmentNow;
    this.etSearchPast = etSearchPast;
    this.etSearchUpcoming = etSearchUpcoming;
    this.ivAddAppointment = ivAddAppointment;
    this.ivBack = ivBack;
    this.ivSearchPast = ivSearchPast;
    this.ivSearchUpcoming = ivSearchUpcoming;
    this.layAppbar = layAppbar;
    this.layHeader = layHeader;
    this.noPastAppointmentsLay = noPastAppointmentsLay;
    this.noUpcomingAppointmentsLay = noUpcomingAppointmentsLay;
    this.pastAppointmentPageBtnLay = pastAppointmentPageBtnLay;
    this.pastAppointmentsLay = pastAppointmentsLay;
    this.pastBackgroundLay = pastBackgroundLay;
    this.pastLay = pastLay;
    this.recyclerMyAppointmentList = recyclerMyAppointmentList;
    this.recyclerMyUpcomingAppointmentList = recyclerMyUpcomingAppointmentList;
    this.tvPastAppointmentSelect = tvPastAppointmentSelect;
    this.tvUpcomingAppointmentSelect = tvUpcomingAppointmentSelect;
    this.upcomingAppointmentLay = upcomingAppointmentLay;
    this.upcomingAppointmentPageBtnLay = upcomingAppointmentPageBtnLay;
    this.upcomingBackgroundLay = upcomingBackgroundLay;
    this.upcomingLay = upcomingLay;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, the object that was passed
   * to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and false, so the root is neither attached nor given layout
   * parameters built for a parent.
   */
  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may only be true when parent is non-null, since the parent is then used to add
   * the root.
   */
  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent; passing parent still lets the inflater build layout parameters suited to
    // it.
    View root = inflater.inflate(R.layout.fragment_appointment, parent, false);
    // Attaching by hand afterwards means bind below receives the inflated root whether or not it
    // was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes bind throw here, before the caller
    // gets a binding.
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere; rootView must be a RelativeLayout, because the final
   * step casts it to that type after all lookups pass.
   */
  @NonNull
  public static FragmentAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Leaving this labelled block early skips the return, so control falls through to the
    // exception with id still holding the lookup that failed; completing all checks returns from
    // inside the block.
    missingId: {
      // Lookups run in field order, and with several views missing only the first in this order is
      // reported. For example, if et_search_past were absent, the break at its check leaves id
      // equal to R.id.et_search_past and the later lookups never run.
      id = R.id.btn_book_appointment_now;
      BoldButton btnBookAppointmentNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointmentNow == null) {
        break missingId;
      }

      id = R.id.et_search_past;
      RegularEditText etSearchPast = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPast == null) {
        break missingId;
      }

      id = R.id.et_search_upcoming;
      RegularEditText etSearchUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (etSearchUpcoming == null) {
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

      id = R.id.iv_search_past;
      ImageView ivSearchPast = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPast == null) {
        break missingId;
      }

      id = R.id.iv_search_upcoming;
      ImageView ivSearchUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchUpcoming == null) {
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

      id = R.id.no_past_appointments_lay;
      LinearLayout noPastAppointmentsLay = ViewBindings.findChildViewById(rootView, id);
      if (noPastAppointmentsLay == null) {
        break missingId;
      }

      id = R.id.no_upcoming_appointments_lay;
      LinearLayout noUpcomingAppointmentsLay = ViewBindings.findChildViewById(rootView, id);
      if (noUpcomingAppointmentsLay == null) {
        break missingId;
      }

      id = R.id.past_appointment_page_btn_lay;
      RelativeLayout pastAppointmentPageBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (pastAppointmentPageBtnLay == null) {
        break missingId;
      }

      id = R.id.past_appointments_lay;
      LinearLayout pastAppointmentsLay = ViewBindings.findChildViewById(rootView, id);
      if (pastAppointmentsLay == null) {
        break missingId;
      }

      id = R.id.past_background_lay;
      RelativeLayout pastBackgroundLay = ViewBindings.findChildViewById(rootView, id);
      if (pastBackgroundLay == null) {
        break missingId;
      }

      id = R.id.past_lay;
      LinearLayout pastLay = ViewBindings.findChildViewById(rootView, id);
      if (pastLay == null) {
        break missingId;
      }

      id = R.id.recycler_my_appointment_list;
      RecyclerView recyclerMyAppointmentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyAppointmentList == null) {
        break missingId;
      }

      id = R.id.recycler_my_upcoming_appointment_list;
      RecyclerView recyclerMyUpcomingAppointmentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyUpcomingAppointmentList == null) {
        break missingId;
      }

      id = R.id.tv_past_appointment_select;
      MediumTextView tvPastAppointmentSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPastAppointmentSelect == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_appointment_select;
      BoldTextView tvUpcomingAppointmentSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingAppointmentSelect == null) {
        break missingId;
      }

      id = R.id.upcoming_appointment_lay;
      LinearLayout upcomingAppointmentLay = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentLay == null) {
        break missingId;
      }

      id = R.id.upcoming_appointment_page_btn_lay;
      RelativeLayout upcomingAppointmentPageBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentPageBtnLay == null) {
        break missingId;
      }

      id = R.id.upcoming_background_lay;
      RelativeLayout upcomingBackgroundLay = ViewBindings.findChildViewById(rootView, id);
      if (upcomingBackgroundLay == null) {
        break missingId;
      }

      id = R.id.upcoming_lay;
      LinearLayout upcomingLay = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLay == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; if the root is another type, the cast fails
      // with ClassCastException rather than the NullPointerException below.
      return new FragmentAppointmentBinding((RelativeLayout) rootView, btnBookAppointmentNow,
          etSearchPast, etSearchUpcoming, ivAddAppointment, ivBack, ivSearchPast, ivSearchUpcoming,
          layAppbar, layHeader, noPastAppointmentsLay, noUpcomingAppointmentsLay,
          pastAppointmentPageBtnLay, pastAppointmentsLay, pastBackgroundLay, pastLay,
          recyclerMyAppointmentList, recyclerMyUpcomingAppointmentList, tvPastAppointmentSelect,
          tvUpcomingAppointmentSelect, upcomingAppointmentLay, upcomingAppointmentPageBtnLay,
          upcomingBackgroundLay, upcomingLay);
    }
    // Converts the numeric id that failed into its resource name, so the message names the id
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for any missing view; the message is fixed text followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
