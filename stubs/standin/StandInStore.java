/*
 * Stand-in for the app's registration server, REST back end and update file, which can't be had
 * here: the data that StandInServer serves and the work behind each call. All data lives in the
 * seed's JsonObject, in the key names and encodings of the wire; what the app sends is stored
 * there, given ids, and served back by the matching get. See stubs/standin/seed.json for the shape.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Keeps every record in the seed's JsonObject, changing it in place, and answers each call by
 * dispatching `rest` on the first path segment to the sync, file, get, put or delete handlers.
 * Most handlers first match the sent upper-cased user name and the MD5 of the upper-cased password
 * against the users; a mismatch throws `Fail`, whose status `StandInServer` sends with no body. A
 * `syncrequest` stores the uploaded records and hands out a token mapped to the user, and
 * `getsync` on that token answers "being prepared" on its first poll and the job data only from
 * the second poll on. New ids come from one counter, so they run 10001, 10002 and so on, across
 * all record types. The synchronized entry points let only one call touch the data at a time, and
 * even a read can add an empty array under a key that was missing.
 */
final class StandInStore {
    /** A reply with this HTTP status and no body. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status) {
            super("HTTP " + status, null, false, false);
            this.status = status;
        }
    }

    /** Keys of a seed job that are the server's own, not JobDetails fields. */
    private static final List<String> JOB_EXTRAS = List.of("Engineers", "Bookings", "JobOps", "Resources", "Urls");
    /** Per-job records of the sync data; /syncrequest uploads them under the same keys. */
    private static final List<String> JOB_RECORDS = List.of("LabourRecs", "Expenses", "SparesUsed", "JobWorkDone",
            "WorkDoneText", "JobNotes", "JobCheckListInfo", "JobCheckListItem", "JobSafetyChecklistItems");
    /** Codes, parts and checklists that every engineer gets. */
    private static final List<String> SHARED = List.of("WorkDoneCode", "TravelCodes", "ExpenseCode", "StockPart",
            "CheckList", "CheckListItem", "SafetyChecklist", "SafetyChecklistItems");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final JsonObject db;
    private final Map<String, String> tokenUser = new HashMap<>();
    private final Map<String, Integer> tokenPolls = new HashMap<>();
    private long lastId = 10000;

    StandInStore(JsonObject seed) {
        db = seed;
    }

    synchronized JsonObject snapshot() {
        return db.deepCopy();
    }

    synchronized String version() {
        return str(db, "version");
    }

    /** POST https://registration.example with {systemid, phoneid}. */
    synchronized JsonObject register(JsonObject body, String url) {
        String systemId = str(body, "systemid");
        if (!list(db, "systems").contains(new JsonPrimitive(systemId))) {
            return obj("registered", "false", "info", "System id " + systemId + " is not registered");
        }
        list(db, "registrations").add(body);
        return obj("registered", "true", "url", url);
    }

    /** Every call on the back end: path, query and JSON body (empty when none was sent). */
    synchronized JsonElement rest(String path, Map<String, String> query, JsonObject body) {
        String[] p = path.replaceFirst("^/+", "").split("/");
        String what = p.length > 1 ? p[1] : "";
        switch (p[0]) {
            case "syncrequest":
                return syncRequest(body);
            case "getsync":
                return getSync(what);
            case "files":
                return file(body);
            case "put":
                return put(what, body);
            case "get":
                return get(what, p.length > 2 ? p[2] : null, p.length > 3 ? p[3] : null, query);
            case "delete":
                user(query.get("user"), query.get("password"));
                if (what.equals("photo") && p.length > 2) {
                    return deletePhoto(p[2]);
                }
        }
        throw new Fail(404);
    }

    // ---- sync -----------------------------------------------------------------------------------

    private JsonObject syncRequest(JsonObject body) {
        JsonObject login = body.has("user") ? body.getAsJsonObject("user") : new JsonObject();
        JsonObject user = login(str(login, "username"), str(login, "password"));
        if (user == null) {
            return obj("Login", "false");
        }
        if (body.has("data")) {
            for (Map.Entry<String, JsonElement> uploads : body.getAsJsonObject("data").entrySet()) {
                for (JsonObject record : objects(uploads.getValue().getAsJsonArray())) {
                    upload(uploads.getKey(), record);
                }
            }
        }
        String token = "T" + newId();
        tokenUser.put(token, str(user, "name"));
        return obj("Login", "true", "token", token);
    }

