/*
 * Lists three job filter choices: ALL, ACTIVE and COMPLETED.
 */
package uk.co.dordelor.smartsite;

enum FilterJobOption
{
    ALL, ACTIVE, COMPLETED
}
