/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package uk.co.dordelor.smartsite;

public final class Util$2$$ExternalSyntheticBackport0 {
}
