/*
 * Binds the activity_appointment_report layout, whose root is a ConstraintLayout, to three typed
 * fields: a nested ConstraintLayout and two ImageViews, one for the report and one for going back.
 * inflate builds the tree and delegates to bind, which looks up constraintLayout,
 * iv_appointment_report and iv_back in turn. The first id that cannot be found ends the search
 * with a NullPointerException naming it; otherwise the private constructor stores all three views.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;

public final class ActivityAppointmentReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivAppointmentReport;

    @NonNull
    public final ImageView ivBack;

    private ActivityAppointmentReportBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout constraintLayout,
                                             @NonNull ImageView ivAppointmentReport, @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.ivAppointmentReport = ivAppointmentReport;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppointmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppointmentReportBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the view is attached by addView afterwards,
        // which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_appointment_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppointmentReportBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findChildViewById searches the children of rootView and their descendants, so this
            // field refers to a nested view with that id and not to the root itself.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.iv_appointment_report;
            ImageView ivAppointmentReport = ViewBindings.findChildViewById(rootView, id);
            if (ivAppointmentReport == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            return new ActivityAppointmentReportBinding((ConstraintLayout) rootView, constraintLayout,
                    ivAppointmentReport, ivBack);
        }
        // id still holds the resource of the lookup that failed, so the message names the first
        // missing view in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