    /** Stores one uploaded record: new ones ("0") get ids, "Deleted" ones go, others replace. */
    private void upload(String key, JsonObject record) {
        JsonArray records = list(data(), key);
        List<String> match;
        switch (key) {
            case "CustomerSignature":
            case "WorkDoneText":
            case "CompleteJob":
                match = List.of("JobNo");
                break;
            case "SparesUsed":
                match = List.of("JobNo", "Item");
                break;
            case "JobWorkDone":
                if (!str(record, "Line").matches("\\d+")) {
                    record.addProperty("Line", String.valueOf(nextLine(records, str(record, "JobNo"))));
                }
                match = List.of("JobNo", "Line");
                break;
            case "StockPart":
                match = List.of("Part");
                break;
            default:
                match = List.of("Id");
        }
        JsonObject old = first(records, r -> match.stream().allMatch(k -> str(r, k).equals(str(record, k))));
        if (old != null) {
            records.remove(old);
        }
        if (str(record, "Deleted").equals("true")) {
            return;
        }
        for (String idKey : List.of("Id", "Item")) {
            if (record.has(idKey) && isNew(str(record, idKey))) {
                record.addProperty(idKey, old != null && old.has(idKey) ? str(old, idKey) : newId());
            }
        }
        if (key.equals("SparesUsed") && record.has("Serials")) {
            record.add("serials", record.remove("Serials"));
            // served back as the app reads a serial: with the part and job of its spare
            for (JsonObject serial : objects(record.getAsJsonArray("serials"))) {
                serial.addProperty("Part", str(record, "Part"));
                serial.addProperty("JobNo", str(record, "JobNo"));
            }
        }
        if (key.equals("StockPart")) {
            // the app sends an empty object here; the part keeps its serials, used ones too
            record.add("Serials", old != null && old.has("Serials") ? old.get("Serials") : new JsonArray());
        }
        records.add(record);
    }

    private JsonObject getSync(String token) {
        String who = tokenUser.get(token);
        if (who == null) {
            throw new Fail(404);
        }
        if (tokenPolls.merge(token, 1, Integer::sum) == 1) {
            return obj("reason", "Sync data is being prepared");
        }
        JsonObject user = first(list(db, "users"), u -> str(u, "name").equals(who));
        if (bool(user, "locked")) {
            return obj("login", "true", "APIResultInfo", "Jobs locked by the office");
        }
        return obj("login", "true", "data", jobData(jobsOf(who), false));
    }

    /** The data of a set of jobs, as getsync (current jobs) and jobsfromasset (previous) send it. */
    private JsonObject jobData(List<JsonObject> jobs, boolean previous) {
        Set<String> jobNos = new HashSet<>();
        JsonArray details = new JsonArray();
        JsonArray engineers = new JsonArray();
        JsonArray photos = new JsonArray();
        for (JsonObject job : jobs) {
            String jobNo = str(job, "JobNo");
            jobNos.add(jobNo);
            JsonObject detail = job.deepCopy();
            JOB_EXTRAS.forEach(detail::remove);
            details.add(detail);
            engineers.add(obj("JobNo", jobNo, "Engineers", list(job, "Engineers").deepCopy()));
            JsonArray modified = new JsonArray();
            for (JsonObject photo : objects(ofJobs(list(db, "photos"), Set.of(jobNo)))) {
                modified.add(obj("Id", str(photo, "Id"), "Last modified", str(photo, "Last modified")));
            }
            photos.add(obj("JobNo", jobNo, "Photos", modified));
        }
        JsonArray files = new JsonArray();
        for (JsonObject file : objects(ofJobs(list(db, "files"), jobNos))) {
            files.add(obj("Id", str(file, "Id"), "JobNo", str(file, "JobNo"), "Desc", str(file, "Desc"),
                    "Filename", str(file, "Filename")));
        }
        JsonObject data = obj("JobDetails", details, "JobEngList", engineers, "JobFileIds", files,
                "JobPhotoModIds", photos);
        for (String key : JOB_RECORDS) {
            data.add(key, ofJobs(list(data(), key), jobNos));
        }
        if (previous) {
            data.add("CustomerSignature", ofJobs(list(data(), "CustomerSignature"), jobNos));
        } else {
            for (String key : SHARED) {
                if (data().has(key)) {
                    data.add(key, data().get(key).deepCopy());
                }
            }
            // a serial used on a job is no longer in stock
            Set<String> used = new HashSet<>();
            for (JsonObject spare : objects(list(data(), "SparesUsed"))) {
                objects(list(spare, "serials")).forEach(serial -> used.add(str(spare, "Part") + "/" + str(serial, "Serial")));
            }
            for (JsonObject part : objects(list(data, "StockPart"))) {
                list(part, "Serials").asList().removeIf(serial -> used.contains(str(part, "Part") + "/" + str(serial.getAsJsonObject(), "Serial")));
            }
        }
        return data;
    }

