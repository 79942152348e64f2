/*
 * Stand-in replacement for the app's clinic server (Constants.BASE_URL_DOMAIN), not the real server.
 * Written from the app's calls (shared/ref/api.md): every call is a POST under /android/ answered with
 * HTTP 200 and the JSON envelope the app checks. All answers come from in-memory state seeded from
 * stubs/server/seed.json (or the file named by the system property clinic.seed); what is added is
 * listed afterwards. Images and documents are URLs on this server: GET /files/<name> (uploads,
 * prescriptions) and GET /img/<name>.png (a generated solid-colour picture). Binds 127.0.0.1 only.
 */
package clinicserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ClinicServer {
    private static final String V = "vendor/vendorData/", D = "doctor/DoctorData/";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One call: its fields (JSON, form or multipart), its uploaded files, and this server's root as the caller reached it. */
    private record Req(Map<String, String> fields, List<Upload> files, String root) {
        String get(String key) {
            String v = fields.get(key);
            return v == null ? "" : v.trim();
        }

        String url(String path) {
            return path.isEmpty() || path.startsWith("http://") || path.startsWith("https://") ? path : root + path;
        }
    }

    private record Upload(String field, String fileName, byte[] bytes) {}

    private final HttpServer http;
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private final JsonObject cms, doctorCms, agora;
    private final List<JsonObject> vendors, doctors, specialisations, patients, appointments, vitals, reports,
            prescriptions, comments, walletTrans, banners, doctorBanners, healthTips, faqs;
    private final List<JsonObject> joinRequests = new ArrayList<>(), meetingAnswers = new ArrayList<>();
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>(), images = new HashMap<>();
    private long nextId = 1000;

    private ClinicServer(JsonObject seed, int port) throws IOException {
        vendors = table(seed, "vendors");
        doctors = table(seed, "doctors");
        specialisations = table(seed, "specialisations");
        patients = table(seed, "patients");
        appointments = table(seed, "appointments");
        vitals = table(seed, "vitals");
        reports = table(seed, "reports");
        prescriptions = table(seed, "prescriptions");
        comments = table(seed, "comments");
        walletTrans = table(seed, "wallet_transactions");
        banners = table(seed, "banners");
        doctorBanners = table(seed, "doctor_banners");
        healthTips = table(seed, "health_tips");
        faqs = table(seed, "faqs");
        cms = seed.getAsJsonObject("cms");
        doctorCms = seed.getAsJsonObject("doctor_cms");
        agora = seed.getAsJsonObject("agora");
        for (JsonObject a : appointments) {
            String day = s(a, "appointment_date");
            if (day.matches("[+-]\\d+")) a.addProperty("appointment_date", LocalDate.now().plusDays(Long.parseLong(day)).toString());
        }
        prescriptions.forEach(this::writePrescription);
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::exchange);
    }

    // ---- public API ----

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the seed from clinic.seed or stubs/server/seed.json. */
    public static ClinicServer start(int port) {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        try {
            Path seed = Path.of(System.getProperty("clinic.seed", "stubs/server/seed.json"));
            ClinicServer server = new ClinicServer(JsonParser.parseString(Files.readString(seed)).getAsJsonObject(), port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's clinic.base.url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/android/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        ClinicServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Clinic stand-in server: " + server.baseUrl());
    }

    // ---- routes ----

    private void routes() {
        routes.put("vendor/auth/login", r -> login(r, vendors, "vendor_data", this::vendorData));
        routes.put("doctor/auth/login", r -> login(r, doctors, "doctor_data", this::doctorData));
        routes.put("vendor/dashboard", this::vendorDashboard);
        routes.put(V + "vendor_profile", this::vendorProfile);
        routes.put(V + "allbanners", r -> ok("Banners", rows(banners, false, x -> true, b -> banner(r, b))));
        routes.put(D + "allbanners", r -> ok("Banners", rows(doctorBanners, false, x -> true, b -> banner(r, b))));
        routes.put(V + "allhealthtips", this::healthTips);
        routes.put(V + "appointments", this::vendorAppointments);
        routes.put(V + "patients", this::patients);
        routes.put(V + "add_patient", this::addPatient);
        routes.put(V + "appointment_time", this::appointmentTime);
        routes.put(V + "add_appointment", this::addAppointment);
        routes.put(V + "toggle_meeting_status", this::toggleMeetingStatus);
        routes.put(V + "appointment_prescription", this::vendorPrescription);
        routes.put(D + "appointment_prescription", r -> ok("Prescriptions",
                rows(prescriptions, true, p -> s(p, "appointment_id").equals(r.get("appointment_id")), p -> prescription(r, p))));
        routes.put(V + "add_appointment_report", this::addReport);
        routes.put(V + "add_appointment_vital", this::addVital);
        routes.put(V + "wallet_trans", this::walletTrans);
        routes.put(V + "add_wallet", this::addWallet);
        routes.put(V + "add_comment", r -> addComment(r, "0"));
        routes.put(D + "add_comment", r -> addComment(r, "1"));
        for (String side : List.of(V, D)) {
            routes.put(side + "list_appointment_report", r -> ok("Reports", rows(reports, true,
                    x -> s(x, "appointment_id").equals(r.get("appointment_id")),
                    x -> obj("prescription_image", r.url(s(x, "prescription_image"))))));
            routes.put(side + "list_appointment_vitals", r -> ok("Vitals", rows(vitals, true,
                    x -> s(x, "appointment_id").equals(r.get("appointment_id")), x -> pick(x, "appointment_id",
                            "blood_pressure", "body_temp", "body_weight", "pulse_rate", "respiration", "sugar_fasting",
                            "sugar_pp", "sugar_random", "created_at"))));
            routes.put(side + "get_comment", r -> ok("Comments", rows(comments, true,
                    x -> s(x, "appointment_id").equals(r.get("appointment_id")), ClinicServer::comment)));
            // The doctor screens send the doctor id under vendor_id (gaps 3.11); each side has its own set of pages.
            JsonObject pages = side.equals(D) ? doctorCms : cms;
            routes.put(side + "cms_pages", r -> ok("CMS pages", list(pick(pages, "privacy_policy", "terms_conditions",
                    "refund_policy", "cancellation_policy", "email1", "email2", "phone1", "phone2", "fb_link",
                    "linkdin_link", "twitter_link", "youtube_link", "website_address"))));
            routes.put(side + "faq", r -> ok("FAQ", rows(faqs, false, x -> true, x -> pick(x, "faq_title", "faq_dsc"))));
        }
        routes.put(D + "agora_data", r -> ok("Agora data", pick(agora, "agora_app_id", "agora_app_cert")));
        routes.put(D + "myprofile", this::doctorProfile);
        routes.put(D + "update_availability_status", this::updateAvailability);
        routes.put(D + "dashboard", r -> ok("Appointments", rows(appointments, true, a -> s(a, "doctor_id")
                .equals(r.get("doctor_id")) && "Pending".equals(s(a, "appointment_status")), a -> doctorRow(r, a))));
        routes.put(D + "allappointment", r -> ok("Appointments", rows(appointments, true,
                a -> s(a, "doctor_id").equals(r.get("doctor_id")), a -> doctorRow(r, a))));
        routes.put(D + "add_appointment_prescription", this::addPrescription);
        routes.put(D + "send_join_request", this::sendJoinRequest);
    }

    // ---- auth ----

    /** Both login screens: the reachable ones send "phone", the old LoginActivity "email" (gaps 3.3). */
    private JsonObject login(Req r, List<JsonObject> users, String key, BiFunction<Req, JsonObject, JsonObject> view) {
        String who = r.get("phone").isEmpty() ? r.get("email") : r.get("phone");
        if (who.isEmpty() || r.get("password").isEmpty()) return fail("Please enter phone number and password");
        JsonObject user = first(users, u -> who.equals(s(u, "phone")) || who.equalsIgnoreCase(s(u, "email")));
        if (user == null) return fail("No account found for " + who);
        if (!s(user, "password").equals(r.get("password"))) return fail("Incorrect password");
        for (String k : List.of("device_id", "firebase_token")) if (r.fields().containsKey(k)) user.addProperty(k, r.get(k));
        JsonObject out = ok("Login successful", null);
        out.addProperty("id", s(user, "id"));
        out.add(key, view.apply(r, user));
        return out;
    }

    private JsonObject vendorData(Req r, JsonObject v) {
        return obj("id", s(v, "id"), "cat_id", s(v, "cat_id"), "state_id", s(v, "state_id"), "city_id", s(v, "city_id"),
                "service_name", s(v, "service_name"), "service_desc", s(v, "service_desc"), "email", s(v, "email"),
                "address", s(v, "address"), "wallet_amount", s(v, "wallet_amount"), "status", s(v, "status"),
                "service_img", r.url(s(v, "service_image")), "join_date", s(v, "join_date"), "city_name", s(v, "city"),
                "phone", s(v, "phone"), "owner_name", s(v, "owner_name"));
    }

    private JsonObject doctorData(Req r, JsonObject d) {
        JsonObject out = pick(d, "id", "about_doctor", "address", "availability", "city_id", "created", "doctor_name",
                "email", "end_time", "fee", "join_date", "qualification", "regno", "start_time", "state_id", "time_interval");
        out.addProperty("cat_id", s(d, "spec_id"));
        out.addProperty("doctor_img", r.url(s(d, "doctor_image")));
        out.addProperty("mobile_no", s(d, "phone"));
        out.addProperty("otp", "");
        out.addProperty("status", "1");
        return out;
    }

    // ---- e-clinic (vendor) side ----

    private JsonObject vendorDashboard(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject spec : specialisations) {
            JsonObject entry = pick(spec, "spec_id", "specialization");
            entry.add("child", rows(doctors, false, d -> s(d, "spec_id").equals(s(spec, "spec_id")), d -> obj(
                    "doctor_id", s(d, "id"), "name", s(d, "doctor_name"), "qualification", s(d, "qualification"),
                    "specialization", s(spec, "specialization"), "fee", s(d, "fee"), "about_doctor", s(d, "about_doctor"),
                    "availability", online(d) ? "online" : "offline", "doctor_image", r.url(s(d, "doctor_image")))));
            data.add(entry);
        }
        return ok("Doctors", data);
    }

    private JsonObject vendorProfile(Req r) {
        JsonObject v = byId(vendors, "id", r.get("vendor_id"));
        if (v == null) return fail("Clinic not found");
        return ok("Profile", list(obj("service_id", s(v, "id"), "service_name", s(v, "service_name"),
                "service_desc", s(v, "service_desc"), "service_image", r.url(s(v, "service_image")), "email", s(v, "email"),
                "phone", s(v, "phone"), "address", s(v, "address"), "city", s(v, "city"), "state", s(v, "state"),
                "join_date", s(v, "join_date"), "wallet_amount", s(v, "wallet_amount"))));
    }

    private JsonObject banner(Req r, JsonObject b) {
        return obj("banner_img", r.url(s(b, "banner_img")));
    }

    private JsonObject healthTips(Req r) {
        return ok("Health tips", rows(healthTips, false, x -> true, t -> obj("blog_name", s(t, "blog_name"),
                "blog_desc", s(t, "blog_desc"), "blog_img", r.url(s(t, "blog_img")), "created_date", s(t, "created_date"))));
    }

    private JsonObject vendorAppointments(Req r) {
        return ok("Appointments", rows(appointments, true, a -> s(a, "vendor_id").equals(r.get("vendor_id")), a -> {
            JsonObject d = byId(doctors, "id", s(a, "doctor_id")), p = byId(patients, "id", s(a, "patient_id"));
            return obj("appointment_id", s(a, "appointment_id"), "appointment_date", s(a, "appointment_date"),
                    "appointment_time", s(a, "appointment_time"), "appointment_status", s(a, "appointment_status"),
                    "meeting_id", s(a, "meeting_id"), "doctor_id", s(d, "id"), "doctor_name", s(d, "doctor_name"),
                    "doctor_fee", s(d, "fee"), "doctor_image", r.url(s(d, "doctor_image")), "doctor_regno", s(d, "regno"),
                    "doctor_availability", online(d) ? "Online" : "Offline", "doctor_qualification", s(d, "qualification"),
                    "doctor_specialization", specialisation(d), "about_doctor", s(d, "about_doctor"),
                    "patient_id", s(p, "id"), "patient_name", s(p, "user_name"), "age", s(p, "age"),
                    "gender", s(p, "gender"), "mobile_no", s(p, "mobile_no"));
        }));
    }

    private JsonObject patients(Req r) {
        return ok("Patients", rows(patients, true, p -> s(p, "vendor_id").equals(r.get("vendor_id")),
                p -> pick(p, "id", "user_name", "mobile_no", "gender", "age", "address", "created_date", "status")));
    }

    private JsonObject addPatient(Req r) {
        if (byId(vendors, "id", r.get("vendor_id")) == null) return fail("Clinic not found");
        if (r.get("name").isEmpty() || r.get("mobile_number").isEmpty()) return fail("Please enter patient name and mobile number");
        JsonObject p = newPatient(r.get("vendor_id"), r.get("name"), r.get("mobile_number"), r.get("gender"), r.get("age"), r.get("address"));
        return ok("Patient added successfully", pick(p, "id", "user_name", "mobile_no", "gender", "age", "address", "created_date", "status"));
    }

    private JsonObject newPatient(String vendorId, String name, String mobile, String gender, String age, String address) {
        JsonObject p = obj("id", newId(), "vendor_id", vendorId, "user_name", name, "mobile_no", mobile, "gender", gender,
                "age", age, "address", address, "created_date", now(), "status", "1");
        patients.add(p);
        return p;
    }

    private JsonObject appointmentTime(Req r) {
        JsonObject d = byId(doctors, "id", r.get("doctor_id"));
        if (d == null) return fail("Doctor not found");
        JsonArray data = new JsonArray();
        for (LocalTime t : slots(d)) data.add(obj("time", t.format(SLOT)));
        return ok("Time slots", data);
    }

    /**
     * Form A (booking screen): patient_name, patient_address, patient_age, patient_gender, patient_mobile, detail;
     * a known patient of the clinic (same name and mobile) is reused, else one is added. Form B: paitent_id, time, detail.
     */
    private JsonObject addAppointment(Req r) {
        JsonObject v = byId(vendors, "id", r.get("vendor_id")), d = byId(doctors, "id", r.get("doctor_id"));
        if (v == null) return fail("Clinic not found");
        if (d == null) return fail("Doctor not found");
        if (!online(d)) return fail("Doctor is not available");
        JsonObject p;
        if (!r.get("paitent_id").isEmpty()) {
            p = first(patients, x -> s(x, "id").equals(r.get("paitent_id")) && s(x, "vendor_id").equals(s(v, "id")));
            if (p == null) return fail("Patient not found");
        } else {
            String name = r.get("patient_name"), mobile = r.get("patient_mobile");
            if (name.isEmpty() || mobile.isEmpty()) return fail("Please enter patient name and mobile number");
            p = first(patients, x -> s(x, "vendor_id").equals(s(v, "id")) && s(x, "mobile_no").equals(mobile)
                    && s(x, "user_name").equalsIgnoreCase(name));
            if (p == null) p = newPatient(s(v, "id"), name, mobile, r.get("patient_gender"), r.get("patient_age"), r.get("patient_address"));
        }
        String[] when = r.get("time").isEmpty() ? nextFreeSlot(d) : new String[]{LocalDate.now().toString(), r.get("time")};
        String id = newId();
        JsonObject a = obj("appointment_id", id, "vendor_id", s(v, "id"), "doctor_id", s(d, "id"), "patient_id", s(p, "id"),
                "appointment_date", when[0], "appointment_time", when[1], "appointment_status", "Pending",
                "meeting_id", "MTG" + id, "detail", r.get("detail"), "created_at", now());
        appointments.add(a);
        return ok("Appointment booked successfully", pick(a, "appointment_id", "appointment_date", "appointment_time",
                "appointment_status", "meeting_id", "patient_id"));
    }

    /** The doctor's first slot from now on that no pending appointment holds. */
    private String[] nextFreeSlot(JsonObject d) {
        LocalDateTime now = LocalDateTime.now();
        for (int day = 0; day < 60; day++) {
            String date = now.toLocalDate().plusDays(day).toString();
            for (LocalTime t : slots(d)) {
                String time = t.format(SLOT);
                boolean taken = first(appointments, a -> s(a, "doctor_id").equals(s(d, "id")) && "Pending".equals(s(a, "appointment_status"))
                        && s(a, "appointment_date").equals(date) && s(a, "appointment_time").equals(time)) != null;
                if (!taken && now.toLocalDate().plusDays(day).atTime(t).isAfter(now)) return new String[]{date, time};
            }
        }
        return new String[]{now.toLocalDate().toString(), now.toLocalTime().format(SLOT)};
    }

    private static List<LocalTime> slots(JsonObject d) {
        List<LocalTime> out = new ArrayList<>();
        LocalTime end = LocalTime.parse(s(d, "end_time"));
        long step = Math.max(5, Long.parseLong(s(d, "time_interval")));
        for (LocalTime t = LocalTime.parse(s(d, "start_time")); t.isBefore(end) && out.size() < 200; t = t.plusMinutes(step)) out.add(t);
        return out;
    }

    /** The clinic's answer to a call: "1" accepted, "0" declined. */
    private JsonObject toggleMeetingStatus(Req r) {
        JsonObject a = byId(appointments, "meeting_id", r.get("meeting_id"));
        if (a == null) return fail("Meeting not found");
        JsonObject answer = obj("meeting_id", r.get("meeting_id"), "status", r.get("status"), "created_at", now());
        meetingAnswers.add(answer);
        return ok("1".equals(r.get("status")) ? "Call accepted" : "Call declined", answer);
    }

    /** One key, two shapes (gaps 3.10): appointment_id -> object with the newest prescription's URL; user_id -> list. */
    private JsonObject vendorPrescription(Req r) {
        if (!r.get("appointment_id").isEmpty()) {
            JsonArray found = rows(prescriptions, true, p -> s(p, "appointment_id").equals(r.get("appointment_id")), p -> prescription(r, p));
            return ok("Prescription", found.isEmpty() ? obj("prescription_url", "") : found.get(0).getAsJsonObject());
        }
        if (!r.get("user_id").isEmpty())
            return ok("Prescriptions", rows(prescriptions, true, p -> s(p, "patient_id").equals(r.get("user_id")), p -> prescription(r, p)));
        return fail("appointment_id or user_id is required");
    }

    private JsonObject prescription(Req r, JsonObject p) {
        JsonObject out = pick(p, "prescription_id", "appointment_id", "symptoms", "diagnos", "medicine", "investigation",
                "notes", "prescription_date", "followupdate");
        out.addProperty("doctor_name", s(byId(doctors, "id", s(p, "doctor_id")), "doctor_name"));
        out.addProperty("prescription_url", r.url("files/" + prescriptionFile(p)));
        return out;
    }

    /** Multipart: appointment_id and one prescription_photo[] file per image; each file is kept and served. */
    private JsonObject addReport(Req r) {
        if (byId(appointments, "appointment_id", r.get("appointment_id")) == null) return fail("Appointment not found");
        if (r.files().isEmpty()) return fail("No report image received");
        JsonArray data = new JsonArray();
        for (Upload u : r.files()) {
            String id = newId(), name = "report_" + id + "_" + u.fileName().replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(name, u.bytes());
            reports.add(obj("id", id, "appointment_id", r.get("appointment_id"), "prescription_image", "files/" + name));
            data.add(obj("prescription_image", r.url("files/" + name)));
        }
        return ok("Appointment report added successfully", data);
    }

    private JsonObject addVital(Req r) {
        if (byId(appointments, "appointment_id", r.get("appointment_id")) == null) return fail("Appointment not found");
        JsonObject row = obj("id", newId(), "appointment_id", r.get("appointment_id"), "created_at", now());
        for (String k : List.of("blood_pressure", "body_temp", "body_weight", "pulse_rate", "respiration",
                "sugar_fasting", "sugar_pp", "sugar_random")) row.addProperty(k, r.get(k));
        vitals.add(row);
        return ok("Vitals added successfully", row);
    }

    private JsonObject walletTrans(Req r) {
        JsonObject v = byId(vendors, "id", r.get("vendor_id"));
        if (v == null) return fail("Clinic not found");
        JsonObject out = ok("Transactions", rows(walletTrans, true, t -> s(t, "service_id").equals(s(v, "id")), t -> pick(t,
                "id", "service_id", "payment", "payment_id", "transaction_type", "add_by", "wallet_amount_before",
                "wallet_amount_after", "created_at")));
        out.addProperty("total_balance", s(v, "wallet_amount"));
        return out;
    }

    /** A top-up paid in the app: raises wallet_amount and appends an "add_wallet" transaction. */
    private JsonObject addWallet(Req r) {
        JsonObject v = byId(vendors, "id", r.get("vendor_id"));
        if (v == null) return fail("Clinic not found");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.get("payment"));
        } catch (NumberFormatException e) {
            return fail("Invalid amount");
        }
        if (amount.signum() <= 0) return fail("Invalid amount");
        BigDecimal before = new BigDecimal(s(v, "wallet_amount").isEmpty() ? "0" : s(v, "wallet_amount"));
        String after = money(before.add(amount));
        v.addProperty("wallet_amount", after);
        JsonObject t = obj("id", newId(), "service_id", s(v, "id"), "payment", money(amount), "payment_id",
                r.get("razorpay_payment_id"), "transaction_type", "add_wallet", "add_by", "vendor",
                "wallet_amount_before", money(before), "wallet_amount_after", after, "created_at", now());
        walletTrans.add(t);
        JsonObject out = ok("Amount added to wallet", t);
        out.addProperty("total_balance", after);
        return out;
    }

    /** One thread per appointment shared by both sides; by_doctor "0" from the clinic, "1" from the doctor. */
    private JsonObject addComment(Req r, String byDoctor) {
        if (byId(appointments, "appointment_id", r.get("appointment_id")) == null) return fail("Appointment not found");
        if (r.get("message").isEmpty()) return fail("Please enter a message");
        JsonObject c = obj("id", newId(), "appointment_id", r.get("appointment_id"), "by_doctor", byDoctor,
                "message", r.get("message"), "created_at", now());
        comments.add(c);
        return ok("Comment added successfully", comment(c));
    }

    private static JsonObject comment(JsonObject c) {
        return pick(c, "id", "appointment_id", "by_doctor", "message", "created_at");
    }

    // ---- doctor side ----

    private JsonObject doctorProfile(Req r) {
        JsonObject d = byId(doctors, "id", r.get("doctor_id"));
        if (d == null) return fail("Doctor not found");
        JsonObject out = pick(d, "doctor_name", "email", "qualification", "about_doctor", "fee", "regno", "address",
                "city", "state", "join_date");
        out.addProperty("doctor_id", s(d, "id"));
        out.addProperty("doctor_image", r.url(s(d, "doctor_image")));
        out.addProperty("mobile_no", s(d, "phone"));
        out.addProperty("availability_status", online(d) ? "Online" : "Offline");
        return ok("Profile", list(out));
    }

    /** status "1" = online, "0" = offline; the clinic's dashboard shows it and only online doctors take bookings. */
    private JsonObject updateAvailability(Req r) {
        JsonObject d = byId(doctors, "id", r.get("doctor_id"));
        if (d == null) return fail("Doctor not found");
        if (!r.get("status").equals("0") && !r.get("status").equals("1")) return fail("Invalid status");
        d.addProperty("availability", r.get("status"));
        return ok("Availability status updated", obj("doctor_id", s(d, "id"), "availability_status", online(d) ? "Online" : "Offline"));
    }

    /** Rows of D/dashboard (keys vendor_id) and D/allappointment (key service_id): both keys go out. */
    private JsonObject doctorRow(Req r, JsonObject a) {
        JsonObject d = byId(doctors, "id", s(a, "doctor_id")), p = byId(patients, "id", s(a, "patient_id")),
                v = byId(vendors, "id", s(a, "vendor_id"));
        return obj("appointment_id", s(a, "appointment_id"), "appointment_date", s(a, "appointment_date"),
                "appointment_time", s(a, "appointment_time"), "appointment_status", s(a, "appointment_status"),
                "meeting_id", s(a, "meeting_id"), "doctor_id", s(d, "id"), "doctor_name", s(d, "doctor_name"),
                "doctor_fee", s(d, "fee"), "paitent_id", s(p, "id"), "paitent_name", s(p, "user_name"), "age", s(p, "age"),
                "gender", s(p, "gender"), "service_id", s(v, "id"), "vendor_id", s(v, "id"),
                "service_name", s(v, "service_name"), "service_image", r.url(s(v, "service_image")));
    }

    /** Keys as sent: Symptoms, Diagnos, Medicine, Investigation, Notes, followupdate; user_id is the patient. */
    private JsonObject addPrescription(Req r) {
        JsonObject a = byId(appointments, "appointment_id", r.get("appointment_id"));
        if (a == null) return fail("Appointment not found");
        String doctorId = r.get("doctor_id").isEmpty() ? s(a, "doctor_id") : r.get("doctor_id");
        String patientId = r.get("user_id").isEmpty() ? s(a, "patient_id") : r.get("user_id");
        JsonObject p = obj("prescription_id", newId(), "appointment_id", s(a, "appointment_id"), "doctor_id", doctorId,
                "patient_id", patientId, "symptoms", r.get("Symptoms"), "diagnos", r.get("Diagnos"),
                "medicine", r.get("Medicine"), "investigation", r.get("Investigation"), "notes", r.get("Notes"),
                "followupdate", r.get("followupdate"), "prescription_date", now());
        prescriptions.add(p);
        writePrescription(p);
        return ok("Prescription added successfully", prescription(r, p));
    }

    /** The push to the clinic's phone is only recorded here; it succeeds when the meeting is this doctor's booking at this clinic. */
    private JsonObject sendJoinRequest(Req r) {
        JsonObject a = first(appointments, x -> s(x, "meeting_id").equals(r.get("meeting_id"))
                && s(x, "doctor_id").equals(r.get("doctor_id")) && s(x, "vendor_id").equals(r.get("vendor_id")));
        JsonObject call = obj("doctor_id", r.get("doctor_id"), "meeting_id", r.get("meeting_id"), "vendor_id", r.get("vendor_id"),
                "status", r.get("status"), "sent", a == null ? "0" : "1", "created_at", now());
        call.addProperty("firebase_token", s(byId(vendors, "id", r.get("vendor_id")), "firebase_token"));
        joinRequests.add(call);
        if (a == null) return fail("No booked appointment for this meeting, doctor and clinic");
        return ok("Join request sent", obj("doctor_id", r.get("doctor_id"), "meeting_id", r.get("meeting_id"), "service_id", r.get("vendor_id")));
    }

    private void writePrescription(JsonObject p) {
        JsonObject a = byId(appointments, "appointment_id", s(p, "appointment_id")), d = byId(doctors, "id", s(p, "doctor_id"));
        String text = String.join("\n", "PRESCRIPTION #" + s(p, "prescription_id"),
                "Date: " + s(p, "prescription_date"),
                "Clinic: " + s(byId(vendors, "id", s(a, "vendor_id")), "service_name"),
                "Doctor: " + s(d, "doctor_name") + " (" + s(d, "qualification") + "), Reg. no. " + s(d, "regno"),
                "Patient: " + s(byId(patients, "id", s(p, "patient_id")), "user_name"),
                "", "Symptoms: " + s(p, "symptoms"), "Diagnosis: " + s(p, "diagnos"), "Medicine: " + s(p, "medicine"),
                "Investigation: " + s(p, "investigation"), "Notes: " + s(p, "notes"), "Follow-up: " + s(p, "followupdate"), "");
        files.put(prescriptionFile(p), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String prescriptionFile(JsonObject p) {
        return "prescription_" + s(p, "prescription_id") + ".txt";
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host");
            String root = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host) + "/";
            if (path.startsWith("/android/")) {
                JsonObject out;
                try {
                    Req r = parse(ex, root);
                    synchronized (this) {
                        Function<Req, JsonObject> route = routes.get(path.substring("/android/".length()));
                        out = route == null ? fail("Unknown call " + path) : route.apply(r);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    out = fail("Something went wrong, please try again");
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                String name = path.substring(7), type = URLConnection.guessContentTypeFromName(name);
                send(ex, 200, name.endsWith(".txt") ? "text/plain; charset=utf-8" : type == null ? "application/octet-stream" : type, files.get(name));
            } else if (path.matches("/img/[A-Za-z0-9_-]+\\.png")) {
                send(ex, 200, "image/png", png(path.substring(5)));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    /** The body is read as JSON whatever the Content-Type; form-urlencoded, multipart and empty bodies work too. */
    private static Req parse(HttpExchange ex, String root) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> fields = new LinkedHashMap<>();
        List<Upload> uploads = new ArrayList<>();
        Matcher b = Pattern.compile("(?i)boundary=\"?([^\";]+)").matcher(type);
        String boundary = b.find() ? b.group(1) : null;
        if (boundary == null && body.length > 2 && body[0] == '-' && body[1] == '-')
            boundary = new String(body, 2, Math.max(0, indexOf(body, "\r\n".getBytes(), 0) - 2), StandardCharsets.ISO_8859_1);
        if (boundary != null) {
            multipart(body, boundary, fields, uploads);
        } else {
            String text = decode(body, type).trim();
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    fields.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else if (!text.isEmpty()) {
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                    fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
        }
        return new Req(fields, uploads, root);
    }

    /** Charset from the Content-Type, else UTF-8 if the bytes are valid UTF-8, else ISO-8859-1 (loopj's StringEntity default). */
    private static String decode(byte[] body, String type) {
        Matcher m = Pattern.compile("(?i)charset=\"?([^\";\\s]+)").matcher(type);
        if (m.find()) {
            try {
                return new String(body, Charset.forName(m.group(1)));
            } catch (RuntimeException ignored) {
                // an unknown charset falls through to the guess below
            }
        }
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(body)).toString();
        } catch (CharacterCodingException e) {
            return new String(body, StandardCharsets.ISO_8859_1);
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, String> fields, List<Upload> uploads) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), blank = "\r\n\r\n".getBytes();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2, next = indexOf(body, delim, start), headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = param(head, "name"), fileName = param(head, "filename");
            if (fileName != null) uploads.add(new Upload(name, fileName, data));
            else if (name != null) fields.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String param(String head, String key) {
        Matcher m = Pattern.compile("(?i);\\s*" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A solid-colour PNG whose colour follows the name, standing for a seeded picture. */
    private synchronized byte[] png(String name) {
        return images.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((n.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
            for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    // ---- helpers ----

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject out = obj("message", message, "success", "1");
        out.addProperty("status", true);
        if (data != null) out.add("data", data);
        return out;
    }

    private static JsonObject fail(String message) {
        JsonObject out = obj("message", message, "success", "0");
        out.addProperty("status", false);
        return out;
    }

    /** A JSON object of string values from key, value pairs (null becomes ""). */
    private static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        return o;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(src, k));
        return o;
    }

    /** A field as a string; "" when the object or the field is missing. */
    private static String s(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static JsonArray list(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** The matching rows as views; newest first means the reverse of the order they were added. */
    private static JsonArray rows(List<JsonObject> src, boolean newestFirst, Predicate<JsonObject> filter, Function<JsonObject, JsonObject> view) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < src.size(); i++) {
            JsonObject row = src.get(newestFirst ? src.size() - 1 - i : i);
            if (filter.test(row)) out.add(view.apply(row));
        }
        return out;
    }

    private static JsonObject first(List<JsonObject> src, Predicate<JsonObject> filter) {
        return src.stream().filter(filter).findFirst().orElse(null);
    }

    private static JsonObject byId(List<JsonObject> src, String key, String value) {
        return value.isEmpty() ? null : first(src, x -> value.equals(s(x, key)));
    }

    private static List<JsonObject> table(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) seed.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static boolean online(JsonObject doctor) {
        return "1".equals(s(doctor, "availability"));
    }

    private String specialisation(JsonObject doctor) {
        return s(byId(specialisations, "spec_id", s(doctor, "spec_id")), "specialization");
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    private static String money(BigDecimal amount) {
        return amount.stripTrailingZeros().toPlainString();
    }
}
