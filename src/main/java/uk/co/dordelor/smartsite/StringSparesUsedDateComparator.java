/*
 * Sorts SparesUsed records newest first by parsing each record's getWhen() text as a dd/MM/yyyy
 * date and comparing the second date against the first.
 */
package uk.co.dordelor.smartsite;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import uk.co.dordelor.smartsite.realmObjects.SparesUsed;

/**
 * Class: StringSparesUsedDateComparator
 * Description: Comparator class for sorting a List of SparesUsed by decending date
 */
class StringSparesUsedDateComparator implements Comparator<SparesUsed> {

    /**
     * Only the day is parsed, so two records on the same day compare as equal.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    public int compare(SparesUsed sparesUsed1, SparesUsed sparesUsed2) {
        Date date1;
        Date date2;
        try {
            date1 = dateFormat.parse(sparesUsed1.getWhen());
            date2 = dateFormat.parse(sparesUsed2.getWhen());
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable date makes the pair count as equal instead of throwing.
            return 0;
        }

        return date2.compareTo(date1);
    }
}