    private JsonObject file(JsonObject body) {
        JsonObject login = body.has("user") ? body.getAsJsonObject("user") : new JsonObject();
        user(str(login, "username"), str(login, "password"));
        JsonObject file = first(list(db, "files"), f -> str(f, "Id").equals(str(body, "FileId")));
        if (file == null) {
            throw new Fail(500);
        }
        return obj("APIResult", true, "login", "true", "data", array(obj("File", str(file, "File"))));
    }

    // ---- get/* ----------------------------------------------------------------------------------

    private JsonElement get(String what, String arg, String arg2, Map<String, String> query) {
        if (what.equals("config")) {
            return config(query);
        }
        String who = str(user(query.get("user"), query.get("password")), "name");
        switch (what) {
            case "customer":
            case "customersite":
            case "custcont":
                return customerLists(what);
            case "manufacturer":
                return named("manufacturers", "Manufacturer");
            case "jobpriority":
                return named("priorities", "JobPriority");
            case "jobdesc":
                return named("jobDescs", "JobDesc");
            case "department":
                JsonArray departments = list(db, "departments").deepCopy();
                objects(departments).forEach(d -> d.addProperty("APIResult", true));
                return departments;
            case "EngCalendar":
                return calendar(who);
            case "assets":
                return ok("Data", assets(a -> list(a, "Jobs").contains(new JsonPrimitive(arg))));
            case "assetsbycustomer":
                return ok("Data", obj("Assets", assets(a -> str(a, "CustCode").equals(arg))));
            case "faultassets":
                return ok("Result", true, "Data", list(db, "faults"));
            case "jobsfromasset":
                JsonObject asset = first(list(db, "assets"), a -> str(a, "AssetId").equals(arg));
                if (asset == null) {
                    return notFound("Asset " + arg);
                }
                // the asset's previous jobs: those on the engineer's own calendar are current
                List<JsonObject> jobs = new ArrayList<>();
                for (JsonElement jobNo : list(asset, "Jobs")) {
                    JsonObject job = job(jobNo.getAsString());
                    if (job != null && !jobsOf(who).contains(job)) {
                        jobs.add(job);
                    }
                }
                return ok("Data", jobData(jobs, true));
            case "jobassetfault":
                JsonObject fault = first(list(db, "jobAssetFaults"),
                        f -> str(f, "AssetRef").equals(arg) && str(f, "JobNo").equals(arg2));
                if (fault == null) {
                    return notFound("Fault of asset " + arg + " on job " + arg2);
                }
                return ok("JobNo", arg2, "Asset", arg, "Fault", str(fault, "Fault"), "FaultId", str(fault, "FaultId"),
                        "ServiceId", str(fault, "ServiceId"), "Result", "true");
            case "damage":
                JsonObject report = first(list(db, "damageReports"), r -> str(r, "JobNo").equals(arg));
                return report == null ? notFound("Damage report of job " + arg) : with(ok(), report);
            case "photo":
                JsonObject photo = first(list(db, "photos"), ph -> str(ph, "Id").equals(arg));
                if (photo == null) {
                    throw new Fail(404);
                }
                JsonObject reply = with(ok(), photo);
                reply.remove("Last modified");
                return reply;
            case "englabour":
                String engineer = arg != null ? arg : who;
                return ok("Result", true, "Data", labour(l -> str(l, "Who").equals(engineer)));
            case "joblabour":
                JsonArray records = labour(l -> str(l, "JobNo").equals(arg) && !bool(l, "IsNonProd"));
                return ok("LabourRecs", records, "Data", records);
            case "nonprodcode":
                return ok("Data", list(db, "nonProductiveCodes"));
        }
        if (!List.of("jobops", "joburls", "labourbooking", "resourcebooking").contains(what)) {
            throw new Fail(404);
        }
        JsonObject job = job(arg);
        if (job == null) {
            return notFound("Job " + arg);
        }
        switch (what) {
            case "jobops":
                return jobOperations(job);
            case "joburls":
                JsonArray urls = list(job, "Urls").deepCopy();
                objects(urls).forEach(u -> u.addProperty("JobNo", arg));
                return ok("Data", urls);
            case "labourbooking":
                JsonArray engineers = new JsonArray();
                for (JsonElement name : list(job, "Engineers")) {
                    JsonObject user = first(list(db, "users"), u -> str(u, "name").equals(name.getAsString()));
                    engineers.add(obj("UserName", name.getAsString(),
                            "FullName", user == null ? name.getAsString() : str(user, "fullName")));
                }
                return ok("EngList", engineers);
            case "resourcebooking":
            default:
                return ok("EngList", list(job, "Resources"));
        }
    }

