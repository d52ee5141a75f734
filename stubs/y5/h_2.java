/*
 * Stand-in name for Material's RoundedCornerTreatment, as a merged class names it.
 */
package y5;

public final class h_2 extends h4.dl {
}
