package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's backend servers: the /Study and /Api service hosts (RetorfitUtils and
 * com.qi.agora's RetrofitUtils), the video catalogue hosts of Constants.kt, the update, SN-activation
 * and printer-SDK hosts, and the upload store. Plain JDK HTTP server; the setting studyroom.server
 * maps every host to this one base, so requests are dispatched by path. Data lives in memory, seeded
 * from seed.json beside this class. Licence, SN, activation and printer-SDK calls always refuse.
 */
public class StudyServer {
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> nodes = new HashMap<>();
    private final Map<String, String> parent = new HashMap<>();
    private final Map<String, List<String>> children = new HashMap<>();
    private final Map<String, JsonObject> questions = new LinkedHashMap<>();
    private final Random random = new Random();
    private HttpServer http;
    private int nextId = 1000;
    private long requests;

    interface Route {
        Object run(Req r) throws Exception;
    }

    /** A plain-text reply (bodies the app compares as text, and HTTP errors). */
    record Text(int status, String body) {
    }

    static final class Req {
        final Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        String path, method;
        byte[] raw;

        String s(String k) {
            String v = q.get(k);
            if (v == null && body.has(k)) v = str(body, k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    public static void main(String[] args) throws IOException {
        StudyServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StudyServer listening on " + s.url());
    }

    /** Starts the server on the port (0 picks a free one). */
    public static StudyServer start(int port) throws IOException {
        StudyServer s = new StudyServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** How many requests have arrived so far. */
    public synchronized long requests() {
        return requests;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A stored student record (seeded students are unpaid; nothing here changes that). */
    public synchronized JsonObject studentRecord(String studentId) {
        return student(studentId);
    }

    /** The stored latest release of an app (version, md5 and url of its file), by its update key. */
    public synchronized JsonObject releaseRecord(String rcId) {
        return first(where("releases", x -> eq(x, "rcId", rcId)));
    }

    /** The last SMS code sent to the phone (there is no SMS; the code is also printed). */
    public synchronized String smsCode(String phone) {
        return str(map("codes"), phone);
    }

    /** The last online status the student reported (onlineStatus, actionId, time), null before any. */
    public synchronized JsonObject online(String studentId) {
        return map("online").getAsJsonObject(studentId);
    }

    /** The last call status the device reported ("1" in a call, "0" free), null before any. */
    public synchronized String callStatus(String sn) {
        return map("callStatus").has(sn) ? str(map("callStatus"), sn) : null;
    }

    /** The last video-call token issued for the channel, null before any. */
    public synchronized String callToken(String channel) {
        return map("callTokens").has(channel) ? str(map("callTokens"), channel) : null;
    }

    private StudyServer() throws IOException {
        try (Reader in = new InputStreamReader(StudyServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonObject b : rows("books")) {
            node(str(b, "bookId"), b, null);
            for (JsonObject c : list(b, "catalog")) {
                node(str(c, "catalogId"), c, str(b, "bookId"));
                for (JsonObject u : list(c, "unitList")) node(str(u, "catalogId"), u, str(c, "catalogId"));
            }
        }
        for (JsonObject q : rows("questions")) questions.put(str(q, "id"), q);
        for (JsonObject rel : rows("releases")) {
            String file = "download/" + str(rel, "rcId") + ".apk";
            files.put(file, str(rel, "content").getBytes(UTF_8));
            rel.addProperty("md5", md5(files.get(file)));
            rel.addProperty("url", "{base}/" + file);
        }
        routes();
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        // accounts
        on(r -> login(r.s("phone"), r.s("pass_word")), "Study/lazystudy/loginStudentBypc", "Study/lazystudy/loginStudent");
        on(r -> {
            JsonObject a = account(r.s("phone"));
            if (a == null || !eq(a, "password", r.s("old_passWord"))) return fail(1, a == null ? "账号不存在" : "原密码错误");
            a.addProperty("password", r.s("new_passWord"));
            return ok();
        }, "Study/lazystudy/updatePassWord");
        on(r -> {
            JsonObject a = account(r.s("phone"));
            return a != null && eq(a, "password", r.s("passWord")) ? legacy(a) : fail(30000, a == null ? "账号不存在" : "密码错误");
        }, "Api/lazy/phone/loginByPhoneAndPassWord");
        on(r -> {
            String code = String.format("%06d", random.nextInt(1000000));
            map("codes").addProperty(r.s("phone"), code);
            System.out.println("StudyServer: SMS code for " + r.s("phone") + " is " + code);
            return ok();
        }, "Api/h5/activation/sendH5K12Code");
        on(r -> codeOk(r) && account(r.s("phone")) != null ? legacy(account(r.s("phone"))) : fail(30000, "验证码错误"),
                "Api/lazy/phone/loginByPhoneAndCode");
        on(r -> {
            if (!codeOk(r)) return fail(30000, "验证码错误");
            JsonObject a = account(r.s("phone"));
            if (a == null) array("accounts").add(a = obj("phone", r.s("phone"), "grade", 0, "parentPhone", ""));
            a.addProperty("password", r.s("passWord"));
            return legacy(a);
        }, "Api/lazy/phone/loginByPhoneAndCodeAndPassword");
        on(r -> {
            JsonObject a = account(r.s("phone"));
            if (a == null || !eq(a, "password", r.s("passWord_old"))) return fail(30000, a == null ? "账号不存在" : "原密码错误");
            a.addProperty("password", r.s("passWord_new"));
            return obj("code", 10000, "msg", "修改成功");
        }, "Api/lazy/phone/updatePassWordByOldPawwWord");
        on(r -> {
            JsonObject a = account(r.s("phone"));
            if (a == null || !codeOk(r)) return fail(30000, a == null ? "账号不存在" : "验证码错误");
            a.addProperty("password", r.s("password"));
            return obj("code", 10000, "msg", "修改成功");
        }, "Api/lazy/phone/updatePassWordByPhone");
        on(r -> account(r.s("phone")) == null ? fail(3000, "账号不存在") : legacy(account(r.s("phone"))),
                "Api/lazy/phone/getPhoneInfoByPhone");

        // students, tokens, class hours
        on(r -> ok(where("students", s -> eq(s, "phone", r.s("phone")))), "Study/lazystudy/getStudentInfoByPhone");
        on(r -> student(r.s("studentId")) == null ? fail(1, "学生不存在") : ok(student(r.s("studentId"))),
                "Study/lazystudy/getStudentInfoByStudentId");
        on(r -> {
            if (student(r.s("student_id")) == null) return fail(1, "学生不存在");
            String token = UUID.randomUUID().toString().replace("-", "");
            map("tokens").addProperty(r.s("student_id"), token);
            return ok(token);
        }, "Study/aiXueLian/login/getTokenByStudentId");
        on(r -> !r.s("token").isEmpty() && r.s("token").equals(str(map("tokens"), r.s("student_id")))
                ? ok() : fail(1, "账号已在别处登录"), "Study/aiXueLian/login/validationTokenByStudentId");
        on(r -> ok(where("students", s -> eq(s, "phone", phoneOf(r.s("sn")))).stream().map(s -> obj("childId", s.get("studentId"),
                "childName", s.get("studentName"), "gender", s.get("gender"), "gradeid", s.get("grade"), "phone", s.get("phone")))
                .collect(Collectors.toList())), "Study/xkwService/getUserList");
        on(r -> {
            String phone = r.s("phone").isEmpty() ? phoneOf(r.s("sn")) : r.s("phone");
            if (account(phone) == null) return fail(1, "账号不存在");
            String id = r.s("childId").isEmpty() ? String.valueOf(rows("students").stream()
                    .mapToInt(s -> intOf(str(s, "studentId"))).max().orElse(20000) + 1) : r.s("childId");
            if (student(id) != null) return fail(1, "学生已存在");
            array("students").add(obj("studentId", id, "studentName", r.s("childName"), "phone", phone, "gender", r.s("gender"),
                    "grade", r.i("gradeid", 0), "subject", 99, "type", 1, "surplusDay", 0, "endTime", "2024-01-01 00:00:00", "address", ""));
            return ok(obj("childId", id));
        }, "Study/xkwService/addXkwUser");
        on(r -> {
            JsonObject s = student(r.s("childId"));
            if (s == null) return fail(1, "学生不存在");
            if (!r.s("childName").isEmpty()) s.addProperty("studentName", r.s("childName"));
            if (!r.s("gender").isEmpty()) s.addProperty("gender", r.s("gender"));
            if (!r.s("phone").isEmpty()) s.addProperty("phone", r.s("phone"));
            return ok();
        }, "Study/xkwService/updateXkwUser");
        on(r -> {
            JsonObject a = account(phoneOf(r.s("sn")));
            if (a == null || r.s("phone").isEmpty()) return "修改失败";
            a.addProperty("parentPhone", r.s("phone"));
            return "修改成功";
        }, "Study/service/updateChildPhoneBySn");
        on(r -> {
            JsonObject s = student(r.s("student_id"));
            if (s == null) return fail(1, "学生不存在");
            int type = intOf(str(s, "type")), left = intOf(str(s, "surplusDay"));
            if ((type != 0 && type != 1) || left <= 0) return fail(1, "课时不足，请充值");
            s.addProperty("surplusDay", left - 1);
            s.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 23:59:59");
            return ok();
        }, "Study/lazystudy/activationAccount");

        // books, catalogues, bindings
        on(r -> ok(where("versions", v -> eq(v, "subject", r.s("subject")) && rows("books").stream().anyMatch(b ->
                eq(b, "versionId", str(v, "versionId")) && eq(b, "gradeId", r.s("grades"))
                        && (r.s("divisions").isEmpty() || eq(b, "division", r.s("divisions")))))
                .stream().map(v -> pick(v, "versionId", "versionName")).collect(Collectors.toList())), "Study/xkwService/getVersionByStete");
        on(r -> ok(where("books", b -> eq(b, "versionId", r.s("versionId")) && eq(b, "gradeId", r.s("grades")))
                .stream().map(this::bookInfo).collect(Collectors.toList())), "Study/xkwService/getBooksByVersion");
        on(r -> {
            JsonObject book = book(r.s("bookId"));
            if (book == null || student(r.s("childId")) == null) return fail(1, book == null ? "课本不存在" : "学生不存在");
            JsonArray kept = new JsonArray();
            for (JsonObject b : rows("bindings"))
                if (!(eq(b, "childId", r.s("childId")) && eq(book(str(b, "bookId")), "subjectid", str(book, "subjectid")))) kept.add(b);
            kept.add(obj("childId", r.s("childId"), "sn", r.s("sn"), "bookId", str(book, "bookId"), "ctime", now()));
            db.add("bindings", kept);
            return ok(bookInfo(book));
        }, "Study/xkwService/insertUserBook");
        on(r -> ok(where("bindings", b -> eq(b, "childId", r.s("childId"))).stream().map(b -> bookInfo(book(str(b, "bookId"))))
                .collect(Collectors.toList())), "Study/xkwService/getXkwUserBooksH5");
        on(r -> {
            JsonObject v = first(where("versions", x -> eq(x, "versionId", r.s("version_id"))));
            return v == null ? fail(1, "版本不存在") : ok(v.get("unitState"));
        }, "Study/xkwService/getUnitStateByVersionId");
        on(r -> ok(book(r.s("bookId")) == null ? new JsonArray() : book(r.s("bookId")).get("catalog")), "Study/xkwService/getAiZxsCategoryByBookId");
        on(r -> ok(catalogChildren(r.s("childId"), r.s("category_id"))), "Study/aiXueLian/getStudentCategoryInfo",
                "Study/aiRelated/getStudentCategoryInfoNew", "Study/aiWord/getStudentWordInfo");
        on(r -> {
            map("studentCategory").add(r.s("childId"), obj("category_id", r.s("category_id"), "category_name", r.s("category_name"),
                    "subject_id", r.s("subject_id"), "grade_id", r.s("grade_id")));
            return ok();
        }, "Study/aiXueLian/insertStudentCategory");
        on(this::relatedUnits, "Study/aiRelated/getRelatedUnitByUser");

        // question sessions
        on(r -> newSession(r, child(r), r.s("module_id"), nodeOf(r), questionsIn(nodeOf(r)), r.i("number", 10), null), "Study/service/getQList");
        on(r -> newSession(r, child(r), r.s("module_id"), nodeOf(r), withKpoints(r.s("knowledgeid")), r.i("number", 5), null),
                "Study/service/getCepingQlistByKnowledge");
        on(r -> newSession(r, child(r), r.s("module_id"), nodeOf(r), questionsIn(nodeOf(r)), r.i("number", 10), null),
                "Study/service/getCepingQlist", "Study/service/getZutiQlist");
        on(r -> {
            JsonObject s = session(r.s("guid"));
            return s == null ? obj("code", 1, "msg", "试卷不存在", "guid", r.s("guid"), "data", "[]")
                    : obj("code", 0, "msg", "成功", "guid", r.s("guid"), "dataCount", size(s, "questions"), "data", gson.toJson(questionsOf(s)));
        }, "Study/service/getShitiByGuid");
        on(this::postResult, "Study/service/updateTiMuByGidAndSn", "Study/service/updateTiMuShitiByGid");
        on(r -> {
            JsonObject s = session(r.s("guid"));
            if (s == null) return fail(1, "试卷不存在");
            answer(s, r.s("shiti_id"), r.s("is_ture"), r.s("wrong_answer"));
            return ok();
        }, "Study/service/updateAiShitiIsTure");
        on(r -> ok(done(sessions(r.s("childId"), r.s("modelId"), r.s("subjectId"))).stream().map(this::view)
                .collect(Collectors.toList())), "Study/xkwCeping/getShijuanByModelId");
        on(r -> remove(first(where("sessions", s -> eq(s, "id", r.s("id"))))), "Study/xkwCeping/delectShiJuanById");
        on(r -> remove(session(r.s("guid"))), "Study/service/deleteByGuid");
        on(r -> {
            List<JsonObject> open = saved(r);
            return ok(open.isEmpty() ? null : str(open.get(open.size() - 1), "guid"));
        }, "Study/xkwCeping/getCePingShiJuanGuid", "Study/xkwCeping/getCePingSaveGuid");
        on(r -> {
            List<JsonObject> open = saved(r);
            open.forEach(this::remove);
            return ok(open.size());
        }, "Study/xkwCeping/delectCePingSaveGuid");
        on(r -> ok(sessions(r.s("childId"), r.s("module_id"), r.s("subject_id")).stream().map(this::view).collect(Collectors.toList())),
                "Study/xkwCeping/getCePingShiJuanList");
        on(r -> ok(done(sessions(child(r), r.s("moduleId"), r.s("subjectid"))).stream().filter(s -> any(r.s("bookid"))
                || eq(s, "bookid", r.s("bookid"))).map(this::view).collect(Collectors.toList())), "Study/tifenjinjie/getTimuGuid");
        on(r -> papers(r, true), "Study/service/getPList", "Study/service/getPListWithYear", "Study/xkwCeping/getPListWithYear");
        on(r -> obj("subject", rows("subjects").stream().map(x -> obj("id", str(x, "id"), "name", str(x, "name"))).collect(Collectors.toList()),
                "type", rows("kinds").stream().map(x -> obj("id", str(x, "kindId"), "name", str(x, "kindName"))).collect(Collectors.toList()),
                "year", rows("years").stream().map(x -> obj("id", str(x, "id"), "name", str(x, "name"))).collect(Collectors.toList())),
                "Study/service/getMijuanParam");
        on(r -> obj("data", str(db.getAsJsonObject("config"), "tiankong")), "Study/service/selectTianKongSwitch");

        // reports
        on(r -> report(session(r.s("guid"))), "Study/h5report/h5getTimuByGuid");
        on(r -> kpointStats(session(r.s("guid"))).values().stream().map(k -> obj("knowledgename", k.get("kpoint_name"),
                "percent", k.get("percent"))).collect(Collectors.toList()), "Study/h5report/h5getAiCePingLearnPercent");
        on(r -> session(r.s("guid")) == null ? new JsonObject() : view(session(r.s("guid"))), "Study/h5report/h5getAiCePingLearnData");
        on(r -> obj("code", 20000, "msg", "成功", "data", gson.toJson(done(sessions(child(r), "2,31", r.s("subject_id")))
                .stream().map(this::view).collect(Collectors.toList()))), "Study/h5report/h5getAiCePingListBySubject");
        on(this::weeklyAverages, "Study/h5report/h5getAvgScoreBySumWeek");
        on(r -> {
            List<JsonObject> l = done(sessions(child(r), r.s("moduleId"), r.s("subjectid")));
            return obj("daycount", l.stream().map(s -> day(s.get("completeTime").getAsLong())).distinct().count(),
                    "complete_count", l.size(), "avg_score", (int) l.stream().mapToInt(this::score).average().orElse(0));
        }, "Study/h5report/h5searchBySnAndSubjectid");
        on(r -> {
            Map<String, List<Integer>> days = new TreeMap<>();
            for (JsonObject s : done(sessions(child(r), "", "")))
                if (day(s.get("completeTime").getAsLong()).startsWith(r.s("monthFirstday").substring(0, Math.min(7, r.s("monthFirstday").length()))))
                    days.computeIfAbsent(day(s.get("completeTime").getAsLong()), k -> new ArrayList<>()).add(score(s));
            return days.entrySet().stream().map(e -> obj("day", e.getKey(), "st",
                    e.getValue().stream().mapToInt(i -> i).average().orElse(0) >= 60 ? 1 : 0)).collect(Collectors.toList());
        }, "Study/service/selectBySnAndSubjectid");
        on(r -> {
            JsonObject s = session(r.s("guid"));
            return s != null && eq(s, "cepingtype", r.s("type")) ? report(s) : new JsonObject();
        }, "Study/service/getmodiResultByGuidsn");
        on(r -> obj("testList", modi(r).stream().map(this::view).collect(Collectors.toList())), "Study/service/modiResult");
        on(r -> obj("type", MODI_TYPE, "subjectBeanList", modi(r).stream().map(s -> str(s, "subjectid")).distinct()
                .map(x -> obj("subjectid", x)).collect(Collectors.toList())), "Study/service/getmodiSubjectHistoryBysn");
        on(r -> obj("data", db.getAsJsonObject("config").get("hideQr")), "Study/service/getIsHideQrBySn");

        // wrong-topic book
        on(r -> {
            List<JsonObject> l = wrongs(r).stream().filter(w -> eq(w, "status", r.s("status").isEmpty() ? "0" : r.s("status")))
                    .collect(Collectors.toList());
            int from = Math.max(0, r.i("page", 0)) * 10;
            return l.subList(Math.min(from, l.size()), Math.min(from + 10, l.size()));
        }, "Study/service/searchErrorTi");
        on(r -> {
            List<JsonObject> l = wrongs(r).stream().filter(w -> eq(w, "status", "0")).collect(Collectors.toList());
            Collections.shuffle(l, random);
            return l.stream().limit(10).map(w -> pick(w, "guid", "shitiId")).collect(Collectors.toList());
        }, "Study/service/RandomErrorTi");
        on(r -> List.of(obj("data", Arrays.stream(r.s("ids").split(",")).map(String::trim).filter(questions::containsKey)
                .map(id -> question(id, "", "0")).collect(Collectors.toList()))), "Study/service/getQpShiTiByIds");
        on(r -> {
            List<JsonObject> l = where("wrongs", w -> eq(w, "shitiId", r.s("shitiId")) && (r.s("guid").isEmpty() || eq(w, "guid", r.s("guid"))));
            l.forEach(w -> w.addProperty("status", r.s("status")));
            return l.isEmpty() ? fail(1, "错题不存在") : ok(l.size());
        }, "Study/service/updateTiStatus");
        on(r -> {
            JsonObject s = session(r.s("guid")), q = questions.get(r.s("shitiId"));
            if (q == null) return newSession(r, "", r.s("module_id"), "", List.of(), 3, s);
            List<String> kps = kpoints(q);
            return newSession(r, s == null ? "" : str(s, "childId"), r.s("module_id"), str(q, "unit"), questions.values().stream()
                    .filter(x -> x != q && kpoints(x).stream().anyMatch(kps::contains)).collect(Collectors.toList()), 3, s);
        }, "Study/service/ErrorReturnThree");
        on(r -> {
            int id = nextId++;
            array("photos").add(obj("pictureId", id, "sn", r.s("sn"), "childId", r.s("childId"), "picture", r.s("picture"),
                    "course_id", r.s("course_id"), "ctime", now()));
            return ok(obj("pictureId", id));
        }, "Study/wrongQuestion/insertWrongShitiPicture");
        on(r -> {
            JsonObject p = first(where("photos", x -> eq(x, "pictureId", r.s("picture_id")))), q = questions.get(r.s("shiti_id"));
            if (p == null || q == null) return fail(1, p == null ? "图片不存在" : "题目不存在");
            JsonObject w = wrong(str(p, "childId"), str(p, "sn"), q, "", "3", "");
            w.addProperty("pictureId", str(p, "pictureId"));
            w.addProperty("picture", str(p, "picture"));
            w.addProperty("source", r.s("source"));
            return ok();
        }, "Study/wrongQuestion/insertWrongShitiByImg");
        on(r -> ok(where("subjects", x -> x.getAsJsonArray("stages").contains(gson.toJsonTree(r.i("stage_id", 0))))
                .stream().map(x -> pick(x, "id", "name")).collect(Collectors.toList())), "Study/wrongQuestion/getCourseBystageId");
        on(r -> obj("code", 20000, "msg", "成功", "data", db.getAsJsonObject("config").get("showPrint")), "Study/peripheral/getPeripheralDisplayState");

        // precise learning and advancement
        on(r -> session(r.s("guid")) == null ? fail(1, "试卷不存在") : ok(new ArrayList<>(kpointStats(session(r.s("guid"))).values())),
                "Study/tifenjinjie/getTimuKpointInfoByGuid");
        on(r -> {
            JsonObject s = session(r.s("guid"));
            return newSession(r, s == null ? "" : str(s, "childId"), r.s("module_id"), s == null ? "" : str(s, "categoryid"),
                    withKpoints(r.s("knidss")), 5, s);
        }, "Study/service/getQlistByknowledgeid");
        on(r -> {
            JsonObject s = session(r.s("guid"));
            if (s == null) return List.of();
            return s.getAsJsonArray("questions").asList().stream().map(JsonElement::getAsString)
                    .filter(id -> kpoints(questions.get(id)).contains(r.s("knowledgeid"))).map(id -> {
                        JsonObject q = questions.get(id), a = answerOf(s, id);
                        return obj("guid", str(s, "guid"), "shiti_id", id, "knowledgeid", r.s("knowledgeid"), "knowledgename",
                                kpointName(r.s("knowledgeid")), "typeid", str(q, "typeid"), "istrue", str(a, "istrue"), "answer",
                                str(q, "answer"), "wrong_answer", str(a, "wrong_answer"), "data", gson.toJson(question(id, str(s, "guid"), str(a, "istrue"))));
                    }).collect(Collectors.toList());
        }, "Study/service/searchShiTiById");
        on(this::cxlSaved, "Study/aiXueLian/getIsSaveByUserNew");
        on(r -> {
            JsonObject s = session(r.s("guid"));
            if (s == null) return fail(1, "试卷不存在");
            s.add("badKpoints", gson.toJsonTree(weakOf(s)));
            return ok();
        }, "Study/aiXueLian/saveBadKpoint");
        on(r -> {
            JsonObject s = session(r.s("guid"));
            if (s == null) return fail(1, "试卷不存在");
            List<String> weak = weakOf(s), all = new ArrayList<>(kpointStats(s).keySet());
            String kp = !weak.isEmpty() ? weak.get(0) : all.isEmpty() ? "" : all.get(0);
            return kp.isEmpty() ? fail(1, "暂无知识点") : ok(obj("kpointId", kp, "kpointName", kpointName(kp), "type", videosOf(kp).isEmpty() ? 0 : 1));
        }, "Study/kpoint/getVideoUrlByKpoinrId");
        on(r -> ok(obj("cuoti", homework(r, "cuoti"), "danyuan", homework(r, "danyuan"), "qianghua", homework(r, "qianghua"))),
                "Study/teacher/getHomeworkCountByType");

        // videos, knowledge points, points ledger
        on(r -> ok(kpointsIn(r.s("unitId").isEmpty() ? r.s("categoryid") : r.s("unitId")).stream().map(k -> obj("kpoint_id", k.get("id"),
                "kpoint_name", k.get("name"), "is_have_video", videosOf(str(k, "id")).isEmpty() ? 0 : 1)).collect(Collectors.toList())),
                "Study/kpoint/getKpointVideoListByUnit");
        on(r -> {
            List<JsonObject> v = videosOf(r.s("kpoint_id"));
            return ok(obj("videoUrl", v.isEmpty() ? "" : str(v.get(0), "url"), "videoName", v.isEmpty() ? kpointName(r.s("kpoint_id"))
                    : str(v.get(0), "title"), "type", v.isEmpty() ? 0 : 1));
        }, "Study/kpoint/getVideoUrlBykidYunDainBo", "Study/kpoint/getVideoUrlBykid");
        on(r -> ok(videosOf(r.s("knowledge_id")).stream().map(v -> pick(v, "id", "title", "start_position")).collect(Collectors.toList())),
                "Study/kpoint/getKnowledgeVideo");
        on(r -> {
            JsonObject v = first(where("videos", x -> eq(x, "id", r.s("videoId"))));
            return v == null ? fail(1, "视频不存在") : ok(str(v, "url"));
        }, "Study/kpoint/getVideoUrlByVideoId");
        on(r -> ok(kpointsIn(r.s("catalogId").isEmpty() ? r.s("bookId") : r.s("catalogId")).stream().flatMap(k -> videosOf(str(k, "id"))
                .stream()).map(v -> obj("videoId", v.get("id"), "videoName", v.get("title"))).collect(Collectors.toList())),
                "Study/glVideo/books/video/get");
        on(r -> {
            JsonObject v = first(where("videos", x -> eq(x, "id", r.s("videoId"))));
            return v == null ? fail(1, "视频不存在") : ok(obj("videoUrl", v.get("url"), "videoName", v.get("title")));
        }, "Study/glVideo/getGlVideoUrl");
        on(r -> {
            List<JsonObject> l = where("points", p -> eq(p, "childId", r.s("childId")));
            return ok(obj("student_integration", l.stream().mapToInt(p -> intOf(str(p, "useIntegration"))).sum(),
                    "convert_history", l.stream().map(p -> pick(p, "cTime", "thingName", "useIntegration")).collect(Collectors.toList())));
        }, "Study/aiXueLian/getStudentIntegration");

        // English
        on(r -> {
            JsonObject b = book(r.s("book_id"));
            if (b == null) return fail(1, "课本不存在");
            Set<String> units = leaves(r.s("book_id"));
            return ok(obj("book_img", b.get("bookImg"), "category_num", units.size(), "word_num", where("words", w -> units.contains(str(w, "unit"))).size()));
        }, "Study/aiWord/getBookImgAndInfo");
        on(r -> {
            map("wordCategory").add(r.s("childId"), obj("category_id", r.s("category_id"), "category_name", r.s("category_name"),
                    "subject_id", r.s("subject_id"), "grade_id", r.s("grade_id")));
            return ok();
        }, "Study/aiWord/insertWordCategory");
        on(r -> {
            List<JsonObject> l = open(r.s("childId"), r.s("category_id"), "15,16");
            return l.isEmpty() ? fail(1, "无保存记录") : ok(obj("guid", str(l.get(l.size() - 1), "guid"), "moduleId", str(l.get(l.size() - 1), "module_id")));
        }, "Study/aiWord/getWordSaveGuid");
        on(r -> {
            open(r.s("childId"), r.s("category_id"), "15,16").forEach(this::remove);
            return ok();
        }, "Study/aiWord/delectSaveGuid");
        on(r -> ok(db.get("pinduTypes")), "Study/aiWord/getWordPingDuType");
        on(r -> ok(where("pinduVideos", v -> eq(v, "kind", r.s("type"))).stream().map(v -> pick(v, "videoName", "yunDianBoUrl"))
                .collect(Collectors.toList())), "Study/aiWord/getPingDuVideoByType");
        on(r -> ok(where("yinbiao", y -> eq(y, "type", r.s("type")))), "Study/aiWord/getYinBiaoInfoByType");

        // exam papers
        on(r -> ok(db.get("kinds")), "Study/xkwshijuan/getShijuanKinds");
        on(r -> ok(db.get("years")), "Study/xkwshijuan/getYearList");
        on(r -> ok(db.get("grades")), "Study/xkwshijuan/getGradeNameById");
        on(r -> ok(((List<?>) papers(r, true)).get(0)), "Study/xkwshijuan/getShijuanByBookId");
        on(r -> {
            JsonArray kept = new JsonArray();
            for (JsonObject f : rows("favourites"))
                if (!(eq(f, "childId", r.s("childId")) && eq(f, "shijuanId", r.s("shijuanId")))) kept.add(f);
            kept.add(obj("id", nextId++, "sn", r.s("sn"), "childId", r.s("childId"), "shijuanId", r.s("shijuanId"), "shijuanName",
                    r.s("shijuanName"), "shitiCount", r.s("shitiCount"), "shijuanYear", r.s("shijuanYear"), "ctime", now(),
                    "phasesid", r.s("courseId"), "subjectid", r.s("subjectid"), "gradeid", r.s("gradeid"), "typeid", r.s("typeid")));
            db.add("favourites", kept);
            return ok();
        }, "Study/xkwshijuan/saveShijuanByUser");
        on(r -> {
            List<JsonObject> l = where("favourites", f -> eq(f, "childId", r.s("childId")) && (any(r.s("subjectid")) || eq(f, "subjectid", r.s("subjectid"))));
            return l.isEmpty() ? obj("code", 101, "msg", "暂无收藏", "data", new JsonArray()) : ok(l);
        }, "Study/xkwshijuan/getUserShijuanBySubjectId");
        on(r -> {
            JsonObject f = first(where("favourites", x -> eq(x, "id", r.s("id"))));
            return f != null && array("favourites").remove(f) ? ok() : fail(1, "收藏不存在");
        }, "Study/xkwshijuan/delectShijuanById");
        on(r -> {
            JsonObject d = first(where("downloads", x -> eq(x, "childId", r.s("childId")) && eq(x, "shijuanId", r.s("shijuan_id"))
                    && eq(x, "shijuanType", r.s("shijuan_type"))));
            return d == null ? fail(101, "暂无下载记录") : ok(d);
        }, "Study/xkwshijuan/getUserShijuanDownload");
        on(r -> {
            array("downloads").add(obj("id", nextId++, "sn", r.s("sn"), "childId", r.s("childId"), "shijuanId", r.s("shijuan_id"),
                    "shijuanType", r.s("shijuan_type"), "pdfUrl", r.s("pdf_url"), "ctime", now()));
            return ok();
        }, "Study/xkwshijuan/insertShijuanDownload");

        // feedback, help, action log, online status
        on(r -> array("feedbackTypes").asList().stream().map(t -> obj("type", t)).collect(Collectors.toList()),
                "Study/service/getShitiErrorType");
        on(r -> log("feedback", r, "添加成功", "analysis", "answer", "feedback", "shitiId", "sn", "topic", "type"), "Study/service/insertShitiErrorInfo");
        on(r -> log("helpRequests", r, ok(), "studentId"), "Study/zoAction/student/resort/notify/push");
        on(r -> log("actions", r, ok(), "actionId", "studentId", "videoName"), "Study/zoAction/teacher/message/publish");
        on(r -> {
            map("online").add(r.s("studentId"), obj("onlineStatus", r.s("onlineStatus"), "actionId", r.s("actionId"), "time", now()));
            return ok();
        }, "Study/zoAction/student/online/status/update");
        on(r -> {
            map("callStatus").addProperty(r.s("sn"), r.s("usageStatus"));
            return log("callStatus", r, ok(), "sn", "usageStatus");
        }, "WeChatCatWeb/call/status/update");

        // update
        on(r -> {
            JsonObject rel = first(where("releases", x -> eq(x, "rcId", r.s("rcId"))));
            return rel == null ? new JsonObject() : pick(rel, "version", "md5", "url", "type");
        }, "Api/tools/apk/getApkUpdate");
        on(r -> log("updateHistory", r, ok(), "rcId", "versionCode"), "Api/tools/apk/insertApkUpdateHistory");

        // video catalogue (OkGo)
        on(r -> new Text(200, book(r.s("categorys")) != null ? str(book(r.s("categorys")), "mid")
                : map("videoCategories").has(r.s("categorys")) ? str(map("videoCategories"), r.s("categorys")) : "0"), "aiscore/videoService/getVideoListByBookid");
        on(r -> {
            List<JsonObject> l = where("gelingVideos", v -> eq(v, "mid", r.s("mid"))).stream().limit(r.i("num", 100)).collect(Collectors.toList());
            return l.isEmpty() ? obj("code", 1, "msg", "暂无视频", "result", new JsonArray()) : obj("code", 9, "msg", "成功", "result", l);
        }, "Apis/Video/getVideoList", "Apis/Attrbute/getClassList");
        on(r -> {
            JsonObject v = first(where("gelingVideos", x -> eq(x, "id", r.s("id"))));
            if (v == null) return obj("code", 1, "msg", "视频不存在", "result", null);
            String u = "{base}/media/g" + r.s("id");
            return obj("code", 9, "msg", "成功", "result", obj("biaozhun", u + "_sd.mp4", "gaoqing", u + "_hd.mp4", "chaoqing", u + "_fhd.mp4",
                    "img", v.get("img"), "name", v.get("name"), "url", u + "_sd.mp4", "logo_position", 0));
        }, "Apis/Video/getVideoUrl");
        on(r -> obj("code", 9, "msg", "成功", "result", rows("subjects").stream().map(x -> pick(x, "id", "name")).collect(Collectors.toList())),
                "Apis/Attrbute/getSubjectList");
        on(r -> obj("code", 9, "msg", "成功", "result", where("versions", v -> any(r.s("subject")) || eq(v, "subject", r.s("subject"))).stream()
                .map(v -> obj("id", v.get("versionId"), "name", v.get("versionName"))).collect(Collectors.toList())), "Apis/Attrbute/getVersionsList");
        on(r -> {
            JsonObject b = first(where("books", x -> eq(x, "mid", r.s("mid"))));
            return obj("code", 9, "msg", "成功", "result", b == null ? List.of() : list(b, "catalog").stream()
                    .map(c -> obj("id", c.get("catalogId"), "name", c.get("catalogName"))).collect(Collectors.toList()));
        }, "Apis/Attrbute/getCatalogList");
        on(r -> obj("mdata", "{base}/bind?sn=" + r.s("sn") + "&childId=" + r.s("childId")), "aiscore/service/aitf/getWxQrCode");

        // video calls (com.qi.agora): a call's channel is the child's id, and only a signed-in child's channel
        // gets a token; a student's device gets its IoT (MQTT) credentials
        on(r -> {
            if (!map("tokens").has(r.s("channelName"))) return obj("code", 1, "msg", "视频通话未开通", "data", null);
            String token = UUID.randomUUID().toString().replace("-", "");
            map("callTokens").addProperty(r.s("channelName"), token);
            return obj("code", 0, "msg", "成功", "data", token);
        }, "Study/token/getShengWangToken");
        on(r -> {
            if (student(r.s("sn")) == null) return new Text(200, "none");
            if (!map("devicePsks").has(r.s("sn"))) map("devicePsks").addProperty(r.s("sn"), UUID.randomUUID().toString().replace("-", ""));
            return obj("productId", str(db.getAsJsonObject("config"), "iotProductId"), "sn", r.s("sn"), "devicePsk", str(map("devicePsks"), r.s("sn")));
        }, "WeChatCatWeb/ai/zxs/device/sn/mqtt/info/get");
        on(r -> new Text(200, "none"), "WeChatCatWeb/service/request_mqtt_qq");

        // licence, SN, activation, printer SDK: always refused
        on(r -> new Text(200, "addfail"), "Api/sn/macAddSn");
        on(r -> obj("code", 40003, "msg", "sn not found"), "Api/sn/verifySn");
        on(r -> new Text(200, "sn_notexit"), "Api/sn/verifyLauncherSn");
        on(r -> new Text(403, "refused"), "WeChatCatWeb/service/request_SnService");
        on(r -> fail(1, "not authorised"), "Api/sn/h5/checkH5Sn");
        on(r -> obj("code", 1, "msg", "not authorised", "data", null), "WeChatCatWeb/shengwang/license/activeLicense");
        on(r -> obj("data", false), "Study/peripheral/checkPeripheral");
        on(r -> switch (r.s("act")) {
            case "checkSdk" -> obj("result", "fail", "message", "not authorised");
            case "getDevInfo" -> obj("result", "ok", "devInfoList", new JsonArray());
            default -> obj("result", "fail");
        }, "devInfo");
    }

    // ------------------------------------------------------------------ accounts and students

    private Object login(String phone, String password) {
        JsonObject a = account(phone);
        if (a == null) return fail(1, "账号不存在");
        return eq(a, "password", password) ? ok(obj("phone", phone)) : fail(1, "密码错误");
    }

    private JsonObject legacy(JsonObject a) {
        return obj("code", 10000, "msg", "成功", "data", pick(a, "phone", "grade"));
    }

    private boolean codeOk(Req r) {
        boolean ok = !r.s("code").isEmpty() && r.s("code").equals(str(map("codes"), r.s("phone")));
        if (ok) map("codes").remove(r.s("phone"));
        return ok;
    }

    private JsonObject account(String phone) {
        return first(where("accounts", a -> eq(a, "phone", phone)));
    }

    private JsonObject student(String id) {
        return first(where("students", s -> eq(s, "studentId", id)));
    }

    private static String phoneOf(String sn) {
        return sn.startsWith("Phone") ? sn.substring(5) : sn;
    }

    /** The child a request is about: its childId, else the only child of its sn. */
    private String child(Req r) {
        if (!r.s("childId").isEmpty()) return r.s("childId");
        List<JsonObject> l = where("students", s -> eq(s, "phone", phoneOf(r.s("sn"))));
        return l.size() == 1 ? str(l.get(0), "studentId") : "";
    }

    // ------------------------------------------------------------------ catalogue

    private void node(String id, JsonObject o, String parentId) {
        nodes.put(id, o);
        parent.put(id, parentId);
        if (parentId != null) children.computeIfAbsent(parentId, k -> new ArrayList<>()).add(id);
    }

    private JsonObject book(String id) {
        JsonObject b = nodes.get(id);
        return b != null && b.has("bookId") ? b : null;
    }

    private JsonObject bookOf(String id) {
        while (parent.get(id) != null) id = parent.get(id);
        return book(id);
    }

    private JsonObject bookInfo(JsonObject b) {
        JsonObject o = pick(b, "bookId", "bookName", "bookImg", "courseId", "gradeId", "versionId", "subjectid", "subjectName", "stages");
        o.add("gradeid", b.get("gradeId"));
        JsonObject v = first(where("versions", x -> eq(x, "versionId", str(b, "versionId"))));
        o.add("versionName", v == null ? null : v.get("versionName"));
        return o;
    }

    /** The units (leaves) under a catalogue node; a leaf or an unknown id stands for itself. */
    private Set<String> leaves(String id) {
        Set<String> s = new LinkedHashSet<>();
        List<String> c = children.getOrDefault(id, List.of());
        if (c.isEmpty()) s.add(id);
        for (String k : c) s.addAll(leaves(k));
        return s;
    }

    private String nodeOf(Req r) {
        // categoryId 0 is the whole book (the 期中/期末 preparation pages)
        for (String k : new String[]{"unitId", "categoryid", "bookid"}) if (!any(r.s(k))) return r.s(k);
        return "";
    }

    private List<JsonObject> questionsIn(String node) {
        Set<String> units = leaves(node);
        return questions.values().stream().filter(q -> units.contains(str(q, "unit"))).collect(Collectors.toList());
    }

    private List<JsonObject> kpointsIn(String node) {
        Set<String> units = leaves(node);
        return where("kpoints", k -> units.contains(str(k, "unit")));
    }

    private List<JsonObject> withKpoints(String ids) {
        List<String> l = Arrays.asList(ids.replace(" ", "").split(","));
        return questions.values().stream().filter(q -> kpoints(q).stream().anyMatch(l::contains)).collect(Collectors.toList());
    }

    private List<String> kpoints(JsonObject q) {
        return q == null ? List.of() : list(q, "knowledge").stream().map(k -> str(k, "id")).collect(Collectors.toList());
    }

    private String kpointName(String id) {
        return str(first(where("kpoints", k -> eq(k, "id", id))), "name");
    }

    private List<JsonObject> videosOf(String kpoint) {
        return where("videos", v -> eq(v, "kpoint", kpoint));
    }

    private JsonObject question(String id, String guid, String isTure) {
        JsonObject q = questions.get(id).deepCopy();
        q.addProperty("guid", guid);
        q.addProperty("isTure", isTure.isEmpty() ? "0" : isTure);
        return q;
    }

    /** Sub-catalogue of a node with the child's progress: studied, mastery percent, knowledge points, weak spots, words. */
    private List<JsonObject> catalogChildren(String child, String node) {
        Map<String, String> answered = answered(child);
        Set<String> weak = weakKpoints(child);
        List<JsonObject> out = new ArrayList<>();
        for (String c : children.getOrDefault(node, List.of())) {
            Set<String> units = leaves(c);
            List<JsonObject> kps = kpointsIn(c);
            boolean studied = questions.values().stream().anyMatch(q -> units.contains(str(q, "unit")) && answered.containsKey(str(q, "id")));
            long mastered = kps.stream().filter(k -> !weak.contains(str(k, "id")) && questions.values().stream()
                    .anyMatch(q -> "1".equals(answered.get(str(q, "id"))) && kpoints(q).contains(str(k, "id")))).count();
            int point = kps.isEmpty() ? 0 : (int) (100 * mastered / kps.size());
            int related = kps.stream().anyMatch(k -> weak.contains(str(k, "id"))) ? 1 : 0;
            JsonElement id = nodes.get(c).get("catalogId");
            String name = str(nodes.get(c), "catalogName");
            out.add(obj("catalog_id", id, "catalogId", id, "catalog_name", name, "catalogName", name, "data", obj("isStudy", studied,
                    "point", point, "kpoint_num", kps.size(), "kpointNum", kps.size(), "is_related", related, "isRelated", related,
                    "word_num", where("words", w -> units.contains(str(w, "unit"))).size())));
        }
        return out;
    }

    /** 补漏学: the units of a chapter in which the child has open wrong topics. */
    private Object relatedUnits(Req r) {
        String child = child(r), chapter = r.s("category_id");
        Set<String> weak = weakKpoints(child);
        JsonObject b = bookOf(chapter);
        List<JsonObject> units = new ArrayList<>();
        // a unit (a leaf) stands for itself among its chapter's units
        List<JsonObject> rows = children.containsKey(chapter) || parent.get(chapter) == null ? catalogChildren(child, chapter)
                : catalogChildren(child, parent.get(chapter)).stream().filter(c -> eq(c, "catalog_id", chapter)).collect(Collectors.toList());
        for (JsonObject c : rows) {
            JsonObject d = c.getAsJsonObject("data");
            if (!eq(d, "is_related", "1")) continue;
            long left = kpointsIn(str(c, "catalog_id")).stream().filter(k -> weak.contains(str(k, "id"))).count();
            units.add(obj("bookId", b == null ? null : b.get("bookId"), "bookName", str(b, "bookName"), "categoryId", str(c, "catalog_id"),
                    "categoryName", str(c, "catalog_name"), "subjectId", b == null ? null : b.get("subjectid"), "versionId",
                    b == null ? null : b.get("versionId"), "gradeId", b == null ? null : b.get("gradeId"), "courseId",
                    b == null ? null : b.get("courseId"), "end_study", left == 0 ? 1 : 0, "kpoint_num", d.get("kpoint_num"),
                    "is_kpoint_study", d.get("isStudy"), "is_study", d.get("isStudy").getAsBoolean() ? 1 : 0, "study_jindu", d.get("point"), "first", 0));
        }
        String visit = child + ":" + chapter;
        boolean firstVisit = !map("visits").has(visit);
        map("visits").addProperty(visit, now());
        return ok(obj("is_first", firstVisit ? 1 : 0, "study_state", units.isEmpty() ? 2 : 1, "data", units));
    }

    // ------------------------------------------------------------------ sessions

    private static final String MODI_TYPE = "3";

    /** A new session: n questions picked at random from the pool, stored under a new guid. */
    private JsonObject newSession(Req r, String child, String module, String node, List<JsonObject> pool, int n, JsonObject from) {
        List<JsonObject> picked = new ArrayList<>(pool);
        Collections.shuffle(picked, random);
        picked = picked.subList(0, Math.min(Math.max(n, 0), picked.size()));
        String guid = "g" + UUID.randomUUID().toString().replace("-", "");
        JsonObject s = obj("id", nextId++, "guid", guid, "childId", child, "module_id", module, "categoryid", node,
                "createTime", System.currentTimeMillis(), "done", false, "answers", new JsonObject());
        JsonObject b = bookOf(node);
        for (String k : new String[]{"sn", "subjectid", "bookid", "bookname", "gradeid", "cepingtype", "type", "unitName"}) {
            String v = r.s(k).isEmpty() && from != null ? str(from, k) : r.s(k);
            s.addProperty(k, v);
        }
        if (str(s, "unitName").isEmpty()) s.addProperty("unitName", r.s("danyuan").isEmpty() ? str(nodes.get(node), "catalogName") : r.s("danyuan"));
        if (b != null) {
            if (str(s, "bookid").isEmpty()) s.addProperty("bookid", str(b, "bookId"));
            if (str(s, "bookname").isEmpty()) s.addProperty("bookname", str(b, "bookName"));
            if (str(s, "subjectid").isEmpty()) s.addProperty("subjectid", str(b, "subjectid"));
        }
        s.add("questions", gson.toJsonTree(picked.stream().map(q -> str(q, "id")).collect(Collectors.toList())));
        array("sessions").add(s);
        return obj("childId", child, "module_id", module, "guid", guid, "sn", str(s, "sn"), "dataCount", picked.size(), "data", questionsOf(s));
    }

    private JsonArray questionsOf(JsonObject s) {
        JsonArray out = new JsonArray();
        for (JsonElement id : s.getAsJsonArray("questions"))
            if (questions.containsKey(id.getAsString())) out.add(question(id.getAsString(), str(s, "guid"), str(answerOf(s, id.getAsString()), "istrue")));
        return out;
    }

    private JsonObject answerOf(JsonObject s, String id) {
        JsonElement a = s.getAsJsonObject("answers").get(id);
        return a == null ? new JsonObject() : a.getAsJsonObject();
    }

    /** Stores the posted answers of a session, scores it, and files every wrong answer in the wrong-topic book. */
    private Object postResult(Req r) {
        JsonObject s = session(r.s("guid"));
        if (s == null) return fail(1, "试卷不存在");
        if (!r.s("childId").isEmpty()) s.addProperty("childId", r.s("childId"));
        if (r.body.has("data") && r.body.get("data").isJsonArray())
            for (JsonElement e : r.body.getAsJsonArray("data"))
                for (String id : str(e.getAsJsonObject(), "ids").split(","))
                    if (!id.isBlank()) answer(s, id.trim(), str(e.getAsJsonObject(), "istrue"), str(e.getAsJsonObject(), "wrong_answer"));
        int total = size(s, "questions");
        long right = s.getAsJsonObject("answers").entrySet().stream().filter(e -> eq(e.getValue().getAsJsonObject(), "istrue", "1")).count();
        int percent = total == 0 ? 0 : (int) (100 * right / total);
        s.addProperty("percent", percent);
        s.addProperty("complete_score", r.s("complete_score").isEmpty() ? String.valueOf(percent) : r.s("complete_score"));
        s.addProperty("usetime", r.s("usetime"));
        if (!r.s("unitName").isEmpty()) s.addProperty("unitName", r.s("unitName"));
        s.addProperty("done", true);
        s.addProperty("completeTime", System.currentTimeMillis());
        return ok(obj("guid", str(s, "guid"), "completeScore", str(s, "complete_score"), "right", right, "total", total));
    }

    private void answer(JsonObject s, String id, String istrue, String wrongAnswer) {
        s.getAsJsonObject("answers").add(id, obj("istrue", istrue, "wrong_answer", wrongAnswer));
        if (!"1".equals(istrue) && questions.containsKey(id))
            wrong(str(s, "childId"), str(s, "sn"), questions.get(id), str(s, "guid"), str(s, "module_id"), wrongAnswer);
    }

    private JsonObject session(String guid) {
        return guid.isEmpty() ? null : first(where("sessions", s -> eq(s, "guid", guid)));
    }

    /** The child's sessions, of the given modules (comma list) and subject; empty or "0" means all. */
    private List<JsonObject> sessions(String child, String modules, String subject) {
        List<String> m = Arrays.asList(modules.replace(" ", "").split(","));
        return where("sessions", s -> eq(s, "childId", child) && (any(modules) || m.contains(str(s, "module_id")))
                && (any(subject) || eq(s, "subjectid", subject)));
    }

    private List<JsonObject> done(List<JsonObject> l) {
        return l.stream().filter(s -> s.get("done").getAsBoolean()).collect(Collectors.toList());
    }

    /** Sessions begun and not yet answered: the saved progress of a module. */
    private List<JsonObject> saved(Req r) {
        return sessions(r.s("childId"), r.s("moduleId"), r.s("subject_id")).stream().filter(s -> !s.get("done").getAsBoolean()
                && (r.s("type_id").isEmpty() || eq(s, "cepingtype", r.s("type_id")))).collect(Collectors.toList());
    }

    private List<JsonObject> open(String child, String category, String modules) {
        return sessions(child, modules, "").stream().filter(s -> !s.get("done").getAsBoolean() && eq(s, "categoryid", category))
                .collect(Collectors.toList());
    }

    private List<JsonObject> modi(Req r) {
        return done(sessions(child(r), "", "")).stream().filter(s -> eq(s, "cepingtype", MODI_TYPE)).collect(Collectors.toList());
    }

    private Object remove(JsonObject s) {
        return s != null && array("sessions").remove(s) ? ok() : fail(1, "记录不存在");
    }

    private int score(JsonObject s) {
        return intOf(str(s, "complete_score"));
    }

    /** One session as the history lists show it (the union of the fields their beans read). */
    private JsonObject view(JsonObject s) {
        String unit = str(s, "unitName"), book = str(s, "bookname"), subject = str(s, "subjectid"), completed = s.has("completeTime")
                ? time(s.get("completeTime").getAsLong()) : "";
        return obj("id", s.get("id"), "guid", s.get("guid"), "unitName", unit, "name", unit, "bookName", book, "bookname", book,
                "completeScore", score(s), "score", score(s), "completeCount", s.getAsJsonObject("answers").size(), "createCount",
                size(s, "questions"), "knowledgeCount", kpointStats(s).size(), "createTime", time(s.get("createTime").getAsLong()),
                "completeTime", completed, "ctrTime", completed, "userTime", str(s, "usetime"), "subjectId", subject, "subjectid",
                subject, "shijuan_state", s.get("done").getAsBoolean() ? 1 : 0);
    }

    /** The report of one session; only plain numbers and simple strings (the callers parse its toString()). */
    private JsonObject report(JsonObject s) {
        if (s == null) return new JsonObject();
        return obj("completeCount", s.getAsJsonObject("answers").size(), "completeScore", score(s), "guid", str(s, "guid"),
                "knowledgeCount", kpointStats(s).size(), "percent", s.has("percent") ? s.get("percent").getAsInt() : 0,
                "subjectid", str(s, "subjectid").isEmpty() ? "0" : str(s, "subjectid"), "usetime", String.valueOf(longOf(str(s, "usetime"))));
    }

    /** Per knowledge point of a session: right and wrong counts, its questions and the percent right. */
    private Map<String, JsonObject> kpointStats(JsonObject s) {
        Map<String, JsonObject> m = new LinkedHashMap<>();
        if (s == null) return m;
        for (JsonElement e : s.getAsJsonArray("questions")) {
            String id = e.getAsString();
            String istrue = str(answerOf(s, id), "istrue");
            for (String kp : kpoints(questions.get(id))) {
                JsonObject k = m.computeIfAbsent(kp, x -> obj("guid", str(s, "guid"), "kpoint_id", kp, "kpoint_name", kpointName(kp),
                        "t_count", 0, "f_count", 0, "shiti_id", "", "shiti_count", 0, "percent", 0));
                k.addProperty("shiti_id", str(k, "shiti_id").isEmpty() ? id : str(k, "shiti_id") + "," + id);
                k.addProperty("shiti_count", k.get("shiti_count").getAsInt() + 1);
                if ("1".equals(istrue)) k.addProperty("t_count", k.get("t_count").getAsInt() + 1);
                else if (!istrue.isEmpty()) k.addProperty("f_count", k.get("f_count").getAsInt() + 1);
                k.addProperty("percent", 100 * k.get("t_count").getAsInt() / k.get("shiti_count").getAsInt());
            }
        }
        return m;
    }

    private List<String> weakOf(JsonObject s) {
        return kpointStats(s).values().stream().filter(k -> k.get("f_count").getAsInt() > 0).map(k -> str(k, "kpoint_id"))
                .collect(Collectors.toList());
    }

    /** The last answer the child gave to each question, over all sessions. */
    private Map<String, String> answered(String child) {
        Map<String, String> m = new HashMap<>();
        for (JsonObject s : sessions(child, "", ""))
            s.getAsJsonObject("answers").entrySet().forEach(e -> m.put(e.getKey(), str(e.getValue().getAsJsonObject(), "istrue")));
        return m;
    }

    /** Knowledge points of the child's open wrong topics. */
    private Set<String> weakKpoints(String child) {
        Set<String> s = new LinkedHashSet<>();
        where("wrongs", w -> eq(w, "childId", child) && eq(w, "status", "0")).forEach(w -> s.addAll(Arrays.asList(str(w, "upKnowledge").split(","))));
        return s;
    }

    /** 测学练 save state of a chapter: 103 when all its knowledge points are mastered, a resumable session, or none. */
    private Object cxlSaved(Req r) {
        String child = child(r), category = r.s("categoryId");
        List<JsonObject> kps = kpointsIn(category);
        Set<String> weak = weakKpoints(child);
        Map<String, String> answered = answered(child);
        if (!kps.isEmpty() && kps.stream().allMatch(k -> !weak.contains(str(k, "id")) && questions.values().stream()
                .anyMatch(q -> "1".equals(answered.get(str(q, "id"))) && kpoints(q).contains(str(k, "id")))))
            return fail(103, "知识点已掌握");
        List<JsonObject> l = sessions(child, "13,14", "").stream().filter(s -> leaves(category).containsAll(leaves(str(s, "categoryid"))))
                .collect(Collectors.toList());
        JsonObject last = l.isEmpty() ? null : l.get(l.size() - 1);
        if (last != null && !last.get("done").getAsBoolean()) return ok(obj("guid", str(last, "guid"), "save_type", 1));
        if (last != null && !weakOf(last).isEmpty()) return ok(obj("guid", str(last, "guid"), "save_type", 2));
        return fail(1, "无保存记录");
    }

    private List<Integer> weeklyAverages(Req r) {
        long week = 7L * 24 * 3600 * 1000, now = System.currentTimeMillis();
        List<JsonObject> l = done(sessions(child(r), "", r.s("subjectid")));
        List<Integer> out = new ArrayList<>();
        for (int w = 6; w >= 0; w--) {
            long from = now - (w + 1) * week, to = now - w * week;
            out.add((int) l.stream().filter(s -> s.get("completeTime").getAsLong() > from && s.get("completeTime").getAsLong() <= to)
                    .mapToInt(this::score).average().orElse(0));
        }
        return out;
    }

    // ------------------------------------------------------------------ wrong topics, papers, homework

    /** Files (or refreshes) the child's wrong-topic record of a question. */
    private JsonObject wrong(String child, String sn, JsonObject q, String guid, String module, String wrongAnswer) {
        JsonObject w = first(where("wrongs", o -> eq(o, "childId", child) && eq(o, "shitiId", str(q, "id"))));
        if (w == null) array("wrongs").add(w = obj("id", String.valueOf(nextId++), "childId", child, "shitiId", str(q, "id")));
        JsonObject b = bookOf(str(q, "unit"));
        w.add("upKnowledge", gson.toJsonTree(String.join(",", kpoints(q))));
        w.add("knowledge", gson.toJsonTree(list(q, "knowledge").stream().map(k -> str(k, "name")).collect(Collectors.joining(","))));
        for (String[] kv : new String[][]{{"guid", guid}, {"sn", sn}, {"moduleid", module}, {"status", "0"}, {"wrongAnswer", wrongAnswer},
                {"typeid", str(q, "typeid")}, {"subjectid", str(q, "subjectid")}, {"bookid", str(b, "bookId")}, {"gradeid", str(b, "gradeId")},
                {"ctime", now()}})
            w.addProperty(kv[0], kv[1]);
        return w;
    }

    private List<JsonObject> wrongs(Req r) {
        String child = child(r);
        return where("wrongs", w -> (child.isEmpty() ? eq(w, "sn", r.s("sn")) : eq(w, "childId", child))
                && (any(r.s("moduleId")) || eq(w, "moduleid", r.s("moduleId"))) && (r.s("bookid").isEmpty() || eq(w, "bookid", r.s("bookid"))));
    }

    private Object papers(Req r, boolean paged) {
        List<JsonObject> l = where("papers", p -> (any(r.s("subjectid")) || eq(p, "subjectid", r.s("subjectid")))
                && (any(r.s("typeid")) || eq(p, "typeid", r.s("typeid"))) && (any(r.s("gradeid")) || eq(p, "gradeid", r.s("gradeid")))
                && (any(r.s("year")) || eq(p, "year", r.s("year"))) && (r.s("bookid").isEmpty() || eq(p, "bookid", r.s("bookid"))))
                .stream().map(p -> {
                    JsonObject o = p.deepCopy();
                    o.add("name", p.get("title"));
                    o.add("type", p.get("typeid"));
                    return o;
                }).collect(Collectors.toList());
        if (!paged) return l;
        int limit = r.i("limit", 50), from = Math.max(0, r.i("page", 1) - 1) * limit;
        return List.of(obj("dataCount", l.size(), "data", l.subList(Math.min(from, l.size()), Math.min(from + limit, l.size()))));
    }

    private long homework(Req r, String type) {
        return where("homework", h -> eq(h, "studentId", r.s("student_id")) && eq(h, "type", type)).size();
    }

    private Object log(String name, Req r, Object reply, String... keys) {
        JsonObject o = obj("time", now());
        for (String k : keys) o.addProperty(k, r.s(k));
        array(name).add(o);
        return reply;
    }

    // ------------------------------------------------------------------ HTTP

    private void on(Route route, String... paths) {
        for (String p : paths) routes.put(p, route);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        requests++;
        Req r = new Req();
        URI u = ex.getRequestURI();
        r.method = ex.getRequestMethod();
        String authority = u.getScheme() == null && u.getAuthority() != null ? u.getAuthority() + "/" : ""; // a "//path" request line
        r.path = (authority + u.getPath()).replaceAll("/+", "/").replaceAll("^/|/$", "");
        form(u.getRawQuery(), r.q);
        r.raw = ex.getRequestBody().readAllBytes();
        String text = new String(r.raw, UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                r.body = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
        } else if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).contains("urlencoded")) {
            form(text, r.q);
        }
        Object out;
        try {
            Route route = routes.get(r.path);
            if (route != null) out = route.run(r);
            else if (r.method.equals("PUT")) {
                files.put(r.path, r.raw);
                out = ok(obj("url", "{base}/" + r.path));
            } else out = files.containsKey(r.path) ? files.get(r.path) : new Text(404, "not found: /" + r.path);
        } catch (Exception e) {
            e.printStackTrace();
            out = new Text(500, "error: " + e);
        }
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] bytes;
        if (out instanceof byte[] b) {
            bytes = b;
            type = "application/octet-stream";
        } else if (out instanceof Text t) {
            status = t.status();
            bytes = t.body().getBytes(UTF_8);
            type = "text/plain;charset=utf-8";
        } else {
            String host = ex.getRequestHeaders().getFirst("Host");
            bytes = gson.toJson(out).replace("{base}", "http://" + (host == null ? url().substring(7) : host)).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8);
            into.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    // ------------------------------------------------------------------ JSON helpers

    private JsonObject ok() {
        return obj("code", 0, "msg", "成功");
    }

    private JsonObject ok(Object data) {
        return obj("code", 0, "msg", "成功", "data", data);
    }

    private JsonObject fail(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    /** A keyed store (phone/student id -> value). */
    private JsonObject map(String name) {
        if (!db.has(name)) db.add(name, new JsonObject());
        return db.getAsJsonObject(name);
    }

    /** A table of records. */
    private JsonArray array(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> rows(String name) {
        return array(name).asList().stream().filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject)
                .collect(Collectors.toList());
    }

    private List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return rows(name).stream().filter(p).collect(Collectors.toList());
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key).asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList()) : List.of();
    }

    private static <T> T first(List<T> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean eq(JsonObject o, String k, String v) {
        return o != null && str(o, k).equals(v);
    }

    private static boolean any(String filter) {
        return filter.isEmpty() || filter.equals("0");
    }

    private static int size(JsonObject o, String k) {
        return o.getAsJsonArray(k).size();
    }

    private static int intOf(String s) {
        return (int) longOf(s);
    }

    private static long longOf(String s) {
        try {
            return Math.round(Double.parseDouble(s));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return time(System.currentTimeMillis());
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
