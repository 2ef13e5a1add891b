package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model. id is the primary key, so copyToRealmOrUpdate replaces the stored report that has
 * the same id instead of adding a second row.
 */
public class DamageReport extends RealmObject {
    @PrimaryKey
    private String id;
    private String jobNo;
    private String report;
    private String damageReportLabel;
    private boolean updated;
    private boolean isPreviousJob;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public String getDamageReportLabel() {
        return damageReportLabel;
    }

    public void setDamageReportLabel(String damageReportLabel) {
        this.damageReportLabel = damageReportLabel;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }
}
