/*
 * Stand-in name for Material's CutCornerTreatment, as a merged class names it.
 */
package y5;

public final class d_2 extends h4.dl {
}
