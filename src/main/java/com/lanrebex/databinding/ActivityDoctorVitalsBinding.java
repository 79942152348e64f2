/*
 * Holds typed references to thirty views of the doctor vitals activity layout: a RelativeLayout
 * root and twenty-nine named children. The children include a back image and header, patient
 * image, name, age, gender and appointment fields, a service name, a join button, a TabLayout, a
 * ViewPager, and three parallel pdf, quiz and video groups. Each group is made of a
 * RelativeLayout, a selection text, a selection View and a RecyclerView. inflate builds the tree
 * from activity_doctor_vitals and passes it to bind, which resolves each child by id in a fixed
 * order and either builds the binding or throws for the first id it cannot find. The fields are
 * public final and set once, so a binding keeps pointing at the same views for its whole life.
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
import androidx.viewpager.widget.ViewPager;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.MediumTextView;
import com.lanrebex.views.RegularTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDoctorVitalsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns it without
   * a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final LinearLayout btnJoin;

  @NonNull
  public final CardView cvPatientImage;

  @NonNull
  public final RelativeLayout cvPatientLay;

  @NonNull
  public final ImageView ivPatientImage;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final RelativeLayout layPatientImage;

  @NonNull
  public final LinearLayout patientDetailsLay;

  @NonNull
  public final RelativeLayout pdfSubCatLay;

  @NonNull
  public final RelativeLayout quizSubCatLay;

  /**
   * The three RecyclerViews are held separately, one per pdf, quiz and video group. Each is handed
   * over exactly as inflated, so the caller must set an adapter and a layout manager before it
   * shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewCoursePdfSubject;

  @NonNull
  public final RecyclerView recyclerViewCourseQuizSubject;

  @NonNull
  public final RecyclerView recyclerViewCourseVideoSubject;

  /**
   * TabLayout and ViewPager are bound as independent views; nothing here connects them, so any
   * link between tabs and pages is set up by whoever uses this binding.
   */
  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final MediumTextView tvAppointmentStatus;

  @NonNull
  public final MediumTextView tvAppointmentTime;

  @NonNull
  public final RegularTextView tvPatientAge;

  @NonNull
  public final RegularTextView tvPatientGender;

  @NonNull
  public final MediumTextView tvPatientName;

  @NonNull
  public final MediumTextView tvPdfSelect;

  @NonNull
  public final MediumTextView tvQuizSelect;

  @NonNull
  public final BoldTextView tvServiceName;

  @NonNull
  public final MediumTextView tvVideoSelect;

  @NonNull
  public final RelativeLayout videoSubCatLay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Declared as plain View, so any view class under view_pdf_select passes the lookup; the same
   * holds for the quiz and video select views.
   */
  @NonNull
  public final View viewPdfSelect;

  @NonNull
  public final View viewQuizSelect;

  @NonNull
  public final View viewVideoSelect;

  @NonNull
  public final RelativeLayout vitalsTopLay;

  /**
   * The thirty-argument constructor is reached only from bind, which passes arguments in the same
   * order as the fields, so a reordered call would silently swap same-typed views such as the
   * three RecyclerViews.
   */
  private ActivityDoctorVitalsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backLay,
      @NonNull LinearLayout btnJoin, @NonNull CardView cvPatientImage,
      @NonNull RelativeLayout cvPatientLay, @NonNull ImageView ivPatientImage,
      @NonNull LinearLayout layHeader, @NonNull RelativeLayout layPatientImage,
      @NonNull LinearLayout patientDetailsLay, @NonNull RelativeLayout pdfSubCatLay,
      @NonNull RelativeLayout quizSubCatLay, @NonNull RecyclerView recyclerViewCoursePdfSubject,
      @NonNull RecyclerView recyclerViewCourseQuizSubject,
      @NonNull RecyclerView recyclerViewCourseVideoSubject, @NonNull TabLayout tabLay,
      @NonNull MediumTextView tvAppointmentStatus, @NonNull MediumTextView tvAppointmentTime,
      @NonNull RegularTextView tvPatientAge, @NonNull RegularTextView tvPatientGender,
      @NonNull MediumTextView tvPatientName, @NonNull MediumTextView tvPdfSelect,
      @NonNull MediumTextView tvQuizSelect, @NonNull BoldTextView tvServiceName,
      @NonNull MediumTextView tvVideoSelect, @NonNull RelativeLayout videoSubCatLay,
      @NonNull ViewPager viewPager, @NonNull View viewPdfSelect, @NonNull View viewQuizSelect,
      @NonNull View viewVideoSelect, @NonNull RelativeLayout vitalsTopLay) {
    // The assignments mirror the parameter list one to one; no view is checked or changed here,
    // since bind has already verified that each is non-null.
    this.rootView = rootView;
    this.backLay = backLay;
    this.btnJoin = btnJoin;
    this.cvPatientImage = cvPatientImage;
    this.cvPatientLay = cvPatientLay;
    this.ivPatientImage = ivPatientImage;
    this.layHeader = layHeader;
    this.layPatientImage = layPatientImage;
    this.patientDetailsLay = patientDetailsLay;
    this.pdfSubCatLay = pdfSubCatLay;
    this.quizSubCatLay = quizSubCatLay;
    this.recyclerViewCoursePdfSubject = recyclerViewCoursePdfSubject;
    this.recyclerViewCourseQuizSubject = recyclerViewCourseQuizSubject;
    this.recyclerViewCourseVideoSubject = recyclerViewCourseVideoSubject;
    this.tabLay = tabLay;
    this.tvAppointmentStatus = tvAppointmentStatus;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientGender = tvPatientGender;
    this.tvPatientName = tvPatientName;
    this.tvPdfSelect = tvPdfSelect;
    this.tvQuizSelect = tvQuizSelect;
    this.tvServiceName = tvServiceName;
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
    return rootView;
  }

  @NonNull
  public static ActivityDoctorVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately because
    // LayoutInflater with attach true would return the parent rather than the layout root, and
    // bind must receive the root itself. A true flag with a null parent fails in parent.addView.
    View root = inflater.inflate(R.layout.activity_doctor_vitals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorVitalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are missing the
      // exception names the one earliest in that order, wherever it sits in the layout.
      id = R.id.back_lay;
      ImageView backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.btn_join;
      LinearLayout btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.cv_patient_image;
      // The lookup result is cast to CardView on assignment; an id placed on a view of another
      // class would fail with ClassCastException rather than reach the null check.
      CardView cvPatientImage = ViewBindings.findChildViewById(rootView, id);
      if (cvPatientImage == null) {
        break missingId;
      }

      id = R.id.cv_patient_lay;
      RelativeLayout cvPatientLay = ViewBindings.findChildViewById(rootView, id);
      if (cvPatientLay == null) {
        break missingId;
      }

      id = R.id.iv_patient_image;
      ImageView ivPatientImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientImage == null) {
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
      LinearLayout patientDetailsLay = ViewBindings.findChildViewById(rootView, id);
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
      // Each RecyclerView is checked on its own. A layout that drops one list, for example quiz,
      // fails at recycler_view_course_quiz_subject even if the pdf and video lists are present.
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
      // TabLayout is the Material Components class, so the layout must use that widget, or a
      // subclass, under tab_lay for the cast to hold.
      TabLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.tv_appointment_status;
      MediumTextView tvAppointmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentStatus == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      MediumTextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      RegularTextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_gender;
      RegularTextView tvPatientGender = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientGender == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      MediumTextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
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

      id = R.id.tv_service_name;
      BoldTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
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

      id = R.id.view_pager;
      // This is the androidx.viewpager ViewPager class; a ViewPager2 under view_pager would not
      // match this type.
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
      // vitals_top_lay is the last lookup, so reaching the constructor means all twenty-nine
      // children were found.
      RelativeLayout vitalsTopLay = ViewBindings.findChildViewById(rootView, id);
      if (vitalsTopLay == null) {
        break missingId;
      }

      // The root cast happens only after every child is found; a root of any class other than
      // RelativeLayout throws ClassCastException here instead of the missing-view exception.
      return new ActivityDoctorVitalsBinding((RelativeLayout) rootView, backLay, btnJoin,
          cvPatientImage, cvPatientLay, ivPatientImage, layHeader, layPatientImage,
          patientDetailsLay, pdfSubCatLay, quizSubCatLay, recyclerViewCoursePdfSubject,
          recyclerViewCourseQuizSubject, recyclerViewCourseVideoSubject, tabLay,
          tvAppointmentStatus, tvAppointmentTime, tvPatientAge, tvPatientGender, tvPatientName,
          tvPdfSelect, tvQuizSelect, tvServiceName, tvVideoSelect, videoSubCatLay, viewPager,
          viewPdfSelect, viewQuizSelect, viewVideoSelect, vitalsTopLay);
    }
    // getResourceName gives the package-qualified name, e.g.
    // "com.lanrebex:id/tab_lay", which is easier to trace than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers get either a
    // complete binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