    /** get/config answers the flags of the seed's config, with the user's own config over them. */
    private JsonObject config(Map<String, String> query) {
        JsonObject user = login(query.get("user"), query.get("password"));
        if (user == null) {
            String reason = "Invalid user name or password";
            return obj("APIResult", false, "APIResultInfo", reason, "reason", reason);
        }
        JsonObject reply = with(ok(), db.has("config") ? db.getAsJsonObject("config") : new JsonObject());
        return with(reply, user.has("config") ? user.getAsJsonObject("config") : new JsonObject());
    }

    private JsonArray customerLists(String what) {
        JsonArray rows = new JsonArray();
        for (JsonObject customer : objects(list(db, "customers"))) {
            String code = str(customer, "Code");
            if (what.equals("customer")) {
                rows.add(ok("Customer_Code", code, "Customer_Company", str(customer, "Company")));
            } else if (what.equals("customersite")) {
                for (JsonObject site : objects(list(customer, "Sites"))) {
                    rows.add(ok("CustSite_Code", code, "CustSite_PCode", str(site, "PCode"),
                            "CustSite_Address1", str(site, "Address1")));
                }
            } else {
                for (JsonObject contact : objects(list(customer, "Contacts"))) {
                    rows.add(ok("Id", contact.get("Id"), "Code", code, "ContactName", str(contact, "ContactName")));
                }
            }
        }
        return rows;
    }

    private JsonArray named(String key, String field) {
        JsonArray rows = new JsonArray();
        for (JsonElement name : list(db, key)) {
            rows.add(ok(field, name.getAsString()));
        }
        return rows;
    }

    /** get/EngCalendar: one row per booking of the engineer's jobs. */
    private JsonObject calendar(String who) {
        JsonArray rows = new JsonArray();
        for (JsonObject job : jobsOf(who)) {
            String jobNo = str(job, "JobNo");
            boolean complete = first(list(data(), "CompleteJob"), c -> str(c, "JobNo").equals(jobNo)) != null;
            for (JsonObject booking : objects(list(job, "Bookings"))) {
                JsonObject row = obj("IsSSStatus", false, "IsComplete", complete || bool(booking, "IsComplete"));
                for (String key : List.of("JobNo", "LeadEngineer", "CustName", "CustCode", "ServSite", "Address1",
                        "Postcode", "Custdesc", "CustdescLabel")) {
                    if (job.has(key)) {
                        row.add(key, job.get(key));
                    }
                }
                for (String key : List.of("Date", "StartTime", "EndTime")) {
                    row.addProperty(key, str(booking, key));
                }
                rows.add(row);
            }
        }
        return ok("Result", true, "Data", rows);
    }

