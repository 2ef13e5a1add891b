/*
 * Realm model for one item on a job checklist. It is tied to its checklist by jobChecklistInfoId
 * and to the job by jobNo, both plain text ids. It holds a completed flag, an outcome and two
 * comment fields, commentText and comment, which are stored and set independently.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class JobChecklistItem extends RealmObject {
    private String id;
    private String checklistItemId;
    /**
     * A text id, not a Realm link, so Realm does not update or delete items when their checklist
     * row changes.
     */
    private String jobChecklistInfoId;
    private String jobNo;
    private String desc;
    private boolean completed;
    private String commentText;
    private String outcome;
    private String comment;
    /**
     * A Realm list of links to other items of this class. On an object not yet stored, it stays
     * null until it is assigned.
     */
    private RealmList<JobChecklistItem> jobChecklistItem;
    private boolean isPreviousJob;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChecklistItemId() {
        return checklistItemId;
    }

    public void setChecklistItemId(String checklistItemId) {
        this.checklistItemId = checklistItemId;
    }

    public String getJobChecklistInfoId() {
        return jobChecklistInfoId;
    }

    public void setJobChecklistInfoId(String jobChecklistInfoId) {
        this.jobChecklistInfoId = jobChecklistInfoId;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public String getOutcome() {
        return outcome;
    }

    public void setOutcome(String outcome) {
        this.outcome = outcome;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }
}
