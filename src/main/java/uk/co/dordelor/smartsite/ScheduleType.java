/*
 * Filter for a booking view: both kinds, labour only or resources only.
 */
package uk.co.dordelor.smartsite;

enum ScheduleType {
    ALL,
    LABOUR,
    RESOURCE
}
