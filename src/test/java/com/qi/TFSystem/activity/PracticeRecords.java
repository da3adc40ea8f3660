package com.qi.TFSystem.activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Practice the level-up and gap pages (web pages outside the app) leave on the server: a session they
 * begin for a unit and the answers they hand in. Wrong answers file wrong topics; the test moves them to
 * the recycle bin (status 2) and removes its sessions afterwards.
 */
final class PracticeRecords {
    private PracticeRecords() {
    }

    /** A level-up test (module 13) the page began on the unit and has not handed in. */
    static String begin(String base, String childId, String unit) {
        JsonObject body = new JsonObject();
        body.addProperty("childId", childId);
        body.addProperty("module_id", "13");
        body.addProperty("unitId", unit);
        body.addProperty("sn", "Phone13800000000");
        body.addProperty("number", 10);
        return StudyRecords.post(base, "Study/service/getQList", "", body).get("guid").getAsString();
    }

    /** Hands the session in with every question answered right (istrue 1) or wrong (0); returns the question ids. */
    static String[] handIn(String base, String guid, String istrue) {
        JsonArray questions = JsonParser.parseString(StudyRecords.post(base, "Study/service/getShitiByGuid", "guid=" + guid, new JsonObject())
                .get("data").getAsString()).getAsJsonArray();
        JsonArray data = new JsonArray();
        String[] ids = new String[questions.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = questions.get(i).getAsJsonObject().get("id").getAsString();
            JsonObject a = new JsonObject();
            a.addProperty("ids", ids[i]);
            a.addProperty("istrue", istrue);
            data.add(a);
        }
        JsonObject body = new JsonObject();
        body.addProperty("guid", guid);
        body.add("data", data);
        StudyRecords.post(base, "Study/service/updateTiMuByGidAndSn", "", body);
        return ids;
    }

    /** Removes the session; wrong topics it filed go to the recycle bin. */
    static void remove(String base, String guid, String... wrongIds) {
        for (String id : wrongIds) StudyRecords.post(base, "Study/service/updateTiStatus", "guid=" + guid + "&shitiId=" + id + "&status=2", new JsonObject());
        StudyRecords.post(base, "Study/service/deleteByGuid", "guid=" + guid, new JsonObject());
    }
}
