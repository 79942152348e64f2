/*
 * Binds the item_vitals_history layout: eight MediumTextViews under a RelativeLayout root. inflate
 * creates the layout and hands it to bind. bind resolves all eight ids in a fixed order and either
 * builds the binding or throws NullPointerException for the first id it cannot find. Since the
 * constructor is private, every instance holds eight non-null text views.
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

public final class ItemVitalsHistoryBinding implements ViewBinding {
  /**
   * The root that getRoot returns. It is the view passed to bind, cast to RelativeLayout.
   */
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
   * Called only from bind once every lookup has succeeded. It stores the views without further
   * checks.
   */
  private ItemVitalsHistoryBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Uses a null parent and no attachment, so the root's layout params are not taken from any
   * container.
   */
  @NonNull
  public static ItemVitalsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent so that layout params match it, but always without attaching. addView
   * attaches the root only when attachToParent is true, so a non-null parent is needed in that
   * case. The root is bound before it is returned either way.
   */
  @NonNull
  public static ItemVitalsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vitals_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitalsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block carries the failing id to the error
    // path. For example, if tv_sugar_pp is missing, six lookups succeed, the seventh returns null,
    // and the message names id/tv_sugar_pp. tv_sugar_random is then never looked up.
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

      // Reached only when all eight text views exist. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemVitalsHistoryBinding((RelativeLayout) rootView, tvBloodPressure,
          tvBodyTemperature, tvBodyWeight, tvPulseRate, tvRespiration, tvSugarFasting, tvSugarPp,
          tvSugarRandom);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message. An
    // id that is not in the resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