    private JsonArray assets(Predicate<JsonObject> which) {
        JsonArray assets = new JsonArray();
        for (JsonObject asset : objects(list(db, "assets"))) {
            if (which.test(asset)) {
                JsonObject copy = asset.deepCopy();
                copy.remove("CustCode");
                copy.remove("Jobs");
                assets.add(copy);
            }
        }
        return assets;
    }

    /** get/jobops: the job's operations, each less the minutes already booked by put/joboptime. */
    private JsonObject jobOperations(JsonObject job) {
        JsonObject detail = new JsonObject();
        for (String key : List.of("JobNo", "CustName", "CustCode", "Custpart", "Custdesc", "Serial", "FrameNum",
                "CustpartLabel", "CustdescLabel", "FrameNumLabel")) {
            if (job.has(key)) {
                detail.add(key, job.get(key));
            }
        }
        JsonArray ops = list(job, "JobOps").deepCopy();
        for (JsonObject op : objects(ops)) {
            int booked = 0;
            for (JsonObject time : objects(list(db, "jobOpTimes"))) {
                if (str(time, "JobNo").equals(str(job, "JobNo")) && str(time, "Wkcode").equals(str(op, "Wkcode"))) {
                    booked += time.get("Mins").getAsInt();
                }
            }
            op.addProperty("OsMins", Math.max(0, op.get("OsMins").getAsInt() - booked));
        }
        detail.add("JobOps", ops);
        return ok("JobDetails", array(detail));
    }

    private JsonArray labour(Predicate<JsonObject> which) {
        JsonArray records = new JsonArray();
        objects(list(db, "labour")).stream().filter(which).forEach(l -> records.add(l.deepCopy()));
        return records;
    }

    // ---- put/*, delete/photo --------------------------------------------------------------------

    private JsonObject put(String what, JsonObject body) {
        if (what.equals("job")) {
            return newJob(body.getAsJsonArray("EMIR_job").get(0).getAsJsonObject());
        }
        user(str(body, "UserName"), str(body, "Password"));
        switch (what) {
            case "photo":
                return putPhoto(body);
            case "damage":
                JsonArray reports = list(db, "damageReports");
                JsonObject old = first(reports, r -> str(r, "JobNo").equals(str(body, "JobNo")));
                JsonObject report = obj("JobNo", str(body, "JobNo"), "Id", str(body, "Id"), "Report", str(body, "Report"));
                if (old != null) {
                    reports.remove(old);
                    report = with(old.deepCopy(), report);
                }
                if (isNew(str(report, "Id"))) {
                    report.addProperty("Id", old != null && !isNew(str(old, "Id")) ? str(old, "Id") : newId());
                }
                reports.add(report);
                return ok("Id", str(report, "Id"));
            case "sitechecklist":
                return newChecklist(str(body, "JobNo"), str(body, "JobCheckId"));
            case "jobengineer":
                for (JsonObject entry : objects(list(body, "JobEngList"))) {
                    JsonObject job = job(str(entry, "JobNo"));
                    if (job == null) {
                        return notFound("Job " + str(entry, "JobNo"));
                    }
                    for (JsonElement engineer : list(entry, "Engineers")) {
                        if (!list(job, "Engineers").contains(engineer)) {
                            list(job, "Engineers").add(engineer);
                        }
                    }
                }
                return ok();
            case "joboptime":
                list(body, "JobOpTime").forEach(time -> list(db, "jobOpTimes").add(time));
                return ok();
            case "jobassetfault":
                JsonArray faults = list(db, "jobAssetFaults");
                for (JsonObject fault : objects(list(body, "JobAssetFault"))) {
                    JsonObject same = first(faults, f -> str(f, "JobNo").equals(str(fault, "JobNo"))
                            && str(f, "AssetRef").equals(str(fault, "AssetRef")));
                    if (same != null) {
                        faults.remove(same);
                    }
                    faults.add(fault);
                }
                return ok();
            case "labour":
                return putLabour(body, false);
            case "nonprodlabour":
                return putLabour(body, true);
            case "deletelabour":
                return deleteLabour(body, false, "Labour not found");
            case "deletenonprodlabour":
                return deleteLabour(body, true, "No labour found");
        }
        throw new Fail(404);
    }

