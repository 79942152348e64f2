/*
 * Binds one inflated item_doctor_vitals_history layout to typed references for its eight required
 * children, all of them MediumTextViews. Each inflate overload inflates the layout, attaches it to
 * the parent only on request, and passes the item root to bind. bind checks the eight IDs in a
 * fixed sequence, stops at the first one not found and throws with its resource name. Otherwise it
 * passes all eight views to the private constructor, so a binding never holds a null child.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.MediumTextView;

public final class ItemDoctorVitalsHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView tvBloodPressure;

  @NonNull
  public final MediumTextView tvBodyTemperature;

  @NonNull
  public final MediumTextView tvBodyWeight;

  @NonNull
  public final MediumTextView tvPulseRate;

  @NonNull
  public final MediumTextView tvRespiration;

  @NonNull
  public final MediumTextView tvSugarFasting;

  @NonNull
  public final MediumTextView tvSugarPp;

  @NonNull
  public final MediumTextView tvSugarRandom;

  /**
   * Private, so bind is the only way to build an instance. Because all children share one type,
   * argument order alone keeps each view in its matching field.
   */
  private ItemDoctorVitalsHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView tvBloodPressure, @NonNull MediumTextView tvBodyTemperature,
      @NonNull MediumTextView tvBodyWeight, @NonNull MediumTextView tvPulseRate,
      @NonNull MediumTextView tvRespiration, @NonNull MediumTextView tvSugarFasting,
      @NonNull MediumTextView tvSugarPp, @NonNull MediumTextView tvSugarRandom) {
    this.rootView = rootView;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBodyTemperature = tvBodyTemperature;
    this.tvBodyWeight = tvBodyWeight;
    this.tvPulseRate = tvPulseRate;
    this.tvRespiration = tvRespiration;
    this.tvSugarFasting = tvSugarFasting;
    this.tvSugarPp = tvSugarPp;
    this.tvSugarRandom = tvSugarRandom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorVitalsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorVitalsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself; with true it would return the
    // parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.item_doctor_vitals_history, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorVitalsHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // Because id is updated before every lookup, a break leaves it at the failing ID. With only
    // tv_sugar_pp absent, seven lookups succeed and the exception names tv_sugar_pp.
    missingId: {
      id = R.id.tv_blood_pressure;
      MediumTextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_body_temperature;
      MediumTextView tvBodyTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyTemperature == null) {
        break missingId;
      }

      id = R.id.tv_body_weight;
      MediumTextView tvBodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyWeight == null) {
        break missingId;
      }

      id = R.id.tv_pulse_rate;
      MediumTextView tvPulseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseRate == null) {
        break missingId;
      }

      id = R.id.tv_respiration;
      MediumTextView tvRespiration = ViewBindings.findChildViewById(rootView, id);
      if (tvRespiration == null) {
        break missingId;
      }

      id = R.id.tv_sugar_fasting;
      MediumTextView tvSugarFasting = ViewBindings.findChildViewById(rootView, id);
      if (tvSugarFasting == null) {
        break missingId;
      }

      id = R.id.tv_sugar_pp;
      MediumTextView tvSugarPp = ViewBindings.findChildViewById(rootView, id);
      if (tvSugarPp == null) {
        break missingId;
      }

      id = R.id.tv_sugar_random;
      MediumTextView tvSugarRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvSugarRandom == null) {
        break missingId;
      }

      // Runs only after all eight lookups found a view; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemDoctorVitalsHistoryBinding((RelativeLayout) rootView, tvBloodPressure,
          tvBodyTemperature, tvBodyWeight, tvPulseRate, tvRespiration, tvSugarFasting, tvSugarPp,
          tvSugarRandom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
