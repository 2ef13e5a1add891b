/*
 * Orders strings in natural lexicographic order using String.compareTo.
 */
package uk.co.dordelor.smartsite;

import java.util.Comparator;

class StringAssetTypeComparator implements Comparator<String> {
    @Override
    public int compare(String s1, String s2) {
        return s1.compareTo(s2);
    }
}
