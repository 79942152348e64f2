/*
 * Collects the doctor-details screen's 25 child views and its RelativeLayout root into one
 * immutable holder, so callers can fill in text, images, lists and tabs without their own ID
 * lookups. Either inflate method builds the tree from the layout resource and passes it to bind.
 * bind resolves every child in alphabetical ID order and stops at the first miss with a
 * NullPointerException naming that ID. By name, the fields form a header group, a tab strip with a
 * ViewPager, a set of text fields, and three parallel pdf, quiz and video groups. Each of those
 * three groups has a container, a RecyclerView, a label and a plain View.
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
import androidx.viewpager.widget.ViewPager;

import com.lanrebex.R;
import com.lanrebex.views.MediumTextView;
import com.lanrebex.views.RegularTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDoctorDetailsBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final ImageView ivDoctorImage;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final RelativeLayout laySubjectIcon;

  /**
   * The pdf, quiz and video groups are bound the same way but looked up separately. Removing any
   * one member of any group from the layout makes bind throw for that ID.
   */
  @NonNull
  public final RelativeLayout pdfSubCatLay;

  @NonNull
  public final RelativeLayout quizSubCatLay;

  @NonNull
  public final RecyclerView recyclerViewCoursePdfSubject;

  @NonNull
  public final RecyclerView recyclerViewCourseQuizSubject;

  @NonNull
  public final RecyclerView recyclerViewCourseVideoSubject;

  /**
   * tabLay and viewPager are bound independently; nothing in this holder links the tabs to the
   * pager.
   */
  @NonNull
  public final TabLayout tabLay;

  /**
   * tvAboutDoctor and tvSpecialization are RegularTextView, while the other tv fields are
   * MediumTextView. Each layout element must use the matching class, or the implicit cast during
   * lookup throws ClassCastException.
   */
  @NonNull
  public final RegularTextView tvAboutDoctor;

  @NonNull
  public final MediumTextView tvDoctorFees;

  @NonNull
  public final MediumTextView tvDoctorTime;

  @NonNull
  public final MediumTextView tvDrName;

  @NonNull
  public final MediumTextView tvPdfSelect;

  @NonNull
  public final MediumTextView tvQualification;

  @NonNull
  public final MediumTextView tvQuizSelect;

  @NonNull
  public final RegularTextView tvSpecialization;

  @NonNull
  public final MediumTextView tvVideoSelect;

  @NonNull
  public final MediumTextView tvWaitingTime;

  @NonNull
  public final RelativeLayout videoSubCatLay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * These three are typed as plain View, so any view class in the layout satisfies the lookup;
   * only a missing ID can make them fail.
   */
  @NonNull
  public final View viewPdfSelect;

  @NonNull
  public final View viewQuizSelect;

  @NonNull
  public final View viewVideoSelect;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private ActivityDoctorDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backLay,
      @NonNull ImageView ivDoctorImage, @NonNull LinearLayout layHeader,
      @NonNull RelativeLayout laySubjectIcon, @NonNull RelativeLayout pdfSubCatLay,
      @NonNull RelativeLayout quizSubCatLay, @NonNull RecyclerView recyclerViewCoursePdfSubject,
      @NonNull RecyclerView recyclerViewCourseQuizSubject,
      @NonNull RecyclerView recyclerViewCourseVideoSubject, @NonNull TabLayout tabLay,
      @NonNull RegularTextView tvAboutDoctor, @NonNull MediumTextView tvDoctorFees,
      @NonNull MediumTextView tvDoctorTime, @NonNull MediumTextView tvDrName,
      @NonNull MediumTextView tvPdfSelect, @NonNull MediumTextView tvQualification,
      @NonNull MediumTextView tvQuizSelect, @NonNull RegularTextView tvSpecialization,
      @NonNull MediumTextView tvVideoSelect, @NonNull MediumTextView tvWaitingTime,
      @NonNull RelativeLayout videoSubCatLay, @NonNull ViewPager viewPager,
      @NonNull View viewPdfSelect, @NonNull View viewQuizSelect, @NonNull View viewVideoSelect) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.ivDoctorImage = ivDoctorImage;
    this.layHeader = layHeader;
    this.laySubjectIcon = laySubjectIcon;
    this.pdfSubCatLay = pdfSubCatLay;
    this.quizSubCatLay = quizSubCatLay;
    this.recyclerViewCoursePdfSubject = recyclerViewCoursePdfSubject;
    this.recyclerViewCourseQuizSubject = recyclerViewCourseQuizSubject;
    this.recyclerViewCourseVideoSubject = recyclerViewCourseVideoSubject;
    this.tabLay = tabLay;
    this.tvAboutDoctor = tvAboutDoctor;
    this.tvDoctorFees = tvDoctorFees;
    this.tvDoctorTime = tvDoctorTime;
    this.tvDrName = tvDrName;
    this.tvPdfSelect = tvPdfSelect;
    this.tvQualification = tvQualification;
    this.tvQuizSelect = tvQuizSelect;
    this.tvSpecialization = tvSpecialization;
    this.tvVideoSelect = tvVideoSelect;
    this.tvWaitingTime = tvWaitingTime;
    this.videoSubCatLay = videoSubCatLay;
    this.viewPager = viewPager;
    this.viewPdfSelect = viewPdfSelect;
    this.viewQuizSelect = viewQuizSelect;
    this.viewVideoSelect = viewVideoSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: with no parent, the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and then adds the root itself. inflate with attachment on would
    // return the parent, but bind needs the layout's own top view. attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.activity_doctor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as one shared failure exit: every lookup assigns id before searching, so
    // after any break, id identifies the view that was absent.
    missingId: {
      // Lookups run in alphabetical ID order, from back_lay through view_video_select. That order
      // decides which ID is reported when several are missing.
      id = R.id.back_lay;
      ImageView backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.iv_doctor_image;
      ImageView ivDoctorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorImage == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_subject_icon;
      RelativeLayout laySubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (laySubjectIcon == null) {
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

      id = R.id.tv_about_doctor;
      RegularTextView tvAboutDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDoctor == null) {
        break missingId;
      }

      id = R.id.tv_doctor_fees;
      MediumTextView tvDoctorFees = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorFees == null) {
        break missingId;
      }

      id = R.id.tv_doctor_time;
      MediumTextView tvDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTime == null) {
        break missingId;
      }

      id = R.id.tv_dr_name;
      MediumTextView tvDrName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrName == null) {
        break missingId;
      }

      id = R.id.tv_pdf_select;
      MediumTextView tvPdfSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfSelect == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      MediumTextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tv_quiz_select;
      MediumTextView tvQuizSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizSelect == null) {
        break missingId;
      }

      id = R.id.tv_specialization;
      RegularTextView tvSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialization == null) {
        break missingId;
      }

      id = R.id.tv_video_select;
      MediumTextView tvVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSelect == null) {
        break missingId;
      }

      id = R.id.tv_waiting_time;
      MediumTextView tvWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTime == null) {
        break missingId;
      }

      id = R.id.video_sub_cat_lay;
      RelativeLayout videoSubCatLay = ViewBindings.findChildViewById(rootView, id);
      if (videoSubCatLay == null) {
        break missingId;
      }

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

      // Reached only if all 25 lookups succeed. The constructor is positional with many same-typed
      // neighbours, so swapping two arguments of one type would compile but store the wrong views
      // in the fields.
      return new ActivityDoctorDetailsBinding((RelativeLayout) rootView, backLay, ivDoctorImage,
          layHeader, laySubjectIcon, pdfSubCatLay, quizSubCatLay, recyclerViewCoursePdfSubject,
          recyclerViewCourseQuizSubject, recyclerViewCourseVideoSubject, tabLay, tvAboutDoctor,
          tvDoctorFees, tvDoctorTime, tvDrName, tvPdfSelect, tvQualification, tvQuizSelect,
          tvSpecialization, tvVideoSelect, tvWaitingTime, videoSubCatLay, viewPager, viewPdfSelect,
          viewQuizSelect, viewVideoSelect);
    }
    // Example: if tv_dr_name and view_pager are both absent, the search breaks at tv_dr_name
    // first, because it sorts earlier. The message then ends in id/tv_dr_name, and view_pager is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
