package com.qi.TFSystem.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.db.DbBeanDao;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** What the tests of the quick-test and paper screens share. */
final class PaperScreens {
    private PaperScreens() {
    }

    /** The child's books cached for the subject, as the screens read them. */
    static int books(String subject) {
        return MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list().size();
    }

    /** The row at the adapter position, laid out as on a tablet screen so the user can tap it. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 1200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The PDF of a paper (type "1" questions, "2" with answers) that an earlier download uploaded and stored on the server. */
    static void storedPdf(String base, String childId, String paperId, String type, String pdfUrl) {
        call(base, "Study/xkwshijuan/insertShijuanDownload?sn=Phone13800000000&childId=" + childId + "&shijuan_id=" + paperId
                + "&shijuan_type=" + type + "&pdf_url=" + URLEncoder.encode(pdfUrl, StandardCharsets.UTF_8));
    }

    /** Asks the server directly, to see what it now holds. */
    static JsonObject call(String base, String pathAndQuery) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/" + pathAndQuery).openConnection();
            c.setRequestMethod("POST");
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
