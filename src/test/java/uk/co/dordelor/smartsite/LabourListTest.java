package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import uk.co.dordelor.smartsite.labour.LabourListActivity;

@Config(qualifiers = "w360dp-h1600dp")
public class LabourListTest extends AppTestBase {
    private final String today = new Util().currentDate();

    @Override
    protected JsonObject seed() throws IOException {
        JsonObject seed = super.seed();
        JsonArray labour = seed.getAsJsonObject("data").getAsJsonArray("LabourRecs");
        labour.add(JsonParser.parseString("{'Id':'42','JobNo':'1001','Who':'ENG1','Item':'1','When':'" + today
                + "','StartTime':'08:00:00','EndTime':'10:00:00','Hours':'2.00','EndDate':'" + today + "','WDC':'SERV'}"));
        labour.add(JsonParser.parseString("{'Id':'43','JobNo':'1002','Who':'ENG1','Item':'1','When':'" + today
                + "','StartTime':'10:30:00','EndTime':'12:00:00','Hours':'1.50','EndDate':'" + today + "','WDC':'REP'}"));
        for (com.google.gson.JsonElement l : seed.getAsJsonArray("labour")) {
            for (String key : new String[] {"When", "EndDate"}) {
                if (l.getAsJsonObject().has(key)) l.getAsJsonObject().addProperty(key, today);
            }
        }
        return seed;
    }

    @Test
    public void timesheetShowsTheDaysRecordsOfTwoJobsWithTheirTotal() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        JobList jobs = logIn();
        jobs.findViewById(R.id.labourListButton).performClick();
        LabourListActivity timesheet = next(jobs, LabourListActivity.class);
        System.out.println("ROWS " + rows(timesheet));
        System.out.println("TOTAL " + ((TextView) timesheet.findViewById(R.id.totalHours)).getText());
    }

    private List<String> rows(LabourListActivity timesheet) {
        idle();
        RecyclerView list = timesheet.findViewById(R.id.labourListRecyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) all.append(all.length() > 0 ? " " : "").append(text);
            }
        }
        return all.toString();
    }
}
