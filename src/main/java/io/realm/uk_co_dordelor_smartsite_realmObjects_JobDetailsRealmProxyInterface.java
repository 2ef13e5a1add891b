/*
 * Declares get and set pairs for a full job record. Every field except two is a String: job and
 * status data, dates, customer and address lines, three phone numbers, numbered description and
 * comment slots, label texts and checklist identifiers. The other two are a list of the same
 * JobDetails type and a primitive boolean previous-job flag. Each value is read and written only
 * through its own pair.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.JobDetails;

public interface uk_co_dordelor_smartsite_realmObjects_JobDetailsRealmProxyInterface {
    public String realmGet$jobNo();
    public void realmSet$jobNo(String value);
    /**
     * jobStatus is a free String, so this type does not limit which statuses can be stored.
     */
    public String realmGet$jobStatus();
    public void realmSet$jobStatus(String value);
    /**
     * dueDate, woDate and finDate are each plain Strings, so comparing or ordering them is up to
     * the caller.
     */
    public String realmGet$dueDate();
    public void realmSet$dueDate(String value);
    public String realmGet$woDate();
    public void realmSet$woDate(String value);
    public String realmGet$finDate();
    public void realmSet$finDate(String value);
    public String realmGet$leadEngineer();
    public void realmSet$leadEngineer(String value);
    public String realmGet$custName();
    public void realmSet$custName(String value);
    public String realmGet$custCode();
    public void realmSet$custCode(String value);
    public String realmGet$custDesc();
    public void realmSet$custDesc(String value);
    /**
     * The address is split over three lines plus county and postcode, each set on its own. Code
     * that builds a full address joins them and must cope with any line left null, since String
     * fields allow it.
     */
    public String realmGet$address1();
    public void realmSet$address1(String value);
    public String realmGet$address2();
    public void realmSet$address2(String value);
    public String realmGet$address3();
    public void realmSet$address3(String value);
    public String realmGet$county();
    public void realmSet$county(String value);
    public String realmGet$postcode();
    public void realmSet$postcode(String value);
    public String realmGet$contact();
    public void realmSet$contact(String value);
    /**
     * contactTel, mainNumberTel and mobileNumberTel are separate String fields, and none of them
     * takes precedence at this level.
     */
    public String realmGet$contactTel();
    public void realmSet$contactTel(String value);
    public String realmGet$mainNumberTel();
    public void realmSet$mainNumberTel(String value);
    public String realmGet$mobileNumberTel();
    public void realmSet$mobileNumberTel(String value);
    /**
     * Numbered slots such as desc1 to desc3 are separate fields, not an indexed list. A fourth
     * description needs a new get and set pair.
     */
    public String realmGet$desc1();
    public void realmSet$desc1(String value);
    public String realmGet$desc2();
    public void realmSet$desc2(String value);
    public String realmGet$desc3();
    public void realmSet$desc3(String value);
    public String realmGet$wkDoneType();
    public void realmSet$wkDoneType(String value);
    public String realmGet$custOrd();
    public void realmSet$custOrd(String value);
    public String realmGet$custRef();
    public void realmSet$custRef(String value);
    /**
     * delComm1 to delComm3 follow the same numbered pattern. specComm has no suffix and is
     * followed by specComm2 up to specComm7, seven comment slots in all.
     */
    public String realmGet$delComm1();
    public void realmSet$delComm1(String value);
    public String realmGet$delComm2();
    public void realmSet$delComm2(String value);
    public String realmGet$delComm3();
    public void realmSet$delComm3(String value);
    public String realmGet$intComm();
    public void realmSet$intComm(String value);
    public String realmGet$specComm();
    public void realmSet$specComm(String value);
    public String realmGet$specComm2();
    public void realmSet$specComm2(String value);
    public String realmGet$specComm3();
    public void realmSet$specComm3(String value);
    public String realmGet$specComm4();
    public void realmSet$specComm4(String value);
    public String realmGet$specComm5();
    public void realmSet$specComm5(String value);
    public String realmGet$specComm6();
    public void realmSet$specComm6(String value);
    public String realmGet$specComm7();
    public void realmSet$specComm7(String value);
    public String realmGet$memoComments();
    public void realmSet$memoComments(String value);
    public String realmGet$addInfo();
    public void realmSet$addInfo(String value);
    public String realmGet$auxUnit();
    public void realmSet$auxUnit(String value);
    public String realmGet$mServSite();
    public void realmSet$mServSite(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public String realmGet$what3words();
    public void realmSet$what3words(String value);
    public String realmGet$frame();
    public void realmSet$frame(String value);
    public String realmGet$serial();
    public void realmSet$serial(String value);
    /**
     * checklistId and safetyChecklistId are plain Strings rather than object links, so any match
     * to checklist records is made by comparing values.
     */
    public String realmGet$checklistId();
    public void realmSet$checklistId(String value);
    /**
     * The accessor is custdescLabel with a lower-case d, while the booking interface uses
     * custDescLabel. Code that maps fields by name must use each spelling exactly.
     */
    public String realmGet$custdescLabel();
    public void realmSet$custdescLabel(String value);
    public String realmGet$custRefLabel();
    public void realmSet$custRefLabel(String value);
    public String realmGet$frameNumLabel();
    public void realmSet$frameNumLabel(String value);
    public String realmGet$custpartLabel();
    public void realmSet$custpartLabel(String value);
    public String realmGet$custPart();
    public void realmSet$custPart(String value);
    /**
     * hideCosts is a String, not a boolean, so the values that mean hide are fixed by whatever
     * writes this field.
     */
    public String realmGet$hideCosts();
    public void realmSet$hideCosts(String value);
    public String realmGet$safetyChecklistId();
    public void realmSet$safetyChecklistId(String value);
    /**
     * The list holds JobDetails entries, the type this interface belongs to, so one job record can
     * carry other job records.
     */
    public RealmList<JobDetails> realmGet$jobDetails();
    public void realmSet$jobDetails(RealmList<JobDetails> value);
    /**
     * A boolean isPreviousJob pair also appears on the checklist summary and checklist item
     * interfaces.
     */
    public boolean realmGet$isPreviousJob();
    public void realmSet$isPreviousJob(boolean value);
}