    private JsonObject putPhoto(JsonObject body) {
        JsonArray photos = list(db, "photos");
        JsonObject photo = body.deepCopy();
        photo.remove("UserName");
        photo.remove("Password");
        JsonObject old = first(photos, p -> str(p, "Id").equals(str(photo, "Id")));
        if (old != null) {
            photos.remove(old);
        } else {
            photo.addProperty("Id", newId());
        }
        photo.addProperty("Last modified", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
        photos.add(photo);
        return ok("Id", str(photo, "Id"));
    }

    private JsonObject deletePhoto(String id) {
        JsonObject photo = first(list(db, "photos"), p -> str(p, "Id").equals(id));
        if (photo == null) {
            throw new Fail(404);
        }
        list(db, "photos").remove(photo);
        return ok("Id", id);
    }

    /** put/sitechecklist: a new JobCheckListInfo of checklist template listId on the job. */
    private JsonObject newChecklist(String jobNo, String listId) {
        JsonObject template = first(list(data(), "CheckList"), c -> str(c, "Id").equals(listId));
        if (template == null || job(jobNo) == null) {
            return obj("APIResult", false, "Reason", "Unknown job " + jobNo + " or checklist " + listId);
        }
        JsonObject info = obj("Id", newId(), "JobNo", jobNo, "CheckListId", listId,
                "CheckListName", str(template, "Desc"), "CheckDate", LocalDate.now().format(DAY),
                "AddWork", "", "ChgWork", "", "OrdNo", "", "SafeToUse", "");
        list(data(), "JobCheckListInfo").add(info);
        return ok("JobCheckInfo", array(info.deepCopy()));
    }

    /** put/job: a new job for the user, booked on its received date, linked to its assets. */
    private JsonObject newJob(JsonObject in) {
        JsonObject auth = in.has("Authentication") ? in.getAsJsonObject("Authentication") : new JsonObject();
        String who = str(user(str(auth, "UserName"), str(auth, "Password")), "name");
        int last = 0;
        for (JsonObject job : objects(list(db, "jobs"))) {
            if (str(job, "JobNo").matches("\\d{1,9}")) {
                last = Math.max(last, Integer.parseInt(str(job, "JobNo")));
            }
        }
        String jobNo = String.valueOf(last + 1);
        String date;
        try {
            date = LocalDate.parse(str(in, "DateRecd"), DateTimeFormatter.BASIC_ISO_DATE).format(DAY);
        } catch (DateTimeParseException e) {
            date = LocalDate.now().format(DAY);
        }
        JsonObject customer = first(list(db, "customers"), c -> str(c, "Code").equals(str(in, "Custcode")));
        JsonObject site = customer == null ? null
                : first(list(customer, "Sites"), s -> str(s, "PCode").equals(str(in, "PCode")));
        JsonObject contact = in.has("Contact") ? in.getAsJsonObject("Contact") : new JsonObject();
        JsonObject job = obj("JobNo", jobNo, "CustCode", str(in, "Custcode"),
                "CustName", customer == null ? "" : str(customer, "Company"),
                "Address1", site == null ? "" : str(site, "Address1"), "Postcode", str(in, "PCode"),
                "Contact", str(contact, "ContactName"), "Desc1", str(in, "Desc"), "Custdesc", str(in, "JobType"),
                "Serial", str(in, "Serial"), "FrameNum", str(in, "Frame"), "Custpart", str(in, "Manufacturer"), "CustRef", str(in, "Custtag"),
                "Custord", str(in, "CustPO"), "AddInfo", str(in, "AddComm"), "WoDate", date, "Duedate", date,
                "JobStatus", "New", "LeadEngineer", who, "Engineers", array(new JsonPrimitive(who)),
                "Bookings", array(obj("Date", date, "StartTime", "00:00", "EndTime", "00:00")));
        list(db, "jobs").add(job);
        for (JsonElement assetId : list(in, "Assets")) {
            JsonObject asset = first(list(db, "assets"), a -> str(a, "AssetId").equals(assetId.getAsString()));
            if (asset != null) {
                list(asset, "Jobs").add(jobNo);
            }
        }
        return ok("JobNo", jobNo);
    }

    private JsonObject putLabour(JsonObject body, boolean nonProductive) {
        JsonArray all = list(db, "labour");
        JsonArray saved = new JsonArray();
        for (JsonObject in : objects(list(body, "Data"))) {
            JsonObject record = in.deepCopy();
            String id = str(record, "Id");
            JsonObject old = isNew(id) ? null : first(all, l -> str(l, "Id").equals(id));
            if (old != null) {
                all.remove(old);
            }
            record.addProperty("Id", old != null ? id : newId());
            record.addProperty("IsNonProd", nonProductive);
            record.remove("OrigWhen");
            all.add(record);
            saved.add(record.deepCopy());
        }
        return ok("Data", saved);
    }

    private JsonObject deleteLabour(JsonObject body, boolean nonProductive, String notFound) {
        JsonArray all = list(db, "labour");
        for (JsonObject in : objects(list(body, "Data"))) {
            JsonObject old = first(all, l -> str(l, "Id").equals(str(in, "Id")) && bool(l, "IsNonProd") == nonProductive);
            if (old == null) {
                return obj("APIResult", false, "APIResultInfo", notFound);
            }
            all.remove(old);
        }
        return ok();
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** The user whose name and MD5 password the app sent (upper-cased name, MD5 of the upper-cased password). */
    private JsonObject login(String name, String md5) {
        return first(list(db, "users"), u -> str(u, "name").toUpperCase().equals(name)
                && md5(str(u, "password").toUpperCase()).equals(md5));
    }

    private JsonObject user(String name, String md5) {
        JsonObject user = login(name, md5);
        if (user == null) {
            throw new Fail(401);
        }
        return user;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<JsonObject> jobsOf(String who) {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject job : objects(list(db, "jobs"))) {
            if (list(job, "Engineers").contains(new JsonPrimitive(who))) {
                jobs.add(job);
            }
        }
        return jobs;
    }

    private JsonObject job(String jobNo) {
        return first(list(db, "jobs"), j -> str(j, "JobNo").equals(jobNo));
    }

    private JsonObject data() {
        if (!db.has("data")) {
            db.add("data", new JsonObject());
        }
        return db.getAsJsonObject("data");
    }

    private static JsonArray ofJobs(JsonArray records, Set<String> jobNos) {
        JsonArray found = new JsonArray();
        for (JsonObject record : objects(records)) {
            if (jobNos.contains(str(record, "JobNo"))) {
                found.add(record.deepCopy());
            }
        }
        return found;
    }

    private static int nextLine(JsonArray workDone, String jobNo) {
        int last = 0;
        for (JsonObject line : objects(workDone)) {
            if (str(line, "JobNo").equals(jobNo) && str(line, "Line").matches("\\d+")) {
                last = Math.max(last, Integer.parseInt(str(line, "Line")));
            }
        }
        return last + 1;
    }

    private String newId() {
        return String.valueOf(++lastId);
    }

    private static boolean isNew(String id) {
        return id.isEmpty() || id.equals("0");
    }

    private static JsonObject notFound(String what) {
        String info = what + " not found";
        return obj("APIResult", false, "APIResultInfo", info, "reason", info);
    }

    /** {"APIResult":true} and the given keys and values. */
    private static JsonObject ok(Object... keysAndValues) {
        JsonObject reply = obj(keysAndValues);
        reply.addProperty("APIResult", true);
        return reply;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], value instanceof JsonElement ? ((JsonElement) value).deepCopy()
                    : value instanceof Boolean ? new JsonPrimitive((Boolean) value) : new JsonPrimitive(value.toString()));
        }
        return o;
    }

    /** base with the members of extra added over its own. */
    private static JsonObject with(JsonObject base, JsonObject extra) {
        extra.entrySet().forEach(e -> base.add(e.getKey(), e.getValue().deepCopy()));
        return base;
    }

    private static JsonArray array(JsonElement element) {
        JsonArray a = new JsonArray();
        a.add(element);
        return a;
    }

    /** The array under key, made empty when absent. */
    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> objects = new ArrayList<>();
        a.forEach(e -> objects.add(e.getAsJsonObject()));
        return objects;
    }

    private static JsonObject first(JsonArray a, Predicate<JsonObject> which) {
        return objects(a).stream().filter(which).findFirst().orElse(null);
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    private static boolean bool(JsonObject o, String key) {
        return str(o, key).equalsIgnoreCase("true");
    }
}
