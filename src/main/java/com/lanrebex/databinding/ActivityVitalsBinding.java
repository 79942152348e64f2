/*
 * Binds the vitals screen layout: a RelativeLayout root plus thirty id-bearing descendants, among
 * them three RecyclerViews, a TabLayout, a ViewPager and project bold and medium text views.
 * Inflation always ends in bind, which resolves each id in one pass. The private constructor runs
 * only after every lookup has returned a view. Callers then read the public final fields directly,
 * and a missing id stops binding with a NullPointerException that names the first absent resource.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.MediumTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityVitalsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers see the root as a RelativeLayout
   * while every child is a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's declared type must match the class the layout uses at that id. findChildViewById
   * is generic and its result is cast on assignment in bind, so a mismatch throws
   * ClassCastException there rather than giving null.
   */
  @NonNull
  public final ImageView backLay;

  @NonNull
  public final Button btnViewPrescription;

  @NonNull
  public final CardView cvPatientImage;

  @NonNull
  public final LinearLayout doctorSpecialistsLay;

  @NonNull
  public final ImageView ivDoctorImage;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final LinearLayout layDoctorDetails;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final RelativeLayout layPatientImage;

  @NonNull
  public final RelativeLayout patientDetailsLay;

  @NonNull
  public final RelativeLayout pdfSubCatLay;

  @NonNull
  public final RelativeLayout quizSubCatLay;

  /**
   * The three RecyclerViews are bound with no adapter or layout manager; nothing in this class
   * configures them, so that setup falls to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewCoursePdfSubject;

  @NonNull
  public final RecyclerView recyclerViewCourseQuizSubject;

  @NonNull
  public final RecyclerView recyclerViewCourseVideoSubject;

  @NonNull
  public final TabLayout tabLay;

  /**
   * BoldTextView and MediumTextView are project view classes. The layout must declare those
   * classes, or subclasses of them, at these ids for the assignment in bind to succeed.
   */
  @NonNull
  public final BoldTextView tvDoctorAvailability;

  @NonNull
  public final BoldTextView tvDoctorFees;

  @NonNull
  public final MediumTextView tvDoctorName;

  @NonNull
  public final MediumTextView tvDoctorQualification;

  @NonNull
  public final MediumTextView tvDoctorSpecialists;

  @NonNull
  public final MediumTextView tvPdfSelect;

  @NonNull
  public final MediumTextView tvQuizSelect;

  @NonNull
  public final MediumTextView tvVideoSelect;

  @NonNull
  public final RelativeLayout videoSubCatLay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View, so any view class at view_pdf_select, view_quiz_select and
   * view_video_select binds without a cast failure.
   */
  @NonNull
  public final View viewPdfSelect;

  @NonNull
  public final View viewQuizSelect;

  @NonNull
  public final View viewVideoSelect;

  @NonNull
  public final RelativeLayout vitalsTopLay;

  private ActivityVitalsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backLay,
      @NonNull Button btnViewPrescription, @NonNull CardView cvPatientImage,
      @NonNull LinearLayout doctorSpecialistsLay, @NonNull ImageView ivDoctorImage,
      @NonNull ImageView ivStatusImage, @NonNull LinearLayout layDoctorDetails,
      @NonNull LinearLayout layHeader, @NonNull RelativeLayout layPatientImage,
      @NonNull RelativeLayout patientDetailsLay, @NonNull RelativeLayout pdfSubCatLay,
      @NonNull RelativeLayout quizSubCatLay, @NonNull RecyclerView recyclerViewCoursePdfSubject,
      @NonNull RecyclerView recyclerViewCourseQuizSubject,
      @NonNull RecyclerView recyclerViewCourseVideoSubject, @NonNull TabLayout tabLay,
      @NonNull BoldTextView tvDoctorAvailability, @NonNull BoldTextView tvDoctorFees,
      @NonNull MediumTextView tvDoctorName, @NonNull MediumTextView tvDoctorQualification,
      @NonNull MediumTextView tvDoctorSpecialists, @NonNull MediumTextView tvPdfSelect,
      @NonNull MediumTextView tvQuizSelect, @NonNull MediumTextView tvVideoSelect,
      @NonNull RelativeLayout videoSubCatLay, @NonNull ViewPager viewPager,
      @NonNull View viewPdfSelect, @NonNull View viewQuizSelect, @NonNull View viewVideoSelect,
      @NonNull RelativeLayout vitalsTopLay) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.btnViewPrescription = btnViewPrescription;
    this.cvPatientImage = cvPatientImage;
    this.doctorSpecialistsLay = doctorSpecialistsLay;
    this.ivDoctorImage = ivDoctorImage;
    this.ivStatusImage = ivStatusImage;
    this.layDoctorDetails = layDoctorDetails;
    this.layHeader = layHeader;
    this.layPatientImage = layPatientImage;
    this.patientDetailsLay = patientDetailsLay;
    this.pdfSubCatLay = pdfSubCatLay;
    this.quizSubCatLay = quizSubCatLay;
    this.recyclerViewCoursePdfSubject = recyclerViewCoursePdfSubject;
    this.recyclerViewCourseQuizSubject = recyclerViewCourseQuizSubject;
    this.recyclerViewCourseVideoSubject = recyclerViewCourseVideoSubject;
    this.tabLay = tabLay;
    this.tvDoctorAvailability = tvDoctorAvailability;
    this.tvDoctorFees = tvDoctorFees;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorQualification = tvDoctorQualification;
    this.tvDoctorSpecialists = tvDoctorSpecialists;
    this.tvPdfSelect = tvPdfSelect;
    this.tvQuizSelect = tvQuizSelect;
    this.tvVideoSelect = tvVideoSelect;
    this.videoSubCatLay = videoSubCatLay;
    this.viewPager = viewPager;
    this.viewPdfSelect = viewPdfSelect;
    this.viewQuizSelect = viewQuizSelect;
    this.viewVideoSelect = viewVideoSelect;
    this.vitalsTopLay = vitalsTopLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view object that was passed to bind, so every public field lies somewhere beneath
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container, and it stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view equal to the layout's own top
    // view, which bind and its RelativeLayout cast rely on; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_vitals, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, before any view is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVitalsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the fields' alphabetical order, from back_lay to vitals_top_lay. If several
      // views are missing, the error reports the first in that order: with tab_lay and view_pager
      // both absent, the message names tab_lay.
      id = R.id.back_lay;
      ImageView backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.btn_view_prescription;
      Button btnViewPrescription = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPrescription == null) {
        break missingId;
      }

      id = R.id.cv_patient_image;
      CardView cvPatientImage = ViewBindings.findChildViewById(rootView, id);
      if (cvPatientImage == null) {
        break missingId;
      }

      id = R.id.doctor_specialists_lay;
      LinearLayout doctorSpecialistsLay = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpecialistsLay == null) {
        break missingId;
      }

      id = R.id.iv_doctor_image;
      ImageView ivDoctorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorImage == null) {
        break missingId;
      }

      id = R.id.iv_status_image;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      // Container views such as lay_doctor_details and lay_header are checked just like leaf
      // widgets. Removing a wrapper from the layout therefore breaks binding even if its children
      // remain.
      id = R.id.lay_doctor_details;
      LinearLayout layDoctorDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDoctorDetails == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_patient_image;
      RelativeLayout layPatientImage = ViewBindings.findChildViewById(rootView, id);
      if (layPatientImage == null) {
        break missingId;
      }

      id = R.id.patient_details_lay;
      RelativeLayout patientDetailsLay = ViewBindings.findChildViewById(rootView, id);
      if (patientDetailsLay == null) {
        break missingId;
      }

      id = R.id.pdf_sub_cat_lay;
      RelativeLayout pdfSubCatLay = ViewBindings.findChildViewById(rootView, id);
      if (pdfSubCatLay == null) {
        break missingId;
      }

      id = R.id.quiz_sub_cat_lay;
      RelativeLayout quizSubCatLay = ViewBindings.findChildViewById(rootView, id);
      if (quizSubCatLay == null) {
        break missingId;
      }

      id = R.id.recycler_view_course_pdf_subject;
      RecyclerView recyclerViewCoursePdfSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCoursePdfSubject == null) {
        break missingId;
      }

      id = R.id.recycler_view_course_quiz_subject;
      RecyclerView recyclerViewCourseQuizSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourseQuizSubject == null) {
        break missingId;
      }

      id = R.id.recycler_view_course_video_subject;
      RecyclerView recyclerViewCourseVideoSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourseVideoSubject == null) {
        break missingId;
      }

      id = R.id.tab_lay;
      TabLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.tv_doctor_availability;
      BoldTextView tvDoctorAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorAvailability == null) {
        break missingId;
      }

      id = R.id.tv_doctor_fees;
      BoldTextView tvDoctorFees = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorFees == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      MediumTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_qualification;
      MediumTextView tvDoctorQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorQualification == null) {
        break missingId;
      }

      id = R.id.tv_doctor_specialists;
      MediumTextView tvDoctorSpecialists = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSpecialists == null) {
        break missingId;
      }

      id = R.id.tv_pdf_select;
      MediumTextView tvPdfSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfSelect == null) {
        break missingId;
      }

      id = R.id.tv_quiz_select;
      MediumTextView tvQuizSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizSelect == null) {
        break missingId;
      }

      id = R.id.tv_video_select;
      MediumTextView tvVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSelect == null) {
        break missingId;
      }

      id = R.id.video_sub_cat_lay;
      RelativeLayout videoSubCatLay = ViewBindings.findChildViewById(rootView, id);
      if (videoSubCatLay == null) {
        break missingId;
      }

      // The ViewPager and the TabLayout are only bound here; this class does not link the pager to
      // the tabs.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pdf_select;
      View viewPdfSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewPdfSelect == null) {
        break missingId;
      }

      id = R.id.view_quiz_select;
      View viewQuizSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewQuizSelect == null) {
        break missingId;
      }

      id = R.id.view_video_select;
      View viewVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoSelect == null) {
        break missingId;
      }

      id = R.id.vitals_top_lay;
      RelativeLayout vitalsTopLay = ViewBindings.findChildViewById(rootView, id);
      if (vitalsTopLay == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. Any other root type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new ActivityVitalsBinding((RelativeLayout) rootView, backLay, btnViewPrescription,
          cvPatientImage, doctorSpecialistsLay, ivDoctorImage, ivStatusImage, layDoctorDetails,
          layHeader, layPatientImage, patientDetailsLay, pdfSubCatLay, quizSubCatLay,
          recyclerViewCoursePdfSubject, recyclerViewCourseQuizSubject, recyclerViewCourseVideoSubject,
          tabLay, tvDoctorAvailability, tvDoctorFees, tvDoctorName, tvDoctorQualification,
          tvDoctorSpecialists, tvPdfSelect, tvQuizSelect, tvVideoSelect, videoSubCatLay, viewPager,
          viewPdfSelect, viewQuizSelect, viewVideoSelect, vitalsTopLay);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
