/*
 * Binds the fragment_doctor_home layout to typed references for fourteen views under its
 * RelativeLayout root. These mix platform widgets with library views: an auto-scrolling view
 * pager, a worm dots indicator, a circular image view and a CardView. inflate builds the tree and
 * hands it to bind. bind looks up each id in a fixed order, then either passes all fourteen to the
 * private constructor or throws with the name of the first one missing. The fields are final, so a
 * new tree needs a new binding.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

public final class FragmentDoctorHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appointmentListLay;

  @NonNull
  public final RelativeLayout autoScrollLay;

  /**
   * Typed as the library's AutoScrollViewPager, so callers reach its own methods without a cast;
   * bind accepts only a view of this class at the auto_scroll_viewpager id.
   */
  @NonNull
  public final AutoScrollViewPager autoScrollViewpager;

  @NonNull
  public final CardView cvSubjectIcon;

  @NonNull
  public final CircleImageView ivDoctorImage;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout laySubjectIcon;

  @NonNull
  public final LinearLayout noAppointmentsLay;

  @NonNull
  public final RelativeLayout noBannerImageLay;

  @NonNull
  public final WormDotsIndicator pageIndicatorView;

  @NonNull
  public final RecyclerView recyclerNexgenDoctorAppointmentList;

  @NonNull
  public final BoldTextView tvDoctorName;

  @NonNull
  public final BoldTextView tvNoAppointments;

  @NonNull
  public final BoldTextView tvWish;

  /**
   * Private: instances come only from bind, after each of the fourteen views was found.
   */
  private FragmentDoctorHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appointmentListLay, @NonNull RelativeLayout autoScrollLay,
      @NonNull AutoScrollViewPager autoScrollViewpager, @NonNull CardView cvSubjectIcon,
      @NonNull CircleImageView ivDoctorImage, @NonNull ImageView ivNotification,
      @NonNull LinearLayout laySubjectIcon, @NonNull LinearLayout noAppointmentsLay,
      @NonNull RelativeLayout noBannerImageLay, @NonNull WormDotsIndicator pageIndicatorView,
      @NonNull RecyclerView recyclerNexgenDoctorAppointmentList,
      @NonNull BoldTextView tvDoctorName, @NonNull BoldTextView tvNoAppointments,
      @NonNull BoldTextView tvWish) {
    this.rootView = rootView;
    this.appointmentListLay = appointmentListLay;
    this.autoScrollLay = autoScrollLay;
    this.autoScrollViewpager = autoScrollViewpager;
    this.cvSubjectIcon = cvSubjectIcon;
    this.ivDoctorImage = ivDoctorImage;
    this.ivNotification = ivNotification;
    this.laySubjectIcon = laySubjectIcon;
    this.noAppointmentsLay = noAppointmentsLay;
    this.noBannerImageLay = noBannerImageLay;
    this.pageIndicatorView = pageIndicatorView;
    this.recyclerNexgenDoctorAppointmentList = recyclerNexgenDoctorAppointmentList;
    this.tvDoctorName = tvDoctorName;
    this.tvNoAppointments = tvNoAppointments;
    this.tvWish = tvWish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself, which bind needs. The
    // parent still supplies layout params, and attaching happens by addView below.
    View root = inflater.inflate(R.layout.fragment_doctor_home, parent, false);
    // Needs a non-null parent when true; the one-argument inflate passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the failing view. When several
      // views are absent, the error names the one checked first, such as appointment_list_lay
      // before tv_wish.
      id = R.id.appointment_list_lay;
      LinearLayout appointmentListLay = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListLay == null) {
        break missingId;
      }

      id = R.id.auto_scroll_lay;
      RelativeLayout autoScrollLay = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollLay == null) {
        break missingId;
      }

      id = R.id.auto_scroll_viewpager;
      // A view found at this id that is not an AutoScrollViewPager fails the implicit cast on
      // assignment with a ClassCastException rather than the missing-view error. The same holds
      // for every typed lookup here.
      AutoScrollViewPager autoScrollViewpager = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollViewpager == null) {
        break missingId;
      }

      id = R.id.cv_subject_icon;
      CardView cvSubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvSubjectIcon == null) {
        break missingId;
      }

      id = R.id.iv_doctor_image;
      CircleImageView ivDoctorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorImage == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.lay_subject_icon;
      LinearLayout laySubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (laySubjectIcon == null) {
        break missingId;
      }

      id = R.id.no_appointments_lay;
      LinearLayout noAppointmentsLay = ViewBindings.findChildViewById(rootView, id);
      if (noAppointmentsLay == null) {
        break missingId;
      }

      id = R.id.no_banner_image_lay;
      RelativeLayout noBannerImageLay = ViewBindings.findChildViewById(rootView, id);
      if (noBannerImageLay == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others; the R field name must match the
      // layout's id exactly for this reference to compile.
      id = R.id.pageIndicatorView;
      WormDotsIndicator pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.recycler_nexgen_doctor_appointment_list;
      RecyclerView recyclerNexgenDoctorAppointmentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNexgenDoctorAppointmentList == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      BoldTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_no_appointments;
      BoldTextView tvNoAppointments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAppointments == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      BoldTextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentDoctorHomeBinding((RelativeLayout) rootView, appointmentListLay,
          autoScrollLay, autoScrollViewpager, cvSubjectIcon, ivDoctorImage, ivNotification,
          laySubjectIcon, noAppointmentsLay, noBannerImageLay, pageIndicatorView,
          recyclerNexgenDoctorAppointmentList, tvDoctorName, tvNoAppointments, tvWish);
    }
    // getResourceName gives the full package:id/entry name for the stored id, so the message reads
    // Missing required view with ID: followed by a name such as one ending in id/tv_wish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
