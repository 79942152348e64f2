/*
 * Holds the string keys and endpoint URLs shared across the app. The key groups are compile-time
 * constants. Every URL is built at class initialization by appending path segments to a base
 * domain read from the clinic.base.url system property, which has a built-in default. Apis
 * initializes on first access, and reading a companion base from it first runs the Constants
 * initializer, so the bases are set by then.
 */
package com.lanrebex.api

class Constants {
    /**
     * Keys for stored preference flags and values; readers and writers must use the same constant.
     */
    object Preference {
        const val IS_FIRST_TIME = "is_first_time"
        const val IS_LOGIN = "is_login"
        const val LOGIN_TYPE = "login_type"
        const val USERNAME = "username"
    }

    /**
     * Action names and extra or payload keys for call handling; a sender and receiver match only
     * when both use the same string.
     */
    object AgoraConstants {
        const val ACTION_TYPE = "ACTION_TYPE"
        const val CANCEL_CALL = "CANCEL_CALL"
        const val RECEIVE_CALL = "RECEIVE_CALL"
        const val DIALOG_CALL = "DIALOG_CALL"

        const val CALL_CANCEL_ACTION = "CALL_CANCEL_ACTION"
        const val CALL_RESPONSE_ACTION_KEY = "CALL_RESPONSE_ACTION_KEY"
        const val CALL_RECEIVE_ACTION = "CALL_RECEIVE_ACTION"
        const val NOTIFICATION_ID = "NOTIFICATION_ID"
        const val FCM_DATA_KEY = "FCM_DATA_KEY"

        const val MEETING_ID = "meeting_id"
        const val DOCTOR_ID = "doctor_id"
        const val VENDOR_ID = "vendor_id"
        const val SERVICE_ID = "service_id"
    }

    /**
     * Request parameter names, sent exactly as written, so mixed-case keys such as Notes differ
     * from lower-case ones.
     */
    object Params {
        const val FOLLOW_UPDATE = "followupdate"
        const val NOTES = "Notes"
        const val MEDICINE = "Medicine"
        const val INVESTIGATION = "Investigation"
        const val DIAGNOS = "Diagnos"
        const val SYMPTOMS = "Symptoms"
        /**
         * The brackets are part of the key string and are sent with it.
         */
        const val PRESCRIPTION_PHOTO = "prescription_photo[]"
        const val PATIENT_ADDRESS = "patient_address"
        const val PATIENT_GENDER = "patient_gender"
        const val PATIENT_AGE = "patient_age"
        const val PATIENT_MOBILE = "patient_mobile"
        const val PATIENT_NAME = "patient_name"
        const val BLOOD_PRESSURE = "blood_pressure"
        const val PULSE_RATE = "pulse_rate"
        const val RESPIRATION = "respiration"
        const val BODY_TEMP = "body_temp"
        const val BODY_WEIGHT = "body_weight"
        const val SUGAR_FASTING = "sugar_fasting"
        const val SUGAR_PP = "sugar_pp"
        const val SUGAR_RANDOM = "sugar_random"
        const val DETAIL = "detail"
        const val MESSAGE = "message"
        const val DEVICE_TOKEN = "device_token"
        const val DEVICE_ID = "device_id"
        const val ADDRESS = "address"
        const val AGE = "age"
        const val GENDER = "gender"
        const val NAME = "name"
        const val MOBILE_NUMBER = "mobile_number"
    }



