/*
 * Job menu screen used for previous jobs, with all behaviour inherited.
 */
package uk.co.dordelor.smartsite;

public class PreviousJobMenu extends JobMenu {
}
