package uk.co.dordelor.smartsite;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import uk.co.dordelor.smartsite.realmObjects.LabourRecs;

/**
 * Class: StringLabourDateComparator
 * Description: Comparator class for sorting a List of LabourRecs by decending end date and time.
 */
class StringLabourDateComparator implements Comparator<LabourRecs> {

    /**
     * Expects the end date as dd/MM/yyyy and the end time as HH:mm:ss. This one instance is reused
     * by every compare call.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    @Override
    public int compare(LabourRecs labourRecs1, LabourRecs labourRecs2) {


        Date date1;
        Date date2;

        // The following goes through the lab recs and if the time is entered as only 5 chars 01:02, then we need to add the default seconds to match :00
        try {
            Log.i("TAG", "INFO Before date comapre");
            String date1sT = labourRecs1.getEndTime();
            // Five characters means HH:mm. For example, "09:30" becomes "09:30:00" so it matches
            // the pattern.
            if (date1sT.length() == 5) {
                // missing seconds from date
                date1sT = date1sT + ":00";
            }
            String date2sT = labourRecs2.getEndTime();
            if (date2sT.length() == 5) {
                // missing seconds from date
                date2sT = date2sT + ":00";
            }
                date1 = dateFormat.parse(labourRecs1.getEndDate() + " " + date1sT);
                date2 = dateFormat.parse(labourRecs2.getEndDate() + " " + date2sT);

        } catch (ParseException e) {
            Log.i("TAG", "gOT SOME ERROR");
            Log.i("TAG", "Date Exception = " + e.getMessage());
            e.printStackTrace();
            // A record that cannot be parsed is reported as equal to the other record, so the sort
            // continues instead of failing.
            return 0;
        }

        // The arguments are reversed so the latest end date and time sorts first.
        return date2.compareTo(date1);
    }
}
