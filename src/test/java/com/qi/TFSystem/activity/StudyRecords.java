package com.qi.TFSystem.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * State the screens start from. The bound book is the row MainActivity stores for it after sign-in, put in
 * place locally (the seed binds no book). Assessments are made through the replacement server's endpoints as
 * the assessment pages (web pages outside the app) make them, answered without wrong answers (so nothing goes
 * to the wrong-topic book) and removed again by the test.
 */
final class StudyRecords {
    /** The seed's 数学五年级上册 (人教版, a press with chapters and units). */
    static final DbBean MATHS_101 = new DbBean("img101", "2", "数学", "人教版", "1", "数学五年级上册", "5", "2", "101", "1");
    /** The seed's 数学五年级上册 of 北师大版, a press without units. */
    static final DbBean MATHS_105 = new DbBean("img105", "2", "数学", "北师大版", "2", "数学五年级上册", "5", "2", "105", "1");
    /** The seed's 英语五年级上册 (人教PEP版). */
    static final DbBean ENGLISH_103 = new DbBean("img103", "3", "英语", "人教PEP版", "3", "英语五年级上册", "5", "3", "103", "1");

    private StudyRecords() {
    }

    /** Makes the book the child's only bound book on this device, once the sign-in's own fetch is over. */
    static void bound(DbBean book) {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle();
        MyApplication.getDaoSession().getDbBeanDao().deleteAll();
        MyApplication.getDaoSession().getDbBeanDao().insert(new DbBean(book.getImageUrl(), book.getSubjectId(), book.getSubject(),
                book.getPress(), book.getPressId(), book.getGrade(), book.getGradeid(), book.getPhasesid(), book.getBookid(), book.getStages()));
    }

    /** Binds the book for the child on the server, as BindingBookActivity does (it stays for the rest of the test class). */
    static void bindBook(String base, String childId, int bookId) {
        JsonObject body = new JsonObject();
        body.addProperty("childId", childId);
        body.addProperty("bookId", bookId);
        body.addProperty("sn", "Phone13800000000");
        post(base, "Study/xkwService/insertUserBook", "", body);
    }

    /** An assessment the page began (module, type, the catalogue node its questions come from) and has not handed in. */
    static String begin(String base, String childId, String module, String cepingtype, String node, String subjectid) {
        JsonObject body = new JsonObject();
        body.addProperty("childId", childId);
        body.addProperty("module_id", module);
        body.addProperty("cepingtype", cepingtype);
        body.addProperty("categoryid", node);
        body.addProperty("subjectid", subjectid);
        body.addProperty("sn", "Phone13800000000");
        body.addProperty("number", 4);
        return post(base, "Study/service/getCepingQlist", "", body).get("guid").getAsString();
    }

    /** Hands the assessment in with the questions of the ids answered right and the others left open; returns its score. */
    static int finish(String base, String guid, String... right) {
        JsonArray data = new JsonArray();
        for (String id : right) {
            JsonObject a = new JsonObject();
            a.addProperty("ids", id);
            a.addProperty("istrue", "1");
            data.add(a);
        }
        JsonObject body = new JsonObject();
        body.addProperty("guid", guid);
        body.addProperty("usetime", "125000");
        body.add("data", data);
        return post(base, "Study/service/updateTiMuByGidAndSn", "", body).getAsJsonObject("data").get("completeScore").getAsInt();
    }

    /** Hands the assessment in with its first `right` questions answered right and the others left open; returns its score. */
    static int finish(String base, String guid, int right) {
        JsonArray questions = JsonParser.parseString(questions(base, guid)).getAsJsonArray();
        String[] ids = new String[right];
        for (int i = 0; i < right; i++) ids[i] = questions.get(i).getAsJsonObject().get("id").getAsString();
        return finish(base, guid, ids);
    }

    /** The questions of the assessment, as the JSON text the server hands them out in. */
    static String questions(String base, String guid) {
        return post(base, "Study/service/getShitiByGuid", "guid=" + guid, new JsonObject()).get("data").getAsString();
    }

    /** Whether the server still holds the assessment. */
    static boolean exists(String base, String guid) {
        return post(base, "Study/service/getShitiByGuid", "guid=" + guid, new JsonObject()).get("code").getAsInt() == 0;
    }

    /** The guid of the child's open assessment of the module, type and subject, as the app asks for it; null when there is none. */
    static String saved(String base, String childId, String module, String cepingtype, String subjectid) {
        JsonObject r = post(base, "Study/xkwCeping/getCePingSaveGuid", "childId=" + childId + "&moduleId=" + module + "&type_id=" + cepingtype
                + "&subject_id=" + subjectid, new JsonObject());
        return r.get("data").isJsonNull() ? null : r.get("data").getAsString();
    }

    /** Removes an assessment from the server. */
    static void remove(String base, String guid) {
        post(base, "Study/service/deleteByGuid", "guid=" + guid, new JsonObject());
    }

    /** Taps the view and lets the main looper run (ButterKnife's click guard opens again only then). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at the position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1200, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static JsonObject post(String base, String path, String query, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/" + path + (query.isEmpty() ? "" : "?" + query)).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonElement e = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
