package uk.co.dordelor.smartsite;

import java.math.BigInteger;
import java.util.Comparator;

import uk.co.dordelor.smartsite.realmObjects.ChecklistItem;

/**
 * Orders checklist items by listPos in natural order: runs of digits compare by their value, so
 * "2" comes before "10" and "1a" before "1b".
 */
public class AlphanumComparator implements Comparator<ChecklistItem> {

    @Override
    public int compare(ChecklistItem lhs, ChecklistItem rhs) {
        String s1 = lhs.getListPos();
        String s2 = rhs.getListPos();
        int i = 0;
        int j = 0;
        while (i < s1.length() && j < s2.length()) {
            String chunk1 = chunk(s1, i);
            String chunk2 = chunk(s2, j);
            i += chunk1.length();
            j += chunk2.length();

            int result;
            if (Character.isDigit(chunk1.charAt(0)) && Character.isDigit(chunk2.charAt(0))) {
                result = new BigInteger(chunk1).compareTo(new BigInteger(chunk2));
            } else {
                result = chunk1.compareTo(chunk2);
            }
            if (result != 0) {
                return result;
            }
        }
        // Equal so far: the one with less left over comes first.
        return (s1.length() - i) - (s2.length() - j);
    }

    /**
     * The run of digits, or of other characters, that starts at start.
     */
    private String chunk(String s, int start) {
        boolean digits = Character.isDigit(s.charAt(start));
        int end = start + 1;
        while (end < s.length() && Character.isDigit(s.charAt(end)) == digits) {
            end++;
        }
        return s.substring(start, end);
    }
}
