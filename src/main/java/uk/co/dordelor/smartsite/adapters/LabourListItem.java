/*
 * One entry of a labour list: an int type plus a payload set by whichever constructor built it,
 * which may be a text, a LabourRecs, a NonProductiveLabour or an ActiveLabourByTimeSlot. Getters
 * for the other payloads return null. The type is stored as given and never checked against the
 * payload.
 */
package uk.co.dordelor.smartsite.adapters;

import uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour;
import uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot;
import uk.co.dordelor.smartsite.realmObjects.LabourRecs;

public class LabourListItem {
    private int type;
    private String text = null;
    private LabourRecs labourRecs = null;
    private NonProductiveLabour nonProductiveLabour = null;
    private ActiveLabourByTimeSlot activeLabourByTimeSlot = null;

    public LabourListItem(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public LabourListItem(int type, LabourRecs labourRecs) {
        this.type = type;
        this.labourRecs = labourRecs;
    }

    public LabourListItem(int type, NonProductiveLabour nonProductiveLabour) {
        this.type = type;
        this.nonProductiveLabour = nonProductiveLabour;
    }

    public LabourListItem(int type, ActiveLabourByTimeSlot activeLabourByTimeSlot) {
        this.type = type;
        this.activeLabourByTimeSlot = activeLabourByTimeSlot;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public LabourRecs getLabourRecs() {
        return labourRecs;
    }

    public NonProductiveLabour getNonProductiveLabour() {
        return nonProductiveLabour;
    }

    public ActiveLabourByTimeSlot getActiveLabourByTimeSlot() {
        return activeLabourByTimeSlot;
    }

    /**
     * This is the only payload that can change after construction. Setting it on an item built
     * with another constructor leaves two payloads non-null.
     */
    public void setActiveLabourByTimeSlot(ActiveLabourByTimeSlot activeLabourByTimeSlot) {
        this.activeLabourByTimeSlot = activeLabourByTimeSlot;
    }
}
