/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, to typed references for twenty
 * of its views. Either inflate overload inflates that layout and hands the root to bind. A caller
 * can also call bind directly on a root it already holds. bind looks each view up by id under that
 * root, stops at the first one that is absent and throws with that view's resource name, so a
 * binding object exists only when every field refers to a found view. The fields are final and set
 * once by the private constructor, so a binding keeps the same views for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.MediumTextView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as NestedScrollView
   * rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout autoScrollLay;

  @NonNull
  public final AutoScrollViewPager autoScrollViewpager;

  @NonNull
  public final CardView cvAppointment;

  @NonNull
  public final CardView cvDoctors;

  @NonNull
  public final CardView cvMore;

  @NonNull
  public final CardView cvServiceImage;

  @NonNull
  public final CardView cvTransction;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final CircleImageView ivServiceImage;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final LinearLayout laySubjectIcon;

  @NonNull
  public final RelativeLayout noBannerImageLay;

  @NonNull
  public final WormDotsIndicator pageIndicatorView;

  @NonNull
  public final RecyclerView recyclerHomeDoctorsCategory;

  @NonNull
  public final RecyclerView recyclerHomeDoctorsList;

  @NonNull
  public final RecyclerView rvHomeBlogs;

  @NonNull
  public final MediumTextView tvAlreadyPatientSelect;

  @NonNull
  public final BoldTextView tvServiceCity;

  @NonNull
  public final BoldTextView tvServiceName;

  @NonNull
  public final MediumTextView tvWish;

  /**
   * Private, so bind is the only way to get an instance; it receives every view already found and
   * non-null, in the same order bind looks them up.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout autoScrollLay, @NonNull AutoScrollViewPager autoScrollViewpager,
      @NonNull CardView cvAppointment, @NonNull CardView cvDoctors, @NonNull CardView cvMore,
      @NonNull CardView cvServiceImage, @NonNull CardView cvTransction,
      @NonNull ImageView ivNotification, @NonNull CircleImageView ivServiceImage,
      @NonNull LinearLayout layHeader, @NonNull LinearLayout laySubjectIcon,
      @NonNull RelativeLayout noBannerImageLay, @NonNull WormDotsIndicator pageIndicatorView,
      @NonNull RecyclerView recyclerHomeDoctorsCategory,
      @NonNull RecyclerView recyclerHomeDoctorsList, @NonNull RecyclerView rvHomeBlogs,
      @NonNull MediumTextView tvAlreadyPatientSelect, @NonNull BoldTextView tvServiceCity,
      @NonNull BoldTextView tvServiceName, @NonNull MediumTextView tvWish) {
    this.rootView = rootView;
    this.autoScrollLay = autoScrollLay;
    this.autoScrollViewpager = autoScrollViewpager;
    this.cvAppointment = cvAppointment;
    this.cvDoctors = cvDoctors;
    this.cvMore = cvMore;
    this.cvServiceImage = cvServiceImage;
    this.cvTransction = cvTransction;
    this.ivNotification = ivNotification;
    this.ivServiceImage = ivServiceImage;
    this.layHeader = layHeader;
    this.laySubjectIcon = laySubjectIcon;
    this.noBannerImageLay = noBannerImageLay;
    this.pageIndicatorView = pageIndicatorView;
    this.recyclerHomeDoctorsCategory = recyclerHomeDoctorsCategory;
    this.recyclerHomeDoctorsList = recyclerHomeDoctorsList;
    this.rvHomeBlogs = rvHomeBlogs;
    this.tvAlreadyPatientSelect = tvAlreadyPatientSelect;
    this.tvServiceCity = tvServiceCity;
    this.tvServiceName = tvServiceName;
    this.tvWish = tvWish;
  }

  /**
   * Returns the root that bind received and cast, so repeated calls return the same object.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until the caller places it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. The parent, when given, only supplies layout
    // parameters during inflation, and attaching is done explicitly with addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Works on any root that holds the expected ids, whether it was inflated here or obtained
   * elsewhere. The root itself must be a NestedScrollView, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing leaves the block and is reported.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so after a break id still holds the view that
      // was not found. For example, if cv_doctors and tv_wish are both absent, the checks stop at
      // cv_doctors and only that id is reported.
      id = R.id.auto_scroll_lay;
      RelativeLayout autoScrollLay = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollLay == null) {
        break missingId;
      }

      id = R.id.auto_scroll_viewpager;
      AutoScrollViewPager autoScrollViewpager = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollViewpager == null) {
        break missingId;
      }

      id = R.id.cv_appointment;
      CardView cvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cvAppointment == null) {
        break missingId;
      }

      id = R.id.cv_doctors;
      CardView cvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (cvDoctors == null) {
        break missingId;
      }

      id = R.id.cv_more;
      CardView cvMore = ViewBindings.findChildViewById(rootView, id);
      if (cvMore == null) {
        break missingId;
      }

      id = R.id.cv_service_image;
      CardView cvServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceImage == null) {
        break missingId;
      }

      id = R.id.cv_transction;
      CardView cvTransction = ViewBindings.findChildViewById(rootView, id);
      if (cvTransction == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_service_image;
      CircleImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_subject_icon;
      LinearLayout laySubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (laySubjectIcon == null) {
        break missingId;
      }

      id = R.id.no_banner_image_lay;
      RelativeLayout noBannerImageLay = ViewBindings.findChildViewById(rootView, id);
      if (noBannerImageLay == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      WormDotsIndicator pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.recycler_home_doctors_category;
      RecyclerView recyclerHomeDoctorsCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomeDoctorsCategory == null) {
        break missingId;
      }

      id = R.id.recycler_home_doctors_list;
      RecyclerView recyclerHomeDoctorsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomeDoctorsList == null) {
        break missingId;
      }

      id = R.id.rv_home_blogs;
      RecyclerView rvHomeBlogs = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeBlogs == null) {
        break missingId;
      }

      id = R.id.tv_already_patient_select;
      MediumTextView tvAlreadyPatientSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyPatientSelect == null) {
        break missingId;
      }

      id = R.id.tv_service_city;
      BoldTextView tvServiceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCity == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      BoldTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      MediumTextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. This cast is the only place the
      // root's type is checked.
      return new FragmentHomeBinding((NestedScrollView) rootView, autoScrollLay,
          autoScrollViewpager, cvAppointment, cvDoctors, cvMore, cvServiceImage, cvTransction,
          ivNotification, ivServiceImage, layHeader, laySubjectIcon, noBannerImageLay,
          pageIndicatorView, recyclerHomeDoctorsCategory, recyclerHomeDoctorsList, rvHomeBlogs,
          tvAlreadyPatientSelect, tvServiceCity, tvServiceName, tvWish);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends with something like id/tv_wish rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