    /**
     * Each URL is a companion base plus an endpoint name; for example, LOGIN is the domain plus
     * vendor/auth/login. These are val, not const, because the base comes from a runtime property.
     */
    object Apis {
        val LOGIN = BASE_URL_AUTH_VENDOR + "login"
        val DOCTOR_LOGIN = BASE_URL_AUTH_DOCTOR + "login"
        val AGORA_DATA = BASE_URL_DOCTOR_DATA + "agora_data"
        val VENDOR_PROFILE = BASE_URL_VENDOR_DATA + "vendor_profile"
        val DOCTOR_PROFILE = BASE_URL_DOCTOR_DATA + "myprofile"
        val UPDATE_AVAILABILITY_STATUS = BASE_URL_DOCTOR_DATA + "update_availability_status"
        val DASHBOARD = BASE_URL_VENDOR + "dashboard"
        val PATIENTS = BASE_URL_VENDOR_DATA + "patients"
        val TOGGLE_MEETING_STATUS = BASE_URL_VENDOR_DATA + "toggle_meeting_status"
        val APPOINTMENTS = BASE_URL_VENDOR_DATA + "appointments"
        /**
         * Resolves to the same URL as ALL_APPOINTMENT below.
         */
        val ALLAPPOINTMENT_DOCTOR = BASE_URL_DOCTOR_DATA + "allappointment"
        val APPOINTMENT_PRESCRIPTION_DOCTOR = BASE_URL_DOCTOR_DATA + "appointment_prescription"
        val LIST_APPOINTMENT_REPORT = BASE_URL_VENDOR_DATA + "list_appointment_report"
        val LIST_APPOINTMENT_VITALS = BASE_URL_VENDOR_DATA + "list_appointment_vitals"
        val APPOINTMENT_PRESCRIPTION = BASE_URL_VENDOR_DATA + "appointment_prescription"
        val LIST_APPOINTMENT_REPORT_DOCTOR = BASE_URL_DOCTOR_DATA + "list_appointment_report"
        val LIST_APPOINTMENT_VITALS_DOCTOR = BASE_URL_DOCTOR_DATA + "list_appointment_vitals"
        val APPOINTMENT_TIME = BASE_URL_VENDOR_DATA + "appointment_time"
        val ADD_APPOINTMENT = BASE_URL_VENDOR_DATA + "add_appointment"
        val ADD_APPOINTMENT_VITAL = BASE_URL_VENDOR_DATA + "add_appointment_vital"
        val ADD_PATIENT = BASE_URL_VENDOR_DATA + "add_patient"
        val ADD_WALLET = BASE_URL_VENDOR_DATA + "add_wallet"
        val CMS_PAGES = BASE_URL_VENDOR_DATA + "cms_pages"
        val CMS_PAGES_DOCTOR = BASE_URL_DOCTOR_DATA + "cms_pages"
        val FAQ = BASE_URL_VENDOR_DATA + "faq"
        val FAQ_DOCTOR = BASE_URL_DOCTOR_DATA + "faq"
        val ADD_APPOINTMENT_PRESCRIPTION = BASE_URL_DOCTOR_DATA + "add_appointment_prescription"
        val WALLET_TRANS = BASE_URL_VENDOR_DATA + "wallet_trans"
        val ALL_BANNERS = BASE_URL_VENDOR_DATA + "allbanners"
        val ALL_HEALTH_TIPS = BASE_URL_VENDOR_DATA + "allhealthtips"
        val ALL_APPOINTMENT = BASE_URL_DOCTOR_DATA + "allappointment"
        val DOCTOR_DASHBOARD = BASE_URL_DOCTOR_DATA + "dashboard"
        val SEND_JOIN_REQUEST = BASE_URL_DOCTOR_DATA + "send_join_request"
        val ALL_BANNERS_DOCTOR = BASE_URL_DOCTOR_DATA + "allbanners"
        val ADD_COMMENT = BASE_URL_VENDOR_DATA + "add_comment"
        val GET_COMMENT = BASE_URL_VENDOR_DATA + "get_comment"
        val ADD_COMMENT_DOCTOR = BASE_URL_DOCTOR_DATA + "add_comment"
        val GET_COMMENT_DOCTOR = BASE_URL_DOCTOR_DATA + "get_comment"
    }
    /**
     * Some of these strings repeat strings in Params, such as DETAIL, but the names do not clash
     * because they sit in separate objects.
     */
    object AppSaveData {
        const val TIME = "time"
        const val DETAIL = "detail"
        const val SERVICE_ID = "service_id"
        const val VENDOR_ID = "vendor_id"
        const val STATUS = "status"
        const val WALLET_BALANCE = "wallet_balance"
        const val PATIENT_ID = "paitent_id"
        const val USER_ID = "user_id"
        const val APPOINTMENT_ID = "appointment_id"
        const val DOCTOR_ID = "doctor_id"
        const val SPEC_ID = "spec_id"
    }

    /**
     * The bases initialize in declaration order, and each is built from one declared above it;
     * moving a line above the one it uses would read null during initialization.
     */
    companion object {
        /**
         * The property overrides the default. Its value must end with a slash, because every
         * segment below is appended without adding one.
         */
        val BASE_URL_DOMAIN: String = System.getProperty("clinic.base.url", "https://clinic-portal.example/android/")
        /**
         * Ends in a url= query parameter, so a document address appended to it becomes that
         * parameter's value.
         */
        const val EBOOK_PATH = "https://drive.google.com/viewerng/viewer?url="
        val BASE_URL_VENDOR = BASE_URL_DOMAIN + "vendor/"
        val BASE_URL_DOCTOR = BASE_URL_DOMAIN + "doctor/"
        val BASE_URL_AUTH_VENDOR = BASE_URL_VENDOR + "auth/"
        val BASE_URL_AUTH_DOCTOR = BASE_URL_DOCTOR + "auth/"
        /**
         * APIClient passes this to Retrofit as its base URL, so it must end with a slash for the
         * relative endpoint paths to append to it.
         */
        val BASE_URL_VENDOR_DATA = BASE_URL_VENDOR + "vendorData/"
        val BASE_URL_DOCTOR_DATA = BASE_URL_DOCTOR + "DoctorData/"
    }
}
