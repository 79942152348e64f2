/*
 * Binds the activity_add_appoitment layout, rooted at a ScrollView, to fourteen typed view fields.
 * These are a back button, a header, a CardView of doctor details with image, name, specialists,
 * qualification and fee, and six MediumEditText inputs for patient data. inflate creates the view
 * tree and hands it to bind. bind resolves every child by resource id in a fixed order and calls
 * the private constructor only after all of them are found, so each public field is non-null once
 * a binding exists. A missing child makes bind throw instead of returning.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.MediumEditText;
import com.lanrebex.views.MediumTextView;

public final class ActivityAddAppoitmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the view given to bind, cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView backLay;

    @NonNull
    public final CardView cvDoctorDetails;

    @NonNull
    public final MediumEditText etPatientAddress;

    @NonNull
    public final MediumEditText etPatientAge;

    @NonNull
    public final MediumEditText etPatientDetail;

    @NonNull
    public final MediumEditText etPatientGender;

    @NonNull
    public final MediumEditText etPatientName;

    @NonNull
    public final MediumEditText etPatientNumber;

    @NonNull
    public final ImageView ivDoctorImage;

    @NonNull
    public final RelativeLayout layHeader;

    @NonNull
    public final BoldTextView tvDoctorFee;

    @NonNull
    public final BoldTextView tvDoctorName;

    @NonNull
    public final BoldTextView tvDoctorSpecialists;

    @NonNull
    public final MediumTextView tvQualification;

    /**
     * Only bind calls this constructor, after all fourteen lookups have succeeded; it stores the
     * references with no further checks.
     */
    private ActivityAddAppoitmentBinding(@NonNull ScrollView rootView, @NonNull ImageView backLay,
                                         @NonNull CardView cvDoctorDetails, @NonNull MediumEditText etPatientAddress,
                                         @NonNull MediumEditText etPatientAge, @NonNull MediumEditText etPatientDetail,
                                         @NonNull MediumEditText etPatientGender, @NonNull MediumEditText etPatientName,
                                         @NonNull MediumEditText etPatientNumber, @NonNull ImageView ivDoctorImage,
                                         @NonNull RelativeLayout layHeader, @NonNull BoldTextView tvDoctorFee,
                                         @NonNull BoldTextView tvDoctorName, @NonNull BoldTextView tvDoctorSpecialists,
                                         @NonNull MediumTextView tvQualification) {
        this.rootView = rootView;
        this.backLay = backLay;
        this.cvDoctorDetails = cvDoctorDetails;
        this.etPatientAddress = etPatientAddress;
        this.etPatientAge = etPatientAge;
        this.etPatientDetail = etPatientDetail;
        this.etPatientGender = etPatientGender;
        this.etPatientName = etPatientName;
        this.etPatientNumber = etPatientNumber;
        this.ivDoctorImage = ivDoctorImage;
        this.layHeader = layHeader;
        this.tvDoctorFee = tvDoctorFee;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorSpecialists = tvDoctorSpecialists;
        this.tvQualification = tvQualification;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: inflates with no parent and no attachment, so the root gets no layout
     * params from a container.
     */
    @NonNull
    public static ActivityAddAppoitmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attachToRoot false, and the parent, when given, only supplies layout
     * params. Attachment happens afterwards through addView when attachToParent is true, which
     * needs a non-null parent; bind then runs on the inflated root either way.
     */
    @NonNull
    public static ActivityAddAppoitmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_appoitment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves children with ViewBindings.findChildViewById, which searches below rootView. When
     * several views are missing, the order of these lookups decides which id is reported, because
     * the first null stops the search.
     */
    @NonNull
    public static ActivityAddAppoitmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup, so breaking out of this block leaves id
        // naming exactly the view that was not found.
        missingId:
        {
            id = R.id.back_lay;
            ImageView backLay = ViewBindings.findChildViewById(rootView, id);
            if (backLay == null) {
                break missingId;
            }

            id = R.id.cv_doctor_details;
            CardView cvDoctorDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvDoctorDetails == null) {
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

            id = R.id.et_patient_gender;
            MediumEditText etPatientGender = ViewBindings.findChildViewById(rootView, id);
            if (etPatientGender == null) {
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

            id = R.id.tv_doctor_fee;
            BoldTextView tvDoctorFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorFee == null) {
                break missingId;
            }

            id = R.id.tv_doctor_name;
            BoldTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tv_doctor_specialists;
            BoldTextView tvDoctorSpecialists = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorSpecialists == null) {
                break missingId;
            }

            id = R.id.tv_qualification;
            MediumTextView tvQualification = ViewBindings.findChildViewById(rootView, id);
            if (tvQualification == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded; the cast requires the root passed in
            // to be a ScrollView, or a ClassCastException is thrown here.
            return new ActivityAddAppoitmentBinding((ScrollView) rootView, backLay, cvDoctorDetails,
                    etPatientAddress, etPatientAge, etPatientDetail, etPatientGender, etPatientName,
                    etPatientNumber, ivDoctorImage, layHeader, tvDoctorFee, tvDoctorName,
                    tvDoctorSpecialists, tvQualification);
        }
        // Example: if et_patient_age is absent, the search stops at that step with id holding
        // R.id.et_patient_age, getResourceName returns its full resource name, and that name is
        // appended to the message; the views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
