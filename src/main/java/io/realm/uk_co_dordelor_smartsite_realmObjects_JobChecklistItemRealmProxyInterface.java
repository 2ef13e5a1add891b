/*
 * Declares get and set pairs for one checklist line on a job. It holds String identifiers linking
 * it to a checklist summary and a job, a description, a completed flag, String outcome and comment
 * fields, a nested list of the same type, and a previous-job flag.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.JobChecklistItem;

public interface uk_co_dordelor_smartsite_realmObjects_JobChecklistItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$checklistItemId();
    public void realmSet$checklistItemId(String value);
    public String realmGet$jobChecklistInfoId();
    public void realmSet$jobChecklistInfoId(String value);
    public String realmGet$jobNo();
    public void realmSet$jobNo(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    /**
     * completed is a primitive boolean, while outcome is a free String, so a line can be completed
     * without any outcome being set.
     */
    public boolean realmGet$completed();
    public void realmSet$completed(boolean value);
    public String realmGet$commentText();
    public void realmSet$commentText(String value);
    public String realmGet$outcome();
    public void realmSet$outcome(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    /**
     * The list element type is this same item type, which lets one checklist line hold child
     * lines.
     */
    public RealmList<JobChecklistItem> realmGet$jobChecklistItem();
    public void realmSet$jobChecklistItem(RealmList<JobChecklistItem> value);
    public boolean realmGet$isPreviousJob();
    public void realmSet$isPreviousJob(boolean value);
}
