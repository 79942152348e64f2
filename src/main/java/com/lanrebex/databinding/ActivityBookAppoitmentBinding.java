/*
 * Turns the activity_book_appoitment layout into a typed holder of 20 views, so callers read
 * fields instead of searching the tree themselves. Either inflate overload builds the view tree
 * and hands its root to bind, which looks up every required id below that root in a fixed order
 * and then passes the results to the private constructor. The holder keeps only references into
 * the tree it was built from, so its fields and getRoot stay tied to that one tree. If any lookup
 * comes back null, bind throws instead of returning a partly filled holder.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.MediumButton;
import com.lanrebex.views.MediumEditText;
import com.lanrebex.views.MediumTextView;
import com.lanrebex.views.RegularTextView;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * set once there.
 */
public final class ActivityBookAppoitmentBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot; it is a ScrollView because bind casts the view it is
   * given to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final MediumButton btnBookAppointment;

  @NonNull
  public final CardView cvDoctorDetails;

  @NonNull
  public final RelativeLayout doctorTopLay;

  @NonNull
  public final MediumEditText etPatientAddress;

  @NonNull
  public final MediumEditText etPatientAge;

  @NonNull
  public final MediumEditText etPatientDetail;

  @NonNull
  public final MediumEditText etPatientName;

  @NonNull
  public final MediumEditText etPatientNumber;

  @NonNull
  public final AppCompatSpinner genderSpinner;

  @NonNull
  public final RelativeLayout genderSpinnerLay;

  @NonNull
  public final ImageView ivDoctorImage;

  @NonNull
  public final RelativeLayout layHeader;

  /**
   * Typed AppCompatSpinner, matching the view bind reads from recycler_already_patient_time_list.
   */
  @NonNull
  public final AppCompatSpinner recyclerAlreadyPatientTimeList;

  @NonNull
  public final RegularTextView tvAboutDoctor;

  @NonNull
  public final BoldTextView tvDoctorFee;

  @NonNull
  public final MediumTextView tvDoctorName;

  @NonNull
  public final MediumTextView tvGender;

  @NonNull
  public final MediumTextView tvQualification;

  @NonNull
  public final BoldTextView tvSpecialization;

  /**
   * Receives views that bind has already checked for null, so it only stores them and checks
   * nothing itself.
   */
  private ActivityBookAppoitmentBinding(@NonNull ScrollView rootView, @NonNull ImageView backLay,
      @NonNull MediumButton btnBookAppointment, @NonNull CardView cvDoctorDetails,
      @NonNull RelativeLayout doctorTopLay, @NonNull MediumEditText etPatientAddress,
      @NonNull MediumEditText etPatientAge, @NonNull MediumEditText etPatientDetail,
      @NonNull MediumEditText etPatientName, @NonNull MediumEditText etPatientNumber,
      @NonNull AppCompatSpinner genderSpinner, @NonNull RelativeLayout genderSpinnerLay,
      @NonNull ImageView ivDoctorImage, @NonNull RelativeLayout layHeader,
      @NonNull AppCompatSpinner recyclerAlreadyPatientTimeList, @NonNull RegularTextView tvAboutDoctor,
      @NonNull BoldTextView tvDoctorFee, @NonNull MediumTextView tvDoctorName,
      @NonNull MediumTextView tvGender, @NonNull MediumTextView tvQualification,
      @NonNull BoldTextView tvSpecialization) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.btnBookAppointment = btnBookAppointment;
    this.cvDoctorDetails = cvDoctorDetails;
    this.doctorTopLay = doctorTopLay;
    this.etPatientAddress = etPatientAddress;
    this.etPatientAge = etPatientAge;
    this.etPatientDetail = etPatientDetail;
    this.etPatientName = etPatientName;
    this.etPatientNumber = etPatientNumber;
    this.genderSpinner = genderSpinner;
    this.genderSpinnerLay = genderSpinnerLay;
    this.ivDoctorImage = ivDoctorImage;
    this.layHeader = layHeader;
    this.recyclerAlreadyPatientTimeList = recyclerAlreadyPatientTimeList;
    this.tvAboutDoctor = tvAboutDoctor;
    this.tvDoctorFee = tvDoctorFee;
    this.tvDoctorName = tvDoctorName;
    this.tvGender = tvGender;
    this.tvQualification = tvQualification;
    this.tvSpecialization = tvSpecialization;
  }

  /**
   * Returns the root bind received; unless inflate attached it, placing this view is up to the
   * caller.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must place it.
   */
  @NonNull
  public static ActivityBookAppoitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityBookAppoitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be generated for the root, while false for attaching
    // makes inflate return the layout root itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_book_appoitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so a failed lookup throws after the root
    // is already attached.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 20 ids, not only on a freshly inflated one, but the
   * root itself must be a ScrollView for the final cast.
   */
  @NonNull
  public static ActivityBookAppoitmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Every null check breaks out of this labeled block; reaching its end means all lookups
    // passed, so the code after the block runs only on failure.
    missingId: {
      id = R.id.back_lay;
      // findChildViewById is generic, so the declared type is an unchecked cast; a view of another
      // class under this id throws ClassCastException here rather than taking the null break.
      ImageView backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.btn_book_appointment;
      MediumButton btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      id = R.id.cv_doctor_details;
      CardView cvDoctorDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDoctorDetails == null) {
        break missingId;
      }

      id = R.id.doctor_top_lay;
      RelativeLayout doctorTopLay = ViewBindings.findChildViewById(rootView, id);
      if (doctorTopLay == null) {
        break missingId;
      }

      id = R.id.et_patient_address;
      MediumEditText etPatientAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPatientAddress == null) {
        break missingId;
      }

      id = R.id.et_patient_age;
      MediumEditText etPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (etPatientAge == null) {
        break missingId;
      }

      id = R.id.et_patient_detail;
      MediumEditText etPatientDetail = ViewBindings.findChildViewById(rootView, id);
      if (etPatientDetail == null) {
        break missingId;
      }

      id = R.id.et_patient_name;
      MediumEditText etPatientName = ViewBindings.findChildViewById(rootView, id);
      if (etPatientName == null) {
        break missingId;
      }

      id = R.id.et_patient_number;
      MediumEditText etPatientNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPatientNumber == null) {
        break missingId;
      }

      id = R.id.gender_spinner;
      AppCompatSpinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.gender_spinner_lay;
      RelativeLayout genderSpinnerLay = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinnerLay == null) {
        break missingId;
      }

      id = R.id.iv_doctor_image;
      ImageView ivDoctorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorImage == null) {
        break missingId;
      }

      id = R.id.lay_header;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.recycler_already_patient_time_list;
      AppCompatSpinner recyclerAlreadyPatientTimeList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlreadyPatientTimeList == null) {
        break missingId;
      }

      id = R.id.tv_about_doctor;
      RegularTextView tvAboutDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDoctor == null) {
        break missingId;
      }

      id = R.id.tv_doctor_fee;
      BoldTextView tvDoctorFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorFee == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      MediumTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      // Lookups run in field order, so with tv_gender as the only absent id, the first 17 succeed
      // and this 18th one breaks out with id still holding R.id.tv_gender.
      id = R.id.tv_gender;
      MediumTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      MediumTextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tv_specialization;
      BoldTextView tvSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialization == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all 20 lookups succeed, so a root of another class
      // fails with ClassCastException rather than the missing-view error.
      return new ActivityBookAppoitmentBinding((ScrollView) rootView, backLay, btnBookAppointment,
          cvDoctorDetails, doctorTopLay, etPatientAddress, etPatientAge, etPatientDetail,
          etPatientName, etPatientNumber, genderSpinner, genderSpinnerLay, ivDoctorImage, layHeader,
          recyclerAlreadyPatientTimeList, tvAboutDoctor, tvDoctorFee, tvDoctorName, tvGender,
          tvQualification, tvSpecialization);
    }
    // Reached only through a break, so id holds the first id found missing, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives "package:type/name", for example
    // "com.lanrebex:id/back_lay" when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
